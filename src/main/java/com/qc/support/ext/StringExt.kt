/*
 * String helpers: character-class checks, a builder for clickable coloured spans, and fallbacks
 * for null or empty strings. Each has* check compiles a one-class regex and reports whether any
 * character matches it. The span builder scans the whole text with one compiled Pattern and adds
 * two spans for every match.
 */
package com.qc.support.ext

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import java.util.regex.Pattern

/**
 * 判断字符串中是否有大写字母
 *
 * @return `true` 有，`false` 没有
 */
fun String.hasCapital(): Boolean {
    val pattern = "[A-Z]"
    return pattern.toRegex().containsMatchIn(this)
}

/**
 * 判断字符串中是否有小写字母
 *
 * @return `true` 有，`false` 没有
 */
fun String.hasLowercase(): Boolean {
    val pattern = "[a-z]"
    return pattern.toRegex().containsMatchIn(this)
}

/**
 * 判断字符串中是否有数字
 *
 * @return `true` 有，`false` 没有
 */
fun String.hasNumber(): Boolean {
    val pattern = "[0-9]"
    return pattern.toRegex().containsMatchIn(this)
}

/**
 * 判断字符串中是否有符号
 *
 * @return `true` 有，`false` 没有
 */
fun String.hasOther(): Boolean {
    // Anything outside ASCII letters and digits counts, including spaces and Chinese characters.
    val pattern = "[^0-9A-Za-z]"
    return pattern.toRegex().containsMatchIn(this)
}

/**
 * 判断字符串是否包含中文
 *
 * @return `true` 包含，`false` 不包含
 */
fun String.haveChinese(): Boolean {
    for (c in toCharArray()) {
        if (c.isChinese()) {
            return true
        }
    }
    return false
}

/**
 * 判断 Char 是否为中文字符
 *
 * @return `true` 是，`false` 不是
 */
fun Char.isChinese(): Boolean {
    // Only the range U+4E00..U+9FA5 counts, so full-width punctuation and characters from the
    // extension blocks return false.
    return this in '\u4E00'..'\u9FA5'
}


/**
 * 扩展 String 获取特定可点击效果的 Spannable
 */
fun String.getColorClickEventSpannable(
    matchedString: String, // 点击的字符串
    color: Int,
    onClick: () -> Unit
): SpannableString {
    val spannable = SpannableString(this)
    // matchedString is compiled as a regex, so characters such as '.' or '+' act as pattern syntax
    // rather than literal text.
    val pattern = Pattern.compile(matchedString)
    val matcher = pattern.matcher(this)
    // This is a factory lambda, so each match gets its own ClickableSpan; all of these spans call
    // the same onClick.
    val clickableSpan = { object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }
    } }
    //正则表达式找到关键词，然后找到设置其Span
    while (matcher.find()) {
        // Both spans cover the same start and end of the match; SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge out of the span.
        spannable.setSpan(
            clickableSpan(),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        //设置高亮字体颜色
        spannable.setSpan(
            ForegroundColorSpan(color),
            matcher.start(),
            matcher.end(),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return spannable
}

/**
 * 字符串扩展
 */
fun String?.valid(def: String = "") = if (isNullOrEmpty()) def else this

/**
 * The JVM name keeps this from clashing with the String?.valid extension, which compiles to the
 * same static signature valid(String, String).
 */
@JvmName("validOf")
fun valid(str: String?, def: String = "") = str.valid(def)
