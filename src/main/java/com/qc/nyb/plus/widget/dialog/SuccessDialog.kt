/*
 * Non-cancelable success dialog whose title and button callback are stored by chained setters and
 * applied when initView builds the view. The only way out is the button, which runs the callback
 * and then dismisses.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog

/**
 * 成功弹窗
 */
class SuccessDialog(
    context: Context,
) : BasicDialog(context) {
    /** 标题 */
    private var mTitle: String? = null

    /** 按钮点击事件 */
    private var mOnClickListener: (() -> Unit)? = null

    override fun initView(): View {
        this.setCancelable(false)
        this.setCanceledOnTouchOutside(false)

        val mContext = context
        val mView = LayoutInflater.from(mContext).inflate(R.layout.app_dialog_success, null)

        // 标题
        mView.findViewById<AppCompatTextView?>(R.id.text_view)
            ?.apply {
                // If setTitle was never called, mTitle is null and this clears the layout's text.
                this.text = mTitle
            }
        // 按钮
        mView.findViewById<ThemeButton1?>(R.id.button)?.let {
            val mTextView = it.textView
            mTextView?.text = mContext.getText(R.string.cw_0151)
            // The callback runs before dismiss and may be null, in which case the button only
            // closes the dialog.
            it.setOnClickListener {
                mOnClickListener?.invoke()
                dismiss()
            }
        }
        return mView
    }

    fun setTitle(mStr: String) = this.apply {
        mTitle = mStr
    }

    fun setOnClickListener(mListener: (() -> Unit)?) = this.apply {
        mOnClickListener = mListener
    }
}
