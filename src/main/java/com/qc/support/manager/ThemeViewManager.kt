/*
 * Builds replacement views, loading views and loading dialogs from classes registered in
 * ProxyManager, calling their Context-based constructors by reflection. getThemeView handles only
 * four known class names and returns null for anything else. The loading helpers fall back to the
 * built-in classes when nothing usable is registered or construction throws. Each reflective build
 * logs its elapsed milliseconds under the "性能" tag.
 */
package com.qc.support.manager

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.qc.support.base.widget.custom.DefLoadingView
import com.qc.support.widget.BasicConstraintLayout
import com.qc.support.widget.BasicToolbar
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.dialog.AbsLoadingDialog
import com.qc.support.widget.dialog.BasicLoadingDialog
import com.qc.support.widget.refresh_layout.headers.MaterialHeader
import timber.log.Timber

/**
 * 全局Theme创建View管理
 */
class ThemeViewManager private constructor() {

    fun getThemeView(name: String, context: Context, attrs: AttributeSet): View? {
        fun inside(msg: String): View? {
            try {
                val time = System.currentTimeMillis()
                // An unregistered name gives null through the safe calls. A class without a
                // (Context, AttributeSet) constructor, or one whose constructor fails, throws and
                // is caught below, also giving null. The timing log runs even when the result is
                // null.
                return (ProxyManager.instance.getClass(name)
                    ?.getConstructor(Context::class.java, AttributeSet::class.java)
                    ?.newInstance(context, attrs) as? View).apply {
                    Timber.tag("性能").d("${if (msg.isEmpty()) "" else "$msg "}cost ${System.currentTimeMillis() - time}ms")
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }

        // Matching is by canonical name, so a replacement registered for any other name is never
        // built here.
        return when (name) {
            BlankLayout::class.java.canonicalName -> {
                inside("init BlankLayout")
            }
            MaterialHeader::class.java.canonicalName -> {
                inside("init MaterialHeader")
            }
            BasicToolbar::class.java.canonicalName -> {
                inside("init Toolbar")
            }
            BasicConstraintLayout::class.java.canonicalName -> {
                inside("init ConstraintLayout")
            }
            else -> {
                null
            }
        }
    }

    fun getLoadingView(context: Context): DefLoadingView {
        // When the lookup gives null or the instance is not a DefLoadingView, the elvis builds the
        // default DefLoadingView. Reflection errors take the same default in the catch.
        return try {
            val time = System.currentTimeMillis()
            (ProxyManager.instance.getClass(DefLoadingView::class.java.canonicalName)
                ?.getConstructor(Context::class.java)
                ?.newInstance(context) as? DefLoadingView).apply {
                Timber.tag("性能").d("init DefLoadingView cost ${System.currentTimeMillis() - time}ms")
            } ?: DefLoadingView(context)
        } catch (e: Exception) {
            e.printStackTrace()
            DefLoadingView(context)
        }
    }

    fun getLoadingDialog(context: Context): AbsLoadingDialog {
        // Uses the same fallback scheme, keyed by BasicLoadingDialog's canonical name. A
        // replacement must extend AbsLoadingDialog and have a single-Context constructor.
        return try {
            val time = System.currentTimeMillis()
            (ProxyManager.instance.getClass(BasicLoadingDialog::class.java.canonicalName)
                ?.getConstructor(Context::class.java)
                ?.newInstance(context) as? AbsLoadingDialog).apply {
                Timber.tag("性能").d("init LoadingDialog cost ${System.currentTimeMillis() - time}ms")
            } ?: BasicLoadingDialog(context)
        } catch (e: Exception) {
            e.printStackTrace()
            BasicLoadingDialog(context)
        }
    }

    companion object {
        val instance: ThemeViewManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ThemeViewManager() }

        @JvmName("instanceOf")
        fun getInstance(): ThemeViewManager = instance
    }
}
