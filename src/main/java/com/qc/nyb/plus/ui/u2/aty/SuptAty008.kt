/*
 * Password-reset screen that walks through three stages, tracked in mPosition: SMS code check,
 * then new password, then done. The v10 button calls next(), which validates the current stage and
 * asks PwForgetVm to check the code or change the password. The view model's LiveData observers
 * call nextReal() on success, which advances mPosition and slides the next panel in with
 * toggleAnim. Bound-account options are cached per account text in viewModel.mOptList and picked
 * through mSelector1 into viewModel.mCurOpt. Editing the account field clears that choice. The
 * layout is set by the lazy mDataBinding, and an entrance animation keeps v10 disabled until it
 * ends.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.ext.checkRule
import com.qc.nyb.plus.ext.getAlphaAnim
import com.qc.nyb.plus.ext.getLeftRightMoveAnim
import com.qc.nyb.plus.ext.getRightComeAnim
import com.qc.nyb.plus.ui.vm.PwForgetVm
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty015Binding
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.getStringKey
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.widget.dialog.BasicOptionDialog

//忘记密码
class SuptAty008 : BasicAtyWithVm<PwForgetVm>() {

    /**
     * Current stage: 0 means code check, 1 means new password, 2 means done. Only nextReal()
     * changes it, and next() dispatches on it.
     */
    private var mPosition = 0
    /**
     * The first access inflates and sets the activity layout, because the setContentView()
     * override does nothing. The lifecycleOwner lets LiveData in the layout update.
     */
    private val mDataBinding: AppAty015Binding by lazy {
        DataBindingUtil.setContentView<AppAty015Binding>(this, R.layout.app_aty015).apply { lifecycleOwner = this@SuptAty008 }
    }
    /**
     * A click shows the chosen value in v1 and stores the option in viewModel.mCurOpt, which both
     * step1() and getSmsVerifyCode() require.
     */
    private val mSelector1: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0244))
            setOnClickListener {
                mDataBinding.v1.text = it.value
                viewModel.mCurOpt = it
            }
        }
    }

    /**
     * v23 acts as the rule-hint label and is hidden when the password is empty or checkRule
     * returns no hint. step2() treats a visible v23 as a failed rule check, so this must rerun on
     * every edit of v14.
     */
    private fun onPwChange(pw: String) {
        val v23 = mDataBinding.v23
        if (pw.isEmpty()) {
            v23.visibility = View.GONE
            return
        }
        val ruleHint = pw.checkRule(viewModel.mPwRuleDto)
        if (ruleHint.isEmpty()) {
            v23.visibility = View.GONE
        } else {
            v23.visibility = View.VISIBLE
            v23.text = ruleHint
        }
    }

    /**
     * Checks the fields in a fixed order: v5, the selected option, v7, then v6. The first gap
     * shakes that view, toasts its hint and stops. Passing all checks only sends the code; the
     * stage advances later, in the mCheckSmsVerifyCodeResp observer.
     */
    private fun step1() {
        mDataBinding.run {
            if (v5.text.toString().isEmpty()) {
                v5.getLeftRightMoveAnim {
                    toast(v5.hint)
                }.start()
                return
            }
            if (viewModel.mCurOpt == null) {
                v1.getLeftRightMoveAnim {
                    toast(v1.hint)
                }.start()
                return
            }
            if (v7.text.toString().isEmpty()) {
                v7.getLeftRightMoveAnim {
                    toast(v7.hint)
                }.start()
                return
            }
            val verifyCode = v6.text.toString()
            if (verifyCode.isEmpty()) {
                v6.getLeftRightMoveAnim {
                    toast(v6.hint)
                }.start()
                return
            }
            viewModel.checkSmsVerifyCode(verifyCode)
        }
    }

    /**
     * A visible v23 means the current password broke the rule, so only the hint shakes. After
     * that, both entries must be non-empty and equal, for example "abc1" against "abc2" toasts
     * cw_0136, before modifyPw is sent.
     */
    private fun step2() {
        mDataBinding.run {
            if (v23.visibility != View.GONE) {
                v23.getLeftRightMoveAnim().start()
                return
            }
            val pw1 = v14.text.toString()
            if (pw1.isEmpty()) {
                v14.getLeftRightMoveAnim {
                    toast(v14.hint)
                }.start()
                return
            }
            val pw2 = v15.text.toString()
            if (pw2.isEmpty()) {
                v15.getLeftRightMoveAnim {
                    toast(v15.hint)
                }.start()
                return
            }
            if (pw1 != pw2) {
                toast(getString(R.string.cw_0136))
                return
            }
            viewModel.modifyPw(pw1)
        }
    }

    /**
     * Reached after nextReal() relabels v10 at stage 2, so the last press closes the screen.
     */
    private fun step3() {
        finish()
    }

    /**
     * Values other than 0, 1 and 2 do nothing. nextReal() is only called at stages 0 and 1, so
     * mPosition stops at 2.
     */
    private fun next() {
        when (mPosition) {
            0 -> step1()
            1 -> step2()
            2 -> step3()
        }
    }

    /**
     * The pre-increment decides the step. Going from 0 to 1 swaps v11 for v12 and then shows any
     * non-empty password prompt in v22. Going from 1 to 2 swaps v12 for v13 and then relabels v10.
     */
    private fun nextReal() {
        mDataBinding.run {
            if (++mPosition == 1) {
                toggleAnim(v11, v12) {
                    viewModel.mPwRuleDto?.prompt
                        .valid()
                        .run {
                            // An empty prompt leaves v22 as it was.
                            if (isNotEmpty()) {
                                v22.visibility = View.VISIBLE
                                v22.text = this
                            }
                        }
                }
            } else if (mPosition == 2) {
                toggleAnim(v12, v13) {
                    v10.setText(getString(R.string.cw_0091))
                }
            }
        }
    }

    /**
     * Each of the three inputs stops the request with a toast when it is missing; only then are
     * they passed to v9.
     */
    private fun getSmsVerifyCode() {
        mDataBinding.run {
            val account = v5.text.toString()
            if (account.isEmpty()) {
                toast("请输入手机号码")
                return
            }
            // Reads the key from viewModel.mCurOpt, the same option step1 checks. An account edit
            // clears it.
            viewModel.mCurOpt?.getStringKey().run {
                if (isNullOrEmpty()) {
                    toast("请选择绑定帐号")
                    return
                }
                val loginPw = v7.text.toString()
                if (loginPw.isEmpty()) {
                    toast(getString(R.string.cw_0133))
                    return
                }
                // this@run binds to the innermost run, whose receiver is the option key, not the
                // binding.
                v9.refreshVerifyCode(account, this@run, loginPw)
            }
        }
    }

    /**
     * Success only advances when the screen is still at the stage that sent the request, so a
     * repeated response cannot skip a stage. Failures toast the response's error message.
     */
    private fun initObserver() {
        viewModel.mCheckSmsVerifyCodeResp.observe(this) {
            if (it.mSuccess) {
                if (mPosition == 0) nextReal()
            } else {
                toast(it.getErrorMsg(this))
            }
        }
        viewModel.mPwModifyResp.observe(this) {
            if (it.mSuccess) {
                if (mPosition == 1) nextReal()
            } else {
                toast(it.getErrorMsg(this))
            }
        }
        viewModel.mOptResp.observe(this) {
            if (it.mSuccess) {
                // get = false makes an empty option list toast instead of fetching again, so a
                // fetch can't loop back into itself.
                onBindingAccountSelect(false)
            } else {
                toast(it.getErrorMsg(this))
            }
        }
    }

    /**
     * A click (get = true) fetches options when none are cached for this account. The fetch result
     * returns through mOptResp, which calls this again with get = false. A non-empty cached list
     * is shown directly.
     */
    private fun onBindingAccountSelect(get: Boolean = true) {
        val account = mDataBinding.v5.text.toString()
        if (account.isEmpty()) {
            toast(getString(R.string.cw_0087))
            return
        }
        val list = viewModel.mOptList[account]
        if (list.isNullOrEmpty()) {
            if (get) {
                viewModel.getAccountOpt(account)
            } else {
                toast(getString(R.string.cw_0245))
            }
        } else {
            mSelector1.setOptions(list)
            mSelector1.show()
        }
    }

    /**
     * Options belong to one account, so every change to v5 drops the shown value, the view model
     * choice and the dialog's selection.
     */
    private fun onLoginAccountChange() {
        mDataBinding.v1.text = ""
        viewModel.mCurOpt = null
        mSelector1.selectOption = null
    }

    /**
     * Runs the entrance in parallel: v2 drops 50px over 600 ms, fields slide in from the right and
     * fade in over 500 to 800 ms, and v10 fades in over 1000 ms. ButtonEnableListener blocks v10
     * until the set ends, then runs block.
     */
    private fun startAnim(block: () -> Unit) {
        mDataBinding.run {
            AnimatorSet()
                .apply {
                    playTogether(
                        ObjectAnimator.ofFloat(v2, "translationY", -50.0f, 0.0f).setDuration(600),
                        v5.getRightComeAnim(500),
                        v5.getAlphaAnim(500),

                        v1.getRightComeAnim(600),
                        v1.getAlphaAnim(600),

                        v3.getRightComeAnim(700),
                        v3.getAlphaAnim(700),

                        v18.getRightComeAnim(800),
                        v18.getAlphaAnim(800),

                        v10.getAlphaAnim(1000)
                    )
                    addListener(ButtonEnableListener(this@run, block))
                }.start()
        }
    }

    /**
     * view1 is measured with an unspecified spec, and its natural width becomes the slide
     * distance. With a width of 1080, view1 moves from 0 to -1080 and fades out, while view2 moves
     * from 1080 to 0 and fades in, over 500 ms.
     */
    private fun toggleAnim(view1: View, view2: View, onAnimationEnd: (() -> Unit)? = null) {
        view1.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.UNSPECIFIED
        )
        val translationX = view1.measuredWidth * 1.0f
        AnimatorSet()
            .apply {
                playTogether(
                    ObjectAnimator.ofFloat(view1, "translationX", 0f, translationX * (-1)),
                    ObjectAnimator.ofFloat(view1, "alpha", 1f, 0f),
                    ObjectAnimator.ofFloat(view2, "translationX", translationX, 0f),
                    ObjectAnimator.ofFloat(view2, "alpha", 0f, 1f)
                )
                duration = 500
                addListener(ToggleAnimListener(view1, onAnimationEnd, view2))
            }.start()
    }

    /**
     * Observers are registered first, then initView() reads mDataBinding and so sets the layout.
     * The entrance animation starts last, and v8 is shown and refreshed only after it ends.
     */
    override fun initUi() {
        initObserver()
        initView()
        startAnim {
            mDataBinding.v8.run {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        }
    }

    /**
     * Left empty; the layout comes from mDataBinding's lazy initializer.
     */
    override fun setContentView() {
    }

    private fun initView() {
        initImmersiveStatusBar()
        mDataBinding.run {
            toolbar.setTitle(getString(R.string.cw_0132))
            // The immersive status bar lets content draw under it, so the toolbar's top margin is
            // set to the status bar height. This only applies when its params are
            // MarginLayoutParams.
            this@SuptAty008.getStatusBarHeight().run {
                val layoutParams = toolbar.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    layoutParams.setMargins(0, this, 0, 0)
                }
            }
            v1.setOnClickListener { onBindingAccountSelect() }
            v5.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onLoginAccountChange()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            v9.setOnClickListener { getSmsVerifyCode() }
            GradientDrawable()
                .apply {
                    cornerRadius = resources.getDimension(R.dimen.x4)
                    setColor(ContextCompat.getColor(this@SuptAty008, R.color.color_3302AA48))
                }.run {
                    v9.background = this
                }
            v10.setOnClickListener { next() }
            // The tag holds whether the text is currently shown, and a missing tag counts as
            // false. So the first click reveals v14 with ic_058, and the next click masks it again
            // with ic_057.
            v16.setOnClickListener {
                val boolean = (it.tag as? Boolean) ?: false
                if (boolean) {
                    v14.transformationMethod = PasswordTransformationMethod.getInstance()
                    v16.setImageResource(R.mipmap.ic_057)
                } else {
                    v14.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    v16.setImageResource(R.mipmap.ic_058)
                }
                it.tag = !boolean
            }
            // Same toggle as v16, applied to v15.
            v17.setOnClickListener {
                val boolean = (it.tag as? Boolean) ?: false
                if (boolean) {
                    v15.transformationMethod = PasswordTransformationMethod.getInstance()
                    v17.setImageResource(R.mipmap.ic_057)
                } else {
                    v15.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    v17.setImageResource(R.mipmap.ic_058)
                }
                it.tag = !boolean
            }

            //删除
            v19.bindEditTextWithDelete(v5)

            //删除
            v20.bindEditTextWithDelete(v7)

            //删除
            v21.bindEditTextWithDelete(v6)

            // Reruns the rule check on every edit so v23 matches the current password when step2()
            // reads it.
            v14.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    onPwChange(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
        }
    }
}
