package com.qc.support.jetpack

// 触发事件
class EventLiveData<T>(private var value: T? = null) : LiveData<T>() {


    // 清除值
    fun clearValue() {
        // Only this holder's value is cleared. Observers keep the value last pushed to them.
        value = null
    }


    // 设置值
    override fun setValue(value: T) {
        checkMainThread("setValue")
        this.value = value
        // Copies the value straight into every registered observer.
        for (observer in observerMap.values) {
            observer.value = value
        }
    }


    /**
     * Posts a task to a main thread to set the given value. So if you have a following code
     * executed in the main thread:
     * ```
     * liveData.postValue("a");
     * liveData.setValue("b");
     * ```
     * The value "b" would be set at first and later the main thread would override
     * the value with "a".
     *
     * @param value The new value
     */
    override fun postValue(value: T) {
        getMainHandler().post(Runnable { setValue(value) })
    }


    /**
     * Returns the current value.
     * Note that calling this method on a background thread does not guarantee that the latest
     * value set will be received.
     *
     * @return the current value
     */
    override fun getValue(): T? {
        // Returns this holder's value, which may be null after clearValue.
        return value
    }

}
