/*
 * Drives the login screen: initUi clears the stored user, registers the response observer, wires
 * the views, then plays an entrance animation that keeps v9 and v10 disabled until it ends and
 * afterwards shows and refreshes v8. login checks three text fields in order, gates on checkAuth
 * and hands the values to the view model. The mLoginResp observer then opens a forced prompt,
 * navigates home, or toasts the error and refreshes v8. The back key is intercepted to call
 * reLogin with RoleAty instead of taking the default handling.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.ext.getAlphaAnim
import com.qc.nyb.plus.ext.getLeftRightMoveAnim
import com.qc.nyb.plus.ext.getRightComeAnim
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.subclass.ClickableSpan
import com.qc.nyb.plus.ui.aty.RoleAty
import com.qc.nyb.plus.ui.vm.LoginVm
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty010Binding
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.reLogin
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.apt.app.goSuptAty008
import com.qcloud.apt.app.goSuptHomeAty
import com.qcloud.apt.app.goUi1HomeAty
import com.qcloud.apt.qclib.goPolicyAty
import java.util.regex.Pattern

/**
 * @brief           // 登录界面
 */
class LoginAty : BasicAtyWithVm<LoginVm>() {
    /**
     * The first access inflates app_aty010, installs it as this activity's content and sets this
     * activity as lifecycle owner so LiveData bound in the layout follows it; later accesses reuse
     * the same binding.
     */
    private val mDataBinding:AppAty010Binding by lazy {
        DataBindingUtil.setContentView<AppAty010Binding>(this, R.layout.app_aty010).also {
            it.lifecycleOwner = this
        }
    }

    /**
     * Left empty because the content view is installed by mDataBinding's first access rather than
     * here.
     */
    override fun setContentView() {}
    /**
     * 校验权限
     */
    private fun checkAuth(block: () -> Unit) {
        // block runs only when v12 is checked; otherwise it is dropped, not deferred, so the user
        // must press again after checking v12.
        if (mDataBinding.v12.isChecked) {
            block()
        } else {
            mDataBinding.v11.getLeftRightMoveAnim {
                toast(getString(R.string.cw_0093))
            }.start()
        }
    }

    /**
     * 执行登录
     */
    private fun login() {
        // Fields are checked in order phone, password, verify code, and the method returns at the
        // first empty one, so each press shakes one view and shows one toast at most;
        // whitespace-only text counts as non-empty.
        val phone = mDataBinding.v5.text.toString()
        if (phone.isEmpty()) {
            mDataBinding.v5.getLeftRightMoveAnim {
                toast(mDataBinding.v5.hint)
            }.start()
            return
        }
        val password = mDataBinding.v6.text.toString()
        if (password.isEmpty()) {
            mDataBinding.v6.getLeftRightMoveAnim {
                toast(mDataBinding.v6.hint)
            }.start()
            return
        }
        val verifyCode = mDataBinding.v7.text.toString()
        if (verifyCode.isEmpty()) {
            mDataBinding.v2.getLeftRightMoveAnim {
                toast(mDataBinding.v7.hint)
            }.start()
            return
        }
        // viewModel.login is reached only when all three values are non-empty and checkAuth
        // passes.
        checkAuth {
            viewModel.login(phone, password, verifyCode)
        }
    }

