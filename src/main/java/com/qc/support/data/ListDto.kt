/*
 * Generic holder for an optional list of items.
 */
package com.qc.support.data

class ListDto<T> {
    var list: List<T>? = null
}
