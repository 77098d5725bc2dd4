/*
 * Runs a three-stage password change screen. A click on v10 calls next(), which picks step1, step2
 * or step3 from mPosition. step1 and step2 only check the input and pass it to PwModifyVm. The
 * view model's responses come back through the observers set up in initObserver, which call
 * nextReal() to raise mPosition and slide in the next panel. The layout is inflated lazily through
 * mDataBinding, so setContentView is left empty and the binding is created on its first use in
 * initView. A rule check runs on the new password at every edit, and a visible rule error stops
 * step2.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.ext.checkRule
import com.qc.nyb.plus.ext.getAlphaAnim
import com.qc.nyb.plus.ext.getLeftRightMoveAnim
import com.qc.nyb.plus.ext.getRightComeAnim
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.ui.vm.PwModifyVm
import com.qc.nyb.plus.utils.FormatUtils
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyPwModifyBinding
import com.qc.support.ext.reLogin
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.qclib.ActivityManager

class ExAty002 : BasicAtyWithVm<PwModifyVm>() {
    /**
     * Current stage: 0 is code entry, 1 is new password and 2 is done. Only nextReal changes it,
     * and next(), the observers and the toolbar back button all branch on it.
     */
    private var mPosition: Int = 0

    /**
     * The layout is inflated on first access, so nothing may read mDataBinding before the activity
     * can accept a content view. Setting lifecycleOwner lets the binding's LiveData expressions
     * follow this activity's lifecycle.
     */
    private val mDataBinding by lazy {
        DataBindingUtil.setContentView<AppAtyPwModifyBinding>(this, R.layout.app_aty_pw_modify)
            .apply {
                lifecycleOwner = this@ExAty002
            }
    }

    /**
     * Checks the three fields in order and stops at the first empty one. It shakes that field and
     * toasts its hint. Only when all three are filled is the code sent for checking, and the stage
     * advances later in the mCheckSmsVerifyCodeResp observer.
     */
    private fun step1() {
        mDataBinding.apply {
            //手机号是否为空
            if (v5.text.toString().isEmpty()) {
                v5.getLeftRightMoveAnim {
                    toast(v5.hint)
                }.start()
                return@step1
            }
            //图形码是否为空
            if (v7.text.toString().isEmpty()) {
                v7.getLeftRightMoveAnim {
                    toast(v7.hint)
                }.start()
                return@step1
            }
            //验证码是否为空
            val smsVerifyCode = v6.text.toString()
            if (smsVerifyCode.isEmpty()) {
                v6.getLeftRightMoveAnim {
                    toast(v6.hint)
                }.start()
                return@step1
            }
            //校验验证码
            viewModel.checkSmsVerifyCode(smsVerifyCode)     //检查验证码
        }
    }

    private fun step2() {
        mDataBinding.apply {
            // v23 is shown by onPwChange whenever the new password breaks the rule, so a pending
            // rule error blocks submission before the empty checks run.
            if (v23.visibility != View.GONE) {    //密码格式错误提示
                v23.getLeftRightMoveAnim().start()
                return@step2
            }
            //密码是否为空
            val pw1 = v14.text.toString()
            if (pw1.isEmpty()) {
                v14.getLeftRightMoveAnim {
                    toast(v14.hint)
                }.start()
                return@step2
            }
            //确认密码是否为空
            val pw2 = v15.text.toString()
            if (pw2.isEmpty()) {
                v15.getLeftRightMoveAnim {
                    toast(v15.hint)
                }.start()
                return@step2
            }
            // The confirm field gets no rule check of its own. Matching pw1 is enough, because pw1
            // has already passed the rule check.
            if (pw1 != pw2) {
                toast(getString(R.string.cw_0136))
                return@step2
            }
            // Only pw1 is sent. On success, mPwModifyResp moves the screen from stage 1 to stage
            // 2.
            this@ExAty002.viewModel.modifyPw(pw1)
        }
    }

    private fun step3() {
        reLogin()
    }

    /**
     * If ActivityManager returns no login activity class, the call quietly does nothing. Otherwise
     * the imported reLogin extension is called with that class, because a call with an argument
     * resolves to the extension rather than to this private method.
     */
    private fun reLogin() {
        val loginAtyClazz = ActivityManager.getInstance().getLoginAty()
        if (loginAtyClazz == null) {
            return
        }
        this.reLogin(loginAtyClazz)
    }

    /**
     * Positions outside 0 to 2 fall through with no action.
     */
    private fun next() {
        when (mPosition) {
            0 -> {
                step1()
            }

            1 -> {
                step2()
            }

            2 -> {
                step3()
            }
        }
    }

    private fun nextReal() {
        mDataBinding.apply {
            // mPosition is raised before the panel animation starts. This means the observer
            // guards already see the new stage while the animation is still running, so a repeated
            // response cannot advance twice. For example, going from 0 to 1 makes a second code
            // response fail its mPosition == 0 check.
            val position = (mPosition + 1)
            mPosition = position
            when (position) {
                1 -> {
                    v11.toggleAnim(v12) {
                        v2.next()
                        //密码规则提示
                        val prompt = viewModel.mPwRuleDto?.prompt.valid()
                        if (prompt.isNotEmpty()) {
                            v22.visibility = View.VISIBLE
                            v22.text = prompt
                        }
                    }
                }
                2 -> {
                    v12.toggleAnim(v13) {
                        v2.next()
                        v10.setText(getString(R.string.cw_0274))
                    }
                }
            }
        }
    }

    /**
     * The code in v7 must be non-empty before v9.refreshVerifyCode is called with it. Otherwise a
     * toast is shown and v9 is left alone.
     */
    private fun getSmsVerifyCode() {
        mDataBinding.apply {
            val picVerifyCode = v7.text.toString()
            if (picVerifyCode.isEmpty()) {
                toast(getString(R.string.cw_0133))
                return@getSmsVerifyCode
            }
            v9.refreshVerifyCode(picVerifyCode)
        }
    }

    private fun initObserver() {
        viewModel.apply {
            // Both responses call nextReal(), which always steps forward from mPosition, so each
            // moves on only while its own step is current.
            mCheckSmsVerifyCodeResp.observe(this@ExAty002) {
                if (it.mSuccess) {
                    if (mPosition == 0) nextReal()
                } else {
                    toast(it.getErrorMsg(this@ExAty002))
                }
            }
            mPwModifyResp.observe(this@ExAty002) {
                if (it.mSuccess) {
                    if (mPosition == 1) nextReal()
                } else {
                    toast(it.getErrorMsg(this@ExAty002))
                }
            }
        }
    }

    /**
     * Plays the entrance animations together. The longest one, on v10, lasts 1000 ms, so the set
     * ends after about one second.
     */
    private fun startAnim(block: () -> Unit) {
        mDataBinding.apply {
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(v2, "translationY", -50.0f, 0.0f).setDuration(600),
                    v5.getRightComeAnim(500),
                    v5.getAlphaAnim(500),
                    v3.getRightComeAnim(700),
                    v3.getAlphaAnim(700),
                    v18.getRightComeAnim(800),
                    v18.getAlphaAnim(800),
                    v10.getAlphaAnim(1000)
                )
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        // v10 drives next(), so it stays disabled until the entrance has finished.
                        // This keeps step1 from running while the fields are still animating in.
                        v10.isEnabled = false
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        v10.isEnabled = true
                        // The caller's block runs only after v10 is enabled again. In initUi, this
                        // is where v8 is shown and refreshed.
                        block.invoke()
                    }

                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                })
                start()
            }
        }
    }

    /**
     * Slides this view out to the left and nextView in from the right, each across this view's
     * measured width. For example, at a width of 300 px, this view moves from 0 to -300 while
     * nextView moves from 300 to 0, and both fade over 500 ms.
     */
    private fun View.toggleAnim(nextView: View, onAnimationEnd: (() -> Unit)? = null) {
        // Measuring with UNSPECIFIED gives the view's natural width rather than its laid-out
        // width, and that width sets the slide distance.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.UNSPECIFIED
        )
        val mToTranslationWidth = measuredWidth * 1.0f
        AnimatorSet().apply {
            // 第一个页面 和 第二个页面 同时动画
            playTogether(
                ObjectAnimator.ofFloat(this@toggleAnim, "translationX", 0.0f, -1 * mToTranslationWidth)
                , ObjectAnimator.ofFloat(this@toggleAnim, "alpha", 1.0f, 0.0f)
                , ObjectAnimator.ofFloat(nextView, "translationX", mToTranslationWidth, 0.0f)
                , ObjectAnimator.ofFloat(nextView, "alpha", 0.0f, 1.0f)
            )
            duration = 500
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {
                    // nextView is made visible at alpha 0 so it does not flash at full opacity
                    // before its fade-in begins.
                    nextView.alpha = 0.0f
                    nextView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(p0: Animator) {
                    // INVISIBLE keeps the old panel's space in the layout while removing it from
                    // view. onAnimationEnd runs after this, so callers see the old panel already
                    // hidden.
                    this@toggleAnim.visibility = View.INVISIBLE
                    onAnimationEnd?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {}
                override fun onAnimationRepeat(p0: Animator) {}
            })
            this.start()
        }
    }

    /**
     * Left empty because the layout is set through the lazy mDataBinding instead.
     */
    override fun setContentView() {}

    private fun initView() {
        mDataBinding.apply {
            //初始化标题
            toolbar.setTitle(getString(R.string.cw_0139))
            toolbar.leftBtnView.setOnClickListener {
                // At stage 2 the password has already changed, so back leads to login rather than
                // simply closing the screen.
                if (mPosition != 2) {
                    finish()
                } else {
                    //重新登录
                    reLogin()
                }
            }
            //步骤条标题
            v2.setStepTitle1(getString(R.string.cw_0138))
            v2.setStepTitle2(getString(R.string.cw_0139))
            //手机号
            v5.setText(FormatUtils.getOmittedPhone(UserManager.getInstance().userDto?.mPhone.valid()))
            v5.isEnabled = false
            //验证码
            v9.setOnClickListener {
                getSmsVerifyCode()
            }
            //下一步
            v10.setOnClickListener {
                next()
            }
            //新密码 眼睛
            v16.setOnClickListener {
                // The view's tag holds the toggle state, and a missing tag counts as false. So the
                // first tap switches v14 to plain text, shows ic_058 and stores true; the next tap
                // masks it again.
                val isHidden = (it.tag as? Boolean) ?: false
                if (isHidden) {
                    v14.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    v16.setImageResource(R.mipmap.ic_057)
                } else {
                    v14.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    v16.setImageResource(R.mipmap.ic_058)
                }
                it.tag = !isHidden
            }
            //确认密码 眼睛
            v17.setOnClickListener {
                // Same tag toggle as v16, applied to v15 and v17.
                val isHidden = (it.tag as? Boolean) ?: false
                if (isHidden) {
                    v15.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    v17.setImageResource(R.mipmap.ic_057)
                } else {
                    v15.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    v17.setImageResource(R.mipmap.ic_058)
                }
                it.tag = !isHidden
            }
            //清空按钮
            v19.bindEditTextWithDelete(v5)
            v20.bindEditTextWithDelete(v7)
            v21.bindEditTextWithDelete(v6)
            //密码监听
            v14.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, i: Int, i1: Int, i2: Int
                ) {
                }

                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                }

                // The rule is checked after every edit, so v23 always reflects the current text
                // when step2 reads its visibility.
                override fun afterTextChanged(editable: Editable?) {
                    onPwChange(editable.toString())
                }
            })
        }
    }

    /**
     * An empty password hides the error, and so does an empty result from checkRule against
     * mPwRuleDto. Any other result is shown in v23 and blocks step2.
     */
    private fun onPwChange(pw: String) {
        mDataBinding.v23.apply {
            if (pw.isEmpty()) {
                visibility = View.GONE
            } else {
                val error = pw.checkRule(viewModel.mPwRuleDto)
                if (error.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = error
                }
            }
        }
    }

    override fun initUi() {
        // Observers are registered before any click can fire a request, so no response is missed.
        initObserver()
        initView()
        //播放动画
        startAnim {
            mDataBinding.v8.apply {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        }
    }
}
