/*
 * Two-button confirmation dialog configured through chained setters that only store values;
 * initView later reads those fields to fill the title, content and button views. Each setter
 * returns the same dialog, so calls can be chained before it is shown. Values stored after
 * initView has run do not reach the views, since nothing else copies them. Without a confirm
 * listener the right button and its divider are hidden, leaving a single cancel button.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog

class PromptDialog(context: Context) : BasicDialog(context) {
    private var content: String? = null
    private var title: String? = null
    private var cancelButtonText: String? = null
    /**
     * Holds a color int passed to setTextColor, not a resource id; null keeps the layout's color.
     */
    private var cancelButtonTextColor: Int? = null
    private var confirmButtonText: String? = null
    private var onCancelClickListener: (() -> Unit)? = null
    private var onConfirmClickListener: (() -> Unit)? = null

    override fun initView(): View {
        val mContentView = LayoutInflater.from(context).inflate(R.layout.app_dialog_prompt, null)
        setContentView(mContentView)
        // 左边按钮
        mContentView.findViewById<AppCompatTextView?>(R.id.btn_left)?.apply {
            cancelButtonText?.let { this.text = it }
            cancelButtonTextColor?.let { this.setTextColor(it) }

            // The left button always dismisses, even when no cancel listener was set; the listener
            // runs first.
            this.setOnClickListener {
                onCancelClickListener?.invoke()
                dismiss()
            }
        }
        // 右边按钮
        mContentView.findViewById<AppCompatTextView?>(R.id.btn_right)?.apply {
            confirmButtonText?.let { this.text = it }
            // The right button's visibility depends only on whether a confirm listener exists, so
            // calling setConfirmButtonText alone does not show it.
            if (onConfirmClickListener != null) {
                this.setOnClickListener {
                    onConfirmClickListener?.invoke()
                    dismiss()
                }
            } else {
                this.visibility = View.GONE
                // 隐藏中间分隔线
                mContentView.findViewById<View?>(R.id.dividing_line_vertical)?.apply {
                    this.visibility = View.GONE
                }
            }
        }

        // 标题
        title.let { title ->
            if (title != null) {
                // When no title was set, the layout's own title text is left unchanged.
                mContentView.findViewById<AppCompatTextView?>(R.id.tv_title)?.apply {
                    this.text = title
                }
            }
        }

        // 内容
        mContentView.findViewById<AppCompatTextView?>(R.id.tv_content)?.apply {
            // Content is assigned even when null, which clears the view's text.
            this.text = content
        }

        // Back press and outside taps close the dialog without calling either listener.
        this.setCancelable(true)
        this.setCanceledOnTouchOutside(true)

        return mContentView
    }

    fun setOnCancelClickListener(listener: () -> Unit): PromptDialog {
        this.onCancelClickListener = listener
        return this
    }

    fun setOnConfirmClickListener(listener: () -> Unit): PromptDialog {
        this.onConfirmClickListener = listener
        return this
    }

    fun setContent(content: String): PromptDialog {
        this.content = content
        return this
    }

    fun setTitle(title: String): PromptDialog {
        this.title = title
        return this
    }

    fun setCancelButtonText(text: String): PromptDialog {
        this.cancelButtonText = text
        return this
    }

    fun setConfirmButtonText(text: String): PromptDialog {
        this.confirmButtonText = text
        return this
    }

    fun setCancelButtonTextColor(color: Int): PromptDialog {
        this.cancelButtonTextColor = color
        return this
    }

}
