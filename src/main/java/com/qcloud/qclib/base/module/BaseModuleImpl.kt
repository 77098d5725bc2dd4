package com.qcloud.qclib.base.module

open class BaseModuleImpl {
    protected fun <T : BaseModuleImpl> getModule(moduleClazz: Class<T>): T {
        // Returns this when asked for its own exact class, otherwise the instance held by
        // ModuleManager.
        return if (javaClass == moduleClazz) this as T else ModuleManager.getImpl(moduleClazz)
    }

    /** The request's parameters, as the block puts them. */
    protected fun prepareMap(block: java.util.HashMap<String, Any>.() -> Unit) = java.util.HashMap<String, Any>().apply(block)
}
