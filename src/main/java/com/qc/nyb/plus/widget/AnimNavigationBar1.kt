/*
 * A two-tab bottom navigation bar on a ConstraintLayout. It inflates its own layout and takes
 * every touch, and a tap's horizontal position picks tab 0 or tab 1. A rounded indicator carries
 * the selected tab's icon, while ClockHiddenViews show the unselected icons under each tab. Two
 * fields are shared by every path: mPos holds the current tab and mFlagAnim blocks taps while an
 * animation runs. A tap on another tab either jumps at once through setPositionWithoutAnim (when
 * mCallback returns true) or runs the chained setPositionWithAnim, and both notify
 * mOnClickListener when done. A tap on the current tab plays a short bounce.
 */
package com.qc.nyb.plus.widget

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.MeasureSpec.UNSPECIFIED
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.delay
import com.qcloud.qclib.utils.ScreenUtil

class AnimNavigationBar1 @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Index equals tab position. initView fills this in the order first, second, and getImageRes
     * and the touch mapping assume exactly these two positions.
     */
    internal lateinit var mTextViewList: List<AppCompatTextView>
    /**
     * One ClockHiddenView per tab holds that tab's unselected icon. The selected tab's entry is
     * cleared with resource 0 because its icon rides on the indicator instead.
     */
    internal lateinit var mHiddenViewList: List<ClockHiddenView>
    /**
     * True while a tab switch or the selected-tab bounce is running, and onClick drops taps while
     * it is set.
     */
    private var mFlagAnim = false
    /**
     * Asked only when a different tab is tapped. Returning true makes the bar jump without
     * animation.
     */
    var mCallback: ((pos: Int) -> Boolean)? = null
    var mOnClickListener: ((pos: Int) -> Unit)? = null
    /**
     * The animated path updates this only in its end listener, so during the animation it still
     * names the tab being left. getDownAnim relies on that.
     */
    internal var mPos = 0
    private lateinit var indicatorView: View
    private lateinit var iconView: AppCompatImageView
    private lateinit var firstTabText: AppCompatTextView
    private lateinit var secondTabText: AppCompatTextView
    private lateinit var firstHiddenView: ClockHiddenView
    private lateinit var secondHiddenView: ClockHiddenView
    private val mColorGreyLazy = lazy { context.getColor(R.color.color_666666) }
    internal val mColorGrey: Int
        get() = mColorGreyLazy.value
    private val mColorGreenLazy = lazy { context.getColor(R.color.color_199DFB) }
    internal val mColorGreen: Int
        get() = mColorGreenLazy.value
    /**
     * The width of one tab in pixels, taken as half the screen width. For example, a 1080 px
     * screen gives 540, and both tap mapping and indicator placement are computed from it.
     */
    private var mWidth = (ScreenUtil.getScreenWidth(context) / 2f)
    /**
     * Set once a move arrives more than 500 ms after the down event. The following up event then
     * selects nothing.
     */
    private var isLongClick = false
    private var mDownTime: Long = 0
    private var mMoveTime: Long = 0
    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Scale of the selected tab's text. Unselected text uses the 1f below.
     */
    internal fun getTextViewScaleBiggerSize() = 1.2f
    internal fun getTextViewScaleSmallerSize() = 1f


    /**
     * Inflating with attachToRoot true returns this view. initView must run before
     * setPositionWithoutAnim because the latter reads the lateinit fields.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.app_layout_anim_navigation_bar1, this, true).apply {
            initView(this)
            setPositionWithoutAnim(0)
        }
    }

    private fun initView(view: View) {
        view.findViewById<View>(R.id.nbv2).run {
            val gd = GradientDrawable()
            // A radius of 200 turns any indicator shorter than 400 px into a pill or circle,
            // outlined with a 6 px white stroke.
            gd.cornerRadius = 200f
            gd.setStroke(6, Color.WHITE)
            gd.setColor(ContextCompat.getColor(context, R.color.color_02AA48))
            setBackground(gd)
            indicatorView = this
        }
        iconView = view.findViewById(R.id.nbv3)
        firstTabText = view.findViewById<AppCompatTextView>(R.id.nbv6).apply {
            // Measuring with UNSPECIFIED gives the text's natural size, so the pivot sits at its
            // centre and scaling grows evenly in both directions.
            measure(UNSPECIFIED, UNSPECIFIED)
            pivotX = measuredWidth / 2f
            measure(UNSPECIFIED, UNSPECIFIED)
            pivotY = measuredHeight / 2f
        }
        secondTabText = view.findViewById<AppCompatTextView>(R.id.nbv7).apply {
            measure(UNSPECIFIED, UNSPECIFIED)
            pivotX = measuredWidth / 2f
            measure(UNSPECIFIED, UNSPECIFIED)
            pivotY = measuredHeight / 2f
        }
        firstHiddenView = view.findViewById(R.id.nbv4)
        secondHiddenView = view.findViewById(R.id.nbv5)
        mTextViewList = listOf(
            firstTabText,
            secondTabText
        )
        mHiddenViewList = listOf(
            firstHiddenView,
            secondHiddenView
        )
    }

    /**
     * The work is posted to indicatorView so it runs after layout, when indicator width and height
     * are known for the margin and pivot.
     */
    private fun setPositionWithoutAnim(toPos: Int, onEnd: (() -> Unit)? = null) {
        indicatorView.post {
            val constraintLayout = findViewById<ConstraintLayout>(R.id.constraint_layout)

            ConstraintSet().apply {
                clone(constraintLayout)
                // Centres the indicator in tab toPos. With mWidth 540 and a 120 px indicator,
                // toPos 1 gives 540 + 270 − 60 = 750 and toPos 0 gives 210.
                val left = toPos * mWidth + (mWidth / 2) - (indicatorView.width * 1f / 2)
                setMargin(indicatorView.id, ConstraintSet.START, left.toInt())
                applyTo(constraintLayout)
            }

            mPos = toPos
            mHiddenViewList[toPos].setImageResource(0)
            indicatorView.apply {
                pivotX = indicatorView.width / 2f
                // A pivot at the bottom edge makes the scale-up grow upward from the bar.
                pivotY = indicatorView.height * 1f
                visibility = View.VISIBLE
            }

            iconView.apply {
                setImageResource(getImageRes(toPos, true))
                visibility = View.VISIBLE
            }

            // All durations are zero, so the set snaps the indicator to scale 1.25 and
            // translationY −16, the final values of the normal animated sequence.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                getZoomAnim2(indicatorView, "scaleX", duration = 0),
                getZoomAnim2(indicatorView, "scaleY", duration = 0),
                getUpAnim(0)
            )

            animatorSet.addListener(object : AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    // Highlight the selected tab and reset the others
                    mTextViewList.forEachIndexed { index, textView ->
                        if (index == toPos) {
                            textView.scaleX = getTextViewScaleBiggerSize()
                            textView.scaleY = getTextViewScaleBiggerSize()
                            textView.setTextColor(mColorGreen)
                        } else {
                            textView.scaleX = getTextViewScaleSmallerSize()
                            textView.scaleY = getTextViewScaleSmallerSize()
                            textView.setTextColor(mColorGrey)
                            // Each other tab gets its unselected icon back.
                            mHiddenViewList[index].setImageResource(getImageRes(index, false))
                        }
                    }
                    // Runs only after text scale and colour are settled. onClick uses this to
                    // notify mOnClickListener.
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }
            })
            animatorSet.start()
        }
    }

    /**
     * Plays three phases in order. First the indicator and old text shrink while the indicator
     * drops. Then the indicator slides while the target's hidden icon is swept away. Finally the
     * indicator and new text grow, the icon fades in and the indicator rises.
     */
    private fun setPositionWithAnim(toPos: Int) {
        // Read before anything changes mPos, which stays at fromPos until the set ends.
        val fromPos = mPos
        val fromTextView = mTextViewList[fromPos]
        val toTextView = mTextViewList[toPos]
        AnimatorSet().apply {
            // AnimatorSet.Builder: every after(...) animator plays before this node and every
            // before(...) animator plays after it. The animators within each group start together.
            play(getMoveAnim(fromPos, toPos))
                .with(getHideAnim(mHiddenViewList[toPos]))
                .before(getZoomAnim2(indicatorView, "scaleX"))
                .before(getZoomAnim2(indicatorView, "scaleY"))
                .before(getZoomAnim2(toTextView, "scaleX", 1f, getTextViewScaleBiggerSize()))
                .before(getZoomAnim2(toTextView, "scaleY", 1f, getTextViewScaleBiggerSize()).apply {
                    // The target text turns green as soon as it starts growing.
                    setOnListener(onStart = { toTextView.setTextColor(mColorGreen) })
                })
                .before(
                    ObjectAnimator.ofFloat(iconView, "alpha", 0f, 1f).setDuration(200)
                )
                .before(getUpAnim())
                .after(getZoomAnim1(indicatorView, "scaleX"))
                .after(getZoomAnim1(indicatorView, "scaleY"))
                .after(getZoomAnim1(fromTextView, "scaleX", getTextViewScaleBiggerSize(), getTextViewScaleSmallerSize()))
                .after(
                    getZoomAnim1(
                        fromTextView,
                        "scaleY",
                        getTextViewScaleBiggerSize(),
                        getTextViewScaleSmallerSize()
                    ).apply {
                        setOnListener(
                            onEnd = { toTextView.setTextColor(mColorGreen) }
                        )
                    }
                )
                .after(getDownAnim())

            addListener(object : AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                // If the set is cancelled, mPos keeps the old tab and no listener is notified.
                override fun onAnimationEnd(p0: Animator?) {
                    mFlagAnim = false
                    mPos = toPos
                    mOnClickListener?.invoke(toPos)
                }

                override fun onAnimationCancel(p0: Animator?) {
                    mFlagAnim = false
                }

                override fun onAnimationStart(p0: Animator?) {
                    mFlagAnim = true
                }
            })
        }.start()
    }

    /**
     * Attaches optional start and end callbacks to any animator, ignoring repeat and cancel.
     */
    private fun Animator.setOnListener(
            onStart: (() -> Unit)? = null,
            onEnd: (() -> Unit)? = null
    ) {
        addListener(object : AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(p0: Animator?) {
            }

            override fun onAnimationStart(p0: Animator?) {
                onStart?.invoke()
            }
        })
    }

    private fun onClick(toPos: Int) {
        // Taps that arrive while an animation is running are dropped, not queued.
        if (mFlagAnim) return
        if (mPos == toPos) {
            onClickSelected()
        } else {
            // If mCallback returns true, the bar jumps without animation and mOnClickListener is
            // notified after the jump; otherwise it is notified when the animation ends.
            if (mCallback?.invoke(toPos) == true) {
                setPositionWithoutAnim(toPos) {
                    mOnClickListener?.invoke(toPos)
                }
            } else {
                setPositionWithAnim(toPos)
            }
        }
    }

    /**
     * Scales the indicator from 1 to 1.25 in 50 ms and runs a 125 ms rise, with mFlagAnim guarding
     * taps meanwhile.
     */
    private fun onClickSelected() {
        val animatorSet = AnimatorSet()

        animatorSet.play(
            getZoomAnim2(
                indicatorView,
                "scaleX",
                duration = 50
            )
        ).with(
            getZoomAnim2(
                indicatorView,
                "scaleY",
                duration = 50
            )
        ).with(
            getUpAnim(125)
        )

        animatorSet.addListener(object : AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {
            }

            override fun onAnimationEnd(p0: Animator?) {
                mFlagAnim = false
            }

            override fun onAnimationCancel(p0: Animator?) {
                mFlagAnim = false
            }

            override fun onAnimationStart(p0: Animator?) {
                mFlagAnim = true
            }
        })
        animatorSet.start()
    }

    /**
     * Feeds angles 0 to 360 into the ClockHiddenView over the duration, then clears its image when
     * the sweep ends.
     */
    private fun getHideAnim(
            clockHiddenView: ClockHiddenView,
            duration: Long = 100L
    ): Animator {
        return ValueAnimator.ofInt(0, 360).apply {
            setDuration(duration)
            // The value is an Int because the animator was built with ofInt.
            addUpdateListener { clockHiddenView.setAngle(it.animatedValue as Int) }
            addListener(object : AnimatorListener {
                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                    clockHiddenView.setImageResource(0)
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                override fun onAnimationStart(p0: Animator?) {
                }
            })
        }
    }

    /**
     * Default 1 to 1.25 over 200 ms. OvershootInterpolator passes the target briefly before
     * settling.
     */
    private fun getZoomAnim2(
            view: View,
            propertyName: String,
            from: Float = 1f,
            to: Float = 1.25f,
            duration: Long = 200L
    ): Animator {
        return ObjectAnimator.ofFloat(view, propertyName, from, to).setDuration(duration).apply {
            interpolator = OvershootInterpolator()
        }
    }

    /**
     * Default 1.25 to 0.8 over 200 ms, using ObjectAnimator's default interpolator with no
     * overshoot.
     */
    private fun getZoomAnim1(
            view: View,
            propertyName: String,
            from: Float = 1.25f,
            to: Float = 0.8f,
            duration: Long = 200L
    ): Animator {
        return ObjectAnimator.ofFloat(view, propertyName, from, to).setDuration(duration)
    }

    /**
     * Moves translationX, which is relative to the laid-out position. With mWidth 540, going from
     * tab 0 to tab 1 animates from −540 to 0.
     */
    private fun getMoveAnim(fromPos: Int, toPos: Int): Animator {
        val distance = mWidth
        val fromX: Float = distance * (fromPos - 1)
        val toX: Float = distance * (toPos - 1)
        return ObjectAnimator.ofFloat(
            indicatorView,
            "translationX",
            fromX,
            toX
        ).setDuration(200).apply {
            addListener(object : AnimatorListener {
                override fun onAnimationEnd(p0: Animator?) {
                    // The selected icon is set while still invisible (alpha 0), so the later alpha
                    // animator in setPositionWithAnim fades it in.
                    iconView.apply {
                        alpha = 0f
                        setImageResource(getImageRes(toPos, true))
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationCancel(p0: Animator?) {
                }

                // Empties the indicator and restores the old tab's unselected icon. The target
                // tab's icon is cleared through delay with 100, matching getHideAnim's default 100
                // ms sweep.
                override fun onAnimationStart(p0: Animator?) {
                    iconView.setImageResource(0)
                    mHiddenViewList[fromPos].setImageResource(getImageRes(fromPos, false))
                    delay(100) {
                        mHiddenViewList[toPos].setImageResource(0)
                    }
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }
            })
        }
    }

    /**
     * translationY goes 0 → −22 → −16 (66/3 and 48/3 in pixels), an overshoot followed by a
     * resting height above the bar.
     */
    private fun getUpAnim(duration: Long = 500): Animator {
        val offset = 66
        val miniOffset = 48
        return ObjectAnimator.ofFloat(
            indicatorView,
            "translationY",
            0f,
            -offset * 1f / 3,
            -miniOffset * 1f / 3
        ).setDuration(duration)
    }

    /**
     * Brings the indicator from its −16 resting offset back to 0.
     */
    private fun getDownAnim(duration: Long = 200L): Animator {
        val miniOffset = 48
        return ObjectAnimator.ofFloat(
            indicatorView,
            "translationY",
            -miniOffset * 1f / 3, 0f
        ).setDuration(duration).apply {
            addListener(object : AnimatorListener {
                override fun onAnimationStart(p0: Animator?) {
                    // During an animated switch mPos is still the old tab, so this resets the text
                    // being left to scale 1 and grey.
                    mTextViewList[mPos].apply {
                        scaleX = 1f
                        scaleY = 1f
                        setTextColor(mColorGrey)
                    }
                }

                override fun onAnimationRepeat(p0: Animator?) {
                }

                override fun onAnimationEnd(p0: Animator?) {
                }

                override fun onAnimationCancel(p0: Animator?) {
                }
            })
        }
    }

    /**
     * Returning true keeps every gesture away from child views, so only onTouchEvent below decides
     * clicks.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownTime = System.currentTimeMillis()
                isLongClick = false
                mDownX = event.rawX
                mDownY = event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                mMoveTime = System.currentTimeMillis()
                if (mMoveTime - mDownTime > 500) {
                    isLongClick = true
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!isLongClick) {
                    // Compares rawX, a screen coordinate, with the tab width. On a 1080 px screen,
                    // x ≤ 540 selects tab 0, 540 < x ≤ 1080 selects tab 1, and anything further
                    // right is ignored.
                    if (mDownX <= mWidth) {
                        onClick(0)
                    } else if (mDownX > mWidth && mDownX <= 2 * mWidth) {
                        onClick(1)
                    }
                }
            }
        }
        // Consuming every event, including the down event, is what lets this view receive the
        // matching move and up events.
        return true
    }

    /**
     * Any position other than 0 or 1 yields 0, which setImageResource treats as clearing the
     * image.
     */
    internal fun getImageRes(pos: Int, isSelected: Boolean): Int {
        return when (pos) {
            0 -> if (isSelected) {
                R.mipmap.ic_068
            } else {
                R.mipmap.ic_035
            }
            1 -> if (isSelected) {
                R.mipmap.ic_067
            } else {
                R.mipmap.ic_034
            }
            else -> 0
        }
    }
}
