package com.callarex.SK;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

/**
 * Runs a call as the native engine does: on a thread of its own, while the test's thread, the
 * main one, runs what the services post to the main looper.
 */
final class EngineThread {
    private EngineThread() {}

    static <T> T engine(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        long end = System.currentTimeMillis() + 10000;
        while (!task.isDone() && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(getMainLooper()).idle();
        return task.get(1, TimeUnit.SECONDS);
    }

    static void engine(Runnable call) throws Exception {
        engine(() -> { call.run(); return null; });
    }
}
