/*
 * A search bar drawn as a pill split in two: the edit field's background rounds its left corners,
 * and the search button's background rounds its right corners and darkens while pressed. The clear
 * button follows text and focus through setDeleteViewVisibility, which changes the field's right
 * padding as the button shows or hides. One callback, set by setOnSearchClickListener, gets the
 * text on a search action or button tap and null after the clear button is tapped. clear() empties
 * the field without calling it.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.StateSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.ext.hideKeyboard
import com.qc.support.ext.valid

class SearchLayout2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var mOnSearchClickListener: ((String?) -> Unit)? = null
    private var mEditText:AppCompatEditText? = null
    init {

        var hint = ""
        if(null != attrs){
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchLayout2)
            try {
                hint = typedArray.getString(0).valid()
            }finally {
                typedArray.recycle()
            }
        }
        val view = LayoutInflater.from(context).inflate(R.layout.app_widget_search_layout2, this, true)
        val editText = view.findViewById<AppCompatEditText>(R.id.slv1).also {
            mEditText = it
        }
        val deleteView = view.findViewById<View>(R.id.slv2)


        val radius = context.resources.getDimension(R.dimen.x20)
        val checkColor = ContextCompat.getColor(context, R.color.color_F0F0F0)
        val uncheckColor = ContextCompat.getColor(context, R.color.color_E5E5E5)
        val pressColor = ContextCompat.getColor(context, R.color.color_CCCCCC)
        val textColor = ContextCompat.getColor(context, R.color.color_222222)
        val drawable = GradientDrawable()
        drawable.setColor(checkColor)
        // cornerRadii takes x/y pairs for top-left, top-right, bottom-right and bottom-left, so
        // only the left corners are rounded here. The search button below uses the mirror pattern.
        drawable.cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        editText.background = drawable
        if(hint.isNotEmpty()){
            editText.hint = hint
        }

        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Unlike the focus listener, this check ignores focus, so text set from code shows
                // the clear button even on an unfocused field. Losing focus hides it again.
                setDeleteViewVisibility(deleteView, editText, s.toString().isNotEmpty())
            }
        })

        // Gaining focus shows the clear button only when the field already holds text.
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

        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                editText.hideKeyboard()
                mOnSearchClickListener?.invoke(editText.text.toString())
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs.
            false
        }

        deleteView.setOnClickListener {
            // Setting empty text fires afterTextChanged with empty text, which hides the clear
            // button before the listener is told null.
            editText.setText("")
            mOnSearchClickListener?.invoke(null)
        }
        val searchView = view.findViewById<AppCompatTextView>(R.id.slv3)
        val dp12Drawable = GradientDrawable()
        dp12Drawable.setColor(pressColor)
        dp12Drawable.cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
        val whiteDrawable = GradientDrawable()
        whiteDrawable.setColor(uncheckColor)
        whiteDrawable.cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
        val stateDrawable = StateListDrawable()
        // StateListDrawable uses the first state that matches, so the pressed entry must come
        // before WILD_CARD, which matches every state. If the two were swapped, the pressed color
        // would never show.
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed),dp12Drawable)
        stateDrawable.addState(StateSet.WILD_CARD,whiteDrawable)
        searchView.background = stateDrawable
        searchView.setOnClickListener {
            // Unlike the IME path, a tap does not hide the keyboard, and an empty field is passed
            // as an empty string rather than null.
            mOnSearchClickListener?.invoke(editText.text.toString())
        }

        setBackgroundColor(Color.WHITE);
    }


    private fun setDeleteViewVisibility(clearView: View, editView: View, visible: Boolean) {
        if (visible) {
            // Only a real visibility change resets the padding: x32 on the right while the button
            // shows, and x12 once it is gone.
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

    fun clear(){
        // This hides the clear button through the TextWatcher but, unlike tapping the clear
        // button, does not invoke the search callback.
        mEditText?.setText("")
    }
}
