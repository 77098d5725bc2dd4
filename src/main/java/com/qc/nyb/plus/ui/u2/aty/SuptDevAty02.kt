/*
 * Hosts either a device record screen or a two-step "add monitoring" flow, chosen by the intent's
 * isModify flag. In add mode it starts on SuptDevFrag01, built from the intent's massif list.
 * switch() then slides between that fragment and the one made by instanceForSuptDevFrag02, and the
 * back key on the second step returns to the first. In modify mode only the second fragment is
 * shown, refresh stays enabled, and getDetailsData asks the ViewModel to load the device. The
 * ViewModel wraps module calls, refills shared option lists and posts each outcome to its own
 * EventLiveData.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.ui.u2.frag.SuptDevFrag01
import com.qc.nyb.plus.ui.u2.frag.SuptDevFrag02
import com.qc.nyb.toc.R
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getCallback
import com.qc.support.ext.replaceFragment
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getDevKey
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getMassifList
import com.qcloud.apt.app.instanceForSuptDevFrag02
import com.qcloud.apt.app.isModify

/**
 * <pre>
 *     desc   : 新增监控 / 设备档案页面
 * </pre>
 */
class SuptDevAty02 : BasicDetailsAty<SuptDevAty02.ViewModel>() {

    /**
     * Null until initUiSub runs; each replaceFragment callback updates it, and switch and
     * onKeyDown compare against it to know which step is showing.
     */
    private var mCurFrag: Fragment? = null

    private val mFrag1 by lazy {
        SuptDevFrag01(intent?.getMassifList() ?: emptyList())
    }
    private val mFrag2 by lazy {
        instanceForSuptDevFrag02(devKey = intent?.getDevKey(), farmKey = intent?.getFarmKey(), isModify = intent?.isModify())
    }

    /**
     * A null intent or a missing flag both mean add mode.
     */
    private val isModify by lazy {
        intent?.isModify() ?: false
    }

    override fun initUiSub() {
        detailsLayout.initContentLayout(R.layout.app_aty026)

        toolbar.setTitle(if (isModify) "设备档案" else "新增监控")

        // Example: when isModify is false, mFrag1 is shown and mFrag2 is not built until switch or
        // a back key press first touches it.
        val target = if (isModify) mFrag2 else mFrag1
        replaceFragment(R.id.frame_layout, mCurFrag, target) { mCurFrag = target }
    }

    /**
     * Add mode has nothing to fetch, so pull-to-refresh is turned off and content is shown at
     * once.
     */
    override fun refreshPage() {
        if (isModify) {
            super.refreshPage()
        } else {
            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }
    }

    override fun getDetailsData() {
        // valid() turns the nullable intent keys into the non-null Strings getDevice requires.
        if (isModify)
            viewModel.getDevice(intent?.getDevKey().valid(), intent?.getFarmKey().valid())
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // In add mode, a back press while the second step is showing goes back to the first step
        // and consumes the event instead of closing the screen.
        return if (isModify) super.onKeyDown(keyCode, event)
        else if ((keyCode == KeyEvent.KEYCODE_BACK)
            && (event?.action == KeyEvent.ACTION_DOWN)
            && (mFrag2 == mCurFrag)
            ) {
            switch()
            true
        } else super.onKeyDown(keyCode, event)
    }

    fun switch() {
        if (isModify) return
        // True when mFrag1 is current, so the flow moves forward with right-to-left slides;
        // otherwise it returns to mFrag1 with left-to-right slides.
        val isFrag2 = mCurFrag != mFrag2
        val target = if (isFrag2) mFrag2 else mFrag1
        replaceFragment(R.id.frame_layout, mCurFrag, target, withAnim = true,
            inAnim = if (isFrag2) R.anim.right_left_in else R.anim.left_right_in,
            outAnim = if (isFrag2) R.anim.right_left_out else R.anim.left_right_out
        ) { mCurFrag = target }
    }

    class ViewModel : BasicVm() {

        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * Device options go in list 1, massif options in list 2 and batch options in list 3.
         * getOptList refills the first two; getOptList3 and getDevice refill the third.
         */
        val mOptList1 by lazy { ArrayList<IOption>() }
        val mOptList2 by lazy { ArrayList<IOption>() }
        val mOptList3 by lazy { ArrayList<IOption>() }

