/*
 * Builds the About screen. It sets the toolbar title and shows the app version. A manual entry
 * shows a toast for manager users and opens a policy page for everyone else. An agreement text
 * gets two clickable, coloured regions, and an account-cancellation entry opens an informational
 * prompt dialog. Each view is looked up by id with a safe call, so a missing view is skipped.
 */
package com.qc.nyb.plus.ui.aty

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.subclass.ClickableSpan
import com.qc.nyb.plus.widget.DisplayLayout1
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.support.ext.getVersionName
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.qclib.goPolicyAty
import java.util.regex.Pattern

class AboutAty : BasicAtyWithVm<AboutAty.ViewModel>() {

    class ViewModel : BasicVm()

    override fun setContentView() {
        setContentView(com.qc.nyb.toc.R.layout.app_aty_about)
    }

    override fun initUi() {

        findViewById<ThemeToolbar>(com.qc.nyb.toc.R.id.toolbar)?.title = getString(com.qc.nyb.toc.R.string.cw_0086)

        // The version gets a "v" prefix, e.g. "1.2.0" shows as "v1.2.0".
        findViewById<DisplayLayout1>(com.qc.nyb.toc.R.id.v1)?.setRightText(String.format("v%s", getVersionName()))

        findViewById<View>(com.qc.nyb.toc.R.id.v2)?.setOnClickListener {
            if (isManagerUser()) this.toast(getString(com.qc.nyb.toc.R.string.cw_0280)) else {
                goPolicyAty("操作手册", "https://portal.example/guide.html")

            }
        }

        findViewById<AppCompatTextView>(com.qc.nyb.toc.R.id.v3)?.apply {
            val string = getString(com.qc.nyb.toc.R.string.cw_0269)
            val primaryDark = ContextCompat.getColor(this@AboutAty, com.qc.nyb.toc.R.color.color_2EB976)
            // Passing false drops the underline, so the linked text is marked only by the
            // ForegroundColorSpan colour.
            val first = object : ClickableSpan(false) {
                override fun onClick(widget: View) {
                    goPolicyAty(getString(com.qc.nyb.toc.R.string.cw_0045), "https://portal.example/#/protocol")
                }
            }
            val second = object : ClickableSpan(false) {
                override fun onClick(widget: View) {
                    goPolicyAty(getString(com.qc.nyb.toc.R.string.cw_0270), "https://portal.example/#/protocol")
                }
            }
            val spannableString = SpannableString(string)
            // The resource string is compiled as a regex, so any regex metacharacters in it take
            // effect.
            val matcher = Pattern.compile(context.getString(com.qc.nyb.toc.R.string.cw_0094)).matcher(string)
            while (matcher.find()) {
                spannableString.setSpan(first, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(primaryDark), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The second pattern is searched inside the first loop, so it only gets styled
                // when the first pattern matched.
                val privatePolicy = Pattern.compile(context.getString(com.qc.nyb.toc.R.string.cw_0095)).matcher(string)
                while (privatePolicy.find()) {
                    spannableString.setSpan(second, privatePolicy.start(), privatePolicy.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(primaryDark), privatePolicy.start(), privatePolicy.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // The text and movement method are only set when the first pattern matches;
                // otherwise the view keeps its layout text.
                text = spannableString
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan onClick
                // handlers.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        findViewById<View>(com.qc.nyb.toc.R.id.v4)?.apply {
            setOnClickListener {
                PromptDialog(this@AboutAty).setTitle("账号注销")
                    .setContent("如您想注销您的用户帐号，您可以通过联系电话或邮箱提交注销申请。我们将会在收到您的申请后及时进行处理，并在15个工作日或法律法规要求的时限内回复您的申请。")
                    .setOnConfirmClickListener {

                    }
                    .show()
            }
        }
    }
}
