/*
 * Collects a new scheduled task for the device whose "sn" comes in the intent, checks the form and
 * submits it through the nested Vm. getDetailsData loads the device's control data first, and its
 * famenType later decides whether the two switches exclude each other and which famenNo angle is
 * sent. Two radio groups pick the target (device or group) and the schedule (one-off or
 * repeating), hiding rows and clearing their text. Date pickers write their choice into option
 * rows, and submit reads those rows back as strings. Network results return through the Vm's
 * EventLiveData fields observed in initUiSub.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.qc.nyb.plus.data.TaskManage
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.toc.databinding.AppAty032Binding
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getDateTimePicker
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isBefore
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.getBlankLayout
import com.qc.support.view.aty.getRefreshLayout
import com.qc.support.view_model.BasicVm

/**
 * 任务管理--新增任务
 */
class TaskManageAdd2Act : BasicDetailsAty<TaskManageAdd2Act.Vm>() {

    /**
     * Inflated into detailsLayout.contentLayout with attach set to true, so the first access adds
     * the form to the screen; initUiSub is that first access.
     */
    private val mBinding by lazy {
        AppAty032Binding.inflate(
            layoutInflater, detailsLayout.contentLayout as ViewGroup, true
        )
    }

    /**
     * The chosen option's value is only shown as text; submit reads the key from the dialog's
     * current selection, not from the row's text.
     */
    private val mSelector by lazy {
        getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { mBinding.optionLayout1.setRightText(it.value) }
        }
    }

    /**
     * Refuses a start that the end time already shown is before, comparing with the pattern
     * "yyyy-MM-dd HH:mm"; if no end is set yet, any start is accepted.
     */
    private val mStartTimeSelector by lazy {
        getDateTimePicker(title = "请选择", onChangeListener = {
            val endTime = mBinding.optionLayout3.getRightTextView().text.toString()
            if (endTime.isNotEmpty() && endTime.isBefore(it, "yyyy-MM-dd HH:mm")) {
                // On rejection the row keeps its earlier text, because the return skips
                // setRightText.
                toast("开始时间不能晚于结束时间")
                return@getDateTimePicker
            }
            mBinding.optionLayout2.setRightText(it)
        })
    }

    /**
     * Mirrors the start picker: an end before the shown start is refused, and an empty start skips
     * the check.
     */
    private val mEndTimeSelector by lazy {
        getDateTimePicker(title = "请选择", onChangeListener = {
            val startTime = mBinding.optionLayout2.getRightTextView().text.toString()
            if (startTime.isNotEmpty() && it.isBefore(startTime, "yyyy-MM-dd HH:mm")) {
                toast("结束时间不能早于开始时间")
                return@getDateTimePicker
            }
            mBinding.optionLayout3.setRightText(it)
        })
    }

    /**
     * One-off execution time has no cross-check with other rows; noPreviousSelection is passed to
     * the picker.
     */
    private val mTimeSelector by lazy {
        getDateTimePicker(title = "请选择", onChangeListener = {
            mBinding.optionLayout4.setRightText(it)
        }, noPreviousSelection = true)
    }

    override fun initUiSub() {
        toolbar.setTitle("新增任务")

        mBinding.apply {
            //分组
            radioGroup1.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // Device mode hides and blanks the group row; the dialog's selection stays,
                    // but submit ignores it unless radioButton2 is checked.
                    radioButton1.id -> {
                        optionLayout1.setVisibility(View.GONE)
                        optionLayout1.setRightText("")
                    }

                    radioButton2.id -> {
                        optionLayout1.setVisibility(View.VISIBLE)
                    }
                }
            }
            optionLayout1.setOnClickListener {
                select()
            }
            // Pickers are anchored to the first child of the content view; if that child is
            // absent, nothing is shown.
            optionLayout2.setOnClickListener {
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    mStartTimeSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }

            //执行次数
            radioGroup2.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    // One-off mode clears the interval text and the range rows, so submit, which
                    // always copies editText into interval, sends an empty interval here.
                    radioButton3.id -> {
                        inputLayout.setVisibility(View.GONE)
                        editText.setText("")
                        optionLayout2.setVisibility(View.GONE)
                        optionLayout2.setRightText("")
                        optionLayout3.setVisibility(View.GONE)
                        optionLayout3.setRightText("")
                        optionLayout4.setVisibility(View.VISIBLE)
                    }

                    radioButton4.id -> {
                        inputLayout.setVisibility(View.VISIBLE)
                        optionLayout2.setVisibility(View.VISIBLE)
                        optionLayout3.setVisibility(View.VISIBLE)
                        optionLayout4.setVisibility(View.GONE)
                    }
                }
            }
            optionLayout3.setOnClickListener {
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    mEndTimeSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }
            optionLayout4.setOnClickListener {
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                    mTimeSelector.showAtLocation(it, Gravity.BOTTOM, 0, 0)
                }
            }

            // For "L" valves the switches exclude each other: checking one unchecks the other.
            // That uncheck fires the other listener with isChecked false, which does nothing. "T"
            // allows both at once.
            switch1.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //L型阀门下两个开关互斥
                    val famenType = viewModel.mDataResp.value?.mResp?.famenType
                    if (famenType == "L" && mBinding.switch2.isChecked) {
                        mBinding.switch2.isChecked = false
                    }
                }
            }
            switch2.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    //L型阀门下两个开关互斥
                    val famenType = viewModel.mDataResp.value?.mResp?.famenType
                    if (famenType == "L" && mBinding.switch1.isChecked) {
                        mBinding.switch1.isChecked = false
                    }
                }
            }

            //提交
            button.setOnClickListener { submit() }
        }

        //获取分组列表
        viewModel.mOptsResp.observe(this) {
            // Passing null stops a loop: if the fetch left mOpts empty, including on error since
            // mOptsResp is posted then too, the user gets a toast instead of another request.
            select(null)
        }
        //提交结果
        viewModel.mSubmitResp.observe(this) {
            // RESULT_OK with an empty Intent tells the caller a task was added.
            if (it.mSuccess) {
                toast("保存成功")
                setResult(RESULT_OK, Intent())
                finish()
            } else {
                toast(it.getErrorMsg(this))
            }
        }
        //详情结果
        viewModel.mDataResp.observe(this) {
            // Refresh is always ended; a failure swaps the content for the blank layout with the
            // error message.
            getRefreshLayout().finishRefresh()
            if (it.mSuccess) {
                getBlankLayout().displayContent()
            } else {
                getBlankLayout().mtDel.apply {
                    setEmptyText(it.getErrorMsg(this@TaskManageAdd2Act))
                    display(true)
                }
            }
        }
    }

    override fun getDetailsData() {
        // The same extra later serves both as the group-list query and as deviceSn in device mode.
        val sn = valid(intent?.getStringExtra("sn"))
        viewModel.getData(sn)
    }

    /**
     * Flow: first tap, mOpts empty, default lambda calls getOpts; mOptsResp then calls
     * select(null), which shows the dialog if options arrived.
     */
    private fun select(requestMethod: (() -> Unit)? = {
        val type = valid(intent?.getStringExtra("sn"))
        viewModel.getOpts(type)
    }) {
        val vm = viewModel
        val dialog = mSelector
        if (vm.mOpts.isEmpty()) {
            requestMethod?.let { it() } ?: toast("暂无可选选项")
        } else {
            dialog.setOptions(vm.mOpts)
            dialog.show()
        }
    }

    /**
     * Checks run in order: group selection, then schedule fields. The first missing one toasts and
     * returns before anything is sent.
     */
    private fun submit() {
        val form = TaskManage.PendingTask()
        mBinding.apply {
            //分组模式下必须选择分组
            if (radioButton2.isChecked) {
                if (valid(mSelector.getSelectOption()?.getStringKey()).isEmpty()) {
                    toast("请选择分组")
                    return
                }
            }

            // Each stays null unless its mode's branch reads it, so the assignments below only see
            // the chosen mode's values.
            var startTime: String? = null
            var endTime: String? = null
            var dateTime: String? = null
            // If neither schedule button is checked, no time is validated and no time field is set
            // on the form.
            if (radioButton3.isChecked) {
                dateTime = optionLayout4.getRightTextView().text.toString()
                if (dateTime.isEmpty()) {
                    toast("请选择执行时间")
                    return
                }
            } else if (radioButton4.isChecked) {
                val interval = editText.text.toString()
                if (interval.isEmpty()) {
                    toast("请输入重复间隔")
                    return
                }
                startTime = optionLayout2.getRightTextView().text.toString()
                if (startTime.isEmpty()) {
                    toast("请选择生效开始时间")
                    return
                }
                endTime = optionLayout3.getRightTextView().text.toString()
                if (endTime.isEmpty()) {
                    toast("请选择生效结束时间")
                    return
                }
            }

            //分组模式
            form.group = if (radioButton2.isChecked) 1 else 0
            //分组ID或设备编号
            form.deviceSn = if (radioButton2.isChecked) mSelector.getSelectOption()
                ?.getStringKey() else intent?.getStringExtra("sn")
            //是否一次性
            form.once = if (radioButton3.isChecked) 1 else 0
            //执行开始时间
            if (dateTime?.isNotEmpty() == true) {
                // The one-off time takes precedence; since the branches above are exclusive, at
                // most one of dateTime and startTime is non-null.
                form.finalStartTime = dateTime
            } else if (startTime?.isNotEmpty() == true) {
                form.finalStartTime = startTime
            }
            //结束时间
            if (endTime?.isNotEmpty() == true) {
                // Only the repeating branch fills endTime, so one-off tasks leave finalEndTime
                // unset.
                form.finalEndTime = endTime
            }
            //循环间隔
            form.interval = editText.text?.toString()
            //按阀门类型和开关状态决定阀门角度
            val famenType = viewModel.mDataResp.value?.mResp?.famenType
            // Angle mapping: "L" gives 180 for switch1, 90 for switch2 and 360 for neither. "T"
            // gives 180 for both, 270 for switch1 only, 90 for switch2 only and 360 for neither.
            // Any other or missing type leaves famenNo unset.
            if (famenType == "L") {
                if (switch1.isChecked) {
                    form.famenNo = "180"
                } else if (switch2.isChecked) {
                    form.famenNo = "90"
                } else {
                    form.famenNo = "360"
                }
            } else if (famenType == "T") {
                if (switch1.isChecked && switch2.isChecked) {
                    form.famenNo = "180"
                } else if (switch1.isChecked) {
                    form.famenNo = "270"
                } else if (switch2.isChecked) {
                    form.famenNo = "90"
                } else {
                    form.famenNo = "360"
                }
            }
        }
        //提交接口
        viewModel.submit(form)
    }

    /**
     * Holds the group options and one response stream per request; the activity observes the
     * streams and reads mOpts directly.
     */
    class Vm : BasicVm() {
        private val mModule by lazy { getModule(IModule2::class.java) }

        //分组返回
        val mOptsResp by lazy { EventLiveData<SimpleResp>() }

        //提交返回
        val mSubmitResp by lazy { EventLiveData<SimpleResp>() }

        //设备返回
        val mDataResp by lazy { EventLiveData<ValueResp<FMDevView.Data.Control>>() }

        //分组
        val mOpts by lazy { arrayListOf<IOption>() }

        /**
         * Asks for page 1 with size 99999 to get the whole group list in one call. mOpts is
         * replaced, not appended, and a null list leaves it empty.
         */
        fun getOpts(sn: String) {
            mModule.getTaskManageList1(1, 99999, sn).observeResp(vm = this, onSuccess = {
                mOpts.clear()
                mOpts.addAll(it.list?.map {
                    StringOption(valid(it.id), valid(it.name))
                } ?: emptyList())
                //网络成功
                mOptsResp.postValue(SimpleResp.success())
            }, onError = {
                //网络失败
                mOptsResp.postValue(SimpleResp.error(it))
            }, withLoading = true)
        }

        /**
         * Posts success or error to mSubmitResp, which the activity turns into finish or a toast.
         */
        fun submit(param: TaskManage.PendingTask) {
            mModule.addTask2(param).observeResp(vm = this, onSuccess = {
                //网络成功
                mSubmitResp.postValue(SimpleResp.success())
            }, onError = {
                //网络失败
                mSubmitResp.postValue(SimpleResp.error(it))
            }, withLoading = true)
        }

        /**
         * Unlike the other calls, this one passes vm null and shows no loading dialog; the
         * activity ends its refresh layout on the result instead.
         */
        fun getData(sn: String) {
            mModule.getFMControl(sn).observeResp(vm = null, onSuccess = {
                //网络成功
                mDataResp.postValue(ValueResp.success(it.data))
            }, onError = {
                //网络失败
                mDataResp.postValue(ValueResp.error(it))
            }, withLoading = false)
        }
    }
}
