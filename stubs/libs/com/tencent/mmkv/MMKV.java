// Stand-in for Tencent's MMKV: the real store is native only, so its key-value calls are handed on to
// Android SharedPreferences (file "mmkv.default"), written synchronously. encode returns nothing:
// the app's callers (com/qc/support/ext/StoreExt.kt) only compile when it does.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context sContext;
    private static MMKV sDefault;
    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Returns the root folder, as MMKV does. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sDefault = null;
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    /** Null until initialize has run. */
    public static synchronized MMKV defaultMMKV() {
        if (sDefault == null && sContext != null) {
            sDefault = new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return sDefault;
    }

    public void encode(String key, String value) {
        prefs.edit().putString(key, value).commit();
    }

    public void encode(String key, int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public void encode(String key, long value) {
        prefs.edit().putLong(key, value).commit();
    }

    public void encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    /** Null when the key is absent or holds another type. */
    public String decodeString(String key) {
        return read(key, String.class, null);
    }

    public int decodeInt(String key) {
        return read(key, Integer.class, 0);
    }

    public long decodeLong(String key) {
        return read(key, Long.class, 0L);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return read(key, Boolean.class, defaultValue);
    }

    public void removeValueForKey(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }

    private <T> T read(String key, Class<T> type, T absent) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? type.cast(value) : absent;
    }
}
