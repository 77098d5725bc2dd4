/*
 * Edit text that reads start, top and end drawables, an underline flag and a cleanable flag from
 * attributes. It can draw a colored underline as its bottom drawable and a clear icon in the end
 * slot. Focus and text-change callbacks show the clear icon only while the field is focused and
 * not empty, and a tap on it empties the text. The view installs itself as its own touch and focus
 * listener, so listeners set from outside are stored and called from its handlers instead of
 * replacing it.
 */
package com.qc.support.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

import com.qc.support.ext.delay
import com.qcloud.qclib.R

import java.util.concurrent.TimeUnit

open class BasicEditText : AppCompatEditText, View.OnTouchListener,
    View.OnFocusChangeListener, TextWatcher {

    private var mAttrDrawableStart: Drawable? = null
    private var mAttrDrawableEnd: Drawable? = null
    private var mAttrDrawableTop: Drawable? = null
    private var mAttrDrawableBottom: Drawable? = null
    private var mAttrWithUnderline = false
    // 是否可以清除
    private var mAttrCleanable = true
    /**
     * Whether the end slot currently shows the clear icon; setDrawableEndVisible compares against
     * it to skip redrawing when nothing changed.
     */
    private var mAttrClearViewVisible = false

    private var mFocusChangeListener: OnFocusChangeListener? = null
    private var mTouchListener: OnTouchListener? = null
    /**
     * Extra focus listeners from addOnFocusChangeListener, called after the single stored one on
     * every focus change.
     */
    private var mFocusChangeListenerList = ArrayList<OnFocusChangeListener>()

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context, attributeSet: AttributeSet?
    ) : this(context, attributeSet, 0)

    constructor(
        context: Context, attributeSet: AttributeSet?, defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        // Attributes must be read before initView, which decides on the underline and the clear
        // icon from them and may replace the bottom and end drawables.
        initAttrs(attributeSet)
        initView()
        isFocusableInTouchMode = true
        // When cleanable, the end slot starts empty; the clear icon is added later through setDrawableEndVisible.
        setCompoundDrawables(mAttrDrawableStart, mAttrDrawableTop, if (mAttrCleanable) null else mAttrDrawableEnd, mAttrDrawableBottom)
        mFocusChangeListenerList = ArrayList()


    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.BasicEditText)
            try {
                mAttrDrawableStart =
                    array.getDrawable(R.styleable.BasicEditText_android_drawableStart)
                mAttrDrawableEnd =
                    array.getDrawable(R.styleable.BasicEditText_android_drawableEnd)
                mAttrDrawableTop =
                    array.getDrawable(R.styleable.BasicEditText_android_drawableTop)
                // The bottom drawable is not read from the array but taken from the drawables
                // already set on the view by the base constructor.
                mAttrDrawableBottom = compoundDrawables[3]
                mAttrWithUnderline =
                    array.getBoolean(R.styleable.BasicEditText_withUnderline, mAttrWithUnderline)
                mAttrCleanable =
                    array.getBoolean(R.styleable.BasicEditText_cleanable, mAttrCleanable)
            } finally {
                array.recycle()
            }
        }

        // setCompoundDrawables draws each drawable within its own bounds, so each one is sized
        // here to its minimum width and height.
        mAttrDrawableStart?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        mAttrDrawableTop?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        mAttrDrawableEnd?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
        mAttrDrawableBottom?.let {
            it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
        }
    }

    private fun initView() {
        if (mAttrWithUnderline) {
            // The underline is a solid rectangle in the normal color, 5,000 px wide and x2 high;
            // setSize makes that its minimum size, which the next apply turns into bounds.
            mAttrDrawableBottom = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, getNormalColor()))
                setSize(5_000, context.resources.getDimensionPixelOffset(R.dimen.x2))
            }.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            if (null != mAttrDrawableBottom) {
                setCompoundDrawables(
                    mAttrDrawableStart,
                    mAttrDrawableTop,
                    mAttrDrawableEnd,
                    mAttrDrawableBottom
                )
            }
        }

        if (mAttrCleanable) {
            // When cleanable, the end drawable read from attributes is replaced by the clear icon,
            // sized to its intrinsic width and height.
            mAttrDrawableEnd =
                ContextCompat.getDrawable(context, R.mipmap.base_ic_001)?.apply {
                    setBounds(0, 0, intrinsicWidth, intrinsicHeight)
                }
            compoundDrawablePadding = 0
            // super is called because this class's own setOnTouchListener only stores an outside
            // listener.
            super.setOnTouchListener(this)
            addTextChangedListener(this)
        }

        // As with touch, super keeps this view as the real focus listener while outside listeners
        // are only stored.
        super.setOnFocusChangeListener(this)
    }


    private fun setDrawableEndVisible(visible: Boolean) {
        // Returns early when not cleanable or when the state already matches, so a second call
        // with true leaves the drawables untouched.
        if (!mAttrCleanable) return
        if (mAttrClearViewVisible == visible) return
        mAttrClearViewVisible = visible
        setCompoundDrawables(
            mAttrDrawableStart,
            mAttrDrawableTop,
            if (visible) mAttrDrawableEnd else null,
            mAttrDrawableBottom
        )
    }

    @ColorRes
    protected open fun getActivatedColor(): Int{
        return R.color.black
    }

    @ColorRes
    protected open fun getNormalColor(): Int{
        return R.color.black
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // When not cleanable or not focused, the view's own onTouchEvent handles the event and its
        // result is returned.
        if (!mAttrCleanable) return super.onTouchEvent(event)
        if (!isFocused) return super.onTouchEvent(event)
        // The hit area is the icon's width inside the right padding, vertically centered on its
        // height: width 500, paddingRight 20, icon 40x40 and height 100 give x in (440, 500) and y
        // in (30, 70).
        if (event != null
            && mAttrDrawableEnd != null
            && event.x > width - paddingRight - mAttrDrawableEnd!!.intrinsicWidth
            && event.x < width
            && event.y > (height - mAttrDrawableEnd!!.intrinsicHeight) / 2
            && event.y < (height - mAttrDrawableEnd!!.intrinsicHeight) / 2 + mAttrDrawableEnd!!.intrinsicHeight
        ) {
            // Every event inside the area is consumed, but only the finger lift clears the text;
            // the empty text then hides the icon through afterTextChanged.
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
            }
            return true
        }
        // Outside the icon the outside touch listener sees the event but its result is ignored;
        // returning false lets the view handle the touch normally.
        mTouchListener?.onTouch(v, event)
        return false
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Recolors the underline for the focus state and reapplies the drawables. The end slot
        // keeps the clear icon only if it was showing, or the end drawable from attributes when
        // the field is not cleanable.
        if (null != mAttrDrawableBottom && mAttrDrawableBottom is GradientDrawable) {
            if (hasFocus) {
                (mAttrDrawableBottom as GradientDrawable).setColor(
                    ContextCompat.getColor(context, getActivatedColor())
                )
            } else {
                (mAttrDrawableBottom as GradientDrawable).setColor(
                    ContextCompat.getColor(context, getNormalColor())
                )
            }
            setCompoundDrawables(
                mAttrDrawableStart,
                mAttrDrawableTop,
                if (mAttrClearViewVisible || !mAttrCleanable) mAttrDrawableEnd else null,
                mAttrDrawableBottom
            )
        }

        setDrawableEndVisible(hasFocus && text.toString().isNotEmpty())
        mFocusChangeListener?.onFocusChange(v, hasFocus)

        if (hasFocus) {
            // Moves the cursor to the end of any text 50 ms after gaining focus rather than inside
            // the focus callback.
            delay(50, TimeUnit.MILLISECONDS) {
                text.toString().apply {
                    if (isNotEmpty()) {
                        setSelection(length)
                    }
                }
            }
        }

        mFocusChangeListenerList.forEach {
            it.onFocusChange(v, hasFocus)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        // Each edit shows or hides the clear icon; this listener is attached only when the field
        // is cleanable.
        setDrawableEndVisible(isFocused && text.toString().isNotEmpty())
    }

    //================================================================

    /**
     * 保存外部设置的监听，内部监听保持生效
     */
    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        mFocusChangeListener = l
    }

    override fun setOnTouchListener(l: OnTouchListener?) {
        mTouchListener = l
        // When cleanable, this view's own touch listener must stay attached, so the outside one is
        // only called from onTouch; otherwise it is attached directly and onTouch never runs.
        if (!mAttrCleanable) super.setOnTouchListener(l)
    }

    fun addOnFocusChangeListener(l: OnFocusChangeListener) {
        mFocusChangeListenerList.add(l)
    }

}
