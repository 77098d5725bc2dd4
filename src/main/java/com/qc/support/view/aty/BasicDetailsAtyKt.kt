/*
 * Extension helpers that give access to the refresh layout and the blank layout of a
 * BasicDetailsAty through its detailsLayout. Each access goes through detailsLayout, which looks
 * the view up again with findViewById.
 */
@file:JvmName("BasicDetailsAtyKt")

package com.qc.support.view.aty

import com.qc.support.interfaces.IBlankLayout
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.refresh_layout.RefreshLayout

fun BasicDetailsAty<*>.getRefreshLayout(): RefreshLayout = detailsLayout.refreshLayout
fun BasicDetailsAty<*>.getBlankLayout(): BlankLayout = detailsLayout.blankLayout
/**
 * The JvmName is needed because the getter would otherwise compile to getRefreshLayout, with the
 * same JVM signature as the function above. The same applies to blankLayout below.
 */
val BasicDetailsAty<*>.refreshLayout: RefreshLayout @JvmName("refreshLayoutOf") get() = getRefreshLayout()
val BasicDetailsAty<*>.blankLayout: BlankLayout @JvmName("blankLayoutOf") get() = getBlankLayout()

/**
 * These helpers are inline, so the block runs in place with no lambda object. Each one passes the
 * matching part of the layout to the block.
 */
inline fun BasicDetailsAty<*>.doWithRefreshLayout(block: (RefreshLayout) -> Unit) {
    block(getRefreshLayout())
}

inline fun BasicDetailsAty<*>.doWithBlankLayout(block: (BlankLayout) -> Unit) {
    block(getBlankLayout())
}

inline fun BasicDetailsAty<*>.doWithEmptyLayout(block: (IBlankLayout.MtDel) -> Unit) {
    block(getBlankLayout().mtDel)
}

inline fun BasicDetailsAty<*>.doWithErrorLayout(block: (IBlankLayout.ErrDel) -> Unit) {
    block(getBlankLayout().errDel)
}

inline fun BasicDetailsAty<*>.doWithLoadingLayout(block: (IBlankLayout.LdgDel) -> Unit) {
    block(getBlankLayout().ldgDel)
}
