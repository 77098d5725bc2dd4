/*
 * Shows one device handed over in the launch intent and lets the user change it. On screen start a
 * pull-to-refresh fetches its switch state. refreshUi then fills the views and wires the unbind,
 * distribute and farm buttons. The nested ViewModel makes each server call and reports the result
 * through its own LiveData, which bindData observes to update the screen. The ViewModel also holds
 * the current switch state in `on` and keeps the subsidiary and farm option lists after their
 * first fetch, so later taps reuse them.
 */
package com.qcloud.monitor.ui.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.module.IOptionModule
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.BindResp
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.SFDeviceSwitchStatusDto
import com.qcloud.monitor.module.IMonitorModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.widget.customview.EmptyLayout

@Deprecated(message = "useless")
class DeviceDetailsActivity : BaseActivity<DeviceDetailsActivity.ViewModel>() {

    /**
     * Farm name picked in the farm dialog, kept so the bindFarmResp observer can show it on
     * tv_base after the server confirms, because that response carries only the farm address.
     */
    private var selectedDeviceName: String? = null

    /**
     * Read lazily from the "device" extra and null when the activity was started without one;
     * callers then fall back, e.g. the device id becomes "" for the server calls.
     */
    private val deviceDto by lazy {
        intent?.getParcelableExtra<DeviceBean>("device")
    }

    /**
     * Connection badge colors: the *1 values are used for stroke and text, the *2 values for the
     * fill; red when disconnected, green when connected.
     */
    private val colorRed1 by lazy { ContextCompat.getColor(this, R.color.colorWarning) }
    private val colorRed2 by lazy { Color.parseColor("#55FF4352") }
    private val colorGreen1 by lazy { ContextCompat.getColor(this, R.color.colorAccent) }
    private val colorGreen2 by lazy { Color.parseColor("#CCEEDA") }

    companion object {
        /**
         * The cast to Parcelable? makes the call resolve to putExtra(String, Parcelable) even when
         * device is null, under the same key that deviceDto reads.
         */
        fun actionStart(context: Context, device: DeviceBean? = null): Intent =
            Intent(context, DeviceDetailsActivity::class.java)
                .putExtra("device", device as Parcelable?)
    }

    override fun getLayoutId(): Int = R.layout.mnt_aty_device_details
    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    /**
     * Each observer first closes the loading dialog and then reacts to one ViewModel result, so
     * every call started with startLoadingDialog ends here or in errorValue.
     */
    override fun bindData() {
        super.bindData()

        // A failure ends both the loading dialog and any running pull refresh, so the spinner does
        // not hang after an error.
        mViewModel?.errorValue?.observe(this, Observer {
            stopLoadingDialog()
            findViewById<PullRefreshLayout>(R.id.layout_refresh)?.finishRefresh()
            showToast(it.message)
        })

        // After the first status arrives, refresh and load-more are switched off, so the status is
        // loaded once per screen; refreshUi runs only when the refresh layout is found.
        mViewModel?.statusResp?.observe(this, Observer {
            stopLoadingDialog()
            findViewById<PullRefreshLayout>(R.id.layout_refresh)?.let {
                it.finishRefresh()
                it.setEnableRefresh(false)
                it.setEnableLoadMore(false)
                refreshUi()
            }
            findViewById<EmptyLayout>(R.id.layout_empty)?.showContent()
        })

        mViewModel?.unbindResp?.observe(this, Observer {
            stopLoadingDialog()
            showToast("解绑成功")
            // RESULT_OK tells the caller the device changed; the screen stays open.
            setResult(Activity.RESULT_OK)
        })

        mViewModel?.distributeResp?.observe(this, Observer {
            stopLoadingDialog()
            showToast("分发成功")
            setResult(Activity.RESULT_OK)
        })

        mViewModel?.subsidiaryListResp?.observe(this, Observer {
            stopLoadingDialog()
            // Resumes the tap that had to fetch the list first, now that subsidiaryList_2 is
            // filled.
            selectSubsidiaryThenDistribute()
        })

        mViewModel?.farmListResp?.observe(this, Observer {
            stopLoadingDialog()
            selectFarm()
        })

        // addr is the farm address from the bind response and may be null, in which case the
        // fallback text is shown.
        mViewModel?.bindFarmResp?.observe(this, Observer { addr ->
            stopLoadingDialog()
            showToast("绑定成功")
            setResult(Activity.RESULT_OK)
            findViewById<AppCompatTextView>(R.id.tv_base)?.let {
                it.text = StringUtils.getValidity(selectedDeviceName, "无")
            }
            findViewById<AppCompatTextView>(R.id.tv_address)?.let {
                it.text = StringUtils.getValidity(addr, "无")
            }
        })

        mViewModel?.updateResp?.observe(this, Observer {
            stopLoadingDialog()
            // The ViewModel has already flipped `on` before posting updateResp, so the icon shows
            // the new state.
            val isOn = mViewModel?.on == true
            findViewById<AppCompatImageView>(R.id.iv_btn)?.setImageResource(if (isOn) R.mipmap.mnt_ic_0001 else R.mipmap.mnt_ic_0002)
        })
    }

