/*
 * Hands out one cached dynamic proxy per module interface and records every ModuleCall those
 * proxies return, so all outstanding calls can be cancelled together. Each proxy forwards to the
 * module from ModuleManager and registers returned calls in the shared ModuleCalls list.
 */
package com.qcloud.qclib.base.module

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.LinkedList
import java.util.concurrent.ConcurrentHashMap

class ModuleDelegate {

    private val mCalls = ModuleCalls()
    private val mCacheList = ConcurrentHashMap<Class<*>, BaseModule>()

    /**
     * The first lookup skips the lock; the second inside the lock stops two threads from building
     * two proxies for one class. clazz must be an interface, as Proxy requires.
     */
    fun <T : BaseModule> getModule(clazz: Class<T>): T {
        mCacheList[clazz]?.let { return it as T }

        return synchronized(mCacheList) {
            var module = mCacheList[clazz]

            if (module == null) {
                val target = Handler(ModuleManager.get(clazz), mCalls)
                val proxy: Any = Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz), target);
                module = proxy as T
                mCacheList[clazz] = module
            }

            module
        } as T
    }

    private class ModuleCalls {

        private var mModuleCalls: MutableList<ModuleCall<*>> = LinkedList()

        fun add(moduleCall: ModuleCall<*>?) {
            if (moduleCall == null)
                return

            // Pruning runs only once five or more calls are held: e.g. five entries with three
            // done leave two, and the new call makes three.
            if (mModuleCalls.size >= 5) {
                synchronized(this) {
                    val it = mModuleCalls.iterator()
                    while (it.hasNext()) {
                        val next = it.next()
                        if (next.isDone()) {
                            it.remove()
                        }
                    }
                }
            }

            synchronized(this) {
                mModuleCalls.add(moduleCall)
            }
        }

        fun cancel() {
            synchronized(this) {
                mModuleCalls.forEach { it.cancel() }
                mModuleCalls.clear()
            }

        }

    }


    private class Handler(private val mTarget: Any, private val mModuleCalls: ModuleCalls) : InvocationHandler {
        @Throws(Throwable::class)
        override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
            val result: Any?
            if (args != null) {
                result = method.invoke(mTarget, *args)
            } else {
                result = method.invoke(mTarget)
            }

            // Exact class match, so a method declared to return a subclass of ModuleCall is not
            // registered.
            if (ModuleCall::class.java == method.returnType) {
                mModuleCalls.add(result as ModuleCall<*>)
            }
            return result
        }
    }

    /**
     * Cached proxies are kept, unlike cancelAll, so modules stay usable afterwards.
     */
    fun cancelCalls() {
        mCalls.cancel()
    }

    fun cancelAll() {
        mCalls.cancel()
        synchronized(mCacheList) { mCacheList.clear() }
    }

    fun addCall(call: ModuleCall<*>) {
        mCalls.add(call);
    }
}
