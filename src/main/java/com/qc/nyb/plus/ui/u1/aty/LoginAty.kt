/*
 * Runs the login screen: it inflates the bound layout, plays an entrance animation and then shows
 * the verification-code view and loads a code. It checks the three input fields and the agreement
 * checkbox before asking LoginVm to log in. It watches LoginVm's result to go to the home screen,
 * to demand a password change, or to show an error and load a new code. initUi must run first,
 * since it installs the observer, the click handlers and the clickable agreement text.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Spannable
import android.text.SpannableString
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
import com.qc.nyb.plus.ui.aty.RoleAty
import com.qc.nyb.plus.ui.vm.LoginVm
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyLoginBinding
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.reLogin
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.apt.app.goExAty003
import com.qcloud.apt.app.goUi1HomeAty
import com.qcloud.apt.qclib.goPolicyAty
import java.util.regex.Pattern

class LoginAty : BasicAtyWithVm<LoginVm>() {

    /**
     * The layout is inflated on the first access of this property, which also makes it the content
     * view. Setting lifecycleOwner lets bound LiveData expressions update while the activity is
     * active.
     */
    private val mDataBinding by lazy {
        DataBindingUtil.setContentView<AppAtyLoginBinding>(this, R.layout.app_aty_login).apply {
            lifecycleOwner = this@LoginAty
        }
    }

    /**
     * Left empty because the content view is set by the lazy mDataBinding initializer; inflating
     * here as well would set the content twice.
     */
    override fun setContentView() = Unit

    /**
     * Runs block only when the agreement checkbox v12 is checked; otherwise it shakes v11 and
     * shows the agreement toast once the shake finishes.
     */
    private fun checkAuth(
        block: () -> Unit
    ) {
        mDataBinding.run {
            if (v12.isChecked) {
                block()
            } else {
                v11.getLeftRightMoveAnim {
                    toast(getString(R.string.cw_0093))
                }.start()
            }
        }
    }

    /**
     * Checks the fields in order (username, password, verification code) and stops at the first
     * empty one, shaking it and toasting its hint. Example: with both username and password empty,
     * only v5 shakes.
     */
    private fun login() {

        mDataBinding.run {
            val username = v5.text.toString()
            if (username.isEmpty()) {
                v5.getLeftRightMoveAnim {
                    toast(v5.hint)
                }.start()
                return
            }

            val password = v6.text.toString()
            if (password.isEmpty()) {
                v6.getLeftRightMoveAnim {
                    toast(v6.hint)
                }.start()
                return
            }

            val verifyCode = v7.text.toString()
            if (verifyCode.isEmpty()) {
                // For an empty code, the shake is played on v2 while the toast uses v7's hint.
                v2.getLeftRightMoveAnim {
                    toast(v7.hint)
                }.start()
                return
            }

            // The request goes out only after the field checks pass and checkAuth sees the
            // checkbox ticked.
            checkAuth {
                viewModel.login(username, password, verifyCode)
            }
        }
    }

    override fun initUi() {

        // Clears any session first, so this screen always starts logged out.
        UserManager.getInstance().onLogout()
        initObserver()
        initView()
        // The verification-code view is shown and filled only after the entrance animation ends.
        startAnim {
            mDataBinding.v8.run {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        }
    }

    private fun initObserver() {

        viewModel.mLoginResp.observe(this@LoginAty) {

            // A successful response with mResp equal to true counts as a risky password. The user
            // gets a dialog that cannot be dismissed, and home navigation is skipped.
            if (it.mSuccess) {

                if (true == it.mResp) {
                    // 提示修改密码
                    val promptDialog = PromptDialog(this@LoginAty).apply {
                        setTitle("温馨提示")
                        setContent("您的登录密码存在风险，请立即修改！")
                        setOnConfirmClickListener {

                            // Leads to the same screen as the forgot-password link.
                            goExAty003()
                        }
                        setCanceledOnTouchOutside(false)
                        setCancelable(false)
                    }
                    promptDialog.show()
                    return@observe
                }

                val successMsg = getString(R.string.cw_0092)
                viewModel.toast(successMsg)
                goUi1HomeAty()

            } else {

                viewModel.toast(it.getErrorMsg(this@LoginAty))
                // A new code is loaded after each failure, so the next attempt uses a fresh one.
                mDataBinding.v8.refreshVerifyCode()
            }
        }
    }


    private fun initView() {

        this.initImmersiveStatusBar()

        mDataBinding.run {

            //忘记密码
            v9.setOnClickListener {
                forgetPw()
            }
            //立即登录的按钮
            v10.setOnClickListener {
                login()
            }

            v13.apply {
                // Both spans open the policy screen with the same address and differ only in the
                // title string passed.
                val clickable1 = object : com.qc.nyb.plus.subclass.ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.context.goPolicyAty(
                            widget.context.getString(R.string.cw_0045), "https://policy.example/#/protocol"
                        )
                    }
                }
                val clickable2 = object : com.qc.nyb.plus.subclass.ClickableSpan() {
                    override fun onClick(widget: View) {
                        widget.context.goPolicyAty(
                            widget.context.getString(R.string.cw_0270), "https://policy.example/#/protocol"
                        )
                    }
                }
                // 设置Spannable

                SpannableString(
                    getString(
                        R.string.cw_0044
                    )
                ).apply {
                    val color = ContextCompat.getColor(this@LoginAty, R.color.color_2EB976)
                    val matcher1 =
                        Pattern.compile(context.getString(R.string.cw_0094))
                            .matcher(this.toString())
                    // Every match of the first pattern gets the clickable span and the colour.
                    // Inside this loop, the second pattern is searched again, and the text and
                    // movement method are set again each time.
                    while (matcher1.find()) {
                        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing when text is inserted
                        // at either edge.
                        setSpan(
                            clickable1,
                            matcher1.start(),
                            matcher1.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        setSpan(
                            ForegroundColorSpan(color),
                            matcher1.start(),
                            matcher1.end(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        val matcher2 =
                            Pattern.compile(context.getString(R.string.cw_0095))
                                .matcher(this.toString())

                        while (matcher2.find()) {
                            setSpan(
                                clickable2,
                                matcher2.start(),
                                matcher2.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            setSpan(
                                ForegroundColorSpan(color),
                                matcher2.start(),
                                matcher2.end(),
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }

                        text = this
                        // LinkMovementMethod sends touches to the ClickableSpans; without it, the
                        // coloured text would not respond.
                        movementMethod = LinkMovementMethod.getInstance() // 选中事件可点击的处理
                    }

                }
            }

            // 输入框与对应的清除按钮绑定
            v14.bindEditTextWithDelete(v5)
            // Each clear button is tied to the input field it controls.
            v15.bindEditTextWithDelete(v6)
            v16.bindEditTextWithDelete(v7)

        }

    }

    private fun forgetPw() {
        goExAty003()
        // Called after the new screen is started so that it uses the fade pair.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun goHomeActivity() {
        goUi1HomeAty()
    }

    private fun startAnim(block: () -> Unit) {

        with(mDataBinding) {

            val animatorSet = AnimatorSet()
            // The staggered durations (600, 700, 800 and 1000 ms) make the logo and fields arrive
            // one after another. The set ends when the longest animator, at 1000 ms, finishes.
            animatorSet.playTogether(

                v1.getRightComeAnim(duration = 600),
                v1.getAlphaAnim(duration = 600),

                v5.getRightComeAnim(duration = 600),
                v5.getAlphaAnim(duration = 600),

                v6.getRightComeAnim(duration = 700),
                v6.getAlphaAnim(duration = 700),

                v2.getRightComeAnim(duration = 800),
                v2.getAlphaAnim(duration = 800),

                v9.getAlphaAnim(duration = 1000),
                v10.getAlphaAnim(duration = 1000),

                ObjectAnimator.ofFloat(
                        v11,
                        "translationY",
                        100f,
                        0f
                ).setDuration(
                        800
                ),
                v11.getAlphaAnim(duration = 800)
            )

            animatorSet.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) = Unit
                    // The forgot-password and login buttons are re-enabled here. On Android, a
                    // cancelled animator also reports its end, so block runs in that case too.
                    override fun onAnimationEnd(animation: Animator) {
                        v9.isEnabled = true
                        v10.isEnabled = true
                        block()
                    }

                    override fun onAnimationCancel(animation: Animator) = Unit
                    override fun onAnimationStart(animation: Animator) {
                        // Disabling both buttons keeps the user from acting on views that are
                        // still moving in.
                        v9.isEnabled = false
                        v10.isEnabled = false
                    }
                }
            )

            animatorSet.start()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            // On the key-down of Back, this hands off to reLogin with RoleAty and consumes the
            // event, so the default back handling does not run. A null event falls through to
            // super.
            KeyEvent.KEYCODE_BACK -> {
                event?.apply {
                    if (action == KeyEvent.ACTION_DOWN) {
                        reLogin(RoleAty::class.java)
                        return true
                    }
                }
                return super.onKeyDown(keyCode, event)
            }

            else -> super.onKeyDown(keyCode, event)
        }
    }
}
