package com.telbenex.launcher.cmbase.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on the main thread (thread 0) or in the background (any other thread number).
 */
public class ThreadUtils {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    public static void post(int thread, Runnable runnable) {
        if (thread == 0) {
            new Handler(Looper.getMainLooper()).post(runnable);
        } else {
            BACKGROUND.execute(runnable);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        post(0, runnable);
    }
}
