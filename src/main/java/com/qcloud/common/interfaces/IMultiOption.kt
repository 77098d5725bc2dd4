/*
 * Extends IOption with a nullable level alongside key and value.
 */
package com.qcloud.common.interfaces

interface IMultiOption: IOption {
    val level: Int?
}
