/*
 * Hosts the add-or-edit flow for one massif, and the launching intent decides the mode: if it
 * carries a massif, the screen edits it, otherwise it creates a new one. Edit mode shows only
 * SuptFrag006. Add mode starts on SuptFrag005, moves between the two pages with switch_, and uses
 * the back key to return from the second page to the first. Both fragments are typed against the
 * nested ViewModel. It loads option lists, the massif and map data, submits and deletes, and
 * reports each result through its own EventLiveData field.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.Fragment

import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.data.Massif
import com.qc.nyb.plus.data.MassifTypeOptList
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.ui.u2.frag.SuptFrag005
import com.qc.nyb.plus.ui.u2.frag.SuptFrag006
import com.qc.nyb.plus.ui.u2.vm.HomeVm
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.support.data.ListDto
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getStringKey
import com.qc.support.ext.replaceFragment
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getFarmOpt
import com.qcloud.apt.app.getFarmOptList
import com.qcloud.apt.app.getLat
import com.qcloud.apt.app.getLng
import com.qcloud.apt.app.getMassif

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 地块编辑
 */
class SuptMassifAty02 : BasicAtyWithVm<SuptMassifAty02.ViewModel>() {

    /**
     * Read lazily from the intent on first access; a null result puts the screen in add mode.
     */
    private val mMassif by lazy { intent?.getMassif() }
    /**
     * Assigned only in initUi, so onKeyDown and switch_ treat the screen as add mode until initUi
     * has run.
     */
    private var isModify = false

    /**
     * Created on first access from the intent's coordinates and farm option data; in edit mode it
     * is never touched, so it is never built.
     */
    private val mFrag1: SuptFrag005 by lazy { SuptFrag005(intent?.getLat(), intent?.getLng(), intent?.getFarmOpt(), intent?.getFarmOptList()) }
    /**
     * Receives mMassif, which is null in add mode.
     */
    private val mFrag2: SuptFrag006 by lazy { SuptFrag006(intent?.getFarmKey().valid(), mMassif) }
    /**
     * Stays null until the first replaceFragment callback runs; it is compared by reference with
     * mFrag2 to tell which page is showing.
     */
    private var mCurFrag: Fragment? = null//当前显示的视图

    override fun setContentView() {
        setContentView(R.layout.app_aty026)
    }

