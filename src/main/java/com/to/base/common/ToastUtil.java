/*
 * Shows short toasts from any thread: show checks the calling looper and, off the main thread,
 * posts itself to the main handler so the toast is always made there; the other methods all route
 * to show.
 */
package com.to.base.common;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import core.AppContextHolder;

/**
 * Short toasts with the app context, from any thread: off the main thread they are posted to it.
 */
public class ToastUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void show(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    show(text);
                }
            });
            return;
        }
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(int resId) {
        // The resource id is turned into text on the caller's thread, before any posting.
        show(AppContextHolder.getContext().getString(resId));
    }

    public static void showToast(String text) {
        show(text);
    }

    public static void showToast(int resId) {
        show(resId);
    }

    public static void showText(String text) {
        show(text);
    }

    public static void showRes(int resId) {
        show(resId);
    }
}
