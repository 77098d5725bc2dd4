/*
 * Listener for toggleAnim that shows view2 at zero alpha when the animation starts, so it can fade
 * in. At the end it makes view1 INVISIBLE and runs the optional callback; cancel and repeat do
 * nothing.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.animation.Animator
import android.view.View

class ToggleAnimListener(
    private val view1: View,
    private val onAnimationEnd: (() -> Unit)?,
    private val view2: View
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        view1.visibility = View.INVISIBLE
        onAnimationEnd?.let { it() }
    }

    override fun onAnimationStart(animation: Animator) {
        view2.alpha = 0f
        view2.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