    override fun initViewAndData() {

        findViewById<AppCompatImageView>(R.id.iv_btn_bg)?.let {
            val shape = GradientDrawable().apply {
                setColor(Color.WHITE)
                // A radius this large rounds the shape fully for any normal view size.
                cornerRadius = 2000f
            }
            it.background = shape
        }

        var iv_btn_bg = findViewById<View>(R.id.iv_btn_bg)
        // Tapping tints the button background as pressed feedback while the confirm dialog is
        // open; both dialog buttons set it back to white. The dialog text depends on the current
        // switch state.
        findViewById<View>(R.id.constraint_layout)?.setOnClickListener { v ->
            val background = iv_btn_bg.background
            if (background is GradientDrawable) {
                background.setColor(Color.parseColor("#CDEEDA"))
            }
            TipDialog.Builder(this)
                .content(if (mViewModel?.on == true) R.string.mnt_cw_0006 else R.string.mnt_cw_0005)
                .onPositive {
                    val background = iv_btn_bg.background
                    if (background is GradientDrawable) {
                        background.setColor(Color.WHITE)
                    }
                    startLoadingDialog()
                    mViewModel?.updateStatus(deviceDto?.deviceId ?: "")
                }
                .onNegative {
                    val background = iv_btn_bg.background
                    if (background is GradientDrawable) {
                        background.setColor(Color.WHITE)
                    }
                }
                .show()
        }

        // autoRefresh fires the listener at once, so getStatus runs on start and begins the whole
        // load-then-refreshUi chain.
        findViewById<PullRefreshLayout>(R.id.layout_refresh)?.let {
            it.setOnRefreshListener { mViewModel?.getStatus(deviceDto?.deviceId) }
            it.autoRefresh()
        }
    }

