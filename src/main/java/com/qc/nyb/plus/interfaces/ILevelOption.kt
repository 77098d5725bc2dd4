/*
 * Extends IOption with an integer level that may be null.
 */
package com.qc.nyb.plus.interfaces

import com.qc.support.interfaces.IOption

interface ILevelOption : IOption {
    val level: Int?
}
