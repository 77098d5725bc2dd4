/*
 * Builds property animations for views: text and background color swaps, a drawer that widens and
 * fades, shakes, a floating bubble and a sideways swap between two views. Functions returning an
 * Animator leave starting it to the caller, while doMenuBtnColorChangeAnim, doDrawerAnim and
 * animLeftOutRightIn put their pieces in an AnimatorSet and start it at once. Where a Boolean
 * callback is given, it receives true when the set starts and false when it ends.
 */
package com.qc.nyb.plus.ext

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.getScreenWidth

/**
 * 菜单按钮颜色变换动画
 */
fun doMenuBtnColorChangeAnim(
    animatorSetArray: Array<Animator>,
    duration: Long = 300,
    callback: ((Boolean) -> Unit)? = null
) {
    // Every animator gets the same duration, and playTogether adds each one with no ordering tie,
    // so all of them start when the set starts.
    AnimatorSet().apply {
        animatorSetArray.forEach {
            it.duration = duration
            playTogether(it)
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                callback?.invoke(true)
            }

            override fun onAnimationEnd(p0: Animator?) {
                callback?.invoke(false)
            }

            override fun onAnimationCancel(p0: Animator?) {}
            override fun onAnimationRepeat(p0: Animator?) {}
        })
    }.start()
}

/**
 * With isColor1 true the text goes from color1 to color2; with false it goes the other way, for
 * example from white back to color_333333 with the defaults.
 */
fun AppCompatTextView.getTextColorChangeAnim(
    isColor1: Boolean,
    color1: Int = ContextCompat.getColor(context, R.color.color_333333),
    color2: Int = Color.WHITE
): Animator {
    return ObjectAnimator.ofInt(
        this, "textColor",
        if (isColor1) color1 else color2,
        if (isColor1) color2 else color1
    ).apply {
        // Without ArgbEvaluator, ofInt would interpolate the packed color integer as a plain
        // number and pass through unrelated colors midway.
        setEvaluator(ArgbEvaluator())
    }
}

/**
 * Same swap as the text version but on the background, from white to color_2EB976 by default when
 * isColor1 is true.
 */
fun View.getBgColorChangeAnim(
    isColor1: Boolean,
    color1: Int = Color.WHITE,
    color2: Int = ContextCompat.getColor(context, R.color.color_2EB976)
): Animator {
    return ObjectAnimator.ofInt(
        this, "backgroundColor",
        if (isColor1) color1 else color2,
        if (isColor1) color2 else color1
    ).apply {
        setEvaluator(ArgbEvaluator())
    }
}

/**
 * 侧抽屉动画
 */
