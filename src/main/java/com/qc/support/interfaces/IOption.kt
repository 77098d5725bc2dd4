package com.qc.support.interfaces

/**
 * 选项项
 */
interface IOption {
    /**
     * The key is untyped; the value is the text shown for the option.
     */
    val key: Any?
    val value: String?
}
