/*
 * Draws a four-tab bottom bar in which a raised selector bubble slides to the tapped tab and
 * bounces. onTouchEvent maps the raw X of a tap to one of four equal screen-width columns and
 * passes it to onClick. onClick then runs either a reselect bounce or setPositionWithAnim. That
 * method chains AnimatorSets that shrink the old selection, slide the selector while sweeping the
 * target tab's ClockHiddenView, then enlarge the new label and fade in its icon. mPos holds the
 * current tab and mFlagAnim blocks taps while a set runs. Both fields are written only from
 * animator listeners, so their state follows animation start, end and cancel.
 */
package com.qc.nyb.plus.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.delay
import com.qcloud.qclib.utils.ScreenUtil

/**
 * All layout math assumes four columns of equal width, each a quarter of the screen width rather
 * than of this view's own width.
 */
class AnimNavigationBar2 @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,

) : ConstraintLayout(context, attributeSet, defStyleAttr) {


    /**
     * Called with the target index when the outgoing label finishes shrinking in an animated
     * switch, which happens before the selector starts sliding.
     */
    var mOnClickListener: ((Int) -> Unit)? = null
    /**
     * Invoked with the target index as soon as a tap on a different tab is accepted, ahead of any
     * animation; this class never reads its Boolean result.
     */
    var mCallback: ((Int) -> Boolean)? = null
    private lateinit var mSelectorIcon: AppCompatImageView
    private lateinit var mSelectorView: View
    private lateinit var mHiddenView0: ClockHiddenView
    private lateinit var mHiddenView1: ClockHiddenView
    private lateinit var mHiddenView2: ClockHiddenView
    private lateinit var mHiddenView3: ClockHiddenView
    private lateinit var mTextView0: AppCompatTextView
    private lateinit var mTextView1: AppCompatTextView
    private lateinit var mTextView2: AppCompatTextView
    private lateinit var mTextView3: AppCompatTextView

    private lateinit var mTextViewList: List<AppCompatTextView>
    private lateinit var mHiddenViewList: List<ClockHiddenView>

    private val mColorGrey by lazy { createColorGrey(context) }
    private val mColorGreen by lazy { createColorGreen(context) }

    /**
     * Index of the selected tab, 0 to 3. During an animated switch it keeps the old index until
     * the whole set ends, and a cancelled set leaves it unchanged.
     */
    private var mPos = 0

    private var mFlagSetPositionWithoutAnim = false
    /**
     * True while a switch or reselect bounce is running; onClick drops taps while it is set.
     */
    private var mFlagAnim = false

    /**
     * Width of one tab column. For example, a 1080 px screen gives 270 px; touch mapping, the
     * selector margin and translationX all use this value.
     */
    private var mWidth = 0f

    private var mDownTime: Long = 0
    private var mMoveTime: Long = 0
    private var mDownX: Float = 0f
    private var mDownY: Float = 0f
    /**
     * Set when a move event arrives more than 500 ms after the down, so the following up selects
     * nothing.
     */
    private var isLongClick = false

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.app_layout_anim_navigation_bar2, this, true
        )

        mWidth = ScreenUtil.getScreenWidth(context) / 4f
        initView(view)
        // Anchors the selector's margin at tab 0; every later translationX is an offset from this
        // anchor.
        setPositionWithoutAnim(0)
    }

    private fun initView(view: View) {
        mSelectorView = view.findViewById<View>(R.id.nbv2).apply {
            background = ContextCompat.getDrawable(context, R.drawable.dw_029)
        }
        mSelectorIcon = view.findViewById(R.id.nbv3)
        mTextView0 = view.findViewById<AppCompatTextView>(R.id.nbv8).apply {
            // A measure spec of 0 is size 0 in UNSPECIFIED mode, so the label measures at its
            // natural size; centring the pivot makes the 1.2 scale grow around the label's middle.
            measure(View.MeasureSpec.makeMeasureSpec(0, 0), 0)
            pivotX = measuredWidth / 2f
            measure(0, View.MeasureSpec.makeMeasureSpec(0, 0))
            pivotY = measuredHeight / 2f
        }
        mTextView1 = view.findViewById<AppCompatTextView>(R.id.nbv9).apply {
            measure(View.MeasureSpec.makeMeasureSpec(0, 0), 0)
            pivotX = measuredWidth / 2f
            measure(0, View.MeasureSpec.makeMeasureSpec(0, 0))
            pivotY = measuredHeight / 2f
        }
        mTextView2 = view.findViewById<AppCompatTextView>(R.id.nbv10).apply {
            measure(View.MeasureSpec.makeMeasureSpec(0, 0), 0)
            pivotX = measuredWidth / 2f
            measure(0, View.MeasureSpec.makeMeasureSpec(0, 0))
            pivotY = measuredHeight / 2f
        }
        mTextView3 = view.findViewById<AppCompatTextView>(R.id.nbv11).apply {
            measure(View.MeasureSpec.makeMeasureSpec(0, 0), 0)
            pivotX = measuredWidth / 2f
            measure(0, View.MeasureSpec.makeMeasureSpec(0, 0))
            pivotY = measuredHeight / 2f
        }
        mHiddenView0 = view.findViewById(R.id.nbv4)
        mHiddenView1 = view.findViewById(R.id.nbv5)
        mHiddenView2 = view.findViewById(R.id.nbv6)
        mHiddenView3 = view.findViewById(R.id.nbv7)

        mTextViewList = listOf(
            mTextView0, mTextView1, mTextView2, mTextView3
        )
        mHiddenViewList = listOf(
            mHiddenView0, mHiddenView1, mHiddenView2, mHiddenView3
        )


    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Returning true takes every touch away from the inflated children, so onTouchEvent alone
        // decides which tab was hit.
        return true
    }

    private fun setPositionWithoutAnim(toPos: Int, onEnd: (() -> Unit)? = null) {
        mFlagSetPositionWithoutAnim = true

        val selectorView = mSelectorView
        val selectorIcon = mSelectorIcon

        // Posting waits for layout, so selectorView.width is real here; before layout the margin
        // math would see 0.
        selectorView.post {
            // 更新位置信息
            val selectorViewWidth = selectorView.width * 1f
            val constraintLayout = findViewById<ConstraintLayout>(R.id.constraint_layout)
            val constraintSet = ConstraintSet()
            constraintSet.clone(constraintLayout)
            // Centres the selector in its column: half a column, plus whole columns, minus half
            // the selector. With 270 px columns, toPos 0 and a 100 px selector, the margin is 135
            // + 0 - 50 = 85 px.
            constraintSet.setMargin(
                selectorView.id,
                ConstraintSet.START,
                (mWidth / 2 + mWidth * toPos - selectorViewWidth / 2).toInt()
            )
            constraintSet.applyTo(constraintLayout)

            mPos = toPos

            // Removes the target tab's plain icon so only the selector icon shows in that column.
            mHiddenViewList[toPos].setImageResource(0)
            selectorView.apply {
                pivotX = width / 2f
                // A bottom-centre pivot makes the selector's zoom grow upward from its lower edge.
                pivotY = height * 1f
                visibility = View.VISIBLE
            }

            selectorIcon.setImageResource(getImageRes(toPos, true))
            selectorIcon.visibility = View.VISIBLE

            // Zero-duration animators jump the selector straight to its raised, 1.25-scale resting
            // state; the listener then styles the label.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                getZoomAnim2(selectorView, "scaleX", duration = 0),
                getZoomAnim2(selectorView, "scaleY", duration = 0),
                getUpAnim(0)
            )
            animatorSet.addListener(setPositionWithoutAnimListener(toPos, onEnd))
            animatorSet.start()

        }
    }

    private fun setPositionWithAnim(toPos: Int) {
        mFlagSetPositionWithoutAnim = false
        val start = mTextViewList[mPos]
        val end = mTextViewList[toPos]
        val selectorView = mSelectorView
        val animatorSet = AnimatorSet()
        // With AnimatorSet.Builder, after() animators play first, then play/with, then before().
        // Phase one shrinks the selector from 1.25 to 0.8, shrinks the old label from 1.2 to 1 and
        // lowers the selector. Phase two slides the selector and sweeps the target clock. Phase
        // three regrows the selector, enlarges the new label, fades in the icon and raises the
        // selector.
        animatorSet.play(getMoveAnim(mPos, toPos))
            .with(getHideAnim(mHiddenViewList[toPos]))
            .before(getZoomAnim2(selectorView, "scaleX"))
            .before(getZoomAnim2(selectorView, "scaleY"))
            .before(getZoomAnim2(end, "scaleX", 1f, getTextViewScaleBiggerSize()))
            .before(
                getZoomAnim2(end, "scaleY", 1f, getTextViewScaleBiggerSize()).apply {
                    // Turns the new label green the moment its growth begins.
                    setOnListener(this, positionAnimStartAction(end))
                }
            )
            .before(ObjectAnimator.ofFloat(mSelectorIcon, "alpha", 0f, 1f).setDuration(200))
            .before(getUpAnim())
            .after(getZoomAnim1(selectorView, "scaleX"))
            .after(getZoomAnim1(selectorView, "scaleY"))
            .after(getZoomAnim1(start, "scaleX", getTextViewScaleBiggerSize(), getTextViewScaleSmallerSize()))
            .after(
                getZoomAnim1(
                    start,
                    "scaleY",
                    getTextViewScaleBiggerSize(),
                    getTextViewScaleSmallerSize()
                ).apply {
                    // This hook fires at the end of phase one, so mOnClickListener hears the new
                    // index before the slide starts.
                    setOnListener(this, onEnd = positionAnimEndAction(end))
                }
            )
            .after(getDownAnim())

        // mPos changes only on a normal end; on cancel the flag clears but mPos keeps the old
        // index.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator?) {
                mFlagAnim = false
                mPos = toPos
            }

            override fun onAnimationCancel(p0: Animator?) {
                mFlagAnim = false
            }

            override fun onAnimationStart(p0: Animator?) {
                mFlagAnim = true
            }

            override fun onAnimationRepeat(p0: Animator?) {
            }
        })

        animatorSet.start()
    }

    private fun setOnListener(animator: Animator, onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        animator.addListener(onListenerAdapter(onStart, onEnd))
    }


    private fun onClick(toPos: Int) {
        // A tap during any running set is discarded, not queued.
        if (mFlagAnim) return
        if (mPos == toPos) {
            onClickSelected()
            return
        }
        mCallback?.invoke(toPos)
        setPositionWithAnim(toPos)
    }

    private fun onClickSelected() {
        val animatorSet = AnimatorSet()
        // Selector zoom and lift play together; the 50 ms zoom replays the overshoot from 1 to
        // 1.25, and the 125 ms lift replays the rise-and-settle.
        animatorSet.play(getZoomAnim2(mSelectorView, "scaleX", duration = 50))
            .with(getZoomAnim2(mSelectorView, "scaleY", duration = 50))
            .with(getUpAnim(125))
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                mFlagAnim = false
            }

            override fun onAnimationCancel(animation: Animator?) {
                mFlagAnim = false
            }

            override fun onAnimationStart(animation: Animator?) {
                mFlagAnim = true
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        animatorSet.start()
    }

    private fun getHideAnim(clockHiddenView: ClockHiddenView, duration: Long = 100): Animator {
        // Drives setAngle from 0 to 360 over the given duration, 100 ms by default; the listener
        // then clears the view's image.
        val objectAnimator = ValueAnimator.ofInt(0, 360).apply {
            setDuration(duration)
            addUpdateListener {
                clockHiddenView.setAngle(it.animatedValue as Int)
            }
        }
        objectAnimator.addListener(hideAnimListener(clockHiddenView))
        return objectAnimator
    }

    private fun getZoomAnim2(view: View, property: String, start: Float = 1f, end: Float = 1.25f, duration: Long = 200): Animator {
        return ObjectAnimator.ofFloat(view, property, start, end)
            .setDuration(duration)
            .apply {
                // OvershootInterpolator passes the end value and settles back, which gives the
                // bounce.
                interpolator = OvershootInterpolator()
            }
    }

    private fun getZoomAnim1(view: View, property: String, start: Float = 1.25f, end: Float = 0.8f, duration: Long = 200): Animator {
        return ObjectAnimator.ofFloat(view, property, start, end)
            .setDuration(duration)
    }

    private fun getMoveAnim(fromPos: Int, toPos: Int): Animator {
        // Offsets are measured from the tab-0 anchor. With 270 px columns, moving from tab 1 to
        // tab 3 animates translationX from 270 to 810.
        val start = mWidth * fromPos
        val end = mWidth * toPos
        return ObjectAnimator.ofFloat(mSelectorView, "translationX", start, end)
            .setDuration(200)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationEnd(p0: Animator?) {
                        // The icon is left at alpha 0 so the 200 ms alpha animator in phase three
                        // fades it in.
                        mSelectorIcon.apply {
                            alpha = 0f
                            setImageResource(getImageRes(toPos, true))
                            visibility = View.VISIBLE
                        }
                    }

                    override fun onAnimationStart(p0: Animator?) {
                        // At slide start the selector icon is cleared and the old tab gets its
                        // unselected icon back; moveAnimDelayAction is handed to delay with 100 to
                        // clear the target's icon.
                        mSelectorIcon.setImageResource(0)
                        mHiddenViewList[fromPos].setImageResource(getImageRes(fromPos, false))
                        delay(100) { moveAnimDelayAction(toPos) }
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }
                })
            }
    }

    private fun getUpAnim(duration: Long = 500): Animator {
        // Rises 22 px, then settles at 16 px up; getDownAnim starts from -16 so the two meet
        // without a jump.
        return ObjectAnimator.ofFloat(mSelectorView, "translationY", 0f, -22f, -16f)
            .setDuration(duration)
    }

    private fun getDownAnim(duration: Long = 200): Animator {
        return ObjectAnimator.ofFloat(mSelectorView, "translationY", -16f, 0f)
            .setDuration(duration)
            .apply {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator?) {
                        // mPos still holds the outgoing tab here, because it is replaced only when
                        // the whole set ends, so this resets the old label to scale 1 and grey.
                        mTextViewList[mPos].apply {
                            scaleX = 1f
                            scaleY = 1f
                            setTextColor(mColorGrey)
                        }
                    }

                    override fun onAnimationEnd(p0: Animator?) {
                    }

                    override fun onAnimationCancel(p0: Animator?) {
                    }

                    override fun onAnimationRepeat(p0: Animator?) {
                    }
                })
            }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event is consumed with no action.
        if (event == null) return true
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                mDownTime = System.currentTimeMillis()
                isLongClick = false
                mDownX = event.rawX
                mDownY = event.rawY

            }

            MotionEvent.ACTION_MOVE -> {
                mMoveTime = System.currentTimeMillis()
                // Only a move event can flag a long press, so a finger held still past 500 ms
                // still counts as a tap on up.
                if (mMoveTime - mDownTime > 500) {
                    isLongClick = true
                }
            }

            MotionEvent.ACTION_UP -> {
                if (!isLongClick) {
                    // rawX is in screen coordinates and is compared against quarter-screen bounds.
                    // With 270 px columns, x = 600 lies in (540, 810] and selects tab 2; x beyond
                    // four columns selects nothing.
                    if (mDownX <= mWidth) {
                        onClick(0)
                    } else if (mDownX > mWidth && mDownX <= mWidth * 2) {
                        onClick(1)
                    } else if (mDownX > mWidth * 2 && mDownX <= mWidth * 3) {
                        onClick(2)
                    } else if (mDownX > mWidth * 3 && mDownX <= mWidth * 4) {
                        onClick(3)
                    }
                }
            }
        }
        return true
    }

    /**
     * Picks the selected or unselected icon for a column. Any other index yields 0, which
     * ImageView.setImageResource treats as no drawable; the class also passes 0 directly to clear
     * icons.
     */
    private fun getImageRes(pos: Int, isSelected: Boolean): Int {
        return if (isSelected) {
            when (pos) {
                0 -> R.mipmap.ic_174
                1 -> R.mipmap.ic_176
                2 -> R.mipmap.ic_178
                3 -> R.mipmap.ic_180
                else -> 0
            }
        } else {
            when (pos) {
                0 -> R.mipmap.ic_175
                1 -> R.mipmap.ic_177
                2 -> R.mipmap.ic_179
                3 -> R.mipmap.ic_181
                else -> 0
            }
        }
    }

    /**
     * Shared by the zoom animators and the no-animation listener, so both leave a selected label
     * at the same scale.
     */
    private fun getTextViewScaleBiggerSize(): Float {
        return 1.2f
    }

    private fun getTextViewScaleSmallerSize(): Float {
        return 1f
    }

    // Highlights the tab that was selected without animation once the selector is in place
    private fun setPositionWithoutAnimListener(toPos: Int, onEnd: (() -> Unit)?): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator?) {
                mTextViewList[toPos].apply {
                    scaleX = getTextViewScaleBiggerSize()
                    scaleY = getTextViewScaleBiggerSize()
                    setTextColor(mColorGreen)
                }
                // Runs after the label is styled; init passes no callback.
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        }
    }

    private fun positionAnimStartAction(end: AppCompatTextView): () -> Unit {
        return { end.setTextColor(mColorGreen) }
    }

    private fun positionAnimEndAction(end: AppCompatTextView): () -> Unit {
        // indexOf returns toPos because the list holds each label once, in column order.
        return { mOnClickListener?.invoke(mTextViewList.indexOf(end)) }
    }

    private fun onListenerAdapter(onStart: (() -> Unit)?, onEnd: (() -> Unit)?): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                onStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animator?) {
                onEnd?.invoke()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        }
    }

    /**
     * Clearing the image when the sweep ends leaves the target column showing only the selector.
     */
    private fun hideAnimListener(clockHiddenView: ClockHiddenView): Animator.AnimatorListener {
        return object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                clockHiddenView.setImageResource(0)
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }
        }
    }

    /**
     * Clears the same image as the hide animation's end, but 100 ms into the slide.
     */
    private fun moveAnimDelayAction(toPos: Int) {
        mHiddenViewList[toPos].setImageResource(0)
    }

}

/**
 * Called lazily from the field initialisers, so the colour is resolved only on first use of the
 * field.
 */
private fun createColorGrey(context: Context) = ContextCompat.getColor(context, R.color.color_666666)

private fun createColorGreen(context: Context) = ContextCompat.getColor(context, R.color.color_02AA48)
