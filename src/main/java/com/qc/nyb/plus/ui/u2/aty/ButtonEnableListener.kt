/*
 * Animator listener that keeps the binding's v10 disabled from animation start until the end, then
 * re-enables it and runs block; cancel and repeat do nothing.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.animation.Animator

import com.qc.nyb.toc.databinding.AppAty015Binding

class ButtonEnableListener(
    private val binding: AppAty015Binding,
    private val block: () -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        binding.v10.isEnabled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.v10.isEnabled = true
        block()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
