/*
 * Drives a three-step password reset screen, with mPosition choosing which step next() runs when
 * v10 is clicked. Step 0 checks the form and asks the view model to verify the SMS code. Step 1
 * checks the new password pair and submits it. Step 2 closes the screen. View model responses come
 * back through the LiveData observers in initObserver, which call nextReal only while the position
 * still matches the step that sent the request. nextReal advances the position and slides the
 * current panel out and the next one in.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.ext.bindEditTextWithDelete
import com.qc.nyb.plus.ext.checkRule
import com.qc.nyb.plus.ext.getAlphaAnim
import com.qc.nyb.plus.ext.getLeftRightMoveAnim
import com.qc.nyb.plus.ext.getRightComeAnim
import com.qc.nyb.plus.ui.vm.PwForgetVm
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyPwForgetBinding
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.widget.dialog.BasicOptionDialog

class ExAty003: BasicAtyWithVm<PwForgetVm>() {

    /**
     * Created lazily on first read, and that read is also when DataBindingUtil.setContentView
     * attaches the layout. Setting the lifecycle owner lets LiveData bindings in the layout follow
     * this activity.
     */
    internal val mDataBinding: AppAtyPwForgetBinding by lazy {
        DataBindingUtil.setContentView<AppAtyPwForgetBinding>(this, R.layout.app_aty_pw_forget).apply {
            lifecycleOwner = this@ExAty003
        }
    }

    // 绑定账号选择器
    private val mSelector1: BasicOptionDialog by lazy {
        // Built on first use. Picking an option writes its value into v1 and stores it in
        // viewModel.mCurOpt, which step1 and getSmsVerifyCode both require to be non-null.
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0244))
            setOnClickListener { opt ->
                mDataBinding.v1.setText(opt.value)
                viewModel.mCurOpt = opt
            }
        }
    }

    /**
     * Current step: 0 until the SMS code is verified, 1 while entering the new password, 2 after
     * the password is changed. Only nextReal changes it.
     */
    private var mPosition = 0
    /**
     * Checks the fields in a fixed order and stops at the first failure, shaking that field and
     * showing its hint when the shake ends. The request is sent only when all four checks pass,
     * and its result arrives through mCheckSmsVerifyCodeResp.
     */
    private fun step1() {
        val dataBinding = mDataBinding

        // 检查用户输入的账户是否为空
        if (dataBinding.v5.text.toString().isEmpty()) {
            dataBinding.v5.getLeftRightMoveAnim {
                toast(dataBinding.v5.hint)
            }.start()
            return
        }

        // 检查选中的绑定账号是否为 null
        if (viewModel.mCurOpt == null) {
            dataBinding.v1.getLeftRightMoveAnim {
                toast(dataBinding.v1.hint)
            }.start()
            return
        }

        // 检查用户输入的图形验证码是否为空
        if (dataBinding.v7.text.toString().isEmpty()) {
            dataBinding.v7.getLeftRightMoveAnim {
                toast(dataBinding.v7.hint)
            }.start()
            return
        }

        // 检查用户输入的短信验证码是否为空
        val verifyCode = dataBinding.v6.text.toString()
        if (verifyCode.isEmpty()) {
            dataBinding.v6.getLeftRightMoveAnim {
                toast(dataBinding.v6.hint)
            }.start()
            return
        }

        // 校验短信验证码是否正确
        viewModel.checkSmsVerifyCode(verifyCode)
    }

    private fun step2() {
        val dataBinding = mDataBinding

        // 检测提示文字是否不为空
        if (dataBinding.v23.visibility != View.GONE) {
            dataBinding.v23.getLeftRightMoveAnim().start()
            return
        }

        // 检查用户输入的新密码是否为空
        val newPassword = dataBinding.v14.text.toString()
        if (newPassword.isEmpty()) {
            dataBinding.v14.getLeftRightMoveAnim {
                toast(dataBinding.v14.hint)
            }.start()
            return
        }

        // 检查用户输入的确认新密码是否为空
        val confirmNewPassword = dataBinding.v15.text.toString()
        if (confirmNewPassword.isEmpty()) {
            dataBinding.v15.getLeftRightMoveAnim {
                toast(dataBinding.v15.hint)
            }.start()
            return
        }

        // 检查两次输入的密码是否一致
        if (newPassword != confirmNewPassword) {
            toast(getString(R.string.cw_0136))
            return
        }

        // 提交修改密码
        viewModel.modifyPw(newPassword)
    }

    private fun step3() {
        finish()
    }

    /**
     * Dispatches on mPosition. Any value outside 0 to 2 does nothing.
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

    /**
     * The position is incremented before the animation starts; the observers call this only for
     * the current step's response, so a repeated success does not move two steps.
     */
    private fun nextReal() {
        val dataBinding = mDataBinding
        mPosition++
        if (mPosition == 1) {
            toggleAnim(dataBinding.v11, dataBinding.v12) {
                dataBinding.v2.next()

                // valid() yields a String here. v22 is shown only when that prompt is non-empty;
                // otherwise it keeps its layout visibility.
                val prompt = viewModel.mPwRuleDto?.prompt.valid()
                if (prompt.isNotEmpty()) {
                    dataBinding.v22.visibility = View.VISIBLE
                    dataBinding.v22.text = prompt
                }
            }
        } else if (mPosition == 2) {
            toggleAnim(dataBinding.v12, dataBinding.v13) {
                dataBinding.v2.next()
                // From here on, the next click on v10 reaches step3, which finishes the activity.
                dataBinding.v10.setText(getString(R.string.cw_0091))
            }
        }
    }

    /**
     * Checks the same inputs as step1 in the same order, but with plain toasts and no shake. The
     * binding account passed on is the stringKey of the chosen option, not its displayed value.
     */
    private fun getSmsVerifyCode() {
        val dataBinding = mDataBinding
        val mobile = dataBinding.v5.text.toString()// 用户输入的账户
        if (mobile.isEmpty()) {
            toast("请输入手机号")
            return
        }

        // 绑定账号
        val bindingAccount = viewModel.mCurOpt?.stringKey
        if (bindingAccount.isNullOrEmpty()) {
            toast("请选择绑定帐号")
            return
        }

        val verifyCode = dataBinding.v7.text.toString() // 用户输入的图形验证码
        if (verifyCode.isEmpty()) {
            toast(getString(R.string.cw_0133))
            return
        }

        dataBinding.v9.refreshVerifyCode(mobile, bindingAccount, verifyCode)
    }

    private fun initObserver() {
        // Each observer turns a failure into a toast with the response's error message. If the SMS
        // response is delivered again after the position has reached 1, the guard makes it a
        // no-op.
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
        // After the view model loads binding-account options, the selector is reopened with
        // request set to false. An empty result then shows a toast instead of starting another
        // load.
        viewModel.mOptResp.observe(this){
            if (it.mSuccess) {
                onBindingAccountSelect(false)
            } else {
                toast(it.getErrorMsg(this))
            }
        }
    }

    // 绑定账号切换
    private fun onBindingAccountSelect(request: Boolean = true){
        // 登录账号
        val account = mDataBinding.v5.text.toString()
        if (account.isEmpty()) {
            toast(getString(R.string.cw_0087))
            return
        }

        // 绑定账号本地缓存判断
        val list = viewModel.mOptList[account]
        if (list.isNullOrEmpty()){
            if (request){
                viewModel.getAccountOpt(account)
                return
            }

            toast(getString(R.string.cw_0245))
        } else {
            mSelector1.setOptions(list)
            mSelector1.show()
        }
    }

    // 登录账号变更
    private fun onLoginAccountChange(){
        mDataBinding.v1.setText("")
        viewModel.mCurOpt = null
        mSelector1.selectOption = null
    }

    /**
     * Elements slide in from the right with durations rising from 500 to 800 ms, so they settle
     * one after another, while v10 fades in over 1000 ms. v10 stays disabled until the whole set
     * ends, and only then does block run.
     */
    private fun startAnim(block: () -> Unit) {
        val binding = mDataBinding
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(binding.v2, "translationY", -50F, 0F).setDuration(600),
            binding.v5.getRightComeAnim(500),
            binding.v5.getAlphaAnim(500),
            binding.v1.getRightComeAnim(600),
            binding.v1.getAlphaAnim(600),
            binding.v3.getRightComeAnim(700),
            binding.v3.getAlphaAnim(700),
            binding.v18.getRightComeAnim(800),
            binding.v18.getAlphaAnim(800),
            binding.v10.getAlphaAnim(1000)
        )
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                binding.v10.isEnabled = false
            }

            override fun onAnimationEnd(p0: Animator) {
                binding.v10.isEnabled = true
                block()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun toggleAnim(outView: View, inView: View, onAnimationEnd: (() -> Unit)? = null) {
        // Measuring with UNSPECIFIED gives the panel's natural width whatever its parent allows,
        // and that width is the slide distance. For example, with a width of 1080 px the outgoing
        // panel moves from 0 to -1080 while the incoming one moves from 1080 to 0, both over 500
        // ms.
        outView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.UNSPECIFIED
        )
        val measuredWidth = 1f * outView.measuredWidth
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(outView, "translationX", 0F, -1 * measuredWidth),
            ObjectAnimator.ofFloat(outView, "alpha", 1F, 0F),
            ObjectAnimator.ofFloat(inView, "translationX", measuredWidth, 0F),
            ObjectAnimator.ofFloat(inView, "alpha", 0F, 1F)
        )
        animatorSet.setDuration(500)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // Alpha is zeroed before the view becomes visible, so the incoming panel does not
                // appear fully opaque before the first frame.
                inView.alpha = 0F
                inView.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(p0: Animator) {
                // INVISIBLE rather than GONE keeps the outgoing panel's space in the layout.
                outView.visibility = View.INVISIBLE
                onAnimationEnd?.invoke()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun initView() {
        // 初始化沉浸栏
        initImmersiveStatusBar()

        val binding = mDataBinding

        val toolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.cw_0132))
        val statusBarHeight = getStatusBarHeight()
        val layoutParams = toolbar.layoutParams
        // The toolbar is pushed below the status bar by its height. Margins are set only when the
        // layout params support them.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(0, statusBarHeight, 0, 0)
        }

        // 绑定账号切换
        binding.v1.setOnClickListener {
            onBindingAccountSelect()
        }

        val mPhoneInput = binding.v5
        mPhoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                onLoginAccountChange()
            }
        })

        // 短信验证码
        binding.v9.setOnClickListener {
            getSmsVerifyCode()
        }

        // 下一步
        binding.v10.setOnClickListener {
            next()
        }

        // 新密码显示与隐藏
        binding.v16.setOnClickListener {
            // The visible state is kept in the view's tag, which is null before the first click,
            // so the first click reveals the password. Each click flips between the masked and
            // plain transformations and swaps the icon to match.
            val isVisible = (it.tag as? Boolean) ?: false
            if (isVisible) {
                binding.v14.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.v16.setImageResource(R.mipmap.ic_057)
            } else {
                binding.v14.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.v16.setImageResource(R.mipmap.ic_058)
            }

            it.tag = !isVisible
        }

        // 确认新密码显示与隐藏
        binding.v17.setOnClickListener {
            // Same toggle as v16, applied to v15 with its state stored in v17's tag.
            val isVisible = (it.tag as? Boolean) ?: false
            if (isVisible) {
                binding.v15.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding.v17.setImageResource(R.mipmap.ic_057)
            } else {
                binding.v15.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding.v17.setImageResource(R.mipmap.ic_058)
            }

            it.tag = !isVisible
        }

        // 账号清除
        binding.v19.bindEditTextWithDelete(binding.v5)

        // 图形验证码清除
        binding.v20.bindEditTextWithDelete(binding.v7)

        // 短信验证码清除
        binding.v21.bindEditTextWithDelete(binding.v6)

        // 新密码变更监听
        binding.v14.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                onPwChange(p0.toString())
            }
        })
    }

    /**
     * Empty input hides the message instead of reporting rule failures. Otherwise checkRule
     * returns the message text, and an empty result means the password passes.
     */
    private fun onPwChange(pw: String){
        val errorText = mDataBinding.v23
        if (pw.isEmpty()) {
            errorText.visibility = View.GONE
        } else {
            val tips = pw.checkRule(viewModel.mPwRuleDto)
            if (tips.isEmpty()) {
                errorText.visibility = View.GONE
            } else {
                errorText.visibility = View.VISIBLE
                errorText.text = tips
            }
        }
    }

    /**
     * Observers are registered first, then the views are configured, then the entry animation
     * runs. v8 becomes visible and loads its code only after the animation ends.
     */
    override fun initUi() {
        initObserver()

        // 初始化View
        initView()

        // 开始动画
        startAnim {
            mDataBinding.v8.apply {
                visibility = View.VISIBLE
                refreshVerifyCode()
            }
        }
    }

    /**
     * Left empty because the layout is attached the first time the lazy mDataBinding is read.
     */
    override fun setContentView() {
    }
}
