/*
 * Keeps a process-wide map from a view class name to the class that should be built in its place.
 * Callers register pairs with add and look them up with getClass.
 */
package com.qc.support.manager

/**
 * 自定义View 替换缓存管理
 */
class ProxyManager {
    private val classCaches: HashMap<String, Class<*>> by lazy {
        HashMap<String, Class<*>>(0)
    }

    /**
     * 根据View的Class名获取其需要替换的Class
     */
    fun getClass(key: String?): Class<*>? {
        // A null or empty key returns null without reading the map. An unregistered name also
        // gives null.
        return if (key.isNullOrEmpty()) null else classCaches[key]
    }

    /**
     * 添加新的替换关系
     */
    fun add(map: Map<String, Class<*>>) {
        classCaches.putAll(map)
    }

    /**
     * 清空缓存
     */
    fun clear() {
        classCaches.clear()
    }

    companion object {
        val instance: ProxyManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ProxyManager() }

        @JvmName("instanceOf")
        fun getInstance(): ProxyManager = instance
    }
}
