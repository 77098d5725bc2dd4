/*
 * Drives a LinearLayoutCompat's visibility from an animation's lifecycle, showing it at start or
 * hiding it at end depending on the show flag.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.animation.Animator
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat

internal class AnimVisibilityListener(
    private val show: Boolean,
    private val view2: LinearLayoutCompat
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        if (show) {
            view2.visibility = View.VISIBLE
        }
    }

    /**
     * Hiding waits for the end so the view stays on screen while the hide animation runs.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (!show) {
            view2.visibility = View.GONE
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