    /**
     * Fills every detail view from deviceDto and the switch state, and (re)attaches the click
     * handlers for unbind, distribute and farm selection.
     */
    private fun refreshUi() {
        var on = mViewModel?.on == true

        findViewById<AppCompatImageView>(R.id.iv_btn)?.setImageResource(if (on) R.mipmap.mnt_ic_0001 else R.mipmap.mnt_ic_0002)

        GlideUtil.loadImage(this, findViewById<ImageView>(R.id.iv_picture), deviceDto?.iconUrl ?: "", R.mipmap.bmp_suyuan)

        findViewById<AppCompatTextView>(R.id.tv_details)?.let {
            it.visibility = View.GONE
        }

        findViewById<AppCompatTextView>(R.id.tv_status)?.let {
            // Only the string "1" counts as connected; null or any other value shows the
            // disconnected style.
            val b = "1" == deviceDto?.isConnect
            val background = it.background
            if (background is GradientDrawable) {
                background.setStroke(resources.getDimensionPixelOffset(R.dimen.line_height), if (b) colorGreen1 else colorRed1)
                background.setColor(if (b) colorGreen2 else colorRed2)
            }
            it.text = if (b) "已连接" else "已断开"
            it.setTextColor(if (b) colorGreen1 else colorRed1)
        }

        findViewById<AppCompatTextView>(R.id.tv_device_sn).text = StringUtils.getValidity(deviceDto?.serialNumber)

        findViewById<AppCompatTextView>(R.id.tv_base)?.let {
            it.text = StringUtils.getValidity(deviceDto?.farmName, "请选择基地")
            // Hint color when no farm is set, normal subtitle color otherwise.
            it.setTextColor(if (deviceDto?.farmName.isNullOrEmpty()) ContextCompat.getColor(this, R.color.colorHint) else ContextCompat.getColor(this, R.color.colorSubTitle))
        }

        findViewById<AppCompatTextView>(R.id.tv_address)?.let {
            it.text = StringUtils.getValidity(deviceDto?.addr, "无")
        }

        findViewById<LinearLayout>(R.id.btn_unbind)?.setOnClickListener { v ->
            mViewModel?.unbind(deviceDto?.deviceId ?: "")
        }

        // The subsidiary list is fetched only while the cache is empty; later taps open the dialog
        // straight from the cached list.
        findViewById<LinearLayout>(R.id.btn_send_to_child)?.setOnClickListener { v ->
            if (mViewModel?.subsidiaryList_2?.isEmpty() == true) {
                startLoadingDialog()
                mViewModel?.getSubsidiaryList()
            } else {
                selectSubsidiaryThenDistribute()
            }
        }

        findViewById<AppCompatTextView>(R.id.tv_base)?.setOnClickListener { v ->
            if ("1" == deviceDto?.isBand) {
                showToast("改变设备所属基地前请先解绑")
                return@setOnClickListener
            }
            if (mViewModel?.farmList_2?.isEmpty() == true) {
                startLoadingDialog()
                mViewModel?.getFarmList()
            } else {
                selectFarm()
            }
        }
    }

    /**
     * Lets the user pick a subsidiary and sends the device to it. Only the first confirmed item is
     * used, and only a String key starts distributeDevice; any other key does nothing.
     */
    private fun selectSubsidiaryThenDistribute() {
        val options = mViewModel?.subsidiaryList_2 ?: ArrayList<IOption>(0)
        // Reached with an empty list after a fetch that returned no items, so the user gets a
        // toast instead of an empty dialog.
        if (options.isNullOrEmpty()) {
            showToast("暂无子公司选项")
            return
        }
        OptionDialog(this)
                .setTitle("请选择子公司")
                .bindList(options)
                .setOnConfirmClickListener {
                    val dto = if (it.isNullOrEmpty()) null else it[0]
                    dto?.key?.run {
                        if (this is String) {
                            mViewModel?.distributeDevice(StringUtils.getValidity(deviceDto?.deviceId), this)
                        }
                    }
                }
                .show()
    }

    private fun selectFarm() {
        val options = mViewModel?.farmList_2 ?: ArrayList<FarmBean>(0)
        // Finds the option to preselect: with selectedKey null, the loop picks the first option
        // whose value is null, and -1 is passed when none matches.
        var defaultSelectedIndex = -1
        var selectedKey: String? = null
        for (i in 0 until options.size) {
            val value = options[i].value
            if ((selectedKey == null && null == value) || (selectedKey != null && null != value && selectedKey!! == value)) {
                defaultSelectedIndex = i
                break
            }
        }
        OptionDialog(this)
                .setTitle("请选择基地")
                .bindList(options, defaultSelectedIndex)
                .setOnConfirmClickListener {
                    val dto = if (it.isNullOrEmpty()) null else it[0]
                    dto?.run {
                        // Stored before the call so the bindFarmResp observer can show this name
                        // once binding succeeds.
                        selectedDeviceName = this.value
                        startLoadingDialog()
                        // A key that is not a String makes the cast throw, and "" is sent as the
                        // farm id instead.
                        mViewModel?.bindFarm(try {
                            this.key as String
                        } catch (e: Exception) {
                            ""
                        }, StringUtils.getValidity(deviceDto?.deviceId))
                    }

                }
                .show()
    }


    /**
     * Runs the server calls for the screen. Success posts to the matching LiveData and failure
     * writes a LoadResBean to errorValue; the subsidiary and distribute calls set isHandle(true),
     * the others false.
     */
    class ViewModel : BaseViewModel() {
        private val module by lazy { getModule(IMonitorModule::class.java) }
        private val optionModule by lazy { getModule(IOptionModule::class.java) }

