/*
 * Home screen fragment that loads a statistics summary into a data-bound layout and wires the
 * tiles and buttons that open other screens. A pull-to-refresh, which also fires once on startup,
 * calls ViewModel.getData. That call either uses local data from getData025 after a delay,
 * succeeding or failing at random, or enqueues the IModule2 request. A result goes into mObs2 and
 * an error is posted to mErrorResp, which the fragment shows as a toast; either way mObs1 is
 * pulsed to end the refresh. getContentView must run before initUi, because every later step reads
 * mDataBinding.
 */
package com.qc.nyb.plus.ui.u1.frag

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.nyb.plus.data.Dto5
import com.qc.nyb.plus.data.StatDataDto
import com.qc.nyb.plus.ext.getData025
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppUi1FragHomeBinding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.startAtyForResult
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goExDevAty01
import com.qcloud.apt.app.goFarmWorkAty
import com.qcloud.apt.app.intentToFarmWorkModifyAty
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.base.module.ModuleCallbackX
import java.util.concurrent.TimeUnit

/**
 * 首页
 *
 */
class HomeFrag : BasicFragWithVm<HomeFrag.ViewModel>() {
    /**
     * Assigned in getContentView; initView and the click handlers read it, so they must not run
     * before the view is created.
     */
    private lateinit var mDataBinding: AppUi1FragHomeBinding
    private var mLatestNewsPos = 0
    /**
     * Holds the refresh flag, the statistics and the error events; initView passes it to the
     * layout through setVm.
     */
    class ViewModel : BasicVm() {
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        val mObs1 by lazy { ObservableField<Boolean>() }
        val mObs2 by lazy { ObservableField<StatDataDto>() }
        val mErrorResp by lazy { EventLiveData<ValueResp<Any>>() }
        /**
         * Setting null first forces a change notification: ObservableField only notifies when the
         * new value differs, so if mObs1 already held false, set(false) alone would reach no
         * observer and the end of the refresh would not be signalled.
         */
        private fun finishRefresh() {
            mObs1.set(null)
            mObs1.set(false)
        }
        /**
         * Every outcome, whether success, posted error or login timeout, calls finishRefresh
         * exactly once, so the refresh indicator never stays on after a response.
         */
        fun getData() {
            val statData = iModule2.getStatData()
            val handleSuccess: (BaseResp<StatDataDto>) -> Unit = {
                mObs2.set(it.data)
                finishRefresh()
            }
            val handleError: (ErrorResp) -> Unit = {
                mErrorResp.postValue(ValueResp(mSuccess = false, mErrorResp = it))
                finishRefresh()
            }
            // When getData025 returns a non-null lambda, the module call is wrapped with delay
            // instead of being enqueued, and the response comes from that lambda.
            val data025 = getData025()
            if (data025 != null) {
                // simulated data: succeed or fail at random after a short delay
                statData.delay(500L, TimeUnit.MILLISECONDS) {
                    if (randomBoolean()) {
                        listOf(data025()).forEach { handleSuccess(it) }
                    } else {
                        handleError(ErrorResp(499, mPromptMsg = "请求失败"))
                    }
                }
            } else {
                statData.enqueue(object : ModuleCallbackX<BaseResp<StatDataDto>> {
                    override fun onSuccess(t: BaseResp<StatDataDto>) {
                        // A successful response without data is turned into an error with code
                        // 499, so the user sees a toast and mObs2 keeps its previous value.
                        if (t.data == null) handleError(ErrorResp(499, mPromptMsg = "请求成功但返回数据为null"))
                        else handleSuccess(t)
                    }

                    override fun onError(status: Int, message: String) {
                        // A login timeout only stops the refresh; nothing is posted to mErrorResp,
                        // so this screen shows no toast for it.
                        if (isLoginTimeout(status)) {
                            finishRefresh()
                            return
                        }
                        handleError(ErrorResp(status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                    }
                })
            }
        }
    }
    override fun getContentView(p0: LayoutInflater, p1: ViewGroup?, p2: Bundle?): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update only while this
        // fragment's lifecycle is active.
        return DataBindingUtil.inflate<AppUi1FragHomeBinding>(p0, R.layout.app_ui1_frag_home, p1, false)
            .apply { lifecycleOwner = this@HomeFrag }
            .also { mDataBinding = it }
            .root
    }
    private fun next() {
        val v5 = mDataBinding.v5
        val np = mLatestNewsPos + 1
        val sp = if (np < (v5.adapter?.itemCount ?: 0)) np else 0
        v5.smoothScrollToPosition(sp)
        mLatestNewsPos = sp
    }

    /**
     * Rows show text built from the position alone, so row 3 shows labels ending in 3.
     */
    class ListAdapter(ctx: Context) : BasicListAdapter<Dto5>() {
        override fun getItemLayout() = R.layout.app_item_dynamic_info
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val v1: View = holder.get(R.id.v1)
            val ele = list[pos]
            // A new rounded background with a 2-pixel corner radius is built on every bind.
            val gd = GradientDrawable().apply {
                cornerRadius = 2f
                setColor(Color.parseColor("#AFE5FE"))
            }
            v1.background = gd
            holder.setText(R.id.v1, "图文$pos")
                .setTextColor(R.id.v1, Color.parseColor("#38BDFC"))
                .setText(R.id.v2, "农源宝设备1视频$pos")
                .setText(R.id.v3, "10分钟前$pos")
        }
    }
    /**
     * initObserver runs first because initView ends with autoRefresh, which starts a load whose
     * error must have an observer to reach.
     */
    override fun initUi() {
        initObserver()
        initView()
    }
    private fun initObserver() {
        val context = requireContext()
        viewModel.mErrorResp.observe(this) {
            // Only failed results produce a toast; getErrorMsg turns the stored ErrorResp into
            // text using the context.
            if (!it.mSuccess) toast(it.getErrorMsg(context))
        }
    }
    private fun initView() {
        val context = requireContext()
        mDataBinding.setVm(viewModel)
        mDataBinding.toolbar.apply {
            setTitle(getString(R.string.cw_0003))
            leftBtnView.visibility = View.INVISIBLE
            titleView.gravity = Gravity.CENTER
        }
        mDataBinding.v5.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = ListAdapter(context)
        }
        mDataBinding.v2.apply {
            // All four tiles open the same screen and differ only in the first argument: "", "2",
            // "0" or "1"; v11 below passes null.
            fwv1.setOnClickListener { context.goFarmWorkAty("", true, true, null, null) }
            fwv2.setOnClickListener { context.goFarmWorkAty("2", true, true, null, null) }
            fwv3.setOnClickListener { context.goFarmWorkAty("0", true, true, null, null) }
            fwv4.setOnClickListener { context.goFarmWorkAty("1", true, true, null, null) }
        }
        mDataBinding.v11.setOnClickListener { context.goFarmWorkAty(null, true, true, null, null) }
        mDataBinding.v12.setOnClickListener {
            // When the modify screen returns, autoRefresh reloads the statistics so the home
            // figures take in the change.
            startAtyForResult(context.intentToFarmWorkModifyAty(null)) { mDataBinding.refreshLayout.autoRefresh() }
        }
        mDataBinding.v10.setOnClickListener { context.goExDevAty01() }
        mDataBinding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    viewModel.getData()
                }
            })
            // Starts the first load as soon as the view is set up, through the listener above that
            // calls getData.
            autoRefresh()
        }

    }
}
