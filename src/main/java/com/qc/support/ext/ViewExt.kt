/*
 * Helpers that configure Android views and read screen and system bar sizes, each working only on
 * its receiver and arguments, with no shared state. The two initFragments overloads are meant to
 * pair with initTab and initFixedTab. The pager's page-change callback pushes the selected
 * position and swipe progress into the indicator. The indicator's item listener pushes a tapped
 * tab back into the ViewPager2, so a change on either side moves the other.
 */
package com.qc.support.ext

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.qc.support.adapter.AbsCursorAdapter
import com.qc.support.adapter.AbsPictureAdapter
import com.qc.support.adapter.FragmentViewPagerAdapter
import com.qc.support.base.widget.custom.CustomWebViewClient
import com.qc.support.base.widget.custom.DefLoadingView
import com.qc.support.manager.ThemeViewManager
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.viewpager.indicator.FixedIndicatorView
import com.qcloud.qclib.widget.viewpager.indicator.ScrollIndicatorView
import com.qcloud.qclib.widget.viewpager.listener.OnItemSelectedListener
import com.qcloud.qclib.widget.viewpager.listener.OnTransitionTextListener
import com.qcloud.qclib.widget.viewpager.slidebar.DrawableBar
import com.qcloud.qclib.widget.viewpager.slidebar.ScrollBar

import java.util.Calendar

/**
 * 拓展View
 */

/**
 * 设置线性布局分割线
 */
fun <T : LinearLayoutCompat> T.setDivider(
    interval: Int,
    showDividers: Int = LinearLayoutCompat.SHOW_DIVIDER_MIDDLE
) {
    // The drawable's size is the only thing that makes the gap. A horizontal layout with interval
    // 16 gets a 16x1 drawable, so 16 px sit between children along the row. The other dimension is
    // 1 because the layout stretches it across the cross axis.
    val dividerDrawable = GradientDrawable()
    when (orientation) {
        LinearLayoutCompat.HORIZONTAL -> {
            dividerDrawable.setSize(interval, 1)
        }
        LinearLayoutCompat.VERTICAL -> {
            dividerDrawable.setSize(1, interval)

        }
        else -> {
            // Only reachable if orientation holds neither constant; a 1x1 drawable keeps the
            // divider call valid.
            dividerDrawable.setSize(1, 1)
        }
    }
    setDividerDrawable(dividerDrawable)
    // With the default SHOW_DIVIDER_MIDDLE, a gap appears only between children, not before the
    // first or after the last.
    setShowDividers(showDividers)
}

/**
 * 设置水波纹
 */
fun View.setRipple(
    contentDrawable: Drawable,
    maskDrawable: Drawable? = null,
) {
    // State lists pick the first row that matches, so the empty array must stay last as the
    // fallback. Moved earlier, it would match every state and the pressed colour would never show.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(android.R.attr.state_focused),
        intArrayOf(android.R.attr.state_activated),
        intArrayOf()
    )
    val pressedColor = Color.parseColor("#1A000000")
    val defColor = Color.parseColor("#00000000")
    // Colours line up with the states by index, so pressed, focused and activated share one ripple
    // colour.
    val colors = intArrayOf(pressedColor, pressedColor, pressedColor, defColor)
    val colorStateList = ColorStateList(states, colors)
    // Replaces any existing background. The mask, when given, limits where the ripple draws; with
    // null the content drawable's shape is used.
    background = RippleDrawable(colorStateList, contentDrawable, maskDrawable)
}

/**
 * 获取LoadingView
 */
fun Context.getThemeLoadingView(): DefLoadingView {
    return ThemeViewManager.instance.getLoadingView(this)
}

/**
 * 设置左、上、右、下方向的图片、
 */
fun AppCompatTextView.setDrawable(
    left: Drawable? = null,
    top: Drawable? = null,
    right: Drawable? = null,
    bottom: Drawable? = null,
) {
    // setCompoundDrawables draws nothing for a drawable without bounds, so each one is sized to
    // its intrinsic minimum first. Null entries are skipped and leave that side empty.
    left?.setBounds(0, 0, left.minimumWidth, left.minimumHeight)
    top?.setBounds(0, 0, top.minimumWidth, top.minimumHeight)
    right?.setBounds(0, 0, right.minimumWidth, right.minimumHeight)
    bottom?.setBounds(0, 0, bottom.minimumWidth, bottom.minimumHeight)
    setCompoundDrawables(left, top, right, bottom)
}

fun Float.px2dp(mContext: Context): Int {
    val scale: Float = mContext.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to the nearest dp. At density 3, 31f gives 10.33 + 0.5,
    // which becomes 10; 32f gives 10.67 + 0.5, which becomes 11.
    return (this / scale + 0.5f).toInt()
}

/**
 * 初始化沉浸式状态栏
 */
fun Activity.initImmersiveStatusBar(): Int {
    val window = window
    val decorView = window.decorView
    val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    // The old flags are read before being overwritten and returned, so the caller can restore the
    // previous layout later.
    val oldVisibility = decorView.systemUiVisibility
    decorView.systemUiVisibility = option
    // The layout flags let content extend under the status bar; the transparent colour lets that
    // content show through.
    window.statusBarColor = Color.TRANSPARENT
    return oldVisibility
}

