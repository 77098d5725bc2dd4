/*
 * Shows one land parcel that arrives in the launching intent and offers three actions: open a crop
 * screen for its farm, delete the parcel after a confirmation dialog, or edit it in a second
 * screen. initUiSub reads the parcel into mMassif and registers the observers. getDetailsData then
 * hands mMassif to the ViewModel, which after a delay puts it into mObs for data binding and posts
 * mResp2 so the toolbar title is set again. Deletion goes through IModule4 and reports back on
 * mResp1. A parcel returned from the edit screen replaces mMassif before refreshPage runs.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty020Binding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getFarmValue
import com.qcloud.apt.app.getMassif
import com.qcloud.apt.app.goSuptCropAty01
import com.qcloud.apt.app.intentToSuptMassifAty02
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallbackX

class SuptMassifAty01 : BasicDetailsAty<SuptMassifAty01.ViewModel>() {
    private val mDataBinding: AppAty020Binding by lazy { detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty020) as AppAty020Binding }
    /**
     * The parcel taken from the intent, or the one last returned by the edit screen. It supplies
     * the toolbar title and the farm key and value used by onClick1.
     */
    private var mMassif: DataOnMap.Dto1.I3? = null

    class ViewModel : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /**
         * The parcel bound to the layout. The delete and edit actions read it rather than mMassif.
         */
        val mObs: ObservableField<DataOnMap.Dto1.I3> by lazy { ObservableField() }
        val mResp1 by lazy { EventLiveData<SimpleResp>() }
        val mResp2 by lazy { EventLiveData<SimpleResp>() }

        /**
         * Makes no remote request: after the delay it publishes the given parcel, signals the
         * title update and ends the refresh state.
         */
        fun getData(farmKey: String? = null, farmValue: String? = null, massif: DataOnMap.Dto1.I3? = null) {
            delay {
                mObs.set(massif)

                // Always posts success, so the mResp2 observer resets the title after every load.
                mResp2.postValue(SimpleResp(true))
                finishRefresh()
            }
        }

        fun delete(massifKey: String) {
            // Both onSuccess and onError call stopLoading, so the indicator started below is
            // cleared on either outcome.
            val call: ModuleCall<BaseResp<Any>> = iModule4.deleteMassif(massifKey)
            startLoading()
            call.enqueue(object : ModuleCallbackX<BaseResp<Any>> {
                override fun onSuccess(t: BaseResp<Any>) {
                    stopLoading()
                    // A response whose data is null is reported as a failure with code 499 and a
                    // prompt message instead of as success.
                    if (t.data != null) {
                        mResp1.postValue(SimpleResp(true))
                    } else {
                        mResp1.postValue(SimpleResp(false, ErrorResp(499, mPromptMsg = "请求成功但返回数据为null")))
                    }
                }

                override fun onError(status: Int, message: String) {
                    stopLoading()
                    // an expired login is handled elsewhere
                    if (isLoginTimeout(status)) {
                        return
                    }
                    mResp1.postValue(SimpleResp(false, ErrorResp(status, mPromptMsg = message)))
                }

                override fun onComplete() {
                }
            })
        }
    }

    override fun initUiSub() {
        // The parcel must be read before the title is set below and before getDetailsData passes
        // it to the ViewModel.
        mMassif = intent?.getMassif()
        initObserver()

        toolbar.setTitle(mMassif?.massifValue.valid())
        // One height, taken from a dimension resource, is shared by all three buttons.
        val itemHeight = resources.getDimensionPixelOffset(R.dimen.x36)

        //初始化
        mDataBinding.run {
            vm = viewModel

            v1.apply {
                context.run {
                    getFrameLayout()?.apply {
                        // Assigning layoutParams back to the view is what makes the changed height
                        // take effect.
                        layoutParams = layoutParams?.apply { height = itemHeight }
                    }
                    getFrameLayout()?.apply {
                        background = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(this@run, R.color.color_40D5CD))
                        }
                    }
                }
                setOnClickListener { onClick1() }
            }
            v2.apply {
                context.run {
                    getFrameLayout()?.apply {
                        layoutParams = layoutParams?.apply { height = itemHeight }
                    }
                    getFrameLayout()?.apply {
                        background = GradientDrawable().apply {
                            setColor(Color.WHITE)
                            // Only v2 gets rounded corners and a 2-pixel grey stroke on a white
                            // fill.
                            cornerRadius = this@run.resources.getDimension(R.dimen.x20)
                            setStroke(2, ContextCompat.getColor(this@run, R.color.color_E5E5E5))
                        }
                    }
                    getTextView()?.setTextColor(ContextCompat.getColor(this@run, R.color.color_333333))
                }
                setOnClickListener { onClick2() }
            }
            v3.apply {
                context.run {
                    getFrameLayout()?.apply {
                        layoutParams = layoutParams?.apply { height = itemHeight }
                    }
                    getFrameLayout()?.apply {
                        background = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(this@run, R.color.color_2EB976))
                        }
                    }
                }
                setOnClickListener { onClick3() }
            }
        }
    }

    private fun initObserver() {
        viewModel.apply {
            mResp1.easyObserve(this@SuptMassifAty01) {
                toast("删除成功")
                // An empty result intent carries RESULT_OK back to the launching screen before
                // this one closes.
                setResult(RESULT_OK, Intent())
                finish()
            }

            mResp2.easyObserve(this@SuptMassifAty01) {
                toolbar.setTitle(mMassif?.massifValue.valid())
            }
        }
    }

    private fun onClick1() {
        goSuptCropAty01(mMassif?.farmKey, mMassif?.farmValue)
    }

    private fun onClick2() {
        PromptDialog(this).apply {
            setTitle("删除地块")
            setContent("确定要删除该地块吗？")
            setOnConfirmClickListener {
                // The key comes from the bound parcel in mObs, not from mMassif.
                viewModel.delete(viewModel.mObs.get()?.massifKey.valid())
            }
            show()
        }
    }

    private fun onClick3() {
        startAtyForResult(intentToSuptMassifAty02(intent?.getFarmKey(), viewModel.mObs.get(), null, null, null, null)) {
            // If the result has no "massif" extra, the previous parcel is kept. The result intent
            // is also forwarded as this activity's own result.
            mMassif = it.getParcelableExtra("massif") ?: mMassif
            setResult(RESULT_OK, it)
            refreshPage()
        }
    }

    override fun getDetailsData() {
        // Passing mMassif means a refresh after an edit shows the returned parcel.
        viewModel.getData(intent?.getFarmKey(), intent?.getFarmValue(), mMassif)
    }
}
