/*
 * Three routes for work. Main-thread work goes through one lazily created Handler on the main
 * looper. execute uses a single-thread executor, so its tasks never overlap. runInBackground uses
 * a cached pool, whose tasks may run at the same time as each other and as serial ones.
 */
package com.dralatec.traceback.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Where the SDK's work runs: results and UI work go to the main thread; {@link #execute}
 * runs tasks one after another on one background thread, so a task runs after those
 * scheduled before it; {@link #runInBackground} runs longer jobs beside them.
 */
public final class Dispatcher {
    private static final ExecutorService serial = Executors.newSingleThreadExecutor();
    /**
     * A cached pool starts threads as needed and reuses idle ones, so many long jobs can run at
     * once.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();
    private static Handler mainHandler;

    /**
     * Synchronized so that two threads making the first call cannot each create a handler; the
     * handler is always bound to the main looper, whatever thread asks.
     */
    public static synchronized Handler getHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static void post(Runnable task) {
        getHandler().post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        getHandler().postDelayed(task, delayMillis);
    }

    /**
     * The same as post, as postDelayedToMain is postDelayed and dispatch is post; the names
     * differ, the behaviour does not.
     */
    public static void postToMain(Runnable task) {
        post(task);
    }

    public static void postDelayedToMain(Runnable task, long delayMillis) {
        postDelayed(task, delayMillis);
    }

    /** Hands a result to the main thread. */
    public static void dispatch(Runnable task) {
        post(task);
    }

    /** Runs the task now when on the main thread, else posts it there. */
    public static void runOnMain(Runnable task) {
        // On the main thread the task completes before runOnMain returns; from any other thread it
        // runs later and runOnMain returns at once.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            post(task);
        }
    }

    public static void execute(Runnable task) {
        serial.execute(task);
    }

    public static void runInBackground(Runnable task) {
        background.execute(task);
    }
}