fun doDrawerAnim(
    menuShowBtn: View,
    menuButton1: View,
    menuButton2: View,
    drawerWidth: Float,
    isOpen: Boolean,
    callback: ((Boolean) -> Unit)? = null
) {
    // Example: with drawerWidth 300 and isOpen true, menuShowBtn's width runs from 0 to 300 px
    // over 300 ms.
    val duration = 300L
    // The width runs from 0 to drawerWidth when opening and from drawerWidth to 0 when closing.
    val animDrawerIn = ValueAnimator.ofFloat(
        if (isOpen) 0f else drawerWidth,
        if (!isOpen) 0f else drawerWidth
    ).apply {
        this.duration = duration
        addUpdateListener {
            (it.animatedValue as Float).let { value ->
                menuShowBtn.layoutParams = menuShowBtn.layoutParams.apply {
                    width = value.toInt()
                }
            }
        }
    }
    // menuButton1 and menuButton2 fade in on open and fade out on close.
    val animBgIn = menuButton1.getAlphaAnim(duration, !isOpen)
    val animContentIn = menuButton2.getAlphaAnim(duration, !isOpen)

    AnimatorSet().apply {
        playTogether(
            animDrawerIn,
            animBgIn,
            animContentIn
        )
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                callback?.invoke(true)
                // menuShowBtn is shown before it widens, and hidden only after it has shrunk to 0.
                if (isOpen) {
                    menuShowBtn.visibility = View.VISIBLE
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                callback?.invoke(false)
                if (!isOpen) {
                    menuShowBtn.visibility = View.GONE
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }.start()
}

/**
 * fromVisibleToGone true runs alpha from 1 to 0, false from 0 to 1; only alpha changes and
 * visibility is left as it is.
 */
fun View.getAlphaAnim(duration: Long = 500, fromVisibleToGone: Boolean = false): ObjectAnimator {
    return ObjectAnimator.ofFloat(
        this, "alpha",
        if (fromVisibleToGone) 1f else 0f,
        if (fromVisibleToGone) 0f else 1f
    ).setDuration(duration)
}

/**
 * 从右侧进入动画
 */
fun View.getRightComeAnim(duration: Long = 500): ObjectAnimator {
    // The view starts 400 px to the right of its laid-out position and slides back to offset 0.
    return ObjectAnimator.ofFloat(
        this, "translationX",
        400f, 0f
    ).setDuration(duration)
}

/**
 * 左右横移动画
 */
fun View.getLeftRightMoveAnim(duration: Long = 500, onAnimationEnd: (() -> Unit)? = null): ObjectAnimator {
    // The six values are evenly spaced keyframes, so the view swings 20 px each way twice and
    // returns to 0 within the duration.
    return ObjectAnimator.ofFloat(
        this, "translationX",
        0f, 20f, -20f, 20f, -20f, 0f
    ).apply {
        this.duration = duration
        addListener(object : Animator.AnimatorListener {
            // Animator also calls onAnimationEnd after a cancel, so the callback runs in both
            // cases.
            override fun onAnimationEnd(animation: Animator?) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })
    }
}

/**
 * 晃动动画 -15 15
 */
fun View.getSharkAnim(onAnimationEnd: (() -> Unit)? = null): ObjectAnimator {
    // The rotation is in degrees, swinging 15 each way twice over a fixed 400 ms.
    return ObjectAnimator.ofFloat(
        this, "rotation", 0f, -15f, 15f, -15f, 15f, 0f
    ).apply {
        this.duration = 400
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {}
            override fun onAnimationRepeat(animation: Animator?) {}
            override fun onAnimationStart(animation: Animator?) {}
        })
    }
}

/**
 * 气泡上下浮动动画
 */
fun View.getBubbleAnim(): ObjectAnimator {
    // The view rises 30 px and sinks back; with INFINITE repeats it never ends on its own and has
    // to be cancelled to stop.
    return ObjectAnimator.ofFloat(
        this, "translationY",
        -30f, 0f, -30f
    ).apply {
        duration = 1500L
        repeatCount = ValueAnimator.INFINITE
    }
}

/**
 * 切换动画
 */
fun Context.animLeftOutRightIn(
    view1: View,
    view2: View,
    onAnimationStart: (() -> Unit)? = null,
    onAnimationEnd: (() -> Unit)? = null
) {
    // The screen width in pixels is the slide distance: view1 leaves fully to the left while view2
    // enters from fully off to the right.
    val width = getScreenWidth() * 1f
    // If view2 is already visible nothing animates: only onAnimationEnd runs, onAnimationStart is
    // skipped and view1 keeps its visibility.
    if (view2.visibility == View.VISIBLE) {
        onAnimationEnd?.invoke()
        return
    }
    AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view1, "translationX", 0f, -1 * width),
            ObjectAnimator.ofFloat(view1, "alpha", 1f, 0f),
            ObjectAnimator.ofFloat(view2, "translationX", width, 0f),
            ObjectAnimator.ofFloat(view2, "alpha", 0f, 1f)
        )
        // A duration set on the AnimatorSet overrides the durations of all four child animators.
        duration = 500
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator?) {
                // Alpha is zeroed before view2 becomes visible, so it does not flash at full
                // opacity before the first frame.
                view2.alpha = 0f
                view2.visibility = View.VISIBLE
                onAnimationStart?.invoke()
            }

            override fun onAnimationEnd(p0: Animator?) {
                // view1 is made GONE only once it has slid off and faded, so it stops taking space
                // in the layout.
                view1.visibility = View.GONE
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(p0: Animator?) {}
            override fun onAnimationRepeat(p0: Animator?) {}
        })
    }.start()
}
