/*
 * Shows and edits one base's details: the id from the launching intent goes to BaseInfoVM, whose
 * LiveData results fill a form of name, person in charge, four-level area and address, plus a map
 * whose centre gives the coordinates. The area picker and the charge-person list load lazily on
 * first tap and are cached in this activity. The selected codes live in private string fields,
 * written by the loaded record, the picker and the dialog, then read by check(). Save runs check()
 * first and sends a BaseInfoBean only when every field passes.
 */
package com.qcloud.agriculture.ui.mine.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdate
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.ui.mine.vm.BaseInfoVM
import com.qcloud.common.base.BaseMapActivity
import com.qcloud.common.beans.AreaBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.widgets.area.CityPicker
import com.qcloud.common.widgets.area.OnCityItemClickListener
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.permission.PermissionsManager
import com.qcloud.qclib.utils.StringUtil
import io.reactivex.disposables.Disposable
import kotlinx.android.synthetic.main.activity_base_info.*

/**
 * 基地信息
 */
class BaseInfoActivity : BaseMapActivity<BaseInfoVM>() {

    companion object {
        /**
         * The id travels under the "param_of_id" extra, which initViewAndData reads back.
         */
        fun openActivity(context: Context, id: String) {
            val intent = Intent(context, BaseInfoActivity::class.java)
            intent.putExtra("param_of_id", id)
            context.startActivity(intent)
        }
    }

    // Built on first use in showChargePersonDialog and then reused.
    private var chargePersonDialog: OptionDialog? = null
    private var mCityPicker: CityPicker? = null
    // Keeps only the first area list delivered. Its emptiness decides whether tapping the city
    // field requests the top level with code "0".
    private var listProvince: MutableList<AreaBean> = ArrayList()
    // Cache of people in charge. It is cleared and refilled on each result, and an empty list
    // triggers a fetch on the next tap.
    private val listChargePerson = ArrayList<IdNameBean>()

    override fun initViewModel(): Class<BaseInfoVM> {
        return BaseInfoVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_base_info
    }

