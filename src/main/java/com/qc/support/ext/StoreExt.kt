/*
 * Thin wrappers over the default MMKV instance for writing, reading, removing and clearing
 * key-value data. Each call fetches defaultMMKV() again. When it returns null, writes and removals
 * do nothing, and reads fall back to "", 0, 0 or the given default.
 */
package com.qc.support.ext

import com.tencent.mmkv.MMKV

/**
 * MMKV 缓存数据✅
 */
fun encode(mKey: String, mValue: Any) {
    // Only String, Int, Long and Boolean values are stored; a value of any other type is dropped
    // without any error.
    MMKV.defaultMMKV()?.let {
        if (mValue is String) {
            it.encode(mKey, mValue)
        } else if (mValue is Int) {
            it.encode(mKey, mValue)
        } else if (mValue is Long) {
            it.encode(mKey, mValue)
        } else if (mValue is Boolean) {
            it.encode(mKey, mValue)
        }
    }
}

/**
 * MMKV 读取对应数据✅
 */
fun decodeString(mKey: String): String {
    MMKV.defaultMMKV()?.let {
        // A missing key gives a null from MMKV, which is mapped to "" here.
        return it.decodeString(mKey) ?: ""
    }
    return ""
}

fun decodeInt(mKey: String): Int {
    MMKV.defaultMMKV()?.let {
        return it.decodeInt(mKey)
    }
    return 0
}

fun decodeLong(mKey: String): Long {
    MMKV.defaultMMKV()?.let {
        return it.decodeLong(mKey)
    }
    return 0
}

/**
 * mDefault covers both a missing key and a null MMKV instance.
 */
fun decodeBoolean(mKey: String, mDefault: Boolean = false): Boolean {
    MMKV.defaultMMKV()?.let {
        return it.decodeBool(mKey, mDefault)
    }
    return mDefault
}

/**
 * MMKV 移除数据✅
 */
fun remove(mKey: String) {
    MMKV.defaultMMKV()?.let {
        it.removeValueForKey(mKey)
    }
}

/**
 * MMKV 清空数据✅
 */
fun clearAll() {
    MMKV.defaultMMKV()?.let {
        it.clearAll()
    }
}
