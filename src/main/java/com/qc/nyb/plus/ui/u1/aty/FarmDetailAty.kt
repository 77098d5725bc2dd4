/*
 * Shows one farm's details and its map position. The activity hands the intent id to the nested
 * ViewModel's getDetail, which fetches the record through IModule2. When getData013 supplies a
 * producer, the response is simulated instead: after a delay it succeeds or fails at random.
 * Either path ends in the shared success or error handler. Success fills mDetailObs and
 * mLatLngObs, which reach the layout through the binding's vm variable; every outcome reports back
 * through finishRefresh.
 */
package com.qc.nyb.plus.ui.u1.aty

import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.Farm
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.ext.getData013
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmDetailBinding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.delay
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getId
import com.qcloud.qclib.base.module.ModuleCallbackX
import androidx.databinding.ObservableField
import java.util.concurrent.TimeUnit

class FarmDetailAty : BasicDetailsAty<FarmDetailAty.ViewModel>() {

    class ViewModel : BasicVm() {

        /**
         * Resolved on first use by getModule, so nothing is looked up until getDetail runs.
         */
        private val iModule2: IModule2 by lazy { getModule(IModule2::class.java) }

        val mDetailObs by lazy { ObservableField<Farm.DetailDto>() }
        val mLatLngObs by lazy { ObservableField<LatLng>() }

        fun getDetail(id: String) {
            //                                                                          获取详情
            val observable = iModule2.getFarmDetail(id)
            // Non-null data ends the refresh first, then publishes the detail and coordinates.
            // Null data ends the refresh with an empty ErrorResp and leaves both observables as
            // they were.
            val handleSuccess = { v: BaseResp<Farm.DetailDto> ->
                v.data?.also {
                    finishRefresh()
                    mDetailObs.set(it)
                    // Missing mLat or mLng falls back to "0", so the map gets 0.0 for that
                    // coordinate instead of failing; a non-numeric string sets no position.
                    val lat = (it.mLat ?: "0").toBigDecimalOrNull()
                    val lng = (it.mLng ?: "0").toBigDecimalOrNull()
                    if (lat != null && lng != null) {
                        mLatLngObs.set(LatLng(lat.toDouble(), lng.toDouble()))
                    }
                } ?: finishRefresh(ErrorResp())
                Unit
            }
            val handleError = { v: ErrorResp ->
                finishRefresh(v)
                Unit
            }

            // A non-null producer bypasses the real request completely, because enqueue is only
            // reached in the else branch.
            val dataProducer = getData013()
            if (dataProducer != null) {
                // simulated data: after a short delay, succeed or fail at random
                observable.delay(500, TimeUnit.MILLISECONDS) {
                    if (randomBoolean()) {
                        // Wrapping the single produced response in a list runs handleSuccess
                        // exactly once.
                        listOf(dataProducer()).forEach { v -> handleSuccess(v) }
                    } else {
                        handleError(ErrorResp(
                                499,
                                mPromptMsg = "请求失败",
                                mLogMsg = "请求失败"
                        ))
                    }
                }
            } else {
                observable.enqueue(object : ModuleCallbackX<BaseResp<Farm.DetailDto>> {
                    override fun onSuccess(t: BaseResp<Farm.DetailDto>) {
                        // A successful response without data becomes error 499 here, so
                        // handleSuccess's own null fallback is not reached on this path.
                        if (t.data == null) handleError(ErrorResp(
                                499,
                                mPromptMsg = "请求成功但返回数据为null"
                        ))
                        else handleSuccess(t)
                    }

                    override fun onError(status: Int, message: String) {
                        // Statuses that isLoginTimeout accepts return early, so this path calls
                        // neither handleError nor finishRefresh.
                        if (isLoginTimeout(status)) return
                        handleError(ErrorResp(status, mPromptMsg = message))
                    }

                    override fun onComplete() {

                    }
                })
            }
        }

    }

    /**
     * Supplies the base class's details fetch with the id taken from the intent.
     */
    override fun getDetailsData() = viewModel.getDetail(id)

    /**
     * Inflates the content into detailsLayout on first access, which initUiSub triggers.
     */
    private val mDataBinding by lazy {
        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_farm_detail) as AppAtyFarmDetailBinding
    }

    /**
     * Read from the launching intent once, passed through valid(), then cached.
     */
    private val id: String by lazy { intent?.getId().valid() }

    override fun initUiSub() {
        with(mDataBinding) {
            vm = viewModel
            //                                                                              title
            toolbar.setTitle(getString(R.string.cw_0171))
            //                                                                              map
            mapView.initNormalStyle()
            // Ties the map view to this activity's lifecycle so it follows the screen's state.
            mapView.initLifecycle(lifecycle)
        }
    }

}