    override fun getTitleRes(): Int {
        return R.string.title_base_info
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // The id must be set before loadData() runs so the view model knows which record to fetch.
        // A missing extra becomes "".
        mViewModel?.id = intent?.getStringExtra("param_of_id") ?: ""
        initView()
        initMapView()
        loadData()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.baseInfoValue?.observe(this, Observer {
            layout_info.showContent()
            refreshBaseInfo(it)
        })
        // Handled errors switch the whole page to its error state, whose retry calls loadData().
        // Other errors only close the loading dialog and show a toast.
        mViewModel?.errorValue?.observe(this, Observer {
            if (it.isHandle) {
                layout_info.showError()
                layout_info.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })
        // Every area level arrives here, the top level and children asked for by the picker alike.
        // The picker gets each list, but only the first is cached.
        mViewModel?.listArea?.observe(this, Observer {
            if (listProvince.isEmpty()) {
                listProvince.addAll(it)
            }
            mCityPicker?.refreshOptions(it)
        })
        mViewModel?.areaError?.observe(this, Observer {
            // Skips the picker update when isRunning is false.
            if (isRunning) {
                mCityPicker?.displayError(it)
            }
        })
        // The fetch is started by tapping the charge-person field, so the dialog opens as soon as
        // the list arrives.
        mViewModel?.chargePersonRes?.observe(this, Observer {
            stopLoadingDialog()
            listChargePerson.clear()
            listChargePerson.addAll(it)
            showChargePersonDialog()
        })
        mViewModel?.saveRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
        })
    }

    private fun loadData() {
        layout_info.showLoading()
        mViewModel?.loadData()
    }

    private fun initView() {
        layout_info.setRetryListener { loadData() }

        // The picker opens at once. When no top-level areas are cached yet, its options arrive
        // later through the listArea observer.
        tv_select_city.setOnClickListener {
            if (mCityPicker == null) {
                initCityPicker()
            }
            if (listProvince.isEmpty()) {
                mViewModel?.loadArea("0")
            }
            mCityPicker?.show()
        }

        tv_charge_person.setOnClickListener {
            if (listChargePerson.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadChargePerson()
            } else {
                showChargePersonDialog()
            }
        }

        btn_save.setOnClickListener {
            val request = check()
            if (request != null) {
                startLoadingDialog()
                mViewModel?.save(request)
            }
        }
    }

    // These fields hold the current selections as codes. check() reads the four area codes and
    // currChargePerson as they stand, so they must be filled by refreshBaseInfo, the picker or the
    // dialog beforehand.
    private var baseName = ""
    private var currChargePerson = ""
    private var currProvince = ""
    private var currCity = ""
    private var currDistrict = ""
    private var currTown = ""
    private var baseAddress = ""

    // Rules are checked in order, and the first failure shows its toast and returns null. For
    // example, a name of "  " trims to blank and stops at the first rule, whatever else is filled
    // in.
    private fun check(): BaseInfoBean? {
        baseName = et_base_name.text?.toString()?.trim() ?: ""
        baseAddress = et_address.text?.toString()?.trim() ?: ""

        if (StringUtil.isBlank(baseName)) {
            showToast(R.string.hint_input_base_name)
            return null
        }
        if (StringUtil.isBlank(currChargePerson)) {
            showToast(R.string.hint_select_charge_person)
            return null
        }
        // All four area levels are required. A picker choice with no town sets currTown to "" and
        // fails here.
        if (StringUtil.isBlank(currProvince) || StringUtil.isBlank(currCity) || StringUtil.isBlank(currDistrict) || StringUtil.isBlank(currTown)) {
            showToast(R.string.hint_select_city)
            return null
        }
        if (StringUtil.isBlank(baseAddress)) {
            showToast(R.string.toast_input_full_address)
            return null
        }
        // Both coordinates must be strictly greater than zero. A latitude of 0.0, meaning no point
        // from the loaded record, the device or the map yet, fails here.
        if (currLatitude <= 0 || currLongitude <= 0) {
            showToast(R.string.toast_select_location)
            return null
        }

        val request = BaseInfoBean()
        request.farmName = baseName
        request.personInCharge = currChargePerson
        request.provinceCode = currProvince
        request.cityCode = currCity
        request.districtCode = currDistrict
        request.townsCode = currTown
        request.address = baseAddress
        request.longitude = currLongitude
        request.latitude = currLatitude

        return request
    }

    private fun initCityPicker() {
        mCityPicker = CityPicker(this)
        mCityPicker?.onCityItemListener = object : OnCityItemClickListener {
            override fun onSelect(
                province: AreaBean?,
                city: AreaBean?,
                district: AreaBean?,
                town: AreaBean?
            ) {
                // Names are joined with no separator, and a null level adds nothing. For example,
                // province "A" and city "B" with no lower levels display as "AB".
                val sbAddress = StringBuffer()
                sbAddress.append(province?.areaName ?: "")
                    .append(city?.areaName ?: "")
                    .append(district?.areaName ?: "")
                    .append(town?.areaName ?: "")

                tv_select_city.text = sbAddress.toString()
                currProvince = province?.code ?: ""
                currCity = city?.code ?: ""
                currDistrict = district?.code ?: ""
                currTown = town?.code ?: ""
            }

            override fun onCancel() {
            }
        }
        // The picker asks for the children of a code. The result returns through the listArea
        // observer into refreshOptions.
        mCityPicker?.onLoadDataListener = object : CityPicker.OnLoadDataListener {
            override fun onLoad(code: String) {
                mViewModel?.loadArea(code)
            }
        }
    }

    private fun showChargePersonDialog() {
        if (chargePersonDialog == null) {
            chargePersonDialog = OptionDialog(this)
                .bindList(listChargePerson)
                .setTitle(getString(R.string.tip_select_charge_person))
        }
        // The listener is set again on every call. Only the first confirmed item is shown and kept.
        chargePersonDialog?.setOnConfirmClickListener { list ->
            if (list.isNotEmpty()) {
                tv_charge_person.text = list[0].value
                currChargePerson = list[0].key?.toString() ?: ""
            }
        }
        // The list is checked after the listener is set, so an empty result from the server gives
        // a toast instead of an empty dialog.
        if (listChargePerson.isNotEmpty()) {
            chargePersonDialog?.show()
        } else {
            showToast(R.string.toast_no_charge_person)
        }
    }

    // Fills the form and the selection fields from the loaded record. Its stored position is used
    // only when both coordinates are positive; otherwise the device location is requested.
    private fun refreshBaseInfo(info: BaseInfoBean) {
        if (StringUtil.isNotBlank(info.farmName)) {
            et_base_name.setText(info.farmName)
            // Puts the cursor at the end of the name. A null name gives position 0.
            et_base_name.setSelection(info.farmName?.length ?: 0)
        }
        tv_charge_person.text = info.personInChargeName
        tv_select_city.text = info.getSelectCity()
        et_address.setText(info.address)

        currChargePerson = info.personInCharge ?: ""
        currProvince = info.provinceCode ?: ""
        currCity = info.cityCode ?: ""
        currDistrict = info.districtCode ?: ""
        currTown = info.townsCode ?: ""

        if (info.latitude > 0 && info.longitude > 0) {
            currLatitude = info.latitude
            currLongitude = info.longitude
            // Clears the map, then centres it on the stored point at zoom 16. The status-change
            // listener then updates the coordinate labels.
            mAMap?.clear()

            val lng = LatLng(info.latitude, info.longitude)
            val update: MapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(MapStatus.Builder().target(lng).zoom(16f).build())
            mAMap?.setMapStatus(update)
        } else {
            requestLocationPermission()
        }
    }

    // The location icon always sits at the map centre. Each status change moves the location data
    // to the current target, so the icon follows panning. Transparent fill and stroke colours hide
    // the accuracy circle.
    private fun initMapView() {
        mAMap?.isMyLocationEnabled = true
        mAMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(16f))
        val config = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            true,
            BitmapDescriptorFactory.fromResource(R.mipmap.icon_location_big),
            ContextCompat.getColor(this, R.color.transparent),
            ContextCompat.getColor(this, R.color.transparent)
        )
        mAMap?.setMyLocationConfiguration(config)

        mAMap?.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, index: Int) {
            }

            override fun onMapStatusChange(status: MapStatus?) {
                status?.let {
                    it.target?.let {
                        val data = MyLocationData.Builder()
                            .latitude(status.target.latitude)
                            .longitude(status.target.longitude)
                            .build()
                        mAMap?.setMyLocationData(data)
                    }
                }
            }

            // When panning stops, the centre becomes the base's coordinates. These are the values
            // check() later validates.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                status?.let {
                    currLongitude = status.target.longitude
                    currLatitude = status.target.latitude
                    refreshLocation()
                }
            }
        })
    }

    // Both location permissions are requested together. A grant starts the location client; a
    // refusal or an error shows the same toast.
    private fun requestLocationPermission() {
        PermissionsManager(this)
            .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe(object : io.reactivex.Observer<Boolean> {
                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(t: Boolean) {
                    if (t) {
                        startLocationClient()
                    } else {
                        showToast(R.string.toast_refuse_location_permission)
                    }
                }

                override fun onError(e: Throwable) {
                    showToast(R.string.toast_refuse_location_permission)
                }
            })
    }

    // Runs after the base class has handled a device location result, so the labels show the
    // values it leaves.
    override fun onLocationResult() {
        super.onLocationResult()
        refreshLocation()
    }

    // Formats both coordinates with string resources. It is called after a device fix and after
    // each map pan ends.
    private fun refreshLocation() {
        tv_longitude.text = getString(R.string.text_longitude, currLongitude)
        tv_latitude.text = getString(R.string.text_latitude, currLatitude)
    }
}
