/*
 * Describes a selectable option: a nullable key and display text.
 */
package com.qcloud.common.interfaces

interface IOption {
    val key: Any?
    val value: String?
}
