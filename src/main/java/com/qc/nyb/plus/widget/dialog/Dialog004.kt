/*
 * Shows a full-screen dimmed dialog with a menu panel placed beside an anchor view, then grows the
 * panel's height from zero over 180 ms. Tapping the outer view dismisses the dialog, and each of
 * the four action items dismisses it before invoking its optional callback. setOwn greys out and
 * disables three items when its flag is false. It runs during inflation with the constructor flag
 * and can run again later, because it finds views through the stored root.
 */
package com.qc.nyb.plus.widget.dialog

import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog
import com.qcloud.qclib.utils.ScreenUtil

/** 在锚点视图旁展开的操作菜单弹窗 */
class Dialog004(context: Context, private val mFlag: Boolean = true) : BasicDialog(context) {

    private var mView: View? = null
    /**
     * Lazily resolved pixel sizes, used only by the placement and growth math in show.
     */
    private val mAnchorViewWidth by lazy { context.resources.getDimensionPixelOffset(R.dimen.x40) }
    private val mAnchorViewHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.x32) }
    private val mAnchorViewMarginBottom by lazy { context.resources.getDimensionPixelOffset(R.dimen.x10) }
    private val mScreenWidth by lazy { ScreenUtil.getScreenWidth(context) }
    private val mScreenHeight by lazy { ScreenUtil.getScreenHeight(context) }
    private val mViewWidth by lazy { context.resources.getDimensionPixelOffset(R.dimen.x124) }
    private val mViewHeight by lazy { context.resources.getDimensionPixelOffset(R.dimen.x144) }

    var mOnEditClickListener: (() -> Unit)? = null
    var mOnFilesClickListener: (() -> Unit)? = null
    var mOnDistributeClickListener: (() -> Unit)? = null
    var mOnUnbindClickListener: (() -> Unit)? = null

    var mPosition: Int? = null

    override fun initView(): View {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        return initUi()
    }

    private fun initUi(): View {
        val context = context
        val v = LayoutInflater.from(context).inflate(R.layout.app_layout028, null)
        this.mView = v
        v.findViewById<View>(R.id.ly28v1)?.setOnClickListener { dismiss() }
        // An empty listener makes the panel consume its own taps.
        v.findViewById<View>(R.id.ly28v2)?.setOnClickListener { }
        v.findViewById<View>(R.id.ly28v3)?.setOnClickListener { dismiss(); mOnEditClickListener?.invoke() }
        v.findViewById<View>(R.id.ly28v4)?.setOnClickListener { dismiss(); mOnFilesClickListener?.invoke() }
        v.findViewById<View>(R.id.ly28v5)?.setOnClickListener { dismiss(); mOnUnbindClickListener?.invoke() }
        v.findViewById<View>(R.id.ly28v6)?.setOnClickListener { dismiss(); mOnDistributeClickListener?.invoke() }
        setOwn(mFlag)
        return v
    }

    /**
     * The window covers the whole screen, so the panel's margins line up with window coordinates
     * taken from the anchor.
     */
    override fun setLayoutParams() {
        window?.attributes?.apply {
            width = mScreenWidth
            height = mScreenHeight
            alpha = 1f
            dimAmount = 0.6f
            window?.setAttributes(this)
        }
    }

    /**
     * Only ly28v3, ly28v5 and ly28v6 are toggled, and ly28v4 stays enabled either way. Disabled
     * items ignore taps, so their callbacks cannot fire. Before initUi has stored mView, this does
     * nothing.
     */
    fun setOwn(flag: Boolean) {
        val context = context
        val textDrakColor = ContextCompat.getColor(context, R.color.color_333333)
        val textLightColor = ContextCompat.getColor(context, R.color.color_999999)
        mView?.findViewById<AppCompatTextView>(R.id.ly28v3)?.apply {
            setTextColor(if (flag) textDrakColor else textLightColor)
            isEnabled = flag
        }
        mView?.findViewById<AppCompatTextView>(R.id.ly28v5)?.apply {
            setTextColor(if (flag) textDrakColor else textLightColor)
            isEnabled = flag
        }
        mView?.findViewById<AppCompatTextView>(R.id.ly28v6)?.apply {
            setTextColor(if (flag) textDrakColor else textLightColor)
            isEnabled = flag
        }
    }

    fun show(anchorView: View?) {
        val locations = intArrayOf(0, 0)
        // A null anchor leaves the location at (0, 0).
        anchorView?.getLocationInWindow(locations)
        val x = locations[0]
        val y = locations[1] - mAnchorViewHeight - mAnchorViewMarginBottom
        super.show()
        // Horizontal placement puts the panel's right edge at the anchor's centre if it fits to
        // the left. Otherwise it puts the left edge there, or flush left if neither fits. Example:
        // x=200, anchor width 40 and panel width 124 give a centre of 220, so the start margin is
        // 96.
        val startMargin = if (x + (mAnchorViewWidth / 2) >= mViewWidth) {
            x + (mAnchorViewWidth / 2) - mViewWidth
        } else if (x + (mAnchorViewWidth / 2) + mViewWidth <= mScreenWidth) {
            x + (mAnchorViewWidth / 2)
        } else {
            0
        }
        // The panel drops downward from the anchor's centre when it fits below, and otherwise ends
        // at that point.
        val isTop = y + (mAnchorViewHeight / 2) + mViewHeight <= mScreenHeight
        val topMargin = if (isTop) {
            y + (mAnchorViewHeight / 2)
        } else {
            y + (mAnchorViewHeight / 2) - mViewHeight
        }
        val botView = mView?.findViewById<View>(R.id.ly28v2)
        (botView?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(startMargin, topMargin, 0, 0)
        val tmpAnimator = ValueAnimator.ofFloat(0f, 1f)
        tmpAnimator.addUpdateListener {
            val value = it.animatedValue as Float
            botView?.layoutParams?.apply {
                // The final frame uses the exact height so truncation cannot leave it short.
                height = if (value < 1f) (value * mViewHeight).toInt() else mViewHeight
            }
            // Reassigning the params makes the view lay out again with the new height.
            botView?.layoutParams = botView?.layoutParams
            // When opening upward, the top margin starts one full height lower and rises, so the
            // bottom edge stays fixed. Example: at value 0.5 with height 144, the margin is
            // topMargin + 72.
            if (!isTop) {
                val newTopMargin = topMargin + (1 - value) * mViewHeight
                (botView?.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(startMargin, newTopMargin.toInt(), 0, 0)
            }
        }
        tmpAnimator.duration = 180L
        tmpAnimator.start()
    }

}
