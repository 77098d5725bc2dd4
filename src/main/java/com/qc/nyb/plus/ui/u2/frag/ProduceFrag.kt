/*
 * Builds a screen with a styled toolbar and panel, click targets that open other activities, and a
 * pull-to-refresh that loads statistics. getContentView inflates the binding first, and initUi
 * then wires the observer, styling, listeners and refresh. Each refresh calls ViewModel.getData,
 * which enqueues IModule2.getStatData. Results come back through ObservableFields bound in the
 * layout: mObs2 holds the data and mObs1 is toggled by finishRefresh. Failures go through
 * mErrorResp to a toast.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.qc.nyb.plus.data.StatDataDto
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppUi2FragProduceBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getActionBarHeight
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.startAtyForResult
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goFarmWorkAty3
import com.qcloud.apt.app.goFarmWorkCalAty
import com.qcloud.apt.app.goSuptCropAty02
import com.qcloud.apt.app.goSuptFarmActAty04
import com.qcloud.apt.app.intentToSuptCropAty01
import com.qcloud.apt.app.intentToSuptCropAty03
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.utils.DateUtil

/**
 * Fragment whose ViewModel is the nested class below, reached through viewModel.
 */
class ProduceFrag : BasicFragWithVm<ProduceFrag.ViewModel>() {
    /** @see getContentView */
    private lateinit var mDataBinding: AppUi2FragProduceBinding

    /**
     * Passes refresh as the result callback, so the statistics reload after the launched screen
     * reports back.
     */
    private fun onClick1() {
        startAtyForResult(requireContext().intentToSuptCropAty01(null, null)) {
            refresh()
        }
    }

    private fun onClick2() {
        requireContext().goSuptCropAty02()
    }

    /**
     * Same reload-on-result pattern as onClick1, with both nullable arguments null and both flags
     * false.
     */
    private fun onClick3() {
        startAtyForResult(requireContext().intentToSuptCropAty03(null, null, false, false)) {
            refresh()
        }
    }

    private fun onClick4() {
        requireContext().goFarmWorkAty3()
    }

    /**
     * Passes today's date formatted as yyyy-MM-dd.
     */
    private fun onClick5() {
        requireContext().goFarmWorkCalAty(
            DateUtil.getCurrTime("yyyy-MM-dd")
        )
    }

    /**
     * onClick6, onClick7 and onClick8 all open the same activity with false, and onClick9 passes
     * true.
     */
    private fun onClick6() {
        requireContext().goSuptFarmActAty04(
            false
        )
    }

    private fun onClick7() {
        requireContext().goSuptFarmActAty04(
            false
        )
    }

    private fun onClick8() {
        requireContext().goSuptFarmActAty04(
            false
        )
    }

    private fun onClick9() {
        requireContext().goSuptFarmActAty04(
            true
        )
    }

    private fun refresh() {
        viewModel.getData()
    }

    /**
     * getData always posts with mSuccess false, so every posted error reaches the toast. The cast
     * assumes the wrapped value is a SimpleResp.
     */
    private fun initObserver() {
        viewModel.mErrorResp.observe(this) {
            if (!it.mSuccess) {
                //错误
                it as SimpleResp
                toast(it.getErrorMsg(requireContext()))
            }
        }
    }

