/*
 * Base screen that sets enter and exit transitions, inflates the subclass layout, registers with
 * the shared activity manager, builds the view model and watches its bus events before calling the
 * subclass hooks. Subclasses supply the layout id and the view model class. It keeps a list of
 * attached fragments and remembers the one currently shown, so each swap hides the old fragment
 * and shows or adds the new one. It also offers phone-call, toast and loading-dialog helpers; one
 * loading dialog instance is reused until the activity stops.
 */
package com.qcloud.common.base

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.transition.Explode
import android.transition.Slide
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.launcher.ARouter
import com.qcloud.common.R
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.RxBusEvent
import com.qcloud.qclib.permission.PermissionsManager
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.dialog.LoadingDialog
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * VM is created from the class returned by initViewModel.
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null
    open var mViewModel: VM? = null
    /**
     * Registry filled by addFragment and remove; it holds no nulls or duplicates and is emptied in
     * onDestroy.
     */
    private val fragments = mutableListOf<BaseFragment<*>>()
    /**
     * Becomes true once onCreate has set up the view model and turns false in onDestroy.
     */
    open var isRunning: Boolean = false
    /**
     * The fragment last shown by replaceFragment; the next swap hides it instead of removing it.
     */
    var mCurrFragment: BaseFragment<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window features must be requested before setContentView, which is why this runs
            // before the layout is set.
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            window.enterTransition = Explode().apply {
                this.duration = 500
            }
            window.exitTransition = Slide().apply {
                this.duration = 500
            }
        }
        getLayoutId().let {
            // A layout id of zero or less skips setContentView, leaving the content for the
            // subclass to set.
            if (it > 0) {
                setContentView(it)
            }
        }
        BaseApplication.mAppManager?.addAty(this)
        Timber.i("当前加入Activity: $this")
        // The view model is scoped to this activity, so it outlives configuration changes.
        mViewModel = ViewModelProviders.of(this).get(initViewModel())
        isRunning = true

        mViewModel?.let { viewModel ->
            viewModel.getBusEvent()?.observe(this, Observer<RxBusEvent> { event ->
                when (event.type) {
                    // 登录过期
                    -400 -> {
                        // Bus event type -400 means the login has expired: the top activity is
                        // closed and the entrance route opens with the left-right animation.
                        Timber.e("登录过期")
                        BaseApplication.mAppManager?.killTopAty()
                        ARouter.getInstance()
                            .build("/app/EntranceActivity")
                            .withTransition(R.anim.left_right_in, R.anim.left_right_out)
                            .navigation()
                    }
                }
            })
        }

        // bindData runs before initViewAndData, and both run after mViewModel is set, so either
        // may use it.
        bindData()
        initViewAndData()
    }

    protected abstract fun initViewModel(): Class<VM>

    protected abstract fun getLayoutId(): Int

    protected abstract fun initViewAndData()

    /**
     * Empty by default; override it to attach observers before the views are initialised.
     */
    protected open fun bindData() {

    }

    override fun getResources(): Resources {
        val resources = super.getResources()
        val config = Configuration()
        config.setToDefaults()
        return createConfigurationContext(config).resources
    }

    fun addFragment(fragment: BaseFragment<*>?) {
        // Null fragments and fragments already in the list are ignored.
        if (fragment != null && !this.fragments.contains(fragment)) {
            this.fragments.add(fragment)
        }
    }

    fun remove(fragment: BaseFragment<*>?) {
        if (this.fragments.contains(fragment)) {
            this.fragments.remove(fragment)
        }
    }

    protected open fun replaceFragment(toFragment: BaseFragment<*>?, containerId: Int, isAnim: Boolean) {
        // A null target only logs a warning; otherwise the default left-right animations are
        // applied.
        if (toFragment == null) {
            Timber.w("将要替换的fragment不存在")
            return
        }
        replaceFragment(toFragment, containerId, isAnim, R.anim.left_right_in, R.anim.left_right_out)
    }


    protected open fun replaceFragment(toFragment: BaseFragment<*>, containerId: Int, isAnim: Boolean, inAnim: Int, outAnim: Int) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (isAnim) {
            fragmentTransaction.setCustomAnimations(inAnim, outAnim)
        }
        val tag = toFragment.javaClass.simpleName
        // The previous fragment is hidden, not removed, so it keeps its state and a later swap
        // back only needs show.
        if (mCurrFragment != null) {
            fragmentTransaction.hide(mCurrFragment!!)
        }

        // A fragment that is not yet added is added under its simple class name as its tag; one
        // already added is shown.
        if (!toFragment.isAdded) {
            fragmentTransaction.add(containerId, toFragment, tag)
        } else {
            fragmentTransaction.show(toFragment)
        }

        // 设置可见生命周期状态
        fragmentTransaction.setMaxLifecycle(toFragment, Lifecycle.State.RESUMED).commitAllowingStateLoss()
        // commitAllowingStateLoss lets the swap run after state is saved, but such a change can be
        // lost if the activity is recreated.
        mCurrFragment = toFragment
    }

    override fun onStop() {
        super.onStop()
        // Any loading dialog is dismissed and dropped when the activity leaves the screen.
        stopLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseApplication.mAppManager?.killAty(this)
        isRunning = false

        fragments.clear()
    }

    fun callTel(tel: String?) {
        // A blank number shows a toast and opens no dialog.
        if (StringUtil.isBlank(tel)) {
            showToast(R.string.toast_no_telephone)
            return
        }
        TipDialog.Builder(this@BaseActivity)
            .icon(R.string.icon_call)
            .content(tel)
            .isNegative(false)
            .positiveBtnName(R.string.btn_call)
            .onPositive(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    doCall(tel ?: "0000-0000000")
                }
            }).show()

    }

    private fun doCall(tel: String) {
        // CALL_PHONE is requested at call time; if granted, ACTION_CALL dials at once; if refused,
        // a toast appears; an error shows its message.
        PermissionsManager(this@BaseActivity)
            .request(Manifest.permission.CALL_PHONE)
            .subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$tel")
                        intent.data = data
                        this@BaseActivity.startActivity(intent)
                    } else {
                        this@BaseActivity.showToast(R.string.toast_permission_refuse)
                    }
                }

                override fun onError(e: Throwable) {
                    this@BaseActivity.showToast(e.message)
                }

                override fun onComplete() {
                }

            })
    }

    fun showToast(message: String?) {
        QToast.show(this, message)
    }

    fun showToast(messageRes: Int) {
        QToast.show(this, messageRes)
    }


    fun startLoadingDialog() {
        // The single dialog is created lazily; if it is already showing, it is dismissed and then
        // shown again with no message.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog(this)
        } else {
            if (this.loadingDialog?.isShowing == true) {
                this.loadingDialog?.dismiss()
            }
        }
        this.loadingDialog?.withMessage(null)
        this.loadingDialog?.show()
    }


    fun startLoadingDialog(message: String) {
        // Same reuse as the overload without a message, but the dialog shows the given text.
        if (this.loadingDialog == null) {
            this.loadingDialog = LoadingDialog(this)
        } else {
            if (this.loadingDialog?.isShowing == true) {
                this.loadingDialog?.dismiss()
            }
        }
        this.loadingDialog?.withMessage(message)
        this.loadingDialog?.show()
    }

    fun stopLoadingDialog() {
        if (this.loadingDialog?.isShowing == true) {
            this.loadingDialog?.dismiss()
        }
        // Dropping the instance makes the next startLoadingDialog build a new one.
        this.loadingDialog = null
    }

}
