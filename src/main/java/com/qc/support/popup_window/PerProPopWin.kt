/*
 * A full-width popup that shows a title and a content text against a white rounded background with
 * a light grey border, anchored to the top of a screen. The init block fills in the constructor's
 * title and content through the views in mView from the base class. setTitle and setContent
 * replace the text later and return the popup, so calls can be chained before show. show takes an
 * Activity or a Fragment, uses the first child of that screen's android.R.id.content as the
 * anchor, and waits for the view to be attached before showing.
 */
package com.qc.support.popup_window

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.qcloud.qclib.R
import com.qcloud.qclib.base.BasePopupWindow
import timber.log.Timber

class PerProPopWin(
    context: Context,
    title: String? = null,
    content: String? = null,
) : BasePopupWindow(context) {
    init {
        mView?.apply {
            findViewById<View>(R.id.vg_background)?.let {
                it.background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    cornerRadius = context.resources.getDimension(R.dimen.x8)
                    // The stroke width of 2 is in pixels, so it does not scale with screen
                    // density, unlike the corner radius read from a dimension resource.
                    setStroke(2, Color.parseColor("#E5E5E5"))
                }
            }
            findViewById<AppCompatTextView>(R.id.tv_title)?.let {
                it.text = title
            }
            findViewById<AppCompatTextView>(R.id.tv_content)?.let {
                it.text = content
            }
        }
    }


    override fun getViewId(): Int {
        return R.layout.sup_popup_window_n001
    }

    override fun getAnimId(): Int {
        return R.style.sup_anim_top_in
    }

    /**
     * The width is set after the base setup so that the banner spans the whole screen width.
     */
    override fun initPop() {
        super.initPop()
        // 设置宽
        width = WindowManager.LayoutParams.MATCH_PARENT
    }


    fun setTitle(title: String): PerProPopWin {
        mView?.findViewById<AppCompatTextView>(R.id.tv_title)?.let {
            it.text = title
        }
        return this
    }

    fun setContent(content: String): PerProPopWin {
        mView?.findViewById<AppCompatTextView>(R.id.tv_content)?.let {
            it.text = content
        }
        return this
    }

    /**
     * Any page that is neither an Activity nor a Fragment, or a Fragment with no activity yet,
     * gives no anchor, and the popup only logs an error.
     */
    fun show(page: Any) {
        val parent = when (page) {
            is Activity -> {
                page.findViewById<View>(android.R.id.content) as? ViewGroup
            }
            is Fragment -> {
                page.activity?.findViewById<View>(android.R.id.content) as? ViewGroup
            }
            else -> null
        }?.getChildAt(0)
        parent?.let {
            // A view without a window token is not attached yet, and showAtLocation needs that
            // token, so showing is posted until after the view has been attached.
            if (it.windowToken == null) {
                it.post {
                    showAtLocation(it, Gravity.TOP, 0, 0)
                }
            } else {
                showAtLocation(it, Gravity.TOP, 0, 0)
            }
        } ?: Timber.e("cannot find root layout")
    }
}
