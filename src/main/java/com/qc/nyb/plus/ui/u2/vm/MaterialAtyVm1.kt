/*
 * Holds the state of a material editing screen and runs its remote calls: three option-list loads
 * and a pesticide search through IModule3, and a stock update through IModule4. Each call enqueues
 * a ModuleCallbackX that stops the loading indicator and then posts the outcome to its own
 * EventLiveData for the screen to observe. The option loads refill mOptList1, mOptList2 and
 * mOptList3 in place, so observers should read a list only after its matching mOptResp event.
 * submit sends whatever mDetailObs holds at call time, so the form must be written into it first.
 * Login-timeout errors post no event at all.
 */
package com.qc.nyb.plus.ui.u2.vm

import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.Material
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.data.PesticideOpt2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import java.util.ArrayList

class MaterialAtyVm1:BasicVm() {
    /**
     * Resolved through getModule on first use; serves the three option lists and the pesticide
     * search.
     */
    private val iModule3: IModule3 by lazy {
        getModule(IModule3::class.java)
    }

    private val iModule4: IModule4 by lazy {
        getModule(IModule4::class.java)
    }

    /**
     * Starts as an empty Material.DetailDto, so get() returns an object before any data is bound;
     * submit reads it when called.
     */
    val mDetailObs: ObservableField<Material.DetailDto> by lazy {
        ObservableField(Material.DetailDto())
    }

    /**
     * Replaced in place by getOptList1 only on a response whose data is non-null; an error or null
     * data leaves the previous contents untouched.
     */
    val mOptList1: ArrayList<IOption> by lazy {
        arrayListOf()
    }

    val mOptList2: ArrayList<IOption> by lazy {
        arrayListOf()
    }

    val mOptList3: ArrayList<IOption> by lazy {
        arrayListOf()
    }

    /**
     * One outcome event per option list; a silent load posts nothing here.
     */
    val mOptResp1: EventLiveData<SimpleResp> by lazy {
        EventLiveData()
    }

    val mOptResp2: EventLiveData<SimpleResp> by lazy {
        EventLiveData()
    }

    val mOptResp3: EventLiveData<SimpleResp> by lazy {
        EventLiveData()
    }

    /**
     * Search results travel inside the event and are not stored on the view model.
     */
    val mSearchResp: EventLiveData<ValueResp<List<IOption>>> by lazy {
        EventLiveData()
    }

    val mSubmitResp: EventLiveData<SimpleResp> by lazy {
        EventLiveData()
    }