    override fun getContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val viewBinding: ViewDataBinding = DataBindingUtil.inflate(
            inflater, R.layout.app_ui2_frag_produce, container, false
        )
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        viewBinding.lifecycleOwner = this
        // mDataBinding must be set here, because initUi reads it and would throw on an
        // uninitialized lateinit.
        mDataBinding = viewBinding as AppUi2FragProduceBinding
        return mDataBinding.root
    }

    override fun initUi() {
        // The observer is registered before autoRefresh, so an error from the first load still
        // produces a toast.
        initObserver()

        val context = requireContext()

        val radius = context.resources.getDimension(R.dimen.x12)
        val backgroundColor = ContextCompat.getColor(context, R.color.color_2EB976)

        // Exposes mObs1 and mObs2 to the layout expressions.
        mDataBinding.vm = viewModel
        //toolbar
        mDataBinding.toolbar.run {
            leftBtnView.visibility = View.INVISIBLE
            titleView.run {
                gravity = Gravity.CENTER
                text = getString(R.string.cw_0288)
            }
        }

        // pull the content up behind the status bar and the toolbar
        val topMargin = -(context.getStatusBarHeight() + context.getActionBarHeight())
        (mDataBinding.v1.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, topMargin.toInt(), 0, 0)

        mDataBinding.v9.background = GradientDrawable().apply {
            setColor(backgroundColor)
            // GradientDrawable takes x/y pairs in the order top-left, top-right, bottom-right,
            // bottom-left, so only the top-left and bottom-right corners are rounded.
            cornerRadii = floatArrayOf(
                radius,
                radius,
                0f,
                0f,
                radius,
                radius,
                0f,
                0f,
            )
        }

        mDataBinding.v5.setOnClickListener {
            onClick1()
        }

        mDataBinding.v6.setOnClickListener {
            onClick2()
        }
        mDataBinding.v7.setOnClickListener {
            onClick3()
        }

        mDataBinding.v8.run {
            ly13v17.setOnClickListener {
                onClick4()
            }
            ly13v18.setOnClickListener {
                onClick5()
            }
            ly13v1.setOnClickListener {
                onClick6()
            }
            ly13v3.setOnClickListener {
                onClick7()
            }
            ly13v2.setOnClickListener {
                onClick8()
            }
            ly13v4.setOnClickListener {
                onClick9()
            }
        }

        // The listener is set before autoRefresh, so any refresh it triggers reaches refresh().
        mDataBinding.refreshLayout.run {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    refresh()
                }
            })
            autoRefresh()
        }
    }

    class ViewModel : BasicVm() {
        /**
         * Resolved on first use, which is the first getData call.
         */
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

        val mObs1: ObservableField<Boolean> by lazy { ObservableField<Boolean>() }
        val mObs2: ObservableField<StatDataDto> by lazy { ObservableField<StatDataDto>() }

        val mErrorResp: EventLiveData<ValueResp<Any>> by lazy { EventLiveData<ValueResp<Any>>() }

        /**
         * ObservableField only notifies when the value changes, so setting null first makes
         * setting false notify even when mObs1 already holds false.
         */
        private fun finishRefresh() {
            //刷新结束
            mObs1.set(null)
            mObs1.set(false)
        }

        /**
         * Every path through the callback except onComplete ends in finishRefresh, so the refresh
         * state is reset whether the request succeeds or fails.
         */
        fun getData() {
            //请求成功
            val onSuccess: (target: BaseResp<StatDataDto>) -> Unit = {
                mObs2.set(it.data)
                finishRefresh()
            }
            //请求失败
            val onError: (resp: ErrorResp) -> Unit = {
                mErrorResp.postValue(ValueResp(mSuccess = false, mResp = it))
                finishRefresh()
            }
            iModule2.getStatData().enqueue(object : ModuleCallbackX<BaseResp<StatDataDto>> {
                override fun onSuccess(t: BaseResp<StatDataDto>) {
                    // A response with null data is sent to the error path with code 499 and is
                    // never stored in mObs2.
                    if (t.data == null) {
                        //请求成功但返回数据为null
                        onError.invoke(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
                    } else {
                        onSuccess.invoke(t)
                    }
                }

                override fun onError(status: Int, message: String) {
                    // On login timeout, the error event is skipped and only finishRefresh runs,
                    // so mObs1 is still reset by this path.
                    if (isLoginTimeout(status)) {
                        finishRefresh()
                        return
                    }
                    // The server status and message become the ErrorResp code and prompt text
                    // shown by initObserver.
                    onError.invoke(ErrorResp(status, mPromptMsg = message))
                }

                // Left empty because both onSuccess and onError already call finishRefresh.
                override fun onComplete() {
                }
            })
        }
    }
}
