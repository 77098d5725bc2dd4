/*
 * Shows one farm work record loaded by the id in the launching intent, and lets the user open two
 * follow-up screens or delete the record. getDetailsData asks the ViewModel to load it; the
 * ViewModel posts the Dto4 to mResp1, which drives onDataResp, and to mObs1, which the layout
 * binds through vm. Deleting goes from PromptDialog to ViewModel.delete, then to mResp2, whose
 * observer closes the screen. onClick1 and onClick3 read the last value in mResp1, so they act
 * only on a loaded record. Each change returns RESULT_OK to the caller.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty004Binding
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.actionBarHeight
import com.qc.support.ext.initPictureList
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.statusBarHeight
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.id
import com.qcloud.apt.app.intentToSuptFarmActAty01
import com.qcloud.apt.app.intentToSuptFarmActAty03
import com.qcloud.qclib.utils.StringUtil
import java.math.BigDecimal

class SuptFarmActAty02: BasicDetailsAty<SuptFarmActAty02.ViewModel>() {

    /**
     * Read from the intent on first access and passed through valid(); loading, deleting and both
     * follow-up intents all use this one value.
     */
    private val id: String by lazy { intent?.id.valid() }

    /**
     * First access inflates app_aty004 into detailsLayout's content area, so the binding is
     * created during initUiSub.
     */
    private val mDataBinding: AppAty004Binding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty004)
    }

    override fun initUiSub() {
        initObserver()

        toolbar.setTitle(getString(R.string.cw_0016))

        mDataBinding.vm = viewModel

        //抵消 DetailsLayout 的内容Margin
        run {
            // For example, a status bar of 24 px and an action bar of 56 px give dy = -80, pulling
            // v1 up behind the toolbar. The toFloat().toInt() round trip leaves the Int unchanged.
            val dy = -1 * (statusBarHeight + actionBarHeight)
            mDataBinding.v1.run image@ {
                (layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, dy.toFloat().toInt(), 0, 0)
            }
        }
        run {
            mDataBinding.v4.run text@ {
                val r = this@SuptFarmActAty02.resources.getDimension(R.dimen.x8)
                background = GradientDrawable().apply {
                    // Radii come as x,y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the top-right and bottom-left corners are rounded by r.
                    cornerRadii = floatArrayOf(
                        0F, 0F, r, r, 0F, 0F, r, r
                    )
                    setColor(ContextCompat.getColor(this@SuptFarmActAty02, R.color.color_D8F7FF))
                }
            }
            mDataBinding.v16.run picture@ {
                layoutManager = LinearLayoutManager(this@SuptFarmActAty02)
                // With nested scrolling off, the picture list scrolls with its parent rather than
                // on its own.
                isNestedScrollingEnabled = false
                initPictureList(PictureAdapter(false),
                    3, ContextCompat.getDrawable(this@SuptFarmActAty02, R.drawable.dw_001))
            }
            mDataBinding.v17.run picture@ {
                layoutManager = LinearLayoutManager(this@SuptFarmActAty02)
                isNestedScrollingEnabled = false
                initPictureList(PictureAdapter(false),
                    3, ContextCompat.getDrawable(this@SuptFarmActAty02, R.drawable.dw_001))
            }
        }

        // One pixel height shared by all three action buttons.
        val h = resources.getDimensionPixelOffset(R.dimen.x36)

        val bndActionButton1 = mDataBinding.v20
        bndActionButton1.run btn@ {
            // getFrameLayout may return null; the safe calls then leave the button's size and
            // background untouched. Assigning params back makes the new height take effect.
            val layout = getFrameLayout()
            val params = layout?.layoutParams
            params?.height = h
            layout?.layoutParams = params
            layout?.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_40D5CD))
            }
            setOnClickListener {
                onClick1()
            }
        }

        val bndActionButton2 = mDataBinding.v21
        bndActionButton2.run btn@ {
            val layout = getFrameLayout()
            val params = layout?.layoutParams
            params?.height = h
            layout?.layoutParams = params
            layout?.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                val r = context.resources.getDimension(R.dimen.x20)
                cornerRadius = r
                // A light grey outline 2 px wide sets this white, rounded button apart from the
                // two filled ones.
                setStroke(2, ContextCompat.getColor(context, R.color.color_E5E5E5))
            }
            getTextView()?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setOnClickListener {
                onClick2()
            }
        }

        val bndActionButton3 = mDataBinding.v22
        bndActionButton3.run btn@ {
            val layout = getFrameLayout()
            val params = layout?.layoutParams
            params?.height = h
            layout?.layoutParams = params
            layout?.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_2EB976))
            }
            setOnClickListener {
                onClick3()
            }
        }

    }

    private fun initObserver() {
        viewModel.run {
            // mResp1 drives the page contents. For mResp2, the block shows a deletion toast,
            // returns RESULT_OK and closes the screen.
            mResp1.observe(this@SuptFarmActAty02, ::onDataResp)
            mResp2.easyObserve(this@SuptFarmActAty02) {
                toast("删除成功")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }

        }
    }

    override fun getDetailsData() {
        // Loads the record with the same id that delete and the follow-up screens use.
        viewModel.getData(id)
    }

    private fun onDataResp(data: FarmWork.Dto4) {

        mDataBinding.run {

            run a@ {
                // "1" means executed (green), "0" and "3" mean pending (orange), and "2" means
                // overdue (red). Any other key, or a null plan, leaves v2 and v3 as the layout set
                // them.
                when(data.mPlan?.mStatusKey) {
                    "1" -> {
                        v2.setImageResource(R.mipmap.ic_114)
                        v3.setTextColor(ContextCompat.getColor(this@SuptFarmActAty02, R.color.color_2EB976))
                        v3.text = "已执行"
                    }
                    "0",
                    "3" -> {
                        v2.setImageResource(R.mipmap.ic_115)
                        v3.setTextColor(ContextCompat.getColor(this@SuptFarmActAty02, R.color.color_F89C03))
                        v3.text = "待执行"
                    }
                    "2" -> {
                        v2.setImageResource(R.mipmap.ic_116)
                        v3.setTextColor(ContextCompat.getColor(this@SuptFarmActAty02, R.color.color_FF4352))
                        v3.text = "已逾期"
                    }
                }
            }

            // Shown only when isOutOfPlan() returns true; a null plan hides it.
            v4.isVisible = data.mPlan?.isOutOfPlan() == true

            run b@ {
                // An empty date string hides the whole v12 row instead of showing a blank value.
                val date = data.getValidPlanDate(this@SuptFarmActAty02)
                if(date.isEmpty()) {
                    v12.isVisible = false
                } else {
                    v12.isVisible = true
                    v12.setRightText(date)
                }
            }

            // Each material becomes "<mValue1>x<quantity>", one per line. For example, quantity
            // "2.500" becomes 2.5, "100" stays 100 through toPlainString, and a null quantity
            // counts as "0". A null list is treated as empty.
            v13.setRightText(StringUtil.combineList((data.mMatOptList ?: emptyList()).map {
                "${it.mValue1}x${BigDecimal(it.mQuantity ?: "0").stripTrailingZeros().toPlainString()}"
            }, "\n"))

            // the action button is hidden once the plan has been executed
            v20.isVisible = "1" != data.mPlan?.mStatusKey

        }
    }

    private fun onClick1() {
        // Null if nothing has loaded yet; it is passed on as null.
        val batchKey = viewModel.mResp1.value?.mBatchData?.mBatchKey
        // In the result callback, the caller is told of a change and this page reloads.
        startAtyForResult(intentToSuptFarmActAty03(id, batchKey)) {
            setResult(Activity.RESULT_OK, Intent())
            refreshPage()
        }
    }

    private fun onClick2() {
        PromptDialog(this).run delete@ {
            setTitle(getString(R.string.cw_0441))
            setContent(getString(R.string.cw_0317))
            setOnConfirmClickListener {
                viewModel.delete(id)
            }
            show()
        }
    }

    private fun onClick3() {
        // Does nothing until a record has loaded. The cached Dto4 gets this screen's id before it
        // is handed to the edit screen.
        val data = viewModel.mResp1.value ?: return
        data.id = id
        startAtyForResult(intentToSuptFarmActAty01(null, data)) {
            setResult(Activity.RESULT_OK, Intent())
            refreshPage()
        }
    }

    /**
     * Holds the loaded record and the deletion outcome as observable streams for the activity.
     */
    class ViewModel: BasicVm() {

        /**
         * Each module is looked up only on first use.
         */
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule4: IModule4 by lazy { getModule(IModule4::class.java) }

        val mResp1 by lazy { EventLiveData<FarmWork.Dto4>() }

        val mResp2 by lazy { EventLiveData<SimpleResp>() }

        /**
         * Holds the same Dto4 as mResp1, for the layout's data binding.
         */
        val mObs1: ObservableField<FarmWork.Dto4> by lazy { ObservableField() }

        fun getData(id: String) {
            // Every path calls finishRefresh, so the refresh state always ends. A success whose
            // data is null counts as a failure.
            iModule2.getFarmWork1(id).observeResp(
                onSuccess = { resp ->
                    val onSuccess = { data: FarmWork.Dto4 ->
                        mResp1.postValue(data)
                        mObs1.set(data)
                        finishRefresh()
                    }
                    when(resp.data) {
                        null -> {
                            // The null-data case shows a request-failed prompt through the same
                            // error path as a network error.
                            finishRefresh(ErrorResp(mPromptMsg = "请求失败"))
                        }
                        else -> onSuccess(resp.data!!)
                    }
                },
                onError = { err ->
                    finishRefresh(err)
                }
            )

        }

        fun delete(key: String) {
            // Shows a loading indicator while the delete runs. Success and failure both post to
            // mResp2, as SimpleResp(true) or SimpleResp(false, err).
            iModule4.deleteFarmWork(key).observeResp(
                withLoading = true,
                vm = this,
                onSuccess = {
                    mResp2.postValue(SimpleResp(true))
                },
                onError = { err ->
                    mResp2.postValue(SimpleResp(false, err))
                }
            )
        }

    }

}
