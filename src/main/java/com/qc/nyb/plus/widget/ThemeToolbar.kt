/*
 * Builds a title bar by inflating a fixed layout into itself, then picks one of two looks once, at
 * construction. When isManagerUser() is true it shows a background image and a status-bar spacer;
 * otherwise it only tints the action-bar row. The left button closes the hosting Activity, and
 * titles go to the inflated text view. Callers can reach the right button, left button and title
 * view, and can add their own views to the action-bar row. On attach, the isManagerUser() look
 * also calls initImmersiveStatusBar, paired with the spacer sized in withStatusBar.
 */
package com.qc.nyb.plus.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.ext.isExecutorUser
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.toc.R
import com.qc.support.ext.getActionBarHeight
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.widget.BasicToolbar
import com.qcloud.qclib.utils.ScreenUtil
import kotlin.math.roundToInt

/**
 * Description：主题标题栏
 */
class ThemeToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasicToolbar(context, attrs, defStyleAttr) {

    /**
     * All of these are assigned in init from the inflated layout, and reading one before then
     * would throw; that is why setTitle(CharSequence?) checks mTvTitle first.
     */
    private lateinit var mContainer: View
    private lateinit var mStatusBar: View
    private lateinit var mActionBar: ConstraintLayout
    private lateinit var mBtnLeft: View
    private lateinit var mBtnRight: AppCompatImageButton
    private lateinit var mTvTitle: AppCompatTextView

    init {
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.app_widget_theme_toolbar, this, true
            )
        mContainer = view.findViewById(R.id.tht_v1)
        mStatusBar = view.findViewById(R.id.tht_v2)
        mActionBar = view.findViewById(R.id.tht_v4)
        mBtnLeft = view.findViewById<View>(R.id.tht_v5).apply {
            setOnClickListener {
                // The click closes the screen only when the view's context is itself an Activity;
                // with any other context it does nothing.
                if (context is Activity) {
                    ActivityCompat.finishAfterTransition(context)
                }
            }
        }
        mBtnRight = view.findViewById(R.id.tht_v6)
        mTvTitle = view.findViewById(R.id.tht_v7)
        // The style is chosen only here, so a later change in isManagerUser() does not restyle a
        // toolbar that already exists.
        if (isManagerUser()) {
            initStyle2(view)
        } else {
            initStyle1(view)
        }
    }

    private fun initStyle1(v: View) {
        val color = ContextCompat.getColor(context, R.color.color_02AA48)
        mActionBar.setBackgroundColor(color)
    }

    private fun initStyle2(v: View) {
        val context = context
        val width = 750
        val height = 509
        // Scales the background to the screen width at a 509:750 ratio with integer division, e.g.
        // a 1080 px wide screen gives 1080 * 509 / 750 = 732 px.
        val h = ScreenUtil.getScreenWidth(context) * height / width
        val bg = v.findViewById<AppCompatImageView>(R.id.tht_v3)
        if (bg != null) {
            val layoutParams = bg.layoutParams
            layoutParams.height = h
            bg.layoutParams = layoutParams
            bg.visibility = VISIBLE
        }
        withStatusBar()
    }

    private fun withStatusBar() {
        val context = context
        val statusBarHeight = context.getStatusBarHeight()
        val actionBarHeight = context.getActionBarHeight()
        mContainer.apply {
            val layoutParams = layoutParams
            // The container must cover both bars. The sum is rounded because the action-bar height
            // is not an Int, e.g. 72 + 168.0 gives 240.
            layoutParams.height = (statusBarHeight + actionBarHeight).roundToInt()
            setLayoutParams(layoutParams)
        }
        mStatusBar.apply {
            val layoutParams = layoutParams
            layoutParams.height = statusBarHeight
            setLayoutParams(layoutParams)
            visibility = VISIBLE
            // The spacer is shown only in the isManagerUser() style. When isExecutorUser() is also
            // true, it gets the same colour that initStyle1 gives the action bar.
            if (isExecutorUser()) {
                val color = ContextCompat.getColor(context, R.color.color_02AA48)
                setBackgroundColor(color)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isManagerUser()) {
            val context = context
            // Runs only for the style that shows the status-bar spacer, and only with an Activity
            // context; otherwise attaching changes nothing.
            if (context is Activity) {
                context.initImmersiveStatusBar()
            }
        }
    }

    override fun setTitle(text: String) {
        mTvTitle.text = text
    }

    /**
     * Kotlin's `title = …` and a `String?` argument reach Toolbar's setTitle(CharSequence), whose own
     * title view was laid out 0 wide beside this layout (the bar showed only `<`): they show in tht_v7.
     */
    override fun setTitle(title: CharSequence?) {
        // If a superclass constructor calls this before init has assigned mTvTitle, touching the
        // lateinit would throw, so such early calls go to super instead.
        if (::mTvTitle.isInitialized) mTvTitle.text = title else super.setTitle(title)
    }

    override fun getRightBtn(): AppCompatImageButton {
        return mBtnRight
    }

    val leftBtnView: View get() = mBtnLeft

    /**
     * 添加自定义子View到ActionBar中
     *
     * @param view          子View
     * @param layoutParams layoutParams
     */
    fun addCustomView(
        view: View,
        layoutParams: ConstraintLayout.LayoutParams = ConstraintLayout.LayoutParams(-1, -1)
    ) {
        // The view is added after the row's existing children. The default -1, -1 params ask for
        // MATCH_PARENT in both dimensions.
        mActionBar.addView(view, layoutParams)
    }
    @Deprecated(
        "useless",
        replaceWith = ReplaceWith(
            expression = "getLeftBtnView()"
        )
    )
    override fun getLeftBtn(): AppCompatImageButton? {
        return null
    }
    val titleView:AppCompatTextView get() = mTvTitle

}
