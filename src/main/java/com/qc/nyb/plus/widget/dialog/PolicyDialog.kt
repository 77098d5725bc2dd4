/*
 * Builds the privacy-policy consent dialog: it inflates a layout, turns parts of a resource
 * sentence into tappable, colored links and wires the two buttons to the base class's agree and
 * disagree hooks. initView sets the lazily inflated view as content, then finds each child by id
 * and skips any child that is missing. Text ranges matching the pattern from R.string.cw_0094 call
 * readPrivacyPolicy, and ranges matching R.string.cw_0095 call readUserAgreement.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.AbsPrivacyPolicyDialog

import java.util.regex.Pattern

class PolicyDialog(context: Context) : AbsPrivacyPolicyDialog(context) {
    /**
     * Inflated on first access only, so every later read returns the same view instance.
     */
    private val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.app_dialog_privacy_policy, null) }

    override fun initView(): View {
        val mContext = context
        val mView = view
        setContentView(mView)

        // 设置 Text View
        mView.findViewById<AppCompatTextView?>(R.id.text_view_1)?.apply {
            // This is the sentence both regex patterns are searched in, so match offsets index
            // into this string and into the spannable copy made from it.
            val mStr: String = mContext.getString(R.string.cw_0188)
            // 隐私政策
            val click1: ClickableSpan = object : com.qc.nyb.plus.subclass.ClickableSpan() {
                override fun onClick(widget: View) {
                    readPrivacyPolicy()
                }
            }
            // 用户协议
            val click2: ClickableSpan = object : com.qc.nyb.plus.subclass.ClickableSpan() {
                override fun onClick(widget: View) {
                    readUserAgreement()
                }
            }
            val color: Int = ContextCompat.getColor(this@PolicyDialog.context, R.color.color_2EB976)
            // Inside apply this resolves to the text view's context, not the dialog's, because the
            // receiver of apply is checked first.
            val context = context
            val spannableString = SpannableString(mStr)
            val matcher = Pattern.compile(context.getString(R.string.cw_0094)).matcher(mStr)
            while (matcher.find()) {
                spannableString.setSpan(click1, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val matcher1 = Pattern.compile(context.getString(R.string.cw_0095)).matcher(mStr)
                while (matcher1.find()) {
                    spannableString.setSpan(click2, matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(color), matcher1.start(), matcher1.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // Text and LinkMovementMethod are assigned only inside the outer loop, so if the
                // first pattern finds no match the view keeps its layout text and nothing is
                // clickable; the movement method is what lets ClickableSpan react to taps.
                this.text = spannableString
                this.movementMethod = LinkMovementMethod.getInstance()
            }
        }
        // 设置 同意、拒绝
        mView.findViewById<ThemeButton1?>(R.id.button_top)?.apply {
            // The top button is the accept action: its label comes from R.string.cw_0065 and a tap
            // calls agree().
            textView?.text = mContext.getString(R.string.cw_0065)
            this.setOnClickListener { agree() }
        }

        mView.findViewById<View?>(R.id.button_bottom)?.apply {
            this.setOnClickListener { disagree() }
        }

        return mView
    }
}
