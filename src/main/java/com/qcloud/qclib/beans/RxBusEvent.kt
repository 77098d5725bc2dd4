/*
 * An immutable bus event created through newBuilder(type); its payload obj stays null unless
 * setObj_2 is called before build().
 */
package com.qcloud.qclib.beans

/**
 * EventBus payload: -400 = login expired, 3399 = network state.
 */
class RxBusEvent private constructor(val type: Int, val obj: Any?) {

    class Builder(private val type: Int) {
        private var obj: Any? = null

        fun setObj_2(obj: Any?): Builder {
            this.obj = obj
            return this
        }

        fun build(): RxBusEvent = RxBusEvent(type, obj)
    }

    companion object {
        @JvmStatic
        fun newBuilder(type: Int): Builder = Builder(type)
    }
}
