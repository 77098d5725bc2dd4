/*
 * Builds and shows a centered tip or warning dialog whose look, text and buttons are all taken
 * from a Builder. The Builder collects settings through chained setters, then build() passes
 * itself to the TipDialog constructor, which inflates the layout, sizes the window and calls
 * initView to copy the Builder's values into the views. The Builder's context is cleared during
 * construction, so each Builder can create only one dialog, and its resource-id setters stop
 * having any effect after that. Button clicks first dismiss the dialog and then call the matching
 * listener with the dialog.
 */
package com.qcloud.common.widgets.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.qcloud.common.R
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.qclib.utils.ScreenUtil

/**
 * The context is read with !!, so building from a Builder whose mContext is already null (for
 * example, a second build()) throws NullPointerException.
 */
class TipDialog(private val builder: Builder) : Dialog(builder.mContext!!) {

    init {
        this.setContentView(R.layout.dialog_tip)
        val attributes = window?.attributes
        // Integer math multiplies before dividing, so a 1080 px wide screen gives 1080 * 7 / 8 =
        // 945 px.
        attributes?.width = ScreenUtil.getScreenWidth(builder.mContext!!) * 7 / 8
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        attributes?.gravity = Gravity.CENTER
        window?.attributes = attributes
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        try {
            // The theme divider id is looked up by name at runtime, and any missing view is
            // skipped by the null-safe call; exceptions are caught and printed so that styling can
            // never stop the dialog from opening.
            val dividerId: Int = context.resources.getIdentifier(
                "android:id/titleDivider", null,
                null
            )
            val divider = findViewById<View>(dividerId)
            divider?.setBackgroundColor(Color.TRANSPARENT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setCanceledOnTouchOutside(true)
        setCancelable(true)

        // Cleared only after the window has been sized, so the dialog keeps its own context while
        // the Builder no longer holds one.
        builder.mContext = null

        initView()
    }

    private fun initView() {
        // Warning mode and tip mode differ only in the bar background, the icon circle and the
        // default icon text; an iconRes above 0 replaces the default icon in both modes.
        if (builder.isWarn) {
            findViewById<View>(R.id.view_bar).setBackgroundResource(R.drawable.bg_warning_bar)
            findViewById<IconView>(R.id.tv_icon).setBackgroundResource(R.drawable.bg_red_circle)
            if (builder.iconRes > 0)
                findViewById<IconView>(R.id.tv_icon).setText(builder.iconRes)
            else
                findViewById<IconView>(R.id.tv_icon).setText(R.string.icon_warn)
        } else {
            findViewById<View>(R.id.view_bar).setBackgroundResource(R.drawable.bg_tip_bar)
            findViewById<IconView>(R.id.tv_icon).setBackgroundResource(R.drawable.bg_green_circle)
            if (builder.iconRes > 0)
                findViewById<IconView>(R.id.tv_icon).setText(builder.iconRes)
            else
                findViewById<IconView>(R.id.tv_icon).setText(R.string.icon_tip)
        }

        // 0 means no custom color; opaque ARGB colors are negative ints
        if (builder.contentColor != 0)
            findViewById<AppCompatTextView>(R.id.tv_content).setTextColor(builder.contentColor)
        findViewById<AppCompatTextView>(R.id.tv_content).text = builder.content

        // The negative button needs both the flag and a non-null name; with either one missing it
        // is GONE, which leaves only the positive button.
        if (builder.isNegative && builder.negativeBtnName != null) {
            findViewById<ConstraintLayout>(R.id.btn_negative).visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tv_negative).text = builder.negativeBtnName
            findViewById<ConstraintLayout>(R.id.btn_negative).setOnClickListener {
                this.dismiss()
                if (builder.onNegativeBtnClickListener != null) {
                    builder.onNegativeBtnClickListener?.onClick(this)
                }
            }
        } else
            findViewById<ConstraintLayout>(R.id.btn_negative).visibility = View.GONE

        // The positive button is always shown; a null positiveBtnName leaves its text empty.
        findViewById<AppCompatTextView>(R.id.btn_positive).visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.btn_positive).text = builder.positiveBtnName
        // dismiss() runs before the listener, so a listener that shows the dialog again does so
        // after it has closed.
        findViewById<AppCompatTextView>(R.id.btn_positive).setOnClickListener {
            this.dismiss()
            if (builder.onPositiveBtnClickListener != null) {
                builder.onPositiveBtnClickListener?.onClick(this)
            }
        }
    }

    /**
     * Every setter returns the same Builder for chaining; later calls overwrite earlier ones.
     */
    class Builder(var mContext: Context?) {
        var content: String? = null
        var contentColor: Int = 0
        var isWarn: Boolean = false
        var iconRes = 0
        /**
         * The default labels stay in place unless a setter is called; passing null to
         * negativeBtnName hides that button.
         */
        var negativeBtnName: String? = "取消"
        var isNegative = true
        var positiveBtnName: String? = "确认"
        var onNegativeBtnClickListener: OnBtnClickListener? = null
        var onPositiveBtnClickListener: OnBtnClickListener? = null

        fun content(content: String?): Builder {
            this.content = content
            return this
        }

        fun content(contentRes: Int): Builder {
            // Resolved right away through mContext, so after build() this returns null and clears
            // any content already set.
            this.content = mContext?.getString(contentRes)
            return this
        }

        fun contentColor(color: Int): Builder {
            contentColor = color
            return this
        }

        fun contentColorRes(colorRes: Int): Builder {
            // When mContext is null, contentColor is left unchanged rather than reset.
            this.mContext?.let { context ->
                this.contentColor = ContextCompat.getColor(context, colorRes)
            }
            return this
        }

        fun isWarn(isWarn: Boolean): Builder {
            this.isWarn = isWarn
            return this
        }

        fun icon(iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        /**
         * 设置Dialog取消按钮名称
         *
         * @param name 取消按钮名称
         */
        fun negativeBtnName(name: String?): Builder {
            this.negativeBtnName = name
            return this
        }

        /**
         * 设置Dialog取消按钮名称
         *
         * @param nameRes 取消按钮名称资源id
         */
        fun negativeBtnName(nameRes: Int): Builder {
            this.negativeBtnName = mContext?.getString(nameRes)
            return this
        }

        fun isNegative(isShow: Boolean): Builder {
            this.isNegative = isShow
            return this
        }

        fun onNegative(listener: OnBtnClickListener): Builder {
            this.onNegativeBtnClickListener = listener
            return this
        }

        /**
         * 设置Dialog确认按钮名称
         *
         * @param name 确认按钮名称
         */
        fun positiveBtnName(name: String?): Builder {
            this.positiveBtnName = name
            return this
        }

        /**
         * 设置Dialog确认按钮名称
         *
         * @param nameRes 确认按钮名称资源id
         */
        fun positiveBtnName(nameRes: Int): Builder {
            this.positiveBtnName = mContext?.getString(nameRes)
            return this
        }

        fun onPositive(listener: OnBtnClickListener): Builder {
            this.onPositiveBtnClickListener = listener
            return this
        }

        fun build(): TipDialog {
            return TipDialog(this)
        }

        fun show(): TipDialog {
            val dialog = build()
            dialog.show()
            return dialog
        }
    }

    fun interface OnBtnClickListener {
        fun onClick(dialog: TipDialog)
    }
}
