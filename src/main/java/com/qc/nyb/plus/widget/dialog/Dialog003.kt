/*
 * A bottom sheet that shows one land plot's details and offers two action buttons. initDialog
 * gives the sheet a white background with rounded top corners. It also styles two ThemeButton4
 * buttons to a shared height, and each button runs its callback and then dismisses the sheet.
 * display fills the image and text views from a DataOnMap.Dto1.I3 item, reading them through
 * mView. The callbacks are read at click time, so they can be assigned any time before a tap.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid
import com.qc.support.widget.dialog.BasicBottomSheetDialog
import com.qcloud.qclib.image.GlideUtil

import java.math.BigDecimal

class Dialog003 constructor(context: Context) : BasicBottomSheetDialog(context) {

    /**
     * 布局文件
     */
    override fun getLayoutRes(): Int {
        return R.layout.app_dialog006
    }

    /**
     * 布局初始化
     */
    override fun initDialog(view: View) {
        val ctx = view.context

        view.findViewById<View>(R.id.dg6v1)?.let {
            val drawable = GradientDrawable()
            drawable.setColor(Color.WHITE)

            // 仅顶部两角为圆角
            val v: Float = ctx.resources.getDimension(R.dimen.x16)
            // The eight values are x/y radius pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the first two corners are rounded.
            drawable.cornerRadii = floatArrayOf(v, v, v, v,0f, 0f, 0f, 0f)

            it.background = drawable
        }

        // Pixel height shared by both buttons' inner frame layouts.
        val ctn: Int = ctx.resources.getDimensionPixelOffset(R.dimen.x36)

        view.findViewById<ThemeButton4>(R.id.dg6v8)?.apply {
            val context = this.context

            val frameLayout = this.getFrameLayout()
            val params = frameLayout?.layoutParams
            params?.run {
                height = ctn
            }
            // Assigning the params back applies the new height; when the frame layout is missing,
            // nothing changes.
            frameLayout?.layoutParams = params

            GradientDrawable().apply {
                this.setColor(Color.WHITE)
                this.cornerRadius = context.resources.getDimension(R.dimen.x20)
                // The stroke width is 2 raw pixels, not a dimension resource.
                this.setStroke(2, ContextCompat.getColor(context, R.color.color_E5E5E5))
            }.run {
                frameLayout?.background = this
            }

            this.getTextView()?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }?.run {
            this.setOnClickListener {
                // The callback runs before dismiss, while the dialog is still showing.
                mOnClick1?.invoke()

                dismiss()
            }
        }

        view.findViewById<ThemeButton4>(R.id.dg6v9)?.apply {
            val context = this.context

            val frameLayout = this.getFrameLayout()
            val params = frameLayout?.layoutParams
            params?.run {
                height = ctn
            }
            frameLayout?.layoutParams = params

            GradientDrawable().apply {
                // No corner radius is set, so this filled background stays square, unlike the
                // outlined first button.
                this.setColor(ContextCompat.getColor(context, R.color.color_2EB976))
            }.run {
                frameLayout?.background = this
            }
        }?.run {
            this.setOnClickListener {
                mOnClick2?.invoke()

                dismiss()
            }
        }
    }

    /**
     * A null callback still lets the button dismiss the sheet.
     */
    var mOnClick1: (() -> Unit)? = null
    var mOnClick2: (() -> Unit)? = null

    /**
     * 展示地块信息
     *
     * @param ctx 用于预览图片的上下文
     * @param data 信息
     */
    fun display(ctx: Context?, data: DataOnMap.Dto1.I3) {
        mView.run {
            findViewById<AppCompatImageView>(R.id.dg6v2)?.apply {
                val url = data.thumbnail.valid()

                this.setOnClickListener {
                    // Without a context, tapping does nothing, but the image is still loaded
                    // below.
                    if (ctx != null) {
                        ctx.previewPicture(url)
                    }
                }
                GlideUtil.loadImage(this.context, this, url, R.mipmap.ic_005)
            }

            findViewById<AppCompatTextView>(R.id.dg6v3)?.apply {
                this.text = data.massifValue.valid()
            }
            findViewById<AppCompatTextView>(R.id.dg6v4)?.apply {
                // Stays "0" when parsing fails.
                var area = "0"
                try {
                    // A null acreage parses as "0". For example, "12.50" becomes "12.5", and "100"
                    // stays "100" because toPlainString avoids "1E+2". Non-numeric text throws,
                    // and the catch keeps "0".
                    area = BigDecimal(data.acreage ?: "0").stripTrailingZeros().toPlainString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this.text = String.format("地块面积：%s亩", area)
            }
            findViewById<AppCompatTextView>(R.id.dg6v5)?.apply {
                this.text = String.format("地块类型：%s", data.typeValue.valid())
            }
            findViewById<AppCompatTextView>(R.id.dg6v6)?.apply {
                this.text = String.format("地块管理员：%s", data.managerValue.valid())
            }
            findViewById<AppCompatTextView>(R.id.dg6v7)?.apply {
                this.text = String.format("基地定位：%s", data.address.valid())
            }
        }
    }
}
