/*
 * Shows a screen that creates or edits one farm record, depending on whether the launching intent
 * carries a non-empty id. In edit mode the base details flow calls getDetailsData, and the
 * ViewModel loads the farm into mObs and its coordinates into mLatLngObs. The layout binds to that
 * DTO, and the region picker writes its chosen keys into the DTO's mRegion. Picker option requests
 * and save results come back through EventLiveData fields that initObserver watches. Submitting
 * checks mFarmValue, saves the whole DTO, then broadcasts a RefreshEvent and closes with
 * RESULT_OK.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Intent
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.AddressDto
import com.qc.nyb.plus.data.Farm
import com.qc.nyb.plus.data.RegionOption
import com.qc.nyb.plus.event.RefreshEvent
import com.qc.nyb.plus.ext.getData013
import com.qc.nyb.plus.ext.initLifecycle
import com.qc.nyb.plus.ext.initNormalStyle
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.ThemeRegionPicker
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmModifyBinding
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.delay
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicDetailsAty
import com.qc.support.view.aty.blankLayout
import com.qc.support.view.aty.refreshLayout
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.id
import org.greenrobot.eventbus.EventBus

class FarmModifyAty : BasicDetailsAty<FarmModifyAty.ViewModel>() {

    /**
     * Keeps the farm being edited for the data-bound layout, and posts request outcomes as
     * EventLiveData for the activity to consume.
     */
    class ViewModel : BasicVm() {

        private val iModule2 by lazy {
            getModule(IModule2::class.java)
        }

        val mObs by lazy {
            // Starts as an empty DTO, so create mode still has an object to bind, fill in and
            // submit; getDetail replaces it in edit mode.
            ObservableField(Farm.DetailDto())
        }
        val mLatLngObs by lazy {
            // Stays null until a detail with parseable coordinates arrives or refreshLocation is
            // called.
            ObservableField<LatLng>()
        }

        val mRegionOptionResp by lazy {
            EventLiveData<ValueResp<List<RegionOption>>>()
        }

        val mSubmitResp by lazy {
            EventLiveData<SimpleResp>()
        }

        fun getDetail(id: String) {
            iModule2.getFarmDetail(id)
                .observeResp(
                    withLoginTimeout = true,
                    onSuccess = { resp ->

                        resp.data
                            ?.let {

                                // A response with null data ends the refresh with a bare ErrorResp
                                // instead, so the page shows its error state rather than an empty
                                // form.
                                finishRefresh()
                                mObs.set(it)
                                // mLat and mLng must hold decimal text. Anything else is not
                                // parsed, so one bad coordinate stops the marker from being
                                // set.
                                val mLat = it.mLat?.toBigDecimalOrNull()
                                val mLng = it.mLng?.toBigDecimalOrNull()
                                if (mLat != null && mLng != null) {
                                    mLatLngObs.set(LatLng(mLat.toDouble(), mLng.toDouble()))
                                }
                            }
                            ?: finishRefresh(ErrorResp())
                    },
                    onError = {

                        finishRefresh(it)
                    },
                    dataProducer = getData013()
                )
        }

        fun getRegionOption(key: String?) {
            iModule2.getRegionOption(key)
                .observeResp(
                    withLoginTimeout = true,
                    onSuccess = {
                        mRegionOptionResp.postValue(ValueResp(it.data?.list ?: emptyList(), true))
                    },
                    onError = {
                        mRegionOptionResp.postValue(ValueResp(null, false, it))
                    }
                )
        }

        fun submit(id: String) {
            // Sends the DTO as it stands, with binding edits and picker keys included; in create
            // mode id is empty.
            iModule2.saveFarm(id, mObs.get())
                .observeResp(
                    vm = this,
                    withLoginTimeout = true,
                    onSuccess = {
                        mSubmitResp.postValue(SimpleResp(true))
                    },
                    onError = {
                        mSubmitResp.postValue(SimpleResp(false, it))
                    }
                )
        }

        /**
         * Writes the marker position and the DTO's text coordinates together, so the next submit
         * carries them. For example, LatLng(30.5, 114.3) stores mLat "30.5" and mLng "114.3"; if
         * mObs holds null, only the marker changes.
         */
        fun refreshLocation(mLatLng: LatLng) {
            mLatLngObs.set(mLatLng)
            mObs.get()
                ?.apply {
                    mLat = mLatLng.latitude.toString()
                    mLng = mLatLng.longitude.toString()
                }
        }
    }


    private val mDataBinding by lazy {


        detailsLayout.initContentLayoutWithDataBinding(R.layout.app_aty_farm_modify) as AppAtyFarmModifyBinding
    }

    private val id by lazy {
        intent?.id.valid()
    }

    private val isModify by lazy {

        // Edit mode only for a non-empty id; otherwise the screen creates a new farm.
        id.isNotEmpty()
    }

    override fun refreshPage() {

        // Create mode has nothing to load, so pull-to-refresh is turned off and the content is
        // shown directly instead of running the base refresh.
        if (isModify) {

            super.refreshPage()
        }
        else {

            refreshLayout.setEnableRefresh(false)
            blankLayout.displayContent()
        }
    }

    override fun getDetailsData() {

        if (isModify) {

            viewModel.getDetail(id)
        }
    }

    /**
     * Built lazily on first access, normally the first tap on v4.
     */
    private val mRegionPicker by lazy {
        ThemeRegionPicker(this).apply {
            setTitle(getString(R.string.cw_0164))
            // The keys go into the current DTO's mRegion, which submit sends.
            setOnConfirmClickListener { mProvinceOption, mCityOption, mDistrictOption, mTownOption ->
                viewModel.mObs.get()
                    ?.mRegion
                    ?.apply {
                        mProvinceKey = mProvinceOption?.getStringKey()
                        mCityKey = mCityOption?.getStringKey()
                        mDistrictKey = mDistrictOption?.getStringKey()
                        mTownKey = mTownOption?.getStringKey()
                    }

                // The four option names are joined with no separator into one label, such as a
                // province name followed directly by a city name.
                mDataBinding.v4.getRightTextView().text = "${mProvinceOption?.value.valid()}${mCityOption?.value.valid()}${mDistrictOption?.value.valid()}${mTownOption?.value.valid()}"
            }
            // The picker asks for child options by key; the answer returns through the
            // mRegionOptionResp observer and refreshOptions.
            setRequestCallback { key ->

                viewModel.getRegionOption(key)
            }
        }
    }

    private var mOverlay: Overlay? = null

    private fun refreshLocation(mDto: AddressDto) {
    }

    private fun initObserver() {

        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {

                // Clearing both callbacks drops the picker's hold on lambdas that capture this
                // activity.
                mRegionPicker.apply {
                    setOnConfirmClickListener(null)
                    setRequestCallback(null)
                }
            }
        })
        viewModel.mRegionOptionResp.observe(this) {

            if (it.mSuccess) {

                mRegionPicker.refreshOptions(it.mResp)
            }
            else {

                // Falls back to a generic message when the failure carries no error response.
                mRegionPicker.displayError(it.mErrorResp?.getErrorMsg(this) ?: getString(R.string.base_cw_0010))
            }
        }
        viewModel.mSubmitResp.observe(this) {

            if (it.mSuccess) {

                val string = getString(R.string.cw_0156)
                toast(string)

                // The event goes out before the delayed finish, so other screens can reload their
                // farm options while this one closes.
                EventBus.getDefault().post(RefreshEvent("RefreshBaseOption"))

                viewModel.delay {

                    setResult(RESULT_OK, Intent())
                    finish()
                }
            }
            else {

                toast(it.mErrorResp ?: getString(R.string.base_cw_0010))
            }
        }
    }

    private fun submit() {

        // Farm value is the only field checked here; null or empty blocks the request and shows a
        // toast.
        val mFarmValue = viewModel.mObs.get()?.mFarmValue

        if (mFarmValue.isNullOrEmpty()) {

            val string = getString(R.string.cw_0161)
            toast(string)
        }
        else {

            viewModel.submit(id)
        }
    }

    override fun initUiSub() {

        // Observers are attached before any button can start a request, so no response is posted
        // unobserved.
        initObserver()

        mDataBinding.vm = viewModel

        toolbar.setTitle(getString(R.string.cw_0171))

        mDataBinding.mapView.apply {
            initNormalStyle()
            // Ties the map view to this activity's lifecycle so its pause and destroy follow the
            // screen.
            initLifecycle(lifecycle)
        }

        mDataBinding.v4.setOnClickListener {

            mRegionPicker.show()
        }

        mDataBinding.v11.setOnClickListener {

            submit()
        }
    }
}
