/*
 * Collects small standalone routines. Three methods read the wall clock twice in a row and print
 * whether the second reading is earlier than, equal to or later than the first. The others build a
 * Date for the current moment, wrap a checked exception in an unchecked one, run an empty ten-step
 * loop, or print a greeting. No state is shared, and no call order is needed.
 */
package app.timing;

import java.util.Date;

public class TimeDemo {
    void checkClockMovement() {
        long before = System.currentTimeMillis();
        // Both conditions test this one later reading.
        long after = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so it can step backwards if the system clock is
        // adjusted between the two reads.
        if (after < before) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (after == before) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void spinTenTimes() {
        // The body is empty, so the loop only counts i from 0 to 9.
        for (int i = 0; i < 10; i++) {
        }
    }

    void throwFailureChained() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The checked exception becomes the cause of an unchecked one, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    Date getCurrentDate() {
        // A new Date holds the time at construction.
        Date today = new Date();
        return today;
    }

    void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void loopTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public static void main(String[] args) {
        System.out.println("Hello");
    }
    
    void throwFailureWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    void idleTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    Date getNowDate() {
        Date now = new Date();
        return now;
    }

    /**
     * This has main's signature, but the JVM only starts at main.
     */
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    void checkClockStatus() {
        long earlierMillis = System.currentTimeMillis();
        long laterMillis = System.currentTimeMillis();
        if (laterMillis < earlierMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (laterMillis == earlierMillis) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void waitTenTimes() {
        for (int i = 0; i < 10; i++) {
        }
    }

    void checkClockDirection() {
        long earlier = System.currentTimeMillis();
        long later = System.currentTimeMillis();
        // The first reading must be taken before the second for this comparison to mean backwards.
        if (later < earlier) {
            System.out.println("Time travelling, woo hoo!");
        }
        else if (later == earlier) {
            System.out.println("Time stood still!");
        }
        else {
            System.out.println("Ok, time still moving forward");
        }
    }

}
