/*
 * Maps each offset report to a State and calls onStateChanged only when that state differs from
 * mCurrentState.
 */
package com.qc.nyb.plus.subclass

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout 折叠状态监听：偏移变化时只在状态（展开、折叠、中间）改变时回调
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val state = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets run from 0 down to minus totalScrollRange: with a range of 300, -300 is
            // COLLAPSED and -120 is IDLE. A null layout gives a range of 0, so any nonzero offset
            // counts as collapsed.
            abs(verticalOffset) >= (appBarLayout?.totalScrollRange ?: 0) -> State.COLLAPSED
            else -> State.IDLE
        }
        if (state != mCurrentState) {
            mCurrentState = state
            onStateChanged(appBarLayout, state)
        }
    }

    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State?)
}
