/*
 * JUnit tests that run TimeDemo's methods and check what they print, throw, return, or whether
 * they finish. Console output is captured by temporarily redirecting System.out. Each test puts
 * several method references in a list and applies the same assertion to each one.
 */
package app.timing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class TimeDemoTest {
    private final TimeDemo demo = new TimeDemo();

    /**
     * Redirects System.out to an in-memory buffer only while the call runs. The finally block
     * restores the real stream even if the call throws.
     */
    private static String printed(Runnable call) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }

    @Test
    void startPrintsHello() {
        // The expected text uses the platform line separator, because println ends each line with
        // it.
        String line = "Hello" + System.lineSeparator();
        assertEquals(line, printed(() -> TimeDemo.main(new String[0])));
        assertEquals(line, printed(() -> TimeDemo.sayHello(new String[0])));
    }

    @Test
    void clockCheckSeesTimeStillOrForward() {
        for (Runnable check : List.<Runnable>of(
                demo::checkClockMovement, demo::checkClockStatus, demo::checkClockDirection)) {
            String out = printed(check);
            // Either message passes, since the clock may not advance between two readings.
            assertTrue(out.equals("Time stood still!" + System.lineSeparator())
                    || out.equals("Ok, time still moving forward" + System.lineSeparator()), out);
        }
    }

    @Test
    void failureIsWrappedCheckedException() {
        for (Executable call : List.<Executable>of(
                demo::throwFailure, demo::throwFailureChained, demo::throwFailureWrapped)) {
            RuntimeException thrown = assertThrows(RuntimeException.class, call);
            // The exact-class check fails if the cause is a subclass of Exception.
            assertEquals(Exception.class, thrown.getCause().getClass());
            assertEquals("Failed", thrown.getCause().getMessage());
        }
    }

    @Test
    void currentDateIsNow() {
        for (Supplier<Date> date : List.<Supplier<Date>>of(demo::getCurrentDate, demo::getNowDate)) {
            // The date's millisecond value must fall between these two readings, inclusive.
            long before = System.currentTimeMillis();
            long at = date.get().getTime();
            long after = System.currentTimeMillis();
            assertTrue(before <= at && at <= after);
        }
    }

    @Test
    void tenStepLoopsReturn() {
        for (Executable loop : List.<Executable>of(
                demo::spinTenTimes, demo::loopTenTimes, demo::idleTenTimes, demo::waitTenTimes)) {
            // A preemptive timeout aborts any loop still running after five seconds, so the test
            // fails instead of hanging.
            assertTimeoutPreemptively(Duration.ofSeconds(5), loop);
        }
    }
}
