/*
 * Slides a view down by dy along translationY over 300 ms and back again. A call is ignored while
 * an animation is running, or when the view is already at the requested end.
 */
package com.qc.nyb.plus.anim

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import com.qc.nyb.toc.R

class HideAnim(view: View, dy: Float = view.context.resources.getDimension(R.dimen.x80)) {

    private var mFlagAnim = false

    /**
     * False while the view sits at translationY 0. Each finished run flips it, so it is true after
     * start() and false again after reverse().
     */
    private var mFlagDirection = false

    private val mAnim: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(view, "translationY", 0F, dy).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {

                override fun onAnimationStart(animation: Animator) {
                    mFlagAnim = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    mFlagAnim = false
                    mFlagDirection = !mFlagDirection
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    fun upAnim() {
        // reverse() plays the same animator from dy back to 0, and its end listener flips the
        // direction flag back.
        if (!mFlagAnim && mFlagDirection) {
            mAnim.reverse()
        }
    }

    fun downAnim() {
        if (!mFlagAnim && !mFlagDirection) {
            mAnim.start()
        }
    }
}
