/*
 * Abstract fragment base that creates its ViewModel on attach, inflates its layout once and keeps
 * that view in mView, and runs setup in the order initViewAndData, bindData, beginLoad when the
 * host activity is created. isInit is cleared in onDestroyView, so setup runs again each time the
 * view is rebuilt, against the same cached view. Child fragments are switched by hiding the
 * current one and then adding or showing the target, with mCurrFragment tracking which one is
 * visible. It also provides toasts, a single reusable loading dialog that is closed in onStop, and
 * a confirm-then-dial flow that needs the CALL_PHONE permission.
 */
package com.qcloud.common.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders

import com.qcloud.common.R
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.permission.PermissionsManager
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.widget.dialog.LoadingDialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import timber.log.Timber

/**
 * Description: fragment基类
 */
abstract class BaseFragment<VM> : Fragment() where VM : BaseViewModel {

    /**
     * Set true in onCreate and false in onDetach, so it is true from creation until the fragment
     * is detached.
     */
    var isInFragment: Boolean = false
    var mViewModel: VM? = null

    private var loadingDialog: LoadingDialog? = null
    var mView: View? = null
    /**
     * Guards the setup sequence in onActivityCreated and is cleared in onDestroyView, so a rebuilt
     * view is set up again.
     */
    private var isInit: Boolean = false

    /**
     * The child fragment last shown by replaceFragment; it is hidden before the next one is added
     * or shown.
     */
    private var mCurrFragment: BaseFragment<*>? = null    //当前所在的Fragment

    /**
     * 初始化vm
     */
    protected open fun initVM() {
        // initViewModel supplies the class, and the provider is scoped to this fragment rather
        // than to the host activity.
        mViewModel = ViewModelProviders.of(this).get(initViewModel())
    }

    /**
     * vm绑定
     */
    protected abstract fun initViewModel(): Class<VM>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // initVM runs here, before onCreate, so mViewModel is already set when initViewAndData and
        // beginLoad run.
        initVM()
        if (activity is BaseActivity<*>) {
            (activity as BaseActivity<*>).addFragment(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isInFragment = true
    }

    protected abstract fun getLayoutId(): Int
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the framework calls onCreateView again after onDestroyView, the cached view is
        // returned instead of a new inflation.
        if (mView == null) {
            mView = inflater.inflate(getLayoutId(), container, false)
        }
        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isInit is set before beginLoad, so the fragment already counts as set up while loading
        // starts.
        if (!isInit) {
            initViewAndData()
            bindData()
            isInit = true
            beginLoad()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dismisses the dialog and drops the reference, so a dialog started here does not stay
        // shown after the fragment stops.
        stopLoadingDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isInit = false
    }

    override fun onDetach() {
        super.onDetach()
        isInFragment = false
    }

    /**
     * 初始化view和data
     */
    protected abstract fun initViewAndData()

    /**
     * 绑定数据
     */
    protected open fun bindData() {}

    /**
     * 开始加载
     */
    protected abstract fun beginLoad()

    /**
     * 本页面停止加载数据
     */
    protected open fun stopLoad() {}

    /**
     * A null target is logged and ignored; otherwise this delegates with the
     * left_right_in/left_right_out animations, which are applied only when isAnim is true.
     */
    protected open fun replaceFragment(toFragment: BaseFragment<*>?, containerId: Int, isAnim: Boolean) {
        if (toFragment == null) {
            Timber.w("将要替换的fragment不存在")
            return
        }
        replaceFragment(toFragment, containerId, isAnim, R.anim.left_right_in, R.anim.left_right_out)
    }

    /**
     * 加载fragment
     * 将原Fragment隐藏，并显示新的Fragment，避免重复创建Fragment
     *
     * @param toFragment  将要加载的Fragment
     * @param containerId 将Fragment添加到特定的ViewGroup的id
     * @param inAnim      Fragment以动画进入ViewGroup的动画函数
     * @param outAnim     Fragment以动画退出ViewGroup的动画函数
     */
    protected open fun replaceFragment(toFragment: BaseFragment<*>, containerId: Int, isAnim: Boolean, inAnim: Int, outAnim: Int) {
        val ft = childFragmentManager.beginTransaction()
        if (isAnim) {
            ft.setCustomAnimations(inAnim, outAnim)
        }
        // The tag is the class's simple name, so two instances of the same fragment class added
        // here share one tag.
        val tag: String = toFragment.javaClass.simpleName
        if (mCurrFragment != null) {
            ft.hide(mCurrFragment!!)
        }
        // A fragment that is already added is only shown again, which keeps its state and view
        // instead of recreating them.
        if (!toFragment.isAdded) {
            ft.add(containerId, toFragment, tag)
        } else {
            ft.show(toFragment)
        }
        // Raises the target's maximum lifecycle to RESUMED; commitAllowingStateLoss lets the
        // commit run even after state was saved, in which case the change is not part of the saved
        // state.
        ft.setMaxLifecycle(toFragment, Lifecycle.State.RESUMED).commitAllowingStateLoss()
        mCurrFragment = toFragment
    }

    /**
     * 打电话
     */
    fun callTel(tel: String) {
        // The dialog has only a call button (isNegative is false), and dialling starts only when
        // that button is pressed.
        TipDialog.Builder(requireContext())
            .icon(R.string.icon_call)
            .content(tel)
            .isNegative(false)
            .positiveBtnName(R.string.btn_call)
            .onPositive(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    doCall(tel)
                }
            }).show()
    }

    /**
     * 进行拨打电话操作
     */
    private fun doCall(tel: String) {
        // The host activity must be an AppCompatActivity or the cast throws; a granted permission
        // starts ACTION_CALL with a tel: URI, a refusal shows the refusal toast, and an error
        // shows its message.
        PermissionsManager(activity as AppCompatActivity)
            .request(Manifest.permission.CALL_PHONE)
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {
                }

                override fun onError(e: Throwable) {
                    showToast(e.message)
                }

                override fun onComplete() {
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:$tel")
                        intent.data = data
                        startActivity(intent)
                    } else {
                        showToast(R.string.toast_permission_refuse)
                    }
                }
            })
    }

    /**
     * 显示短toast
     */
    fun showToast(message: String?) {
        // requireContext throws when the fragment is not attached, so toasts can only be shown
        // while it is attached.
        QToast.show(requireContext(), message)
    }

    /**
     * 显示短toast
     */
    fun showToast(messageRes: Int) {
        QToast.show(requireContext(), messageRes)
    }

    /**
     * 展示加载动画
     */
    fun startLoadingDialog() {
        // One dialog instance is reused; if it is already showing, it is dismissed and shown
        // again, and the null message clears any text left by the other overload.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        } else if (loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
        loadingDialog?.withMessage(null)
        loadingDialog?.show()
    }

    /**
     * 带有文本的加载动画
     */
    fun startLoadingDialog(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        } else if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
        loadingDialog?.withMessage(message)
        loadingDialog?.show()
    }

    /**
     * 取消显示加载动画
     */
    fun stopLoadingDialog() {
        if (loadingDialog != null && loadingDialog!!.isShowing) {
            loadingDialog?.dismiss()
        }
        // Dropping the reference makes the next start build a new dialog with the current context.
        loadingDialog = null
    }
}
