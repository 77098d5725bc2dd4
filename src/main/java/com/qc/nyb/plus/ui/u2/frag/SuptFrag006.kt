/*
 * Shows a form for creating or editing one massif record, with name, area, type, manager and two
 * optional numbers, and submits or deletes it through the ViewModel of the hosting
 * SuptMassifAty02. Each picker tap either shows options the picker already holds, copies them from
 * the ViewModel, or asks the ViewModel to load them. When a load finishes, the observer calls the
 * tap handler again with no request lambda, so the picker then opens, or a toast appears if the
 * list is still empty. A successful save or delete sets RESULT_OK and finishes the activity.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ui.u2.aty.SuptMassifAty02
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag011Binding
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.frag.BasicFragWithVm

/**
 * A null mMassif means a new record; a non-null one prefills the form and supplies the key for
 * submit and delete. mFarmKey scopes the manager list request and the submit.
 */
class SuptFrag006(private val mFarmKey: String, private val mMassif: DataOnMap.Dto1.I3? = null) :
    BasicFragWithVm<SuptMassifAty02.ViewModel>() {

    /**
     * Assigned in getContentView, so any access before inflation throws.
     */
    internal lateinit var mDataBinding: AppFrag011Binding

    /**
     * Lazy because requireContext needs an attached fragment. Picking an option writes its value
     * into v3's right text; onClick3 reads the picker's selection, not that text.
     */
    private val mSelector1 by lazy {
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { mDataBinding.v3.setRightText(it.value) }
        }
    }

    private val mSelector2 by lazy {
        requireContext().getOptionDialog().apply {
            setTitle("请选择")
            setOnClickListener { mDataBinding.v4.setRightText(it.value) }
        }
    }

    /**
     * Example: on the first tap both lists are empty, so getOptList1 runs. Its response calls
     * onClick1(null), which now finds mOptList1 filled, copies it into the picker and shows it.
     * Later taps reach the final show directly. The null lambda stops an empty response from
     * triggering another request in a loop.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getOptList1() }) {
        // 设置上次选择项
        val oldValue = mDataBinding.v3.getRightTextView().text.toString()
        if (oldValue.isNotEmpty() == true) {
            // Matching is by display value, so equal values select the first match, and text that
            // matches nothing passes null.
            val oldSelectedOption = viewModel.mOptList1.firstOrNull { oldValue == it.value }
            mSelector1.setSelectOption(oldSelectedOption)
        }
        val tip = getString(R.string.cw_0315)
        if (mSelector1.optList.isNullOrEmpty()) {
            if (viewModel.mOptList1.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod()
                } else {
                    toast(tip)
                }
            } else {
                // Gives the picker its own list rather than the ViewModel's list object.
                mSelector1.setOptions(ArrayList<IOption>(0).apply { addAll(viewModel.mOptList1) })
                mSelector1.show()
            }
        } else {
            mSelector1.show()
        }
    }

    /**
     * Same flow as onClick1, except the request is keyed by mFarmKey and the results go to v4 and
     * mOptList2.
     */
    private fun onClick2(requestMethod: (() -> Unit)? = { viewModel.getOptList2(mFarmKey) }) {
        // 设置上次选择项
        val oldValue = mDataBinding.v4.getRightTextView().text.toString()
        if (oldValue.isNotEmpty() == true) {
            val oldSelectedOption = viewModel.mOptList2.firstOrNull { oldValue == it.value }
            mSelector2.setSelectOption(oldSelectedOption)
        }
        val tip = getString(R.string.cw_0315)
        if (mSelector2.optList.isNullOrEmpty()) {
            if (viewModel.mOptList2.isNullOrEmpty()) {
                if (requestMethod != null) {
                    requestMethod()
                } else {
                    toast(tip)
                }
            } else {
                mSelector2.setOptions(ArrayList<IOption>(0).apply { addAll(viewModel.mOptList2) })
                mSelector2.show()
            }
        } else {
            mSelector2.show()
        }
    }

    /**
     * Only name, area and the two selections are required; num1 and num2 may be empty. When
     * creating, the key passed is null.
     */
    private fun onClick3() {
        val name = mDataBinding.v1.text.toString()
        if (name.isEmpty()) {
            toast("请输入地块名称")
            return
        }
        val acreage = mDataBinding.v2.text.toString()
        if (acreage.isEmpty()) {
            toast("请输入地块面积")
            return
        }
        val typeOption = mSelector1.getSelectOption()
        if (typeOption == null) {
            toast("请选择地块类型")
            return
        }
        val managerOption = mSelector2.getSelectOption()
        if (managerOption == null) {
            toast("请选择地块负责人")
            return
        }
        val num1 = mDataBinding.v5.text.toString()
        val num2 = mDataBinding.v6.text.toString()
        viewModel.submit(mMassif?.massifKey, mFarmKey, name, acreage, typeOption, managerOption, num1, num2, mMassif)
    }

    /**
     * The delete request is sent only when the user confirms.
     */
    private fun onClick4() {
        PromptDialog(requireContext()).apply {
            setTitle("删除地块")
            setContent("确定要删除该地块吗？")
            setOnConfirmClickListener { viewModel.deleteMassif(mMassif?.massifKey.valid()) }
        }.show()
    }

    /**
     * On success, the saved record is returned to the caller under "massif". activity?.let skips
     * setting the result if the fragment is detached.
     */
    private fun onResp3(resp: ValueResp<DataOnMap.Dto1.I3>) {
        if (resp.mSuccess) {
            toast("保存成功")
            activity?.let { activity ->
                activity.setResult(Activity.RESULT_OK, Intent().apply { putExtra("massif", resp.mResp) })
                activity.finish()
            }
        } else toast(resp.getErrorMsg(requireContext()))
    }

    private fun resetMassif(massif: DataOnMap.Dto1.I3) {
        // 地块名称
        mDataBinding.v1.setText(massif.massifValue.valid())
        // 地块面积
        mDataBinding.v2.setText(massif.acreage.valid())
        // 地块类型
        val typeKey = massif.typeKey.valid()
        val typeValue = massif.typeValue.valid()
        mDataBinding.v3.setRightText(typeValue)
        // The picker is preselected only when both key and value exist; otherwise only the text is
        // shown, and onClick1 tries to match it later.
        if (typeKey.isNotEmpty() && typeValue.isNotEmpty()) {
            mSelector1.setSelectOption(StringOption(typeKey, typeValue))
        }
        val managerKey = massif.managerKey.valid()
        val managerValue = massif.managerValue.valid()
        mDataBinding.v4.setRightText(managerValue)
        if (managerKey.isNotEmpty() && managerValue.isNotEmpty()) {
            mSelector2.setSelectOption(StringOption(managerKey, managerValue))
        }
        mDataBinding.v5.setText(massif.num1.valid())
        mDataBinding.v6.setText(massif.num2.valid())
        val num1 = massif.num1
        val num2 = massif.num2
        // Example: num1 "3", num2 null gives v11 visible, v12 visible and v13 gone.
        mDataBinding.v11.visibility = if (num1.isNullOrEmpty() && num2.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.v12.visibility = if (num1.isNullOrEmpty()) View.GONE else View.VISIBLE
        mDataBinding.v13.visibility = if (num2.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private fun onResp5() {
        toast("删除成功")
        activity?.let { activity ->
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
    }

    /**
     * On becoming visible again, the area is reloaded from the shared ViewModel, which replaces
     * whatever the user typed in v2.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mDataBinding.v2.setText(viewModel.mAcreage.valid())
        }
    }

    private fun initObserver() {
        // 选项加载完成后重新打开选择框
        viewModel.mResp1.observe(this) { onClick1(null) }
        viewModel.mResp2.observe(this) { onClick2(null) }
        viewModel.mResp3.observe(this) { onResp3(it) }
        viewModel.mResp5.easyObserve(this) { onResp5() }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching, so the container adds the root itself.
        return DataBindingUtil.inflate<AppFrag011Binding>(inflater, R.layout.app_frag011, container, false).apply {
            lifecycleOwner = this@SuptFrag006
            mDataBinding = this
        }.root
    }

    /**
     * Observers are registered before any tap can trigger a request.
     */
    override fun initUi() {
        initObserver()
        val context = requireContext()
        // When mMassif is set, resetMassif at the end overwrites this with the record's own area.
        mDataBinding.v2.setText(viewModel.mAcreage.valid())
        mDataBinding.v3.setOnClickListener { onClick1() }
        mDataBinding.v4.setOnClickListener { onClick2() }
        // v10 and v8 both submit.
        mDataBinding.v10.setOnClickListener { onClick3() }
        // 共同的高度
        val rightHeight = context.resources.getDimensionPixelOffset(R.dimen.x36)
        // 新增或修改
        mDataBinding.v8.apply {
            val buttonContext = context
            // 控制高度与删除保持一致
            getFrameLayout()?.apply {
                val params = layoutParams
                // If there are no layout params, the height change is skipped; reassigning them
                // applies the new height.
                params?.height = rightHeight
                layoutParams = params
                // 修改背景
                background =
                    GradientDrawable().apply { setColor(ContextCompat.getColor(buttonContext, R.color.color_2EB976)) }
            }
            // 确认
            setOnClickListener { onClick3() }
        }
        // 取消或删除
        mDataBinding.v7.apply {
            val buttonContext = context
            // 控制高度与删除保持一致
            getFrameLayout()?.apply {
                val params = layoutParams
                params?.height = rightHeight
                layoutParams = params
                // 修改背景
                background = GradientDrawable().apply {
                    // The stroke width is in raw pixels, while the corner radius comes from a
                    // dimension resource.
                    val strokeWidth = 2
                    val strokeColor = ContextCompat.getColor(buttonContext, R.color.color_E5E5E5)
                    setColor(Color.WHITE)
                    cornerRadius = buttonContext.resources.getDimension(R.dimen.x20)
                    setStroke(strokeWidth, strokeColor)
                }
            }
            getTextView()?.apply { setTextColor(ContextCompat.getColor(buttonContext, R.color.color_333333)) }
            setOnClickListener { onClick4() }
        }
        // Only v10 is left visible of the two.
        mDataBinding.v9.visibility = View.GONE
        mDataBinding.v10.visibility = View.VISIBLE
        // Runs last so the record's values take precedence over the defaults set above.
        mMassif?.let { resetMassif(it) }
    }

    /**
     * Using the activity's store shares one ViewModel instance with the activity, which keeps
     * state such as mAcreage in one place. NewInstanceFactory needs a no-argument constructor.
     * Without an activity, the base implementation is used instead.
     */
    override fun initViewModel(application: Application) {
        activity?.viewModelStore?.let {
            viewModel =
                ViewModelProvider(it, ViewModelProvider.NewInstanceFactory()).get(SuptMassifAty02.ViewModel::class.java)
        } ?: super.initViewModel(application)
    }
}
