/*
 * Shows a bottom sheet for renaming a device, with the text field filled in from the original name
 * passed to the constructor. Cancel only dismisses. Confirm passes the current text to
 * mOnConfirmClickListener and leaves the sheet open, so the caller must set that listener before
 * the user taps and must dismiss the sheet itself.
 */
package com.qc.nyb.plus.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.ext.toast
import com.qc.support.ext.valid
import com.qc.support.widget.dialog.BasicBottomSheetDialog

/**
 *  修改设备名称对话框
 */
class Dialog005(context: Context,private val mOrigName: String? = null) : BasicBottomSheetDialog(context) {

    /**
     * Receives the entered name on confirm. It is never called with an empty string, because the
     * confirm handler returns early in that case.
     */
    var mOnConfirmClickListener: ((String) -> Unit)? = null


    @Suppress("CascadeIf")
    @SuppressLint("SetTextI18n")
    override fun initDialog(view: View) {
        val context = view.context
        view.findViewById<View?>(R.id.v1)?.run {
            val radius = context.resources.getDimension(R.dimen.x20)
            val gradientDrawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                // The eight values are x/y radius pairs for the top-left, top-right, bottom-right
                // and bottom-left corners, so only the top two corners are rounded.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            background = gradientDrawable
        }
        val origName = mOrigName.valid()
        val editText = view.findViewById<AppCompatEditText?>(R.id.v2)?.apply {
            val radius = context.resources.getDimension(R.dimen.x10)
            val gradientDrawable = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_F5F7FA))
                cornerRadius = radius
            }
            background = gradientDrawable
        }?.also { it.setText(origName) }
        // With a prefilled name such as "Pump1" (length 5), the cursor goes to index 5, after the
        // last character, and the field takes focus.
        if (origName.isNotEmpty()) {
            editText?.setSelection(origName.length)
            editText?.requestFocus()
        }
        view.findViewById<AppCompatImageButton?>(R.id.v3)?.run {
            // delete button clears the text and is shown only while the field has text
            bindEditTextWithDelete(editText!!)
            // This shows the delete button at the start when a name was prefilled.
            if (origName.isNotEmpty()) {
                setVisibility(View.VISIBLE)
            }
        }
        view.findViewById<ThemeButton1?>(R.id.v4)?.run {
            frameLayout?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_B4B5BA))
            textView?.setTextColor(Color.WHITE)
            setOnClickListener {
                dismiss()
            }
        }
        view.findViewById<ThemeButton1?>(R.id.v5)?.run {
            setOnClickListener {
                // This only checks for an empty string, so a name of only spaces is still passed
                // on.
                if (editText!!.text.toString().isEmpty()) {
                    this@Dialog005.toast("请输入设备名称")
                    return@setOnClickListener
                }
                mOnConfirmClickListener?.invoke(editText.text.toString())
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog007
    }
}
