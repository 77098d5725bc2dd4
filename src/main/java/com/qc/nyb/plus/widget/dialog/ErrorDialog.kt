/*
 * Non-cancellable error dialog that shows a title, a message and one button, which runs an
 * optional callback and then dismisses the dialog. The setters only store values. initView reads
 * them when it builds the view, so values set after initView has run are not shown.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog

class ErrorDialog(context: Context) : BasicDialog(context) {

    private var mTitle: String? = null
    private var mContent: String? = null

    private var mOnClickListener: (() -> Unit)? = null

    override fun initView(): View {
        // Back press and outside taps cannot close it, so the button handler is the path that
        // dismisses it here.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        context.run {
            return LayoutInflater.from(this).inflate(R.layout.app_dialog_error, null).also {
                // A title or content that was never set leaves its text view empty.
                it.findViewById<AppCompatTextView>(R.id.text_view_1)?.text = mTitle
                it.findViewById<AppCompatTextView>(R.id.text_view_2)?.text = mContent
                it.findViewById<ThemeButton1>(R.id.button)?.also {  btn ->
                    btn.textView?.text = getText(R.string.cw_0151)
                    btn.setOnClickListener {
                        // The callback runs before dismiss.
                        mOnClickListener?.invoke()
                        this@ErrorDialog.dismiss()
                    }
                }
            }
        }
    }

    fun setTitle(mStr:String):ErrorDialog{
        this.mTitle = mStr
        return this
    }

    fun setContent(mStr:String):ErrorDialog{
        this.mContent = mStr
        return this
    }

    /**
     * Accepts null, which clears a previously set callback.
     */
    fun setOnClickListener(mListener: (() -> Unit)?):ErrorDialog{
        this.mOnClickListener = mListener
        return this
    }
}
