/*
 * A white search bar whose inflated layout holds an edit field, a clear button and a search
 * button, with an optional hint from a styled attribute. Listeners set up in init send every show
 * or hide of the clear button through setDeleteViewVisibility, which also changes the field's
 * right padding. One callback, set by setOnSearchClickListener, gets the field's text on a search
 * action or button tap, and null after the clear button is tapped. Until a callback is set, these
 * events do nothing.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.qc.nyb.toc.R
import com.qc.support.ext.hideKeyboard
import com.qc.support.ext.valid

class SearchLayout1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * A non-null argument means search with that text; null means the field was cleared.
     */
    private var mOnSearchClickListener: ((String?) -> Unit)? = null
    private var mEditText:EditText? = null
    init {
        var hint = ""
        if(null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout1)
            try {
                // Only index 0 of the styleable is read, and an empty result keeps the layout's
                // own hint.
                hint = typedArray.getString(0).valid()
            }finally {
                typedArray.recycle()
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_search_layout1, this, true)
        val editText = view.findViewById<AppCompatEditText>(R.id.slv1).also {
            mEditText = it
        }
        val deleteView = view.findViewById<View>(R.id.slv2)
        val searchView = view.findViewById<View>(R.id.slv3)
        if(hint.isNotEmpty()){
            editText.hint = hint
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button needs focus as well as text, so text set from code on an
                // unfocused field leaves it hidden.
                setDeleteViewVisibility(deleteView, editText, editText.hasFocus() && s.toString().isNotEmpty())
            }
        })

        editText.onFocusChangeListener = OnFocusChangeListener { _, b ->
            if (b) {
                if (editText.text.toString().isNotEmpty()) {
                    setDeleteViewVisibility(deleteView, editText, true)
                } else {
                    setDeleteViewVisibility(deleteView, editText, false)
                }
            } else {
                setDeleteViewVisibility(deleteView, editText, false)
            }
        }

        //支持软键盘上的搜索风格
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                editText.hideKeyboard()
                mOnSearchClickListener?.invoke(editText.text.toString())
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs after the callback.
            false
        }

        deleteView.setOnClickListener {
            // Setting empty text fires afterTextChanged, which hides the clear button before the
            // listener receives null.
            editText.setText("")
            mOnSearchClickListener?.invoke(null)
        }
        searchView.setOnClickListener {
            mOnSearchClickListener?.invoke(editText.text.toString())
        }
        setBackgroundColor(Color.WHITE);
    }

    private fun setDeleteViewVisibility(clearView: View, editView: View, visible: Boolean) {
        if (visible) {
            // Padding changes only when the visibility actually changes, not on every keystroke.
            // The right padding is x32 while the button shows and x12 once it is gone.
            if (View.VISIBLE != clearView.visibility) {
                clearView.visibility = View.VISIBLE
                val pr = context.resources.getDimensionPixelOffset(R.dimen.x32)
                editView.setPadding(editView.paddingLeft, editView.paddingTop, pr, editView.paddingBottom)
            }
        } else {
            if (View.GONE != clearView.visibility) {
                clearView.visibility = View.GONE
                val pr = context.resources.getDimensionPixelOffset(R.dimen.x12)
                editView.setPadding(editView.paddingLeft, editView.paddingTop, pr, editView.paddingBottom)
            }
        }
    }

    fun setOnSearchClickListener(listener: ((String?) -> Unit)?) {
        mOnSearchClickListener = listener
    }

    /**
     * The new text passes through the TextWatcher, but the search callback is never invoked.
     */
    fun setText(text: String) {
        mEditText?.setText(text)
    }
}
