/*
 * An EditText with three optional extras: a clear icon at the end, an underline that changes color
 * with focus, and a drop-down list of text options. The init block reads the layout attributes
 * first, then builds the underline and clear icon. It then registers the view as its own focus
 * listener, and as its own touch listener only when cleanable. Focus changes recolor the
 * underline, show or hide the clear icon, forward to the caller's focus listener, open the options
 * (or request them when there are none) and move the cursor to the end. Listeners the caller sets
 * are stored and called from these handlers rather than replacing them, and mAttrClearViewVisible
 * tracks whether the icon is currently drawn.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.delay
import com.qc.support.widget.OptEditText
import java.util.concurrent.TimeUnit

class ThemeOptEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : OptEditText(context, attrs, defStyleAttr), View.OnTouchListener, View.OnFocusChangeListener {
    private var mAttrDrawableStart: Drawable? = null
    private var mAttrDrawableTop: Drawable? = null
    private var mAttrDrawableEnd: Drawable? = null
    private var mAttrDrawableBottom: Drawable? = null
    /**
     * When true, initView replaces any end drawable from the attributes with the clear icon, so
     * the attribute's end drawable is never shown.
     */
    private var mAttrCleanable: Boolean = true
    /**
     * When true, initView replaces the bottom drawable with a generated GradientDrawable that
     * onFocusChange recolors.
     */
    private var mAttrWithUnderline: Boolean = false

    // 清除drawable是否显示
    private var mAttrClearViewVisible: Boolean = false

    /**
     * Caller's touch listener; while cleanable it is called only from onTouch, for touches that
     * miss the clear icon while the field is focused.
     */
    private var mTouchListener: OnTouchListener? = null
    /**
     * Caller's focus listener, called at the end of onFocusChange after the view's own updates.
     */
    private var mFocusChangeListener: OnFocusChangeListener? = null
    private var mOnTextChangeListener: ((txt: CharSequence?, start: Int, before: Int, count: Int) -> Unit)? = null
    /**
     * Popup positions index into this list, because the adapter is built from it entry for entry,
     * with nulls shown as empty strings.
     */
    private var mOptList: List<String?> = emptyList()
    private var mOnOptListEmptyListener: (() -> Unit)? = null

    // The options drop down under the field; picking one puts its text in the field.
    private val mOptPopup: ListPopupWindow by lazy {
        ListPopupWindow(context).apply {
            anchorView = this@ThemeOptEditText
            // A null entry, or a position outside the list, puts empty text in the field.
            setOnItemClickListener { _, _, position, _ ->
                setText(mOptList.getOrNull(position).orEmpty())
                dismiss()
            }
        }
    }

    /**
     * initAttrs must run before initView, because initView overwrites the end and bottom drawables
     * that initAttrs reads.
     */
    init {
        initAttrs(attrs)
        initView()
        isFocusableInTouchMode = true
        // When cleanable, the end drawable is passed as null so the clear icon starts hidden;
        // setDrawableEndVisible shows it once the field is focused and has text.
        setCompoundDrawables(mAttrDrawableStart, mAttrDrawableTop, if (mAttrCleanable) null else mAttrDrawableEnd, mAttrDrawableBottom)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (null != attrs) {
            // Indices are positional within BasicEditText: 0 top, 1 start, 2 end, 3 cleanable, 4
            // underline.
            val a = this.context.obtainStyledAttributes(attrs, com.qcloud.qclib.R.styleable.BasicEditText)
            try {
                mAttrDrawableStart = a.getDrawable(1)
                mAttrDrawableEnd = a.getDrawable(2)
                mAttrDrawableTop = a.getDrawable(0)
                // The bottom drawable is taken from the TextView's current compound drawables
                // (left, top, right, bottom order), not from this styleable.
                mAttrDrawableBottom = compoundDrawables[3]
                mAttrWithUnderline = a.getBoolean(4, mAttrWithUnderline)
                mAttrCleanable = a.getBoolean(3, mAttrCleanable)
            } finally {
                // Recycled in finally so the typed array is released even if a read throws.
                a.recycle()
            }
        }

        // setCompoundDrawables draws with each drawable's existing bounds, so each one is given
        // its minimum size here.
        mAttrDrawableStart?.setBounds(0, 0, mAttrDrawableStart!!.minimumWidth, mAttrDrawableStart!!.minimumHeight)
        mAttrDrawableTop?.setBounds(0, 0, mAttrDrawableTop!!.minimumWidth, mAttrDrawableTop!!.minimumHeight)
        mAttrDrawableEnd?.setBounds(0, 0, mAttrDrawableEnd!!.minimumWidth, mAttrDrawableEnd!!.minimumHeight)
    }

    private fun initView() {
        val ctx = this.context
        // 底部灰色分割线
        if (mAttrWithUnderline) {
            // The underline is a 5000-pixel-wide strip, x1 dimension tall, in the unfocused color.
            val drawable = GradientDrawable()
            drawable.setColor(ContextCompat.getColor(ctx, getNormalColor()))
            drawable.setSize(5000, ctx.resources.getDimensionPixelOffset(R.dimen.x1))
            mAttrDrawableBottom = drawable
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            if (null != mAttrDrawableBottom) {
                setCompoundDrawables(mAttrDrawableStart, mAttrDrawableTop, mAttrDrawableEnd, mAttrDrawableBottom)
            }
        }
        if (mAttrCleanable) {
            // The clear icon takes its intrinsic size and replaces the end drawable from the
            // attributes.
            val a: Drawable? = ContextCompat.getDrawable(ctx, R.mipmap.base_ic_001)
            a?.setBounds(0, 0, a.intrinsicWidth, a.intrinsicHeight)
            mAttrDrawableEnd = a
            this.compoundDrawablePadding = 0
            // Calls super because this class's setOnTouchListener only stores the caller's
            // listener when cleanable.
            super.setOnTouchListener(this)
        }
        // Calls super so the view itself receives focus changes; the overridden setter only stores
        // the caller's listener.
        super.setOnFocusChangeListener(this)
    }

    /**
     * Underline color while focused.
     */
    private fun getActivatedColor() = R.color.color_02A973

    /**
     * Underline color while unfocused.
     */
    private fun getNormalColor() = R.color.color_EEEEEE

    /*=========================================================================================*/
    /*--after/before text changed--*/
    override fun afterTextChanged(s: Editable?) {
        // The clear icon shows only while the field is focused and non-empty, so deleting the last
        // character hides it.
        setDrawableEndVisible((isFocused && text.toString().isNotEmpty()))
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        mOnTextChangeListener?.invoke(s.toString(), start, before, count)
    }

    fun setOnTextChangeListener(block: ((txt: CharSequence?, start: Int, before: Int, count: Int) -> Unit)?) {
        this.mOnTextChangeListener = block
    }

    /**
     * Replaces the options and rebuilds the adapter. The popup is shown only if the field is
     * focused and the list is non-empty.
     */
    fun refreshOptList(list: List<String?>) {
        mOptList = list
        mOptPopup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, list.map { it.orEmpty() }))
        if (isFocused && list.isNotEmpty()) mOptPopup.show()
    }

    fun setOnOptListEmptyListener(listener: (() -> Unit)?) {
        mOnOptListEmptyListener = listener
    }

    /** Shows the options, or asks for them through the empty-list listener when there are none. */
    private fun showOptList() {
        // A listener that calls refreshOptList with a non-empty list gets the popup shown, as long
        // as the field still has focus.
        if (mOptList.isEmpty()) mOnOptListEmptyListener?.invoke() else mOptPopup.show()
    }

    /*=========================================================================================*/
    /*--on focus change--*/

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        //动态设置底部分割线
        if (null != mAttrDrawableBottom && mAttrDrawableBottom is GradientDrawable) {
            val tmp = mAttrDrawableBottom as GradientDrawable?
            if (hasFocus) {
                tmp?.setColor(ContextCompat.getColor(context, getActivatedColor()))
            } else {
                tmp?.setColor(ContextCompat.getColor(context, getNormalColor()))
            }
            setCompoundDrawables(mAttrDrawableStart, mAttrDrawableTop, if (mAttrClearViewVisible || !mAttrCleanable) mAttrDrawableEnd else null, mAttrDrawableBottom)
        }
        // Updates the clear icon for the new focus state, e.g. hidden as soon as focus leaves.
        setDrawableEndVisible((hasFocus && text.toString().isNotEmpty()))
        mFocusChangeListener?.onFocusChange(v, hasFocus)
        if (hasFocus) {
            showOptList()
            // After 50 ms the cursor moves to the end of the current text; an empty field is left
            // alone.
            delay(50, TimeUnit.MILLISECONDS) {
                val txt = text.toString()
                val length = txt.length
                if (length > 0) {
                    setSelection(length)
                }
            }
        }
    }

    override fun setOnFocusChangeListener(l: OnFocusChangeListener?) {
        this.mFocusChangeListener = l
    }

    /**
     * No-op when not cleanable or when the state is unchanged, so typing does not reset the
     * drawables on every keystroke.
     */
    private fun setDrawableEndVisible(v: Boolean) {
        if (!mAttrCleanable) {
            return
        }
        if (mAttrClearViewVisible == v) {
            return
        }
        mAttrClearViewVisible = v
        setCompoundDrawables(mAttrDrawableStart, mAttrDrawableTop, if (mAttrClearViewVisible) mAttrDrawableEnd else null, mAttrDrawableBottom)
    }

    /*=========================================================================================*/
    /*--touch listener--*/

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Without the clear feature, or without focus, the base touch handling decides, and the
        // caller's listener is not called here.
        if (!mAttrCleanable || !isFocused) {
            return super.onTouchEvent(event)
        }
        // The hit box runs from the icon's left edge to the right edge of the view, and spans the
        // icon's height centered vertically. E.g. width 600, paddingRight 20, icon 40×40, height
        // 100 gives x in (540, 600) and y in (30, 70).
        if (null != event && mAttrDrawableEnd != null
                && event.x > width - paddingRight - mAttrDrawableEnd!!.intrinsicWidth && event.x < width
                && event.y > (height - mAttrDrawableEnd!!.intrinsicHeight) / 2
                && event.y < (height - mAttrDrawableEnd!!.intrinsicHeight) / 2 + mAttrDrawableEnd!!.intrinsicHeight) {
            // Only ACTION_UP clears the text, but every event inside the box is consumed, so down
            // and move never reach the field.
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
            }
            return true
        }
        // The caller's result is ignored; returning false lets the EditText handle the touch
        // normally.
        mTouchListener?.onTouch(v, event)
        return false
    }


    override fun setOnTouchListener(l: OnTouchListener?) {
        // The caller's listener is stored; when cleanable, this view stays the registered
        // listener, otherwise the caller's listener is registered directly.
        this.mTouchListener = l
        if (!mAttrCleanable) super.setOnTouchListener(l)
    }
}