        /**
         * mResp1 and mResp2 carry the result of the same fetch, so observers can tell which
         * caller's request answered.
         */
        val mResp1 by lazy { EventLiveData<SimpleResp>() }
        val mResp2 by lazy { EventLiveData<SimpleResp>() }
        val mResp3 by lazy { EventLiveData<ValueResp<BatchOpt>>() }
        val mResp4 by lazy { EventLiveData<SimpleResp>() }
        val mResp5 by lazy { EventLiveData<ValueResp<DevMassifOptList>>() }
        val mResp6 by lazy { EventLiveData<SimpleResp>() }

        /**
         * On success both lists are cleared and refilled before the callback gets null. On failure
         * the lists keep their old contents and the callback gets the error.
         */
        fun getOptList(farmKey: String, callback: ((ErrorResp?) -> Unit)? = null) {
            iModule3.getDevMassifOpt(farmKey).enqueue(getCallback(this, true, true, {
                mOptList1.clear()
                // Flattens grouped devices: groups holding 3 and 2 options give 5 entries, in
                // group order.
                it.data?.devList.orEmpty().forEach { it.devList.orEmpty().forEach { opt -> mOptList1.add(opt) } }
                mOptList2.clear()
                mOptList2.addAll(it.data?.massifList.orEmpty())
                callback?.invoke(null)
            }, { callback?.invoke(it) }))
        }

        fun getOptList1(farmKey: String) {
            getOptList(farmKey) { mResp1.postValue(SimpleResp(it == null, it)) }
        }

        fun getOptList2(farmKey: String) {
            getOptList(farmKey) { mResp2.postValue(SimpleResp(it == null, it)) }
        }

        fun getOptList3(devKey: String, massifKey: String) {
            startLoading()
            iModule3.getBatchOpt(devKey, massifKey).enqueue(getCallback(this, true, true, {
                mOptList3.clear()
                mOptList3.addAll(it.data?.batchList.orEmpty())
                mResp3.postValue(ValueResp(it.data, true))
            }, { mResp3.postValue(ValueResp(null, false, it)) }))
        }

        /**
         * The caller sets this before submit, which sends it as it stands, null included.
         */
        var mPoint: LatLng? = null
        fun submit(
            devKeyNew: String? = null,
            devKeyOriginal: String? = null,
            massifKey: String, farmKey: String,
            batchRelative: String? = null
        ) {
            startLoading()
            iModule4.addDevice(devKeyNew, devKeyOriginal, massifKey, farmKey, mPoint, batchRelative)
                .enqueue(getCallback(this, true, true, {
                    mResp4.postValue(SimpleResp(true))
                }, { mResp4.postValue(SimpleResp(false, it)) }))
        }

        /**
         * Loads the device, then chains a second request for the farm's massif list. A failure in
         * the first request only finishes the refresh with the error.
         */
        fun getDevice(devKey: String, farmKey: String) {
            iModule2.getDevice1(devKey).enqueue(getCallback(this, true, true, {
                val data = it.data
                // Null when the device has no massif entries; valid() converts it before it is
                // handed on.
                val oldMassifKey = data?.mds.orEmpty().firstOrNull()
                    ?.massifKey

                val batchList = data?.batchList.orEmpty()
                mOptList3.clear()
                mOptList3.addAll(batchList)
                // resolve each channel's batch value from the batch options by key
                data?.cbs?.forEach { channel ->
                    channel.batchValue = batchList.find {
                        // A channel with an empty or null batchKey never matches, so its
                        // batchValue becomes null even if some option has an empty key.
                        channel.batchKey.valid().isNotEmpty()
                        && channel.batchKey.valid() == it.batchKey
                    }?.batchValue
                }

                // The massif-list response is handled by GetDeviceOnMassifList, which gets the
                // loaded device, its key and the previous massif key.
                iModule2.getDevice2(farmKey).enqueue(getCallback(this, true, true,
                    GetDeviceOnMassifList(this, data!!, devKey, oldMassifKey.valid()), GetDeviceOnError(this)))
            }, { finishRefresh(it) }))
        }

        fun deleteDevice(devKey: String) {
            // The result goes to mResp6 as a success flag, with the error attached on failure.
            startLoading()
            iModule4.deleteDev(devKey).enqueue(
                getCallback(this, true, true, { mResp6.postValue(SimpleResp(true)) }, { mResp6.postValue(SimpleResp(false, it)) })
            )
        }
    }
}
