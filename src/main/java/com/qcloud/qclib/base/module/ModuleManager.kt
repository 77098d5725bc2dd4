package com.qcloud.qclib.base.module

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates and caches the module implementations. An implementation returns the Rx source (or
 * Retrofit Call) of a request; the object [get] gives implements the module interface and wraps that
 * source in a [ModuleCall].
 */
object ModuleManager {

    private val mImpls = ConcurrentHashMap<Class<*>, BaseModuleImpl>()

    @Suppress("UNCHECKED_CAST")
    fun <T : BaseModuleImpl> getImpl(clazz: Class<T>): T {
        return mImpls.getOrPut(clazz) { clazz.getDeclaredConstructor().newInstance() } as T
    }

    fun get(clazz: Class<out BaseModule>): Any {
        val target = clazz.getAnnotation(ProxyTarget::class.java)
            ?: throw IllegalArgumentException("${clazz.name} has no @ProxyTarget")
        val impl = getImpl(target.value.java)
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), Adapter(impl))
    }

    private class Adapter(private val mImpl: Any) : InvocationHandler {
        override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
            if (method.declaringClass == Any::class.java) {
                return method.invoke(this, *(args ?: arrayOf()))
            }
            val implMethod = mImpl.javaClass.getMethod(method.name, *method.parameterTypes)
            val result = implMethod.invoke(mImpl, *(args ?: arrayOf()))
            if (result == null || !ModuleCall::class.java.isAssignableFrom(method.returnType)
                || result is ModuleCall<*>) {
                return result
            }
            return ModuleCall<Nothing>().apply { setObservable(result) }
        }
    }
}
