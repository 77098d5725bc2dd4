/*
 * An immutable page of a pull list, built with Builder: its rows, whether no more pages follow,
 * and whether it is the first page.
 */
package com.qcloud.qclib.beans

/**
 * One page of a pull list, as handed to the older classes' list screens.
 */
class PageBean<T> private constructor(private val list: List<T>, private val noMore: Boolean, private val firstPage: Boolean) {

    fun getList(): List<T> = list

    fun getNoMore(): Boolean = noMore

    fun isFirstPage(): Boolean = firstPage

    class Builder<T> {
        /**
         * Defaults are an empty list, more pages still possible, and first page, so a bare build()
         * describes an empty first page.
         */
        private var list: List<T> = ArrayList(0)
        private var noMore = false
        private var firstPage = true

        fun list(list: List<T>): Builder<T> = apply { this.list = list }

        fun noMore(noMore: Boolean): Builder<T> = apply { this.noMore = noMore }

        fun isFirstPage(firstPage: Boolean): Builder<T> = apply { this.firstPage = firstPage }

        fun build(): PageBean<T> = PageBean(list, noMore, firstPage)
    }

    companion object {
        @JvmStatic
        fun <T> builder(): Builder<T> = Builder()
    }
}
