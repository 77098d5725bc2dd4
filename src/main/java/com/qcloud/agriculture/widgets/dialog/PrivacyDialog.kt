/*
 * Shows the privacy-policy dialog, whose tip text turns every occurrence of the policy label into
 * a blue, clickable link. The cancel button, the confirm button and the link all report through
 * onDialogBtnClickListener and then close the dialog. A listener can tell them apart by the view
 * it receives, since the link passes the tip text view.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.agriculture.R
import com.qcloud.qclib.base.CommonDialog
import java.util.regex.Pattern

/**
 *描述：隐私政策弹窗
 */
class PrivacyDialog(context: Context) : CommonDialog(context) {
    override fun initDialog() {
        setPrivacyTip()
        findViewById<AppCompatTextView>(R.id.btn_cancel).setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
        findViewById<AppCompatTextView>(R.id.btn_confirm).setOnClickListener {
            onDialogBtnClickListener?.onBtnClick(it)
            dismiss()
        }
    }

    /**
     * 设置隐私政策相关的文本
     */
    private fun setPrivacyTip() {
        val fitTIp = ContextCompat.getColor(mContext, R.color.colorBlue)
        val text = mContext.getString(R.string.tip_privacy_policy_content)
        val spanText = SpannableString(text)
        val p2 = mContext.getString(R.string.btn_privacy_policy)
        // The label is compiled as a regular expression, so any regex metacharacters in it change
        // what matches. If the label never occurs, tv_tip keeps the text from the layout.
        val matcher = Pattern.compile(p2).matcher(text)
        while (matcher.find()) {
            // Fresh span objects are made for each match, because setting the same span object
            // again only moves it to the new range.
            spanText.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        dismiss()
                        onDialogBtnClickListener?.onBtnClick(findViewById<AppCompatTextView>(R.id.tv_tip))
                    }
                },
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                ForegroundColorSpan(fitTIp),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            findViewById<AppCompatTextView>(R.id.tv_tip).text = spanText
            // Without LinkMovementMethod the ClickableSpan would receive no taps.
            findViewById<AppCompatTextView>(R.id.tv_tip).movementMethod =
                LinkMovementMethod.getInstance()
        }
    }

    override fun getViewId(): Int {
        return R.layout.dialog_privacy_policy
    }
}