/**
 * 初始化图片列表
 */
fun RecyclerView.initPictureList(
    adapter: AbsPictureAdapter,
    column: Int,
    dividerDrawable: Drawable? = null,
) {
    val mContext = context
    this.adapter = adapter
    // The column count is handed straight to GridLayoutManager, so it must be at least 1.
    layoutManager = GridLayoutManager(mContext, column)
    if (dividerDrawable != null) {
        // Two decorations are added: the vertical one draws lines between rows and the horizontal
        // one between columns, giving a grid of lines. Calling this again on the same list adds
        // further decorations on top.
        addItemDecoration(
            DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL).apply {
                setDrawable(dividerDrawable)
            })
        addItemDecoration(DividerItemDecoration(mContext, DividerItemDecoration.HORIZONTAL).apply {
            setDrawable(dividerDrawable)
        })
    }
}

/**
 * 获取屏幕高度
 */
fun Context.getScreenHeight(): Int {
    return getDisplayMetrics().heightPixels
}

/**
 * 获取屏幕宽度
 */
fun Context.getScreenWidth(): Int {
    return getDisplayMetrics().widthPixels
}

/**
 * 获取屏幕参数
 */
fun Context.getDisplayMetrics(): DisplayMetrics {
    // The metrics are filled from the window manager's default display. The width and height
    // helpers both go through here.
    val dm = DisplayMetrics()
    (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
    return dm
}

/*
* 时间选择器
* */
fun DatePicker.setDate(dateStr: String?) {
    try {
        val year: Int
        val month: Int
        val day: Int
        // Both branches must produce a month numbered from 1. Calendar counts months from 0, hence
        // the +1 here, while the parsed string is assumed to already count from 1.
        if (dateStr.isNullOrEmpty()) {
            val c: Calendar = Calendar.getInstance()
            year = c.get(Calendar.YEAR)
            month = c.get(Calendar.MONTH) + 1
            day = c.get(Calendar.DAY_OF_MONTH)
        } else {
            // The string is split on hyphens and read as year, month, day in that order. Fewer
            // than three parts, or a non-numeric part, throws and is caught below, leaving the
            // picker as it was. Parts after the third are ignored.
            val mDate = dateStr.split("-")
            year = mDate[0].toInt()
            month = mDate[1].toInt()
            day = mDate[2].toInt()
        }
        this.setSelectedItem(year, month, day)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/*
* 获取View的宽
* */
fun <T : View> T.getW(): Int {
    // Measuring with no size limit gives the view's natural width for its content. This overwrites
    // its measured size until the next layout pass.
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.UNSPECIFIED
    )

    return measuredWidth
}

fun <T : View> T.getH(): Int {
    // Same unrestricted measure as getW, read for the height instead.
    measure(
        View.MeasureSpec.UNSPECIFIED,
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return measuredHeight
}

val Context.actionBarHeight: Float @JvmName("actionBarHeightOf") get() = getActionBarHeight()

val Context.statusBarHeight: Int @JvmName("statusBarHeightOf") get() = getStatusBarHeight()

fun Context.getActionBarHeight(): Float {
    // Resolves the theme's actionBarSize attribute. If the theme does not define it, getDimension
    // falls back to 0.
    val tv = this.theme.obtainStyledAttributes(intArrayOf(android.R.attr.actionBarSize))
    val actionBarHeight = tv.getDimension(0, 0F)
    // The TypedArray is read before it is recycled; reading after recycle is not allowed.
    tv.recycle()
    return actionBarHeight
}

fun Context.getStatusBarHeight(): Int {
    var statusBarHeight = 0
    try {
        // When the system dimen is not found, the id is 0 and the lookup throws. The empty catch
        // then leaves the result at 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        statusBarHeight = this.resources.getDimensionPixelSize(resourceId)
    } catch (e: Exception) {
    }
    return statusBarHeight
}

/**
 * 显示键盘
 */
fun View.displayKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, 0)
}

/**
 * 隐藏键盘
 */
fun View.hideKeyboard() {
    val inputMethodManager =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    // Only asks to hide when an input method is active. The view's window token identifies which
    // window's keyboard to close.
    if (inputMethodManager.isActive)
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 2)
}

fun View.shouldHideKeyboard(mMotionEvent: MotionEvent): Boolean {
    // Views other than EditText always return false, so a tap on them never hides the keyboard.
    if (this is EditText) {
        val l = intArrayOf(0, 0)
        getLocationInWindow(l)
        val left = l[0]
        val top = l[1]
        val bottom = top + height
        val right = left + width
        //判断点击区域是否为非输入框区域
        return !(mMotionEvent.x > left && mMotionEvent.x < right && mMotionEvent.y > top && mMotionEvent.y < bottom)
    }
    return false
}

/**
 * 处理webView
 */
