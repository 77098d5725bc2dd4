/*
 * Extends BasicAty with a view model of type V. The view model is created by reflection before the
 * base onCreate runs, its toast and loading events are sent to BasicAty's helpers, and cancelling
 * the loading dialog cancels the view model's calls.
 */
package com.qc.support.view.aty

import android.os.Bundle
import com.qc.support.ext.initViewModelByReflex
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.dialog.AbsLoadingDialog

abstract class BasicAtyWithVm<V : BasicVm> : BasicAty() {

    lateinit var viewModel: V
        protected set

    val vm get() = viewModel

    /**
     * 初始化ViewModel
     * 默认是反射调用 受Aty泛型影响
     */
    protected open fun initViewModel() {
        viewModel = initViewModelByReflex(application)
        viewModel.mToastEvent.observe(this) { toast(it) }
        viewModel.mLoadingEvent.observe(this) { if (it) startLoading() else stopLoading() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate, because that call runs initUi, which subclasses may
        // use to access viewModel.
        initViewModel()
        super.onCreate(savedInstanceState)
    }

    /**
     * 用于配置dialog中的控件
     *  因为关联了vm的cancelCalls()
     *  请不要修改或删除以下代码 以免无法终止协程中的请求
     */
    override fun getLoadingDialog(): AbsLoadingDialog {
        return super.getLoadingDialog().apply {
            setOnCancelListener { viewModel.cancelCalls() }
        }
    }
}