        val statusResp by lazy { MutableLiveData<Boolean>() }
        val unbindResp by lazy { MutableLiveData<Any>() }
        val subsidiaryListResp by lazy { MutableLiveData<Any>() }
        val distributeResp by lazy { MutableLiveData<Any>() }
        val farmListResp by lazy { MutableLiveData<Any>() }
        val bindFarmResp by lazy { MutableLiveData<String>() }
        val updateResp by lazy { MutableLiveData<Any>() }

        /**
         * Mirrors the device switch on the server: set by getStatus, flipped after a successful
         * updateStatus, and read by updateStatus to choose the value to send.
         */
        var on: Boolean = false

        /**
         * Option caches filled by addAll on each successful fetch; the activity fetches only while
         * they are empty.
         */
        val farmList_2 by lazy { ArrayList<FarmBean>() }
        val subsidiaryList_2 by lazy { ArrayList<IOption>(0) }

        fun getStatus(deviceId: String?) {
            module.getSFDeviceSwitchStatus(deviceId ?: "")
                    .enqueue(object : ModuleCallback<BaseResponse<SFDeviceSwitchStatusDto>> {
                        override fun onSuccess(t: BaseResponse<SFDeviceSwitchStatusDto>) {
                            // Only onOrOff "1" means on; null data or any other value gives off.
                            val onOrOff = "1" == t.data?.onOrOff
                            on = onOrOff
                            statusResp.postValue(onOrOff)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                        }
                    })
        }

        fun updateStatus(deviceId: String) {
            // Sends the opposite of the current state: with on true it sends "0", and on success
            // `on` becomes false and the off icon is shown.
            module.updateSFDeviceStatus(deviceId, if (on) "0" else "1")
                    .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            on = !on
                            updateResp.postValue(true)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                        }
                    })
        }

        fun unbind(deviceId: String) {
            module.unbindDevice(deviceId)
                    .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            unbindResp.setValue(true)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                        }
                    })
        }

        fun getSubsidiaryList() {
            module.getSubsidiaryList()
                    .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<OptionString>>> {
                        override fun onSuccess(t: BaseResponse<ReturnDataBean<OptionString>>) {
                            // A null or empty list still fires subsidiaryListResp, so the activity
                            // reaches selectSubsidiaryThenDistribute and shows its empty-list
                            // toast.
                            t.data?.list?.run {
                                if (isNotEmpty()) {
                                    subsidiaryList_2.addAll(this)
                                }
                            }
                            subsidiaryListResp.setValue(true)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(true).message(message).build())
                        }
                    })
        }

        fun distributeDevice(idDevice: String, idCompany: String) {
            module.distributeDevice(idDevice, idCompany)
                    .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                        override fun onSuccess(t: BaseResponse<Any>) {
                            distributeResp.setValue(true)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(true).message(message).build())
                        }
                    })
        }

        fun getFarmList() {
            optionModule.getFarm()
                    .enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<FarmBean>>> {
                        override fun onSuccess(t: BaseResponse<ReturnDataBean<FarmBean>>) {
                            // An empty or missing farm list is reported through errorValue
                            // instead, so no farm dialog opens.
                            t.data?.list?.let {
                                if (it.isNotEmpty()) {
                                    farmList_2.addAll(it)
                                    farmListResp.setValue(true)
                                    return
                                }
                            }
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message("获取基地失败").build())
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                        }
                    })
        }

        fun bindFarm(idFarm: String, idDevice: String) {
            module.bindFarm(idFarm, idDevice)
                    .enqueue(object : ModuleCallback<BaseResponse<BindResp>> {
                        override fun onSuccess(t: BaseResponse<BindResp>) {
                            // Only the farm address is passed on; the activity takes the farm name
                            // from selectedDeviceName.
                            bindFarmResp.setValue(t.data?.farmAddr)
                        }

                        override fun onError(status: Int, message: String) {
                            errorValue.setValue(LoadResBean.builder().isHandle(false).message(message).build())
                        }
                    })
        }
    }
}
