package com.qc.support.interfaces

/**
 * 选项项
 */
interface IOption {
    /**
     * The key is untyped, but the value is always a String.
     */
    val key: Any
    val value: String
}
