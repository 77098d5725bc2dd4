/*
 * Shows a bottom sheet for editing one name, with the edit field prefilled from mOrigName, a
 * cancel button that only dismisses, and a confirm button. Register the confirm callback with the
 * chainable setOnConfirmClickListener before the dialog is shown. Confirm invokes the callback
 * only when the entered text is non-empty and differs from the original. An empty entry shows a
 * toast and keeps the dialog open.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.ext.toast
import com.qc.support.ext.valid
import com.qc.support.widget.dialog.BasicBottomSheetDialog

class NameModifyDialog2(
    context: Context, private val mOrigName: String? = null
) : BasicBottomSheetDialog(context) {
    private var mOnConfirmClickListener: ((String) -> Unit)? = null

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog003
    }

    override fun initDialog(view: View) {
        view.context.apply {
            // This single pixel height is applied to the frame of both buttons.
            val height = resources.getDimensionPixelOffset(R.dimen.x36)

            val editText1 = view.findViewById<AppCompatEditText>(R.id.v2)

            view.findViewById<ThemeButton4>(R.id.v5)?.apply {
                val ctx = context
                getFrameLayout()?.apply {
                    val layoutParams = layoutParams

                    layoutParams?.height = height
                    // The layout params are assigned back to the view, because editing the height
                    // on the existing object alone does not make the view lay itself out again.
                    this.layoutParams = layoutParams

                    val mBackgroundDrawable = GradientDrawable().apply {
                        setColor(Color.WHITE)
                        cornerRadius = ctx.resources.getDimension(R.dimen.x20)
                        // The border is 2 pixels wide, in a fixed pixel unit rather than a
                        // dimension resource.
                        setStroke(
                            2, ContextCompat.getColor(ctx, R.color.color_E5E5E5)
                        )
                    }
                    background = mBackgroundDrawable
                }

                getTextView()?.apply {
                    setTextColor(
                        ContextCompat.getColor(
                            ctx,
                            R.color.color_333333
                        )
                    )
                }

                setOnClickListener {
                    dismiss()
                }
            }

            view.findViewById<ThemeButton4>(R.id.v6)?.apply {
                val ctx = context
                getFrameLayout()?.apply {
                    val layoutParams = layoutParams

                    layoutParams?.height = height
                    this.layoutParams = layoutParams

                    val mBackgroundDrawable = GradientDrawable().apply {
                        setColor(ContextCompat.getColor(ctx, R.color.color_2EB976))
                    }
                    background = mBackgroundDrawable
                }

                setOnClickListener {
                    // The raw text is checked, so whitespace counts: "  " is not empty and goes on
                    // to the comparison.
                    val newName = editText1.text.toString()
                    if (newName.isEmpty()) {
                        this@NameModifyDialog2.toast(getString(R.string.cw_0185))

                    } else {
                        // The original is normalised with valid() before comparing, so confirming
                        // an unchanged name just closes the dialog without calling back.
                        val oldName = mOrigName.valid()
                        if (newName != oldName) {
                            mOnConfirmClickListener?.invoke(newName)
                        }
                        dismiss()
                    }
                }
            }

            // 是否关联编辑框
            view.findViewById<AppCompatImageButton>(R.id.v3)?.let { it.bindEditTextWithDelete(editText1) }

            // The cursor moves to the end so typing appends to the old name, and focus is
            // requested only when there is text to place it after.
            mOrigName.valid().let {
                editText1.setText(it)
                if (it.isNotEmpty()) {
                    editText1.setSelection(it.length)
                    editText1.requestFocus()
                }
            }
        }
    }

    /**
     * Returns the dialog so that registering the listener can be chained with other calls.
     */
    fun setOnConfirmClickListener(listener: ((String) -> Unit)?): NameModifyDialog2 {
        mOnConfirmClickListener = listener
        return this
    }
}
