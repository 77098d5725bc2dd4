/*
 * Shows the given qrCode string as a square QR bitmap with two buttons below it, whose clicks are
 * forwarded to the public preview and copy callbacks. initView makes the dialog cancelable,
 * inflates the layout, sizes the QR image from the screen width and restyles both ThemeButton4
 * frames in code. The callbacks are read at click time, so they can be assigned before or after
 * the view is built.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicDialog
import com.qcloud.qclib.utils.ScreenUtil
import com.qcloud.qzxing.zxing.utils.CodeUtil

class QrCodeDialog(
    context: Context,
    private val qrCode: String
) : BasicDialog(context) {

    var mOnPreviewClickListener: (() -> Unit)? = null
    var mOnCopyClickListener: (() -> Unit)? = null

    override fun initView(): View {
        setCancelable(true)
        setCanceledOnTouchOutside(true)

        val mContext = context
        val mView = LayoutInflater.from(mContext).inflate(R.layout.app_dialog001, null)

        // 获取dialog宽度
        val mDialogWidth = ((ScreenUtil.getScreenWidth(mContext) * 0.86 - mContext.resources.getDimension(R.dimen.x30) * 2)).toInt()
        // 生成二维码
        mView.findViewById<AppCompatImageView?>(R.id.v1)?.let {
            val qrCodeBitmap = CodeUtil.createQrCode(qrCode, mDialogWidth, mDialogWidth, null)
            it.setImageBitmap(qrCodeBitmap)
        }
        // 按钮高度
        val mButtonHeight = mContext.resources.getDimensionPixelOffset(R.dimen.x36)
        // 预览按钮
        mView.findViewById<ThemeButton4?>(R.id.v2)?.let {
            val mContext = it.context
            val mFrameLayout: FrameLayout? = it.getFrameLayout()
            val lp = mFrameLayout?.layoutParams
            lp?.height = mButtonHeight
            // Assigning the params back makes the frame lay out again with the new height; if the
            // frame or its params are null, the height is not applied.
            mFrameLayout?.layoutParams = lp
            // 设置背景
            mFrameLayout?.apply {
                // Gives a white fill with x20 corners and a 2 px outline in color_E5E5E5.
                this.background = GradientDrawable().apply {
                    this.setColor(Color.WHITE)
                    this.cornerRadius = mContext.resources.getDimension(R.dimen.x20)
                    this.setStroke(2, ContextCompat.getColor(mContext, R.color.color_E5E5E5))
                }
            }
            // 字体颜色
            it.getTextView()?.apply {
                this.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }

            it.setOnClickListener { mOnPreviewClickListener?.invoke() }
        }
        // 复制按钮
        mView.findViewById<ThemeButton4?>(R.id.v3)?.let {
            val mContext = it.context
            val mFrameLayout = it.getFrameLayout()
            val lp = mFrameLayout?.layoutParams
            lp?.height = mButtonHeight
            mFrameLayout?.layoutParams = lp
            mFrameLayout?.apply {
                this.background = GradientDrawable().apply {
                    // Gives a solid color_2EB976 fill with no corner radius or stroke, unlike the
                    // preview button.
                    this.setColor(ContextCompat.getColor(mContext, R.color.color_2EB976))
                }
            }
            it.setOnClickListener { mOnCopyClickListener?.invoke() }
        }

        return mView
    }
}