    /**
     * 忘记密码
     */
    private fun forgetPw() {
        goSuptAty008()
        // Fade animations replace the default window transition into the forgot-password screen.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun initView() {
        this.initImmersiveStatusBar()
        mDataBinding.v9.setOnClickListener {
            forgetPw()
        }
        mDataBinding.v10.setOnClickListener {
            login()
        }
        val policyText = getString(R.string.cw_0044)
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val ctx = widget.context
                ctx.goPolicyAty(ctx.getString(R.string.cw_0045), "https://app.example/#/protocol")
            }
        }
        val agreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val ctx = widget.context
                ctx.goPolicyAty(ctx.getString(R.string.cw_0270), "https://app.example/#/protocol")
            }
        }
        val color = ContextCompat.getColor(this, R.color.color_2EB976)
        val context = mDataBinding.v13.context
        val spannable = SpannableString(policyText)
        // 为协议文字设置点击事件和高亮颜色
        val matcher = Pattern.compile(context.getString(R.string.cw_0094)).matcher(policyText)
        // Every match of the cw_0094 pattern gets the privacy span and the highlight color. The
        // cw_0095 pass and the assignment to v13 sit inside this loop, so they run once per
        // cw_0094 match, and not at all when cw_0094 never matches, leaving v13's text as the
        // layout set it.
        while (matcher.find()) {
            spannable.setSpan(privacySpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(color), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val agreementMatcher = Pattern.compile(context.getString(R.string.cw_0095)).matcher(policyText)
            while (agreementMatcher.find()) {
                spannable.setSpan(agreementSpan, agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(color), agreementMatcher.start(), agreementMatcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The ClickableSpans only react to taps once LinkMovementMethod is installed; without
            // it the spans would be colored but inert.
            mDataBinding.v13.text = spannable
            mDataBinding.v13.movementMethod = LinkMovementMethod.getInstance()
        }
        mDataBinding.v14.bindEditTextWithDelete(mDataBinding.v5)
        mDataBinding.v15.bindEditTextWithDelete(mDataBinding.v6)
        mDataBinding.v16.bindEditTextWithDelete(mDataBinding.v7)
    }

    private fun initObserver() {
        with(viewModel) {
            mLoginResp.observe(this@LoginAty) { resp ->
                if (resp.mSuccess) {
                    // mResp is compared with true, so both false and null take the else branch and
                    // go home.
                    if (true == resp.mResp) {
                        PromptDialog(this@LoginAty).let {
                            it.setTitle("温馨提示")
                            it.setContent("您的登录密码存在风险，请立即修改！")
                            it.setOnConfirmClickListener {
                                goSuptAty008()
                            }
                            // Neither an outside touch nor back dismisses the dialog, so
                            // confirming is the only way out, and it opens the same screen as
                            // forgetPw.
                            it.setCanceledOnTouchOutside(false)
                            it.setCancelable(false)
                            it.show()
                        }
                    } else {
                        toast(getString(R.string.cw_0092))
                        goSuptHomeAty()
                    }
                } else {
                    // On failure the error is toasted and refreshVerifyCode is called on v8 before
                    // the user can try again.
                    toast(resp.getErrorMsg(this@LoginAty))
                    mDataBinding.v8.refreshVerifyCode()
                }
            }
        }
    }

    /**
     * 前往Ui1HomeAty页面
     */
    private fun goHomeActivity() {
        goUi1HomeAty()
    }

    /**
     * All child animators start together, and the set ends, running the listener's end callback
     * and so block, only after its longest child finishes. v11 slides from 100 pixels below its
     * resting place up to it over 800 ms while its alpha animates.
     */
    private fun startAnim(block: () -> Unit) {
        AnimatorSet().apply {
            playTogether(
                mDataBinding.v1.getRightComeAnim(600),
                mDataBinding.v1.getAlphaAnim(600),
                mDataBinding.v5.getRightComeAnim(600),
                mDataBinding.v5.getAlphaAnim(600),
                mDataBinding.v6.getRightComeAnim(700),
                mDataBinding.v6.getAlphaAnim(700),
                mDataBinding.v2.getRightComeAnim(800),
                mDataBinding.v2.getAlphaAnim(800),
                mDataBinding.v9.getAlphaAnim(1000),
                mDataBinding.v10.getAlphaAnim(1000),
                ObjectAnimator.ofFloat(
                    mDataBinding.v11,
                    "translationY",
                    100f,
                    0f
                ).setDuration(800),
                mDataBinding.v11.getAlphaAnim(800)
            )
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    mDataBinding.v9.isEnabled = true
                    mDataBinding.v10.isEnabled = true
                    block()
                }

                override fun onAnimationStart(animation: Animator) {
                    // v9 and v10 stay disabled for the whole entrance, so forgetPw and login
                    // cannot fire mid-animation; onAnimationEnd re-enables them before calling
                    // block.
                    mDataBinding.v9.isEnabled = false
                    mDataBinding.v10.isEnabled = false
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })
        }.start()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the DOWN action of the back key is consumed here; a null event yields a null
            // action and falls through to super, as do all other keys.
            if (event?.action == KeyEvent.ACTION_DOWN) {
                reLogin(RoleAty::class.java)
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun initUi() {
        // onLogout runs first, so the screen always starts with the stored user cleared; v8 stays
        // as the layout left it until the entrance animation ends, then becomes visible and is
        // refreshed.
        UserManager.getInstance().onLogout()
        initObserver()
        initView()
        startAnim {
            mDataBinding.v8.run {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        }
    }
}
