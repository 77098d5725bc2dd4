/*
 * Runs a three-page password change for the stored user: page 0 checks an SMS code, page 1 sets a
 * new password, and page 2 sends the user back to login. The shared button calls next(), which
 * picks a step by mPosition. Steps 0 and 1 check their fields locally and then call the view
 * model. The view model's LiveData replies, handled in initObserver, call nextReal, which raises
 * mPosition and slides the current page out and the next one in with toggleAnim. The lazy binding
 * inflates the layout the first time it is read.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.core.content.ContextCompat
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
import com.qc.nyb.toc.databinding.AppAty014Binding
import com.qc.support.ext.reLogin
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.qclib.ActivityManager
import android.graphics.drawable.GradientDrawable

class SuptAty005 : BasicAtyWithVm<PwModifyVm>() {

    /**
     * Left empty because reading mDataBinding below sets the content view, and initView is the
     * first code that reads it.
     */
    override fun setContentView() {}

    /**
     * DataBindingUtil.setContentView inflates app_aty014 and installs it as this activity's
     * content, so the layout exists only after the first access.
     */
    private val mDataBinding by lazy {
        DataBindingUtil.setContentView<AppAty014Binding>(this, R.layout.app_aty014)
            .apply {
                lifecycleOwner = this@SuptAty005
            }
    }

    /**
     * Page index from 0 to 2. Only nextReal raises it; next(), the observers and the toolbar back
     * button read it.
     */
    private var mPosition = 0

    //region 逻辑
    private fun step1() {
        // Fields are checked in the order phone, password, code. The first empty one shakes and
        // shows its hint as a toast once the shake ends, and the step stops there.
        val vb = mDataBinding
        val phone = vb.v5.text.toString()
        if (phone.isEmpty()) {
            vb.v5.getLeftRightMoveAnim(
                onAnimationEnd = {
                    toast(vb.v5.hint)
                },
            ).start()
            return
        }
        val password = vb.v7.text.toString()
        if (password.isEmpty()) {
            vb.v7.getLeftRightMoveAnim(
                onAnimationEnd = {
                    toast(vb.v7.hint)
                },
            ).start()
            return
        }
        val code = vb.v6.text.toString()
        if (code.isEmpty()) {
            vb.v6.getLeftRightMoveAnim(
                onAnimationEnd = {
                    toast(vb.v6.hint)
                },
            ).start()
            return
        }
        // The result is not returned here; it arrives in the mCheckSmsVerifyCodeResp observer.
        viewModel.checkSmsVerifyCode(code)
    }

    private fun step2() {
        val vb = mDataBinding
        // v23 is visible only while onPwChange finds a rule violation. In that case the step just
        // shakes the message and sends nothing.
        if (View.GONE != vb.v23.visibility) {
            vb.v23.getLeftRightMoveAnim().start()
            return
        }
        val newPassword = vb.v14.text.toString()
        if (newPassword.isEmpty()) {
            vb.v14.getLeftRightMoveAnim(
                onAnimationEnd = {
                    toast(vb.v14.hint)
                },
            ).start()
            return
        }
        val confirmPassword = vb.v15.text.toString()
        if (confirmPassword.isEmpty()) {
            vb.v15.getLeftRightMoveAnim(
                onAnimationEnd = {
                    toast(vb.v15.hint)
                },
            ).start()
            return
        }
        // Compared only after both fields are known to be non-empty, so an empty pair never
        // reaches this toast.
        if (newPassword != confirmPassword) {
            toast(getString(R.string.cw_0136))
            return
        }
        // The outcome is delivered to the mPwModifyResp observer, which advances to the last page.
        viewModel.modifyPw(newPassword)
    }

    private fun step3() {
        reLogin()
    }

    private fun reLogin() {
        // If getLoginAty returns null, nothing happens and this screen stays open.
        ActivityManager.getInstance().getLoginAty()?.let {
            reLogin(it)
        }
    }

    private fun next() {
        // Any other value of mPosition makes the button do nothing.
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
        val vb = mDataBinding
        // The index is raised before the when, so a call from page 0 runs case 1 and a call from
        // page 1 runs case 2. A further call would reach 3 and animate nothing.
        mPosition += 1
        when (mPosition) {
            1 -> {
                toggleAnim(
                    hideView = vb.v11,
                    showView = vb.v12,
                    onEnd = {
                        val prompt = viewModel.mPwRuleDto?.prompt.valid()
                        if (prompt.isNotEmpty()) {
                            // The rule prompt is shown only when the view model holds a non-empty
                            // one.
                            vb.v22.visibility = View.VISIBLE
                            vb.v22.text = prompt
                        }
                    },
                )
            }
            2 -> {
                // When the last page finishes sliding in, the button text changes to cw_0274.
                // next() then routes the button to step3.
                toggleAnim(
                    hideView = vb.v12,
                    showView = vb.v13,
                    onEnd = {
                        vb.v10.setText(getString(R.string.cw_0274))
                    },
                )
            }
        }
    }

    /**请求验证码*/
    private fun getSmsVerifyCode() {
        val vb = mDataBinding
        val password = vb.v7.text.toString()
        // The text of v7 is passed to refreshVerifyCode. When it is empty, the toast cw_0133 is
        // shown instead.
        if (password.isNotEmpty()) {
            vb.v9.refreshVerifyCode(password)
        } else {
            val msg = getString(R.string.cw_0133)
            toast(msg)
        }
    }
    //endregion

    //region 观察者
    private fun initObserver() {
        viewModel.mCheckSmsVerifyCodeResp.observe(this, {
            if (it.mSuccess) {
                // The position check lets a success advance only from page 0, so a repeated
                // emission cannot skip a page.
                if (mPosition == 0) nextReal()
            } else {
                val msg = it.getErrorMsg(this)
                toast(msg)
            }
        })
        viewModel.mPwModifyResp.observe(this, {
            if (it.mSuccess) {
                // The same guard applies here: only a success while on page 1 moves to the final
                // page.
                if (mPosition == 1) nextReal()
            } else {
                val msg = it.getErrorMsg(this)
                toast(msg)
            }
        })
    }
    //endregion

    //region UI
    /**进场动画*/
    private fun startAnim(
        block: () -> Unit,
    ) {
        val vb = mDataBinding
        // All animators play together, so the longest one (v10's 1000 ms alpha) decides when
        // onAnimationEnd runs the callback.
        val list = arrayOf<Animator>(
            ObjectAnimator.ofFloat(vb.v2, "translationY", -50f, 0f).setDuration(600),
            vb.v5.getRightComeAnim(500),
            vb.v5.getAlphaAnim(500),
            vb.v3.getRightComeAnim(700),
            vb.v3.getAlphaAnim(700),
            vb.v18.getRightComeAnim(800),
            vb.v18.getAlphaAnim(800),
            vb.v10.getAlphaAnim(1000),
        )
        AnimatorSet().apply {
            playTogether(*list)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // The button stays disabled during the entrance, so next() cannot run before
                    // the fields have appeared.
                    vb.v10.isEnabled = false
                }

                override fun onAnimationEnd(animation: Animator?) {
                    vb.v10.isEnabled = true
                    block()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }.start()
    }

    /**切换动画*/
    private fun toggleAnim(
        hideView: View,
        showView: View,
        onEnd: (() -> Unit)? = null,
    ) {
        // Measures hideView with no size limit so its natural width can be used as the slide
        // distance.
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        hideView.measure(spec, View.MeasureSpec.UNSPECIFIED)
        // Example: a width of 1080 px moves the old page from 0 to -1080 and the new page from
        // 1080 to 0, so both slide left together.
        val distance = hideView.measuredWidth.toFloat() * 1.0f
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(hideView, "translationX", 0f, distance * -1),
                ObjectAnimator.ofFloat(hideView, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(showView, "translationX", distance,  0f),
                ObjectAnimator.ofFloat(showView, "alpha", 0f, 1f),
            )
            setDuration(500)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {
                    // Set to transparent before being made visible, so the new page does not flash
                    // at full opacity before the alpha animator's first frame.
                    showView.apply {
                        alpha = 0f
                        visibility = View.VISIBLE
                    }
                }

                override fun onAnimationEnd(animation: Animator?) {
                    // INVISIBLE hides the old page but still keeps its space in the layout.
                    hideView.visibility = View.INVISIBLE
                    onEnd?.invoke()
                }

                override fun onAnimationCancel(animation: Animator?) {
                }

                override fun onAnimationRepeat(animation: Animator?) {
                }
            })
        }.start()
    }

    private fun initView() {
        val vb = mDataBinding
        vb.toolbar.apply {
            setTitle(getString(R.string.cw_0139))
            leftBtnView.setOnClickListener {
                // On the last page the password has already changed, so back goes to login instead
                // of simply closing this screen.
                if (mPosition != 2) {
                    finish()
                } else {
                    reLogin()
                }
            }
        }
        //获取用户信息
        val userDto = UserManager.getInstance().userDto
        // Shows the phone number in masked form and locks the field. step1's empty check therefore
        // tests this masked text.
        vb.v5.setText(FormatUtils.getOmittedPhone(userDto?.mPhone.valid()))
        vb.v5.isEnabled = false
        vb.v9.setOnClickListener {
            getSmsVerifyCode()
        }
        // Gives the code button a rounded, tinted background with a corner radius of x4.
        vb.v9.background = GradientDrawable().apply {
            setCornerRadius(resources.getDimension(R.dimen.x4))
            setColor(ContextCompat.getColor(this@SuptAty005, R.color.color_3302AA48))
        }
        vb.v10.setOnClickListener {
            next()
        }

        vb.v16.setOnClickListener {
            // The view's tag stores whether the password is shown. A null tag counts as false, so
            // the first tap reveals the text and swaps the icon to ic_058.
            val isShow = (it.tag as? Boolean) ?: false
            if (isShow) {
                vb.v14.transformationMethod = PasswordTransformationMethod.getInstance()
                vb.v16.setImageResource(R.mipmap.ic_057)
            } else {
                vb.v14.transformationMethod = HideReturnsTransformationMethod.getInstance()
                vb.v16.setImageResource(R.mipmap.ic_058)
            }
            it.tag = !isShow
        }

        vb.v17.setOnClickListener {
            // Same toggle as v16, applied to the confirm field v15.
            val isShow = (it.tag as? Boolean) ?: false
            if (isShow) {
                vb.v15.transformationMethod = PasswordTransformationMethod.getInstance()
                vb.v17.setImageResource(R.mipmap.ic_057)
            } else {
                vb.v15.transformationMethod = HideReturnsTransformationMethod.getInstance()
                vb.v17.setImageResource(R.mipmap.ic_058)
            }
            it.tag = !isShow
        }

        // Each of these views is bound to one input field through bindEditTextWithDelete.
        vb.v19.bindEditTextWithDelete(vb.v5)
        vb.v20.bindEditTextWithDelete(vb.v7)
        vb.v21.bindEditTextWithDelete(vb.v6)

        // Only the new-password field is watched. The confirm field is checked only for being
        // equal in step2.
        vb.v14.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onPwChange(s.toString())
            }
        })
    }

    private fun onPwChange(pw: String) {
        val vb = mDataBinding
        vb.v23.apply {
            if (pw.isEmpty()) {
                visibility = View.GONE
            } else {
                // An empty message from checkRule means the password passes, and the code then
                // hides v23. The rule object may still be null here.
                val msg = pw.checkRule(viewModel.mPwRuleDto)
                if (msg.isEmpty()) {
                    visibility = View.GONE
                } else {
                    visibility = View.VISIBLE
                    text = msg
                }
            }
        }
    }
    //endregion

    override fun initUi() {
        // Observers are registered first, then the views are set up, then the entrance runs. Once
        // it ends, v8 is shown and refreshVerifyCode is called on it.
        initObserver()
        initView()
        startAnim({
            mDataBinding.v8.apply {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        })
    }

}