    fun getOptList1(silent:Boolean = false){
        // When silent, vm is null, so no loading indicator starts here or stops in the callback,
        // and no event is posted; the call only refreshes mOptList1.
        val vm: BasicVm? = if(silent) null else this
        iModule3
            .getFarmMassifOpt()
            .also { vm?.startLoading() }
            .enqueue(
                object : ModuleCallbackX<BaseResp<ListDto<FarmOpt>>>{
                    override fun onSuccess(t: BaseResp<ListDto<FarmOpt>>) {
                        // withLoading is fixed at true, so whether loading stops depends only on
                        // viewModel being non-null.
                        if (withLoading) viewModel?.stopLoading()
                        // A successful call with no data body is reported as status 499 with a log
                        // message and keeps the old list.
                        if (t.data == null) {
                            if(!silent) mOptResp1.postValue(SimpleResp(false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                            return
                        }
                        // Data with a null list becomes an empty list, which clears mOptList1 and
                        // still reports success; for example two old items and a null list leave
                        // zero items.
                        t.data?.list.orEmpty().also {
                            mOptList1.clear()
                            mOptList1.addAll(it)

                            if(!silent) mOptResp1.postValue(SimpleResp(true))
                        }
                    }
                    override fun onError(status: Int, message: String) {
                        if (withLoading) viewModel?.stopLoading()
                        // A login timeout returns before posting, so observers receive no event
                        // for that failure.
                        if (withLoginTimeout && status.isLoginTimeout()) return
                        if(!silent) mOptResp1.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                    }
                    override fun onComplete() {
                    }
                    // These properties are set when the object is constructed, before enqueue
                    // receives it, so they hold their values when any callback runs.
                    val withLoading = true
                    var viewModel: BasicVm? = vm
                    val withLoginTimeout = true
                }
            )
    }

    /**
     * Same flow as getOptList1 for the getFertilizerOpt response, filling mOptList2 and posting to
     * mOptResp2.
     */
    fun getOptList2(silent:Boolean = false){
        val vm: BasicVm? = if(silent) null else this
        iModule3
            .getFertilizerOpt()
            .also { vm?.startLoading() }
            .enqueue(
                object : ModuleCallbackX<BaseResp<ListDto<Opt>>>{
                    override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
                        if (withLoading) viewModel?.stopLoading()
                        if (t.data == null) {
                            if(!silent) mOptResp2.postValue(SimpleResp(false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                            return
                        }
                        t.data?.list.orEmpty().also {
                            mOptList2.clear()
                            mOptList2.addAll(it)

                            if(!silent) mOptResp2.postValue(SimpleResp(true))
                        }
                    }
                    override fun onError(status: Int, message: String) {
                        if (withLoading) viewModel?.stopLoading()
                        if (withLoginTimeout && status.isLoginTimeout()) return
                        if(!silent) mOptResp2.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                    }
                    override fun onComplete() {
                    }
                    val withLoading = true
                    var viewModel: BasicVm? = vm
                    val withLoginTimeout = true
                }
            )
    }


    /**
     * Same flow as getOptList1 for the getPesticideOpt response, filling mOptList3 and posting to
     * mOptResp3.
     */
    fun getOptList3(silent:Boolean = false){
        val vm: BasicVm? = if(silent) null else this
        iModule3
            .getPesticideOpt()
            .also { vm?.startLoading() }
            .enqueue(
                object : ModuleCallbackX<BaseResp<ListDto<Opt>>>{
                    override fun onSuccess(t: BaseResp<ListDto<Opt>>) {
                        if (withLoading) viewModel?.stopLoading()
                        if (t.data == null) {
                            if(!silent) mOptResp3.postValue(SimpleResp(false, ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                            return
                        }
                        t.data?.list.orEmpty().also {
                            mOptList3.clear()
                            mOptList3.addAll(it)

                            if(!silent) mOptResp3.postValue(SimpleResp(true))
                        }
                    }
                    override fun onError(status: Int, message: String) {
                        if (withLoading) viewModel?.stopLoading()
                        if (withLoginTimeout && status.isLoginTimeout()) return
                        if(!silent) mOptResp3.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                    }
                    override fun onComplete() {
                    }
                    val withLoading = true
                    var viewModel: BasicVm? = vm
                    val withLoginTimeout = true
                }
            )
    }

    /**
     * Has no silent mode: loading always starts and every outcome except a login timeout posts to
     * mSearchResp.
     */
    fun searchPesticide(searchContent: String) {
        iModule3
            .searchPesticide(searchContent)
            .also { startLoading() }
            .enqueue(
                object : ModuleCallbackX<BaseResp<ListDto<PesticideOpt2>>>{
                    override fun onSuccess(t: BaseResp<ListDto<PesticideOpt2>>) {
                        if (withLoading) viewModel?.stopLoading()
                        if (t.data == null) {
                            mSearchResp.postValue(ValueResp(mSuccess = false, mErrorResp = ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                            return
                        }
                        t.data?.list.orEmpty().also {
                            // A null list is sent as an empty successful result rather than a
                            // failure.
                            mSearchResp.postValue(ValueResp(mResp = it, mSuccess = true))
                        }
                    }
                    override fun onError(status: Int, message: String) {
                        if (withLoading) viewModel?.stopLoading()
                        if (withLoginTimeout && status.isLoginTimeout()) return
                        mSearchResp.postValue(ValueResp(mSuccess = false, mErrorResp = ErrorResp(status, mPromptMsg = message)))
                    }
                    override fun onComplete() {
                    }
                    val withLoading = true
                    // Always bound to this view model, so loading always stops when a response
                    // arrives.
                    var viewModel: BasicVm? = this@MaterialAtyVm1
                    val withLoginTimeout = true
                }
            )
    }

    /**
     * Passes id unchanged, null included, together with the current mDetailObs value.
     */
    fun submit(id: String?) {
        iModule4
            .modifyStock(id, mDetailObs.get())
            .also { startLoading() }
            .enqueue(
                object : ModuleCallbackX<BaseResp<Any>>{
                    override fun onSuccess(t: BaseResp<Any>) {
                        if (withLoading) viewModel?.stopLoading()
                        // Success requires a non-null data body; a response whose data is null is
                        // posted as failure 499.
                        if (t.data == null) {
                            mSubmitResp.postValue(SimpleResp(mSuccess = false, mErrorResp = ErrorResp(499, mLogMsg = "请求成功但返回数据为null")))
                            return
                        }
                        mSubmitResp.postValue(SimpleResp(true))
                    }
                    override fun onError(status: Int, message: String) {
                        if (withLoading) viewModel?.stopLoading()
                        if (withLoginTimeout && status.isLoginTimeout()) return
                        mSubmitResp.postValue(SimpleResp(mSuccess = false, mErrorResp = ErrorResp(status, mPromptMsg = message)))
                    }
                    override fun onComplete() {
                    }
                    val withLoading = true
                    var viewModel: BasicVm? = this@MaterialAtyVm1
                    val withLoginTimeout = true
                }
            )
    }
}
