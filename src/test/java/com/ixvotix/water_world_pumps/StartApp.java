/*
 * Runs HomeScreen's tests through JUnit and reports them on standard output, ending the process
 * with status 0 only if every test passed.
 */
package com.ixvotix.water_world_pumps;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The README's start command: runs HomeScreen under Robolectric, the app's host here. */
public final class StartApp {
    private StartApp() {
    }

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(HomeScreen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The passed count is derived: 5 run with 1 failure prints "4 passed, 1 failed".
        System.out.println(result.getRunCount() - result.getFailureCount() + " passed, " + result.getFailureCount() + " failed");
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