    override fun initUi() {
        isModify = mMassif != null
        findViewById<ThemeToolbar?>(R.id.toolbar)?.let {
            it.visibility = View.VISIBLE
            it.setTitle(if (isModify) "编辑地块" else "新增地块")
        }
        // Edit mode skips the first page entirely.
        val toFrag: BasicFragWithVm<ViewModel> = if (isModify) mFrag2 else mFrag1
        // On this first call mCurFrag is still null, so there is no current fragment to hand over.
        replaceFragment(R.id.frame_layout, mCurFrag, toFrag) { mCurFrag = toFrag }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = when {
        // Edit mode has a single page, so its keys are never intercepted.
        isModify -> super.onKeyDown(keyCode, event)
        // Only the back key's down event on the second page in add mode is caught; returning true
        // consumes it, so the activity goes back to the first page instead of closing. On the
        // first page, back falls through to super.
        keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN && mFrag2 == mCurFrag -> {//拦截返回事件向上回退视图
            switch_()
            true
        }
        else -> super.onKeyDown(keyCode, event)
    }

    //Frag1 和 Frag2 界面的切换
    fun switch_() {
        // The edit flow has no first page to switch to.
        if (isModify) return
        // When mCurFrag is null or mFrag1, next is true and the call moves to mFrag2 with the
        // right-to-left animations; from mFrag2 it goes back to mFrag1 with the left-to-right
        // ones.
        val next = mCurFrag != mFrag2
        val toFrag: BasicFragWithVm<ViewModel> = if (next) mFrag2 else mFrag1
        replaceFragment(R.id.frame_layout, mCurFrag, toFrag, true, if (next) R.anim.right_left_in else R.anim.left_right_in, if (next) R.anim.right_left_out else R.anim.left_right_out) { mCurFrag = toFrag }
    }

    class ViewModel : BasicVm() {
        /**
         * The modules are resolved through getModule only on first use.
         */
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }
        /**
         * getOptList1 refills this list in place, so any holder of this reference sees the new
         * entries.
         */
        val mOptList1 by lazy { ArrayList<IOption>() } //地块类型列表
        //仓管员列表
        val mOptList2 by lazy { ArrayList<IOption>() }
        //获取地块类型列表回调
        val mResp1 by lazy { EventLiveData<SimpleResp>() }
        //获取仓管员列表回调
        val mResp2 by lazy { EventLiveData<SimpleResp>() }
        //提交回调
        val mResp3 by lazy { EventLiveData<ValueResp<DataOnMap.Dto1.I3>>() }
        //获取地块回调
        val mResp4 by lazy { EventLiveData<Massif.Dto1>() }
        //删除地块回调
        val mResp5 by lazy { EventLiveData<SimpleResp>() }
        //获取地图数据回调
        val mResp6 by lazy { EventLiveData<ValueResp<DataOnMap.Vo>>() }
        //面积
        var mAcreage: String? = null
        //地块经纬度列表字符串，提交时使用
        var mLatLngListStr: String? = null

        /**
         * 获取地块类型列表
         * @param silent 如果为true，不显示loading提示
         */
        fun getOptList1(silent: Boolean = false) {
            // When silent is true, null replaces this in the observeResp call, matching the doc's
            // no-loading rule, and no mResp1 event is posted for either outcome; the list itself
            // is still refreshed on success.
            iModule3
                    .getMassifTypeOpt()
                    .enqueue(
                            observeResp<MassifTypeOptList>(
                                    true,
                                    if (silent) null else this, { resp ->
                                mOptList1.let {
                                    // The list is cleared before refilling, so a response with
                                    // null data leaves it empty instead of keeping stale entries.
                                    it.clear()
                                    it.addAll(resp.data?.massifTypeList ?: emptyList())
                                    if (!silent) mResp1.postValue(SimpleResp(true))
                                }
                            }, {
                                if (!silent) mResp1.postValue(SimpleResp(false, it))
                            }, true))
        }

        /**
         * 获取仓管员列表
         * @param farmKey 农场Key
         * @param silent 如果为true，不显示loading提示
         */
        fun getOptList2(farmKey: String, silent: Boolean = false) {
            // Uses the same pattern as getOptList1, but for the keeper options of the given farm,
            // stored in mOptList2 and reported on mResp2.
            iModule3
                    .getWarehouseKeeperOpt1(farmKey)
                    .enqueue(
                            observeResp<ListDto<Opt>>(
                                    true,
                                    if (silent) null else this, { resp ->
                                mOptList2.let {
                                    // The list is cleared first, so a null list in the response
                                    // empties it.
                                    it.clear()
                                    it.addAll(resp.data?.list ?: emptyList())
                                    if (!silent) mResp2.postValue(SimpleResp(true))
                                }
                            }, {
                                if (!silent) mResp2.postValue(SimpleResp(false, it))
                            }, true))
        }

        /**
         * 提交数据
         */
        fun submit(id: String? = null,
                   farmKey: String,
                   name: String,
                   acreage: String,
                   typeOpt: IOption,
                   managerOpt: IOption,
                   num1: String? = null,
                   num2: String? = null,
                   massif: DataOnMap.Dto1.I3? = null) {
            // The boundary string comes from mLatLngListStr, which must be set before submit; the
            // option keys and that string are all passed through valid().
            iModule4
                    .modifyMassif(
                            id,
                            farmKey,
                            name,
                            acreage,
                            typeOpt.getStringKey().valid(),
                            managerOpt.getStringKey().valid(),
                            num1,
                            num2,
                            mLatLngListStr.valid())
                    .enqueue(
                            observeResp<Any>(
                                    true, this,
                                    // On success the massif passed in, if any, takes the saved
                                    // values before it goes back to the caller.
                                    SubmitMassifCallback(massif, name, acreage, typeOpt, managerOpt, num1.valid(), num2.valid(), this), {
                                // Failures are always reported as unsuccessful, with the
                                // ErrorResp from the request.
                                mResp3.postValue(ValueResp(null, false, it))
                            }, true))
        }

        /**
         * 获取地块信息
         */
        fun getData(massifKey: String) {
            // This call passes no host and reports its outcome through finishRefresh, not through
            // an error event.
            iModule2
                    .getMassif(massifKey)
                    .enqueue(
                            observeResp<Massif.Dto1>(
                                    false,
                                    null, {
                                // A success with null data counts as a failure with a "请求失败"
                                // prompt; when data is present, it is posted to mResp4 before the
                                // refresh ends.
                                it.data?.let {
                                    mResp4.postValue(it)
                                    finishRefresh()
                                }
                                        ?: finishRefresh(ErrorResp(null, mPromptMsg = "请求失败"))
                            }, {
                                // The request's own ErrorResp goes straight to finishRefresh.
                                finishRefresh(it)
                            }, true))
        }

        /**
         * 删除地块
         */
        fun deleteMassif(massifKey: String) {
            // Both outcomes are reported on mResp5, with the ErrorResp attached on failure.
            iModule4
                    .deleteMassif(massifKey)
                    .enqueue(
                            observeResp<Any>(
                                    true, this,
                                    {
                                        mResp5.postValue(SimpleResp(true))
                                    }, {
                                mResp5.postValue(SimpleResp(false, it))
                            }, true))
        }

        /**
         * 获取地图数据
         * @param opt 农场
         */
        fun getMapData(opt: IOption) {
            // The map data is requested by the farm option's key; a successful response is then
            // converted off the main thread.
            iModule2
                    .getMapData(opt.getStringKey().valid())
                    .enqueue(
                            observeResp<DataOnMap.Dto1>(
                                    true, this, { resp ->
                                startLoading()
                                // After startLoading, an Observable builds the Vo on the io
                                // scheduler and delivers it on the main thread to
                                // GetMapDataObserver, which receives this ViewModel.
                                Observable
                                        .create<DataOnMap.Vo> { emitter ->
                                            val vo = DataOnMap.Vo().apply {
                                                // The farm is assigned before analysis, so it is set
                                                // even if analysis throws.
                                                farm = resp.data?.farm
                                                // Any exception from analysisMassif is caught here,
                                                // so a Vo is still produced and the emitter never
                                                // signals an error.
                                                try {
                                                    HomeVm.analysisMassif(this, resp.data?.farm, resp.data?.massifList)
                                                } catch (ex: Exception) {
                                                    ex.printStackTrace()
                                                }
                                            }//打印捕获的异常，不影响Vo对象的创建
                                            // Each subscription emits exactly one Vo and then
                                            // completes.
                                            emitter.onNext(vo)
                                            emitter.onComplete()
                                        }
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(GetMapDataObserver(this))
                            }, {
                                // A failed request posts a null value marked unsuccessful,
                                // together with the ErrorResp.
                                mResp6.postValue(ValueResp(null, false, it))
                            }, true))
        }

    }

}
