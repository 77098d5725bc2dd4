/*
 * Turns a Glide Key into a hex SHA-256 string by feeding the key's disk-cache bytes into a digest.
 * Results are kept in a 1000-entry LRU map, so a repeated key skips the hashing.
 */
package com.qcloud.qclib.image.cache

import com.bumptech.glide.load.Key
import com.bumptech.glide.util.LruCache
import com.bumptech.glide.util.Util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/** 根据缓存Key计算SHA-256安全字符串，并缓存计算结果 **/
internal class  SafeKeyGenerator{
    /**
     * This map is shared by all callers. Every read and write locks on it, while the hashing
     * itself runs outside the lock.
     */
    private val loadIdToSafeHash = LruCache<Key, String>(1000)

    fun getSafeKey(key: Key): String? {
        var safeKey: String? = null
        synchronized(loadIdToSafeHash) {
            safeKey = loadIdToSafeHash.get(key)
        }
        if (safeKey == null) {
            try {
                val messageDigest = MessageDigest.getInstance("SHA-256")
                key.updateDiskCacheKey(messageDigest)
                safeKey = Util.sha256BytesToHex(messageDigest.digest())
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            synchronized(loadIdToSafeHash) {
                @Suppress("UNCHECKED_CAST")
                (loadIdToSafeHash as LruCache<Key, String?>).put(key, safeKey)
            }
        }
        return safeKey
    }
}
