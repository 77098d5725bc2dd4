/*
 * Extension helpers for the app's screens: they restyle the themed button widgets, show an option
 * dialog fed from a cache or a request, tie a clear button to an EditText, link a ViewPager2 to a
 * MagicIndicator tab bar, and make regex-matched parts of a text clickable and coloured. Each
 * helper works on its own and keeps no shared state; what it sets up lives in the listeners,
 * adapters and spans it attaches to the views it is given.
 */
package com.qc.nyb.plus.ext

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.qc.nyb.plus.adapter.NavigatorAdapter
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.adapter.FragmentViewPagerAdapter
import com.qc.support.ext.displayKeyboard
import com.qc.support.interfaces.IOption
import com.qc.support.view.aty.BasicAty
import com.qc.support.view.frag.BasicFrag
import com.qc.support.widget.dialog.BasicOptionDialog

import java.util.ArrayList
import java.util.regex.Matcher
import java.util.regex.Pattern

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

// ==============================更多样式按钮==============================

// 纯色填充背景
fun <T : ThemeButton4> T.initStyle2(height: Int? = null, colorRes: Int = R.color.color_2EB976) {
    val context = this.context
    val frameLayout = this.getFrameLayout()
    // A null height keeps the current layout height; reassigning the params object makes the view
    // apply the new height, since changing the field alone would not re-lay it out.
    height?.let {
        val lp = frameLayout?.layoutParams
        lp?.height = it
        frameLayout?.layoutParams = lp
    }
    frameLayout?.also {
        // A new drawable with only a solid colour, so this style has square corners and no stroke,
        // unlike initStyle1.
        it.background = GradientDrawable().apply {
            setColor(ContextCompat.getColor(context, colorRes))
        }
    }
}

// 白色填充、圆角、描边
fun <T : ThemeButton4> T.initStyle1(
    height: Int? = null,
    textColorRes: Int = R.color.color_333333,
    strokeColorRes: Int = R.color.color_E5E5E5
) {
    val context = this.context
    val frameLayout = this.getFrameLayout()
    height?.let {
        val lp = frameLayout?.layoutParams
        lp?.height = it
        frameLayout?.layoutParams = lp
    }
    frameLayout?.also {
        it.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = context.resources.getDimension(R.dimen.x20)
            // The stroke width is 2 raw pixels, not a dimension resource, so it does not scale
            // with screen density.
            setStroke(2, ContextCompat.getColor(context, strokeColorRes))
        }
    }
    this.getTextView()?.setTextColor(ContextCompat.getColor(context, textColorRes))
}

// ==============================选择==============================
inline fun <reified T : BasicFrag> T.selectOpt(
    selector: BasicOptionDialog,
    noOptPrompt: String = getString(R.string.cw_0315),
    firstOpt: IOption? = null,
    firstOptSelect: Boolean = true,
    noinline getCache: () -> List<IOption>?,
    noinline requestMethod: (() -> Unit)? = null
) {
    // Options are loaded only once: after setOptions has filled the dialog, later calls skip the
    // cache and just show the dialog again.
    if (selector.getOptList().isNullOrEmpty()) {
        val cache = getCache()
        val cacheList = cache
        // With no cached options the dialog is not shown; the caller either sees the prompt or
        // gets requestMethod, which is expected to fetch data and call this function again.
        if (cacheList.isNullOrEmpty()) {
            if (requestMethod == null) {
                toast(noOptPrompt)
            } else {
                requestMethod.invoke()
            }
            return
        }
        val list = mutableListOf<IOption>()
        // firstOpt goes at index 0, ahead of the cached items; for example, with cache [A, B] the
        // dialog lists [firstOpt, A, B], and firstOpt is preselected when firstOptSelect is true.
        firstOpt?.let {
            list.add(it)
            if (firstOptSelect) {
                selector.setSelectOption(it)
            }
        }
        list.addAll(cacheList)
        selector.setOptions(list)
    }
    selector.show()
}

/**
 * Same flow as the fragment overload, except that by default firstOpt is not preselected here.
 */
