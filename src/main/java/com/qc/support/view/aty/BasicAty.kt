/*
 * A base activity for screens. It registers itself with ActivityManager while alive and builds the
 * screen by calling setContentView and then initUi. It also offers a toast helper that runs on the
 * UI thread and a loading dialog that is dismissed whenever the activity stops. Resources are
 * resolved against a default Configuration instead of the device's, so dimensions and text sizes
 * don't follow the device settings. View inflation asks ThemeViewManager first, and a touch down
 * outside the focused view hides the keyboard.
 */
package com.qc.support.view.aty

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.hideKeyboard
import com.qc.support.ext.shouldHideKeyboard
import com.qc.support.manager.ThemeViewManager
import com.qc.support.widget.dialog.AbsLoadingDialog
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.ActivityManager
import timber.log.Timber

abstract class BasicAty : AppCompatActivity() {

    /**
     * The dialog is created lazily on first use, so an override of getLoadingDialog in a subclass,
     * such as the one that adds a cancel listener, takes effect.
     */
    private val mLoadingDialog: AbsLoadingDialog by lazy {
        getLoadingDialog()
    }

    protected open fun getLoadingDialog() = ThemeViewManager.getInstance().getLoadingDialog(this)

    /**
     * This is lazy because createConfigurationContext needs the activity's base context, which is
     * only attached after construction.
     */
    private val mDefaultResources: Resources by lazy {
        val configuration = Configuration()
        configuration.setToDefaults()
        createConfigurationContext(configuration).resources
    }

    /**
     * 设置布局，在[initUi]之前
     */
    protected abstract fun setContentView()

    /**
     * 初始化界面控件
     */
    protected abstract fun initUi()

    /**
     * Order matters: the layout must be set before initUi looks up views.
     * The screens hand their fragments values through constructors, which the system can't repeat,
     * and initUi builds them again, so saved fragments are not restored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        ActivityManager.getInstance().addAty(this)
        setContentView()
        initUi()
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the loading dialog when the activity is no longer visible, so it is not left
        // showing when the user returns.
        stopLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityManager.getInstance().removeAty(this)
    }

    /**
     * This is final so that no subclass can return the device-configured resources instead of the
     * default ones.
     */
    final override fun getResources(): Resources {
        return mDefaultResources
    }

    /**
     * ThemeViewManager returns null for tags it does not theme, and those fall back to normal
     * inflation.
     */
    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val view = ThemeViewManager.getInstance().getThemeView(name, context, attrs)
        return view ?: super.onCreateView(name, context, attrs)
    }

    /**
     * toast msg
     */
    fun toast(msg: Any) {
        runOnUiThread {
            when (msg) {
                is Int -> kotlin.runCatching { // is string res
                    ToastUtils.show(this, getString(msg))
                }
                is String -> ToastUtils.show(this, msg)
                is ErrorResp -> ToastUtils.show(this, msg.getErrorMsg(this))
                is SimpleResp -> ToastUtils.show(this, msg.getErrorMsg(this))
                else -> Timber.w("undefined type $msg")
            }
        }
    }

    /**
     * 展示loading
     */
    fun startLoading(
        text: String? = null,
        @ColorInt textColor: Int = Color.BLACK,
        cancelable: Boolean = true,
    ) {
        mLoadingDialog.run {
            withMessage(text, textColor)
            setCancelable(cancelable)
            // A non-cancelable dialog also ignores touches outside it. A cancelable one keeps the
            // dialog's existing outside-touch setting.
            if (!cancelable) {
                setCanceledOnTouchOutside(false)
            }
            show()
        }
    }

    fun stopLoading() {
        mLoadingDialog.run {
            if (isShowing) {
                dismiss()
            }
        }
    }

    fun isLoading() = mLoadingDialog.isShowing

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The keyboard check only runs on ACTION_DOWN, and every event is still passed to super,
        // so the touch reaches its target either way.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let { currentView ->
                if (currentView.shouldHideKeyboard(ev)) {
                    currentView.hideKeyboard()
                    currentView.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
