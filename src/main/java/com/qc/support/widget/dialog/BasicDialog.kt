/*
 * A dialog base whose content comes from initView during onCreate. After that, the window is sized
 * to 86% of a screen dimension and dimmed. In landscape, show hides the navigation bar in
 * immersive sticky mode. It keeps the window non-focusable while showing and makes it focusable
 * again afterwards.
 */
package com.qc.support.widget.dialog

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.qcloud.qclib.R
import com.qcloud.qclib.utils.ScreenUtil

abstract class BasicDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.BaseDialog
) : Dialog(context, themeResId) {

    protected abstract fun initView(): View

    protected fun isPortrait() = Configuration.ORIENTATION_PORTRAIT == context.resources.configuration.orientation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(initView())
        setLayoutParams()
    }

    /**
     * Open so subclasses can size the window differently; it runs after the content view is set.
     */
    protected open fun setLayoutParams() {
        val width: Int
        // Width in portrait, height in landscape. A reported 1080 px gives 1080 × 0.86 = 928.8,
        // truncated to 928 px.
        if (isPortrait()) {
            width = ScreenUtil.getScreenWidth(context)
        } else {
            width = ScreenUtil.getScreenHeight(context)
        }
        val layoutParams = window?.attributes
        layoutParams?.width = (width * 0.86).toInt() //设置宽度为86%
        layoutParams?.alpha = 1f //背景透明度
        layoutParams?.dimAmount = 0.6f //背景暗度
        window?.attributes = layoutParams
    }

    /**
     * 横屏时先以不可获取焦点的方式显示, 再隐藏导航栏
     */
    override fun show() {
        if (isPortrait()) {
            super.show()
        } else {
            val uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or //隐藏导航栏
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY //沉浸式体验
            window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
            super.show()
            // The flags are set after super.show() and before focus is restored, in the order the
            // method comment describes.
            window?.decorView?.systemUiVisibility = uiOptions
            window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }
}
