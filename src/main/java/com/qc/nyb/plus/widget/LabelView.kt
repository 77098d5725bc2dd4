/*
 * Two-tab switcher: the constructor inflates a layout, wires one view per tab to onLeftClick or
 * onRightClick, and shifts a view up by the bars' height. Each click method shows one view and
 * hides another per tab, recolours both labels, sets the elevation of ly24v8 and then passes 0 or
 * 1 to mOnClickListener. Measurement pins the height to a dimension resource.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.actionBarHeight
import com.qc.support.ext.statusBarHeight

/**
 * 标签切换
 */
class LabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read lazily, on the first onMeasure.
     */
    private val mHeight: Int by lazy {
        context.resources.getDimensionPixelOffset(R.dimen.x48)
    }

    private var mView: View? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_layout024, this, true)
        mView = view

        view.findViewById<View>(R.id.ly24v2)?.setOnClickListener {
            onLeftClick()
        }

        view.findViewById<View>(R.id.ly24v5)?.setOnClickListener {
            onRightClick()
        }

        // 向上偏移状态栏与标题栏的高度
        val statusBarHeight = context.statusBarHeight
        val actionBarHeight = context.actionBarHeight
        // This gives a negative top margin; e.g. bar heights of 24 and 56 give -80.
        val movePx = (statusBarHeight + actionBarHeight).toInt() * -1
        view.findViewById<View>(R.id.ly24v1)?.let {
            (it.layoutParams as? MarginLayoutParams)?.setMargins(0, movePx, 0, 0)
        }
    }

    /**
     * Gets 0 from onLeftClick and 1 from onRightClick, after the views are updated; direct calls
     * to those methods fire it too.
     */
    var mOnClickListener: ((Int) -> Unit)? = null

    /**
     * 左键
     */
    fun onLeftClick() {
        val context = context
        val view = mView
        view?.findViewById<View>(R.id.ly24v5)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.ly24v6)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.ly24v7)?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))

        // Hides ly24v2, the view whose click triggered this, and shows ly24v5, so only the other
        // tab's trigger stays visible.
        view?.findViewById<View>(R.id.ly24v2)?.visibility = View.GONE
        view?.findViewById<View>(R.id.ly24v3)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.ly24v4)?.setTextColor(ContextCompat.getColor(context, R.color.color_40D5CD))

        view?.findViewById<View>(R.id.ly24v8)?.elevation = 1F

        mOnClickListener?.invoke(0)
    }

    /**
     * 右键
     */
    fun onRightClick() {
        val context = context
        val view = mView

        view?.findViewById<View>(R.id.ly24v2)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.ly24v3)?.visibility = View.GONE
        view?.findViewById<AppCompatTextView>(R.id.ly24v4)?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))

        // Mirrors onLeftClick: ly24v5 is hidden, ly24v2 is shown, and ly24v8 goes back to
        // elevation 0.
        view?.findViewById<View>(R.id.ly24v5)?.visibility = View.GONE
        view?.findViewById<View>(R.id.ly24v6)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.ly24v7)?.setTextColor(ContextCompat.getColor(context, R.color.color_40D5CD))

        view?.findViewById<View>(R.id.ly24v8)?.elevation = 0F

        mOnClickListener?.invoke(1)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // super still measures the children; the result is then replaced by the spec's width in
        // any mode and the fixed mHeight, ignoring heightMeasureSpec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mHeight)
    }
}