inline fun <reified T : BasicAty> T.selectOpt(
    selector: BasicOptionDialog,
    noOptPrompt: String = getString(R.string.cw_0315),
    firstOpt: IOption? = null,
    firstOptSelect: Boolean = false,
    noinline getCache: () -> List<IOption>?,
    noinline requestMethod: (() -> Unit)? = null
) {
    if (selector.getOptList().isNullOrEmpty()) {
        val cache = getCache()
        val cacheList = cache
        if (cacheList.isNullOrEmpty()) {
            if (requestMethod == null) {
                toast(noOptPrompt)
            } else {
                requestMethod.invoke()
            }
            return
        }
        val list = mutableListOf<IOption>()
        firstOpt?.let {
            list.add(it)
            if (firstOptSelect) {
                selector.setSelectOption(it)
            }
        }
        list.addAll(cacheList)
        selector.setOptions(list)
    }
    selector.show()
}

// ==============================桥接：editText 内容删除==============================

inline fun <reified T : View> T.bindEditTextWithDelete(editText: EditText) {
    // The receiver view acts as the clear button; emptying the text fires doAfterTextChanged
    // below, which hides the button again.
    setOnClickListener {
        editText.setText("")
    }
    // This replaces any focus listener already set on the EditText. On focus the keyboard is
    // raised, and the button shows only while the field is focused and not empty.
    editText.setOnFocusChangeListener { v, hasFocus ->
        if (hasFocus) {
            v.displayKeyboard()
        }
        visibility = if (hasFocus && editText.text.toString().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
    // Unlike the focus check, this shows the button for any non-empty text, even when the field
    // does not have focus.
    editText.doAfterTextChanged {
        visibility = if (editText.text.toString().isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}

// ==============================ViewPager和indicator组合==============================
fun <T : FragmentActivity> T.bindViewPagerIndicator(
    vp: ViewPager2?,
    indicator: MagicIndicator?,
    strList: List<String>,
    fragList: ArrayList<Fragment>,
    offscreenPageLimit: Int = 0,
    onPageChange: ((Int) -> Unit)? = null
) {
    // Tapping a tab moves the pager to that index; if vp is null, tapping does nothing.
    val adapter = NavigatorAdapter(strList) {
        vp?.currentItem = it
    }
    val commonNavigator = CommonNavigator(this)
    commonNavigator.adapter = adapter
    commonNavigator.scrollPivotX = 0.25f
    commonNavigator.isAdjustMode = true
    indicator?.navigator = commonNavigator
    vp?.adapter = FragmentViewPagerAdapter(this, fragList)
    // A value of 0 leaves the pager's default limit in place; ViewPager2 accepts only values of 1
    // or more besides its default constant.
    if (offscreenPageLimit > 0) {
        vp?.offscreenPageLimit = offscreenPageLimit
    }
    // The indicator does not watch the pager on its own, so each selection, scroll offset and
    // scroll state is forwarded to it here, and onPageChange then gets the selected position.
    vp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicator?.onPageSelected(position)
            onPageChange?.invoke(position)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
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

// 协议文字着色并可点击
fun <T : AppCompatTextView> T.setPolicyStyle(
    message: String,
    clickableSpan1: ClickableSpan,
    clickableSpan2: ClickableSpan,
    color: Int = Color.WHITE
) {
    val context = this.context
    val msgSpan = SpannableString(message)
    // The string resource is compiled as a regular expression, so any regex metacharacters in it
    // are honoured; every match gets both the clickable span and the colour span.
    val pattern1 = Pattern.compile(context.getString(R.string.cw_0094))
    val matcher1: Matcher = pattern1.matcher(message)
    while (matcher1.find()) {
        // The match offsets taken from message also fit msgSpan, because both hold the same
        // characters.
        msgSpan.setSpan(clickableSpan1, matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msgSpan.setSpan(ForegroundColorSpan(color), matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    val pattern2 = Pattern.compile(context.getString(R.string.cw_0095))
    val matcher2: Matcher = pattern2.matcher(message)
    while (matcher2.find()) {
        msgSpan.setSpan(clickableSpan2, matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        msgSpan.setSpan(ForegroundColorSpan(color), matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = msgSpan
    // ClickableSpan receives taps only when the TextView has a LinkMovementMethod.
    movementMethod = LinkMovementMethod.getInstance()
}

// ==============================按钮==============================
fun ThemeButton1.initSmsVerifyCodeStyle() {
    val context = this.context
    cardView?.radius = 0f
    frameLayout?.setBackgroundColor(Color.WHITE)
    textView?.also {
        it.setTextColor(ContextCompat.getColor(context, R.color.color_AAAAAA))
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.s12))
        it.text = context.getString(R.string.cw_0024)
    }
}
