/*
 * Draws a vertical column of text tags, one per slot of getSingleHeight() pixels, and turns
 * touches into a selected index. dispatchTouchEvent maps the touch y to a slot and records it in
 * choose, which onDraw reads to paint that tag in white bold over a filled circle. It also tells
 * the listener about each new valid slot, and about the finger lifting. setTagList must run on the
 * main thread; it replaces tagList and requests layout, and onMeasure then sizes the height to the
 * slot count plus the bottom gap.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R

/**
 * 侧边索引栏
 */
class SideBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val colorBlue: Int by lazy {
        ContextCompat.getColor(context.applicationContext, R.color.color_02A973)
    }
    /**
     * 未选择的画笔
     */
    private val textUnselectedPaint: Paint by lazy {
        Paint().apply {
            color = colorBlue
            typeface = Typeface.DEFAULT
            isAntiAlias = true
            textSize = 32f
        }
    }
    /**
     * 选择后的画笔
     */
    private val textSelectedPaint: Paint by lazy {
        Paint().apply {
            color = Color.WHITE
            typeface = Typeface.DEFAULT
            isAntiAlias = true
            textSize = 32f
            isFakeBoldText = true
        }
    }
    /**
     * 背景圈画笔
     */
    private val circlePaint: Paint by lazy {
        Paint().apply {
            color = colorBlue
            isAntiAlias = true
            style = Paint.Style.FILL
        }
    }
    private var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null

    //底部占比  用于计算的时候留出一些空隙
    private val paddingBottom: Float = 25f
    //实际高度
    private val realHeight: Float get() = height.toFloat() - paddingBottom
    private val tagList: ArrayList<String> = arrayListOf()
    /**
     * Index of the highlighted tag; -1 means none, which is the state after ACTION_UP.
     */
    private var choose: Int = -1

    /**
     * 刷新整个View中内容
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no tags there is nothing to draw and no slot height to lay out.
        if (tagList.isEmpty()) return
        val x = width * 1 / 2f
        val singleHeight = getSingleHeight()
        repeat(tagList.size) { index ->
            val selected = index == choose
            val content = tagList[index]
            val tagOffsetX =
                (if (selected) textSelectedPaint.measureText(content)
                else textUnselectedPaint.measureText(content)) / 2
            val offsetX = x - tagOffsetX
            // Baselines sit at the bottom of each slot, so tag 0 is drawn at y = singleHeight and
            // tag 2 at 3 × singleHeight.
            val offsetY = singleHeight * (index + 1)
            if (selected) {
                // The colour is set again on every selected draw before the circle is painted.
                circlePaint.color = colorBlue
                canvas.drawCircle(
                    x,
                    offsetY - tagOffsetX,
                    singleHeight / 2f,
                    circlePaint
                )
                //绘制字母
                canvas.drawText(content, offsetX, offsetY, textSelectedPaint)
            } else {
                //绘制字母
                canvas.drawText(content, offsetX, offsetY, textUnselectedPaint)
            }
        }
    }

    /**
     * 处理触摸，切换选中的标签
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // An empty list leaves events to View's default handling instead of consuming them.
        if (tagList.isEmpty()) return super.dispatchTouchEvent(event)
        val action = event.action
        val y = event.y
        val oldChoose = choose
        val listener = onTouchingLetterChangedListener
        // Slot index from the touch position. With realHeight 500, 10 tags and y = 120, 120 / 500
        // × 10 = 2.4, which becomes index 2. toInt() truncates toward zero, so a y slightly above
        // the top (for example -0.4 slots) still gives 0.
        val c = (y / realHeight * tagList.size).toInt()
        when (action) {
            MotionEvent.ACTION_UP -> {
                choose = -1 //用于重绘
                invalidate()
                listener?.noTouchLetter()
            }
            else -> {
                // The listener fires and the view redraws only when the slot changes, so dragging
                // within one tag does not repeat the callback.
                if (oldChoose != c && c >= 0 && c < tagList.size) { //说明是在范围内发生了滑动 模拟点击
                    listener?.onTouchingLetterChanged(tagList[c])
                    choose = c
                    invalidate() //因为是改变了颜色选中  所以需要重新绘制
                }
            }
        }
        // Returning true consumes the whole gesture, so later move and up events keep arriving
        // here.
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height is slots plus the bottom gap, for example 26 × 40 + 25 = 1065 px. Because
        // realHeight subtracts the same gap, the touch mapping spans exactly the tag slots. The
        // width is the spec size whatever the spec mode.
        val h = getSingleHeight() * tagList.size + paddingBottom
        setMeasuredDimension(View.MeasureSpec.getSize(widthMeasureSpec), h.toInt())
    }

    /**
     * 设置点击监听事件
     */
    fun setOnTouchingLetterChangedListener(
        onTouchingLetterChangedListener: OnTouchingLetterChangedListener?
    ) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener
    }

    /**
     * 设置索引列表
     */
    fun setTagList(tagList: List<String>) {
        // Throws when called off the main thread, because the list is shared with onDraw and touch
        // handling.
        if (Looper.getMainLooper() != Looper.myLooper()) throw RuntimeException("请在主线程中调用")
        this.tagList.clear()
        this.tagList.addAll(tagList)
        requestLayout()
    }

    /**
     * 获取单个item的高度
     */
    fun getSingleHeight(): Float {
        // Read from resources on each call; onDraw, onMeasure and the touch mapping all depend on
        // it.
        return context.resources.getDimension(R.dimen.x15)
    }

    /**
     * noTouchLetter is called on ACTION_UP. onTouchingLetterChanged is called only when the
     * touched slot changes to an index inside the list.
     */
    interface OnTouchingLetterChangedListener {
        /**
         * 不触摸
         */
        fun noTouchLetter()

        /**
         * 触摸点变化时回调所在位置的标签
         */
        fun onTouchingLetterChanged(tag: String)
    }
}
