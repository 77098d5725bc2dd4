/*
 * Add-or-edit screen for a task: the user types a name, picks devices in a multi-select dialog and
 * submits, with Vm making each network call and posting its outcome to an EventLiveData that the
 * activity observes. Device options are fetched only when the device row is first tapped and the
 * cached list is empty; the fetch result reopens the selector. In edit mode, the page refresh
 * loads the task detail and fills in the name, the device text and the preselected devices. A
 * successful save returns RESULT_OK and closes the screen.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import com.qc.nyb.plus.data.TaskManage.Detail1
import com.qc.nyb.plus.data.TaskManage.Opt1
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.dialog.MultiSelector
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty031Binding
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.utils.StringUtil

/**
 * 新增/编辑任务
 */
class TaskManageAdd1Act : BasicDetailsAty<TaskManageAdd1Act.Vm>() {

    private val mBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty031) as AppAty031Binding
    }

    //选择器
    private val mSelector by lazy {
        // On confirm, the chosen values are joined with commas into v2's right text, e.g. "A" and
        // "B" give "A,B", and an empty selection clears it.
        MultiSelector(this, "请选择").apply {
            mOnConfirmClickListener = { list ->
                mBinding.v2.setRightText(if (list.isEmpty()) ""
                else StringUtil.combineList(list.map { it.value }, ","))
            }
        }
    }

    /**
     * Defaults to add mode when the intent or the extra is missing.
     */
    private val isEdit by lazy { intent?.getBooleanExtra("isEdit", false)?:false }

    /**
     * The default block fetches options for the "idType" extra. The observer passes null instead,
     * so an empty list after a fetch shows a toast rather than fetching again in a loop; the toast
     * runs only when block is null, because invoke returns non-null Unit.
     */
    private fun select(block: (() -> Unit)? = { viewModel.getOpts(intent?.getStringExtra("idType").valid()) }) {
        //先判断选项是否为空
        val vm = this.viewModel
        val selector = this.mSelector
        if (vm.mOpts.isEmpty()) block?.invoke() ?: toast("暂无可选选项")
        else {
            // The selector is refilled from the cached list each time it opens.
            selector.setOptList(vm.mOpts)
            selector.show()
        }
    }

    /**
     * Checks the name first and then the device selection, stopping at the first one that is
     * missing.
     */
    private fun submit() {
        val name = mBinding.v1.text.toString()
        if(name.isEmpty()) return toast("请输入分组名称")

        val optList = mSelector.getSelectOptList()
        if(optList.isEmpty()) return toast("请选择组内设备")

        // The ids sent are the selected options' string keys, not their display values, e.g. keys
        // 3 and 7 give "3,7".
        val idGroup = StringUtil.combineList(optList.map { it.getStringKey().valid() },",")

        viewModel.submit(intent?.getStringExtra("id").valid(), intent?.getStringExtra("idType").valid(), idGroup, name)
    }


    override fun initUiSub() {
        detailsLayout.initContentLayout(R.layout.app_aty031)
        toolbar.title = if(isEdit) "编辑任务" else "新增任务"

        mBinding.v2.setOnClickListener { select() }
        mBinding.v3.setOnClickListener { submit() }

        viewModel.apply {
            mOptsResp.observe(this@TaskManageAdd1Act) {
                // Fires on errors too; a failed fetch leaves mOpts unchanged, so it ends in the
                // "no options" toast.
                select(null)
            }
            mSubmitResp.observe(this@TaskManageAdd1Act){
                if(it.mSuccess) {
                    toast("保存成功")
                    // RESULT_OK tells the caller the save succeeded.
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
                else toast(it.getErrorMsg(this@TaskManageAdd1Act))
            }
            mDetailResp.observe(this@TaskManageAdd1Act){
                if(it.mSuccess) {
                    stopRefreshThenDisplayContent()
                    mBinding.v1.setText(it.mResp?.deviceGroup?.name)
                    mBinding.v2.setRightText(it.mResp?.deviceList?.let { ls->
                        StringUtil.combineList(ls.mapNotNull { it.deviceName },",")
                    })
                    // Preselecting the task's devices lets the user submit an edit without
                    // reopening the dialog.
                    mSelector.setSelectOptList(it.mResp?.deviceList)
                }
                else stopRefreshThenDisplayEmpty(it.getErrorMsg(this@TaskManageAdd1Act))
            }
        }
    }

    /**
     * Add mode has nothing to load, so the content is shown at once.
     */
    override fun refreshPage() {
        if(isEdit) super.refreshPage()
        else stopRefreshThenDisplayContent()
    }

    override fun getDetailsData() {
        if(isEdit) viewModel.getData(intent?.getStringExtra("id").valid())
    }


    /**
     * Holds the cached options and three event streams, one for each request.
     */
    class Vm : BasicVm() {
        private val mModule by lazy { getModule(IModule2::class.java) }

        val mOptsResp by lazy { EventLiveData<SimpleResp>() }
        val mSubmitResp by lazy { EventLiveData<SimpleResp>() }
        val mDetailResp by lazy { EventLiveData<ValueResp<Detail1>>() }

        //选项数据
        val mOpts by lazy { ArrayList<Opt1>() }

        //获取选项数据
        fun getOpts(id: String) {
            val call = mModule.getDevOpts(id)
            startLoading()
            call.enqueue(object: ModuleCallbackX<BaseResp<ListDto<Opt1>>> {
                override fun onSuccess(t: BaseResp<ListDto<Opt1>>) {
                    stopLoading()
                    // A success with no data is reported as an error with code 499.
                    if(t.data!=null) {
                        mOpts.clear()
                        mOpts.addAll(t.data?.list?: emptyList())
                        mOptsResp.postValue(SimpleResp.success())
                    }
                    else mOptsResp.postValue(SimpleResp.error(ErrorResp(499, null, "请求成功但返回数据为null", null, null)))
                }
                // Loading is stopped in both onSuccess and onError, so nothing is needed here.
                override fun onComplete() = Unit
                override fun onError(status: Int, message: String) {
                    stopLoading()
                    // Login-timeout errors post nothing, so no observer reacts to them.
                    if(!isLoginTimeout(status))  mOptsResp.postValue(SimpleResp.error(ErrorResp(status, null, null, message, null)))
                }
            })
        }

        //提交
        fun submit(id: String?, idType: String, idGroup: String, name: String) {
            val call = mModule.addTask1(id.valid(), idType, idGroup, name)
            startLoading()
            call.enqueue(object: ModuleCallbackX<BaseResp<Any>> {
                override fun onSuccess(t: BaseResp<Any>) {
                    stopLoading()
                    if(t.data!=null) mSubmitResp.postValue(SimpleResp.success())
                    else mSubmitResp.postValue(SimpleResp.error(ErrorResp(499, null, "请求成功但返回数据为null", null, null)))
                }
                override fun onComplete() = Unit
                override fun onError(status: Int, message: String) {
                    stopLoading()
                    if(!isLoginTimeout(status))  mSubmitResp.postValue(SimpleResp.error(ErrorResp(status, null, null, message, null)))
                }
            })
        }

        //获取详情
        fun getData(id: String) {
            // No loading indicator is shown here; the activity's refresh state covers this request
            // until the observer stops it.
            mModule.getTaskDetail1(id).enqueue(object: ModuleCallbackX<BaseResp<Detail1>> {
                override fun onSuccess(t: BaseResp<Detail1>) {
                    if(t.data!=null) mDetailResp.postValue(ValueResp.success(t.data))
                    else mDetailResp.postValue(ValueResp.error(ErrorResp(499, null, "请求成功但返回数据为null", null, null)))
                }
                override fun onComplete() = Unit
                override fun onError(status: Int, message: String) {
                    if(!isLoginTimeout(status))  mDetailResp.postValue(ValueResp.error(ErrorResp(status, null, null, message, null)))
                }
            })
        }
    }
}
