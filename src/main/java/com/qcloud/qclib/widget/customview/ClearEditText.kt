/*
 * Shows a clear icon in the end compound-drawable slot only while the view has focus and holds
 * text, and empties the text when a touch ends over that slot. The icon is refreshed after every
 * text change, on each focus change and once at construction. The touch handler reads the slot
 * back instead of keeping a flag, so it reacts only while the icon is actually shown.
 */
package com.qcloud.qclib.widget.customview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * Edit text with a clear icon at its end while it is focused and not empty; tapping the icon
 * empties the text.
 */
class ClearEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Bounds are set here because setCompoundDrawablesRelative draws with the drawable's own
     * bounds, and the touch check below measures the hit area from them.
     */
    private val mClearDrawable: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                refreshClearIcon()
            }
        })
        refreshClearIcon()
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        refreshClearIcon()
    }

    private fun refreshClearIcon() {
        val visible = isFocused && !text.isNullOrEmpty()
        // Start, top and bottom drawables set elsewhere are passed back unchanged; only the end
        // slot (index 2) is replaced.
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (visible) mClearDrawable else null, d[3])
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        // The hit area runs from the icon's left edge to the right edge; for example, a width of
        // 500, a right padding of 20 and an icon width of 48 give x >= 432.
        if (icon != null && event.x >= width - paddingRight - icon.bounds.width()) {
            if (event.action == MotionEvent.ACTION_UP) {
                setText("")
            }
            // Down and move events over the icon are consumed too, so the gesture stays with this
            // view; the text is cleared only on ACTION_UP.
            return true
        }
        return super.onTouchEvent(event)
    }
}
