/*
 * Wraps the app's private shared preferences: getInstance opens a store by name through the
 * context from AppContextHolder, and the static getInt and putInt go through a fresh default store
 * on each call. Writes use apply, so they reach memory at once and disk later.
 */
package com.to.base.common;

import android.content.Context;
import android.content.SharedPreferences;

import core.AppContextHolder;

/**
 * Shared preferences of the SDK: the static calls use the default store "sp_name_to_sdk",
 * {@link #getInstance(String)} a named one.
 */
public class SpUtil {

    public static Store getInstance(String name) {
        return new Store(AppContextHolder.getContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public static int getInt(String key, int defValue) {
        return getInstance("sp_name_to_sdk").getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        getInstance("sp_name_to_sdk").putInt(key, value);
    }

    /** One named store. */
    public static class Store {
        private final SharedPreferences preferences;

        /**
         * Package-private, so outside this package stores come only from getInstance.
         */
        Store(SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public int getInt(String key, int defValue) {
            return preferences.getInt(key, defValue);
        }

        public void putInt(String key, int value) {
            // apply reports no failure; a read right after it already sees the new value.
            preferences.edit().putInt(key, value).apply();
        }

        public String getString(String key, String defValue) {
            return preferences.getString(key, defValue);
        }

        public void putString(String key, String value) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