fun WebView.onDestroy() {
    clearCache(true)
    clearHistory()
    clearFormData()
    (parent as? ViewGroup)?.removeView(this)
    removeAllViews()
    destroy()
}

/**
 * 初始化webView
 */
fun WebView.initWebViewSetting() {
    val webSetting = settings
    // Turns on JavaScript, zoom, network images, DOM storage, app cache and database storage.
    webSetting.javaScriptEnabled = true
    webSetting.setSupportZoom(true)
    webSetting.blockNetworkImage = false
    webSetting.domStorageEnabled = true
    webSetting.setAppCacheEnabled(true)
    webSetting.databaseEnabled = true
    // Replaces any client already set on this WebView.
    webViewClient = CustomWebViewClient(this)
}

/**
 * 设置margin（值使用像素）
 */
fun <T : View> T.setMargin(
    marginStart: Int = 0,
    marginTop: Int = 0,
    marginEnd: Int = 0,
    marginBottom: Int = 0
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
        marginStart,
        marginTop,
        marginEnd,
        marginBottom
    )
}

/**
 * 初始化fragment（滚动指示器）
 */
fun <T : Fragment> ViewPager2.initFragments(
    offscreenPageLimit: Int = 1,
    fragmentList: ArrayList<T>,
    indicator: ScrollIndicatorView? = null,
    onPageSelected: ((position: Int) -> Unit)? = null,
) {
    // Set before the activity check, so it still applies when the function returns early below.
    this.offscreenPageLimit = offscreenPageLimit
    // A context that is not a FragmentActivity makes the cast throw. The function then logs and
    // returns with no adapter and no callback set.
    val activity = try {
        context as FragmentActivity
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    adapter = FragmentViewPagerAdapter(activity, fragmentList)
    // Every call registers another callback, and earlier ones are not removed. Selection moves the
    // indicator and then runs the optional callback. Scroll and state events are forwarded so the
    // indicator's cursor follows a swipe as it happens.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator?.setCurrentItem(position, true)
            onPageSelected?.invoke(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator?.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 初始化fragment（固定指示器）
 */
fun <T : Fragment> ViewPager2.initFragments(
    offscreenPageLimit: Int = 1,
    fragmentList: ArrayList<T>,
    indicator: FixedIndicatorView? = null,
    onPageSelected: ((position: Int) -> Unit)? = null,
) {
    // Same flow as the ScrollIndicatorView overload, driving a FixedIndicatorView instead.
    this.offscreenPageLimit = offscreenPageLimit
    val activity = try {
        context as FragmentActivity
    } catch (e: Exception) {
        e.printStackTrace()
        return
    }
    adapter = FragmentViewPagerAdapter(activity, fragmentList)
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator?.setCurrentItem(position, true)
            onPageSelected?.invoke(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int,
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            indicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            indicator?.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 初始化指示器（滑动）
 */
fun ScrollIndicatorView.initTab(
    cursorDrawable: Drawable,
    colorSelected: Int = Color.BLACK,
    colorUnselected: Int = Color.WHITE,
    absCursorAdapter: AbsCursorAdapter,
    onTransitionTextListener: OnTransitionTextListener = OnTransitionTextListener(),
    viewPager2: ViewPager2? = null,
) {
    //设置滚动条
    setScrollBar(DrawableBar(context, cursorDrawable, ScrollBar.Gravity.BOTTOM))
    //设置上标色渐变
    setOnTransitionListener( //动画渐变
        onTransitionTextListener.setColor(colorSelected, colorUnselected)
    )
    // A tapped tab moves the pager with a smooth scroll. With no pager given, taps only change the
    // indicator.
    setOnItemSelectListener(object : OnItemSelectedListener {
        override fun onItemSelected(
            selectItemView: View,
            select: Int,
            preSelect: Int,
        ) {
            viewPager2?.setCurrentItem(select, true)
        }

    })
    // The adapter is set last, after the scroll bar, transition and select listener are in place.
    setAdapter(absCursorAdapter)
}

/**
 * 初始化指示器（固定）
 */
fun FixedIndicatorView.initFixedTab(
    cursorDrawable: Drawable,
    colorSelected: Int = Color.BLACK,
    colorUnselected: Int = Color.WHITE,
    absCursorAdapter: AbsCursorAdapter,
    onTransitionTextListener: OnTransitionTextListener = OnTransitionTextListener(),
    viewPager2: ViewPager2? = null,
) {
    //设置滚动条
    setScrollBar(DrawableBar(context, cursorDrawable, ScrollBar.Gravity.BOTTOM))
    //设置上标色渐变
    setOnTransitionListener( //动画渐变
        onTransitionTextListener.setColor(colorSelected, colorUnselected)
    )
    // Same as initTab: a tapped tab scrolls the optional pager to that index.
    setOnItemSelectListener(object : OnItemSelectedListener {
        override fun onItemSelected(
            selectItemView: View,
            select: Int,
            preSelect: Int,
        ) {
            viewPager2?.setCurrentItem(select, true)
        }

    })
    // Attached after the bar and listeners are set, as in initTab.
    setAdapter(absCursorAdapter)
}
