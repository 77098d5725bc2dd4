/*
 * Records the execution of a farm work arrangement. The user picks an actual start time, attaches
 * pictures and confirms, and then the arrangement id, time and picture URLs are submitted.
 * Pictures come either from the camera or album, uploaded through the file module, or from device
 * monitoring pictures picked in another screen. The ViewModel holds the time and the two URL lists
 * that the activity fills from the picker, the upload observer and the device-picture result.
 * Results arrive through EventLiveData observed in initObserver, and a successful submit returns
 * RESULT_OK and finishes.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.Application
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.DateTimePicker1
import com.qc.nyb.plus.widget.OptionLayout
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.support.adapter.AbsPictureAdapter
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.displayPictureSourceSelector
import com.qc.support.ext.init
import com.qc.support.ext.initPictureList
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAlbumIntentForResult
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.startCameraIntentForResult
import com.qc.support.ext.valid
import com.qc.support.intent.AlbumIntent
import com.qc.support.intent.CameraIntent
import com.qc.support.jetpack.EventLiveData
import com.qc.support.permission.ActPerChecker
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getBatch
import com.qcloud.apt.app.getId
import com.qcloud.apt.app.intentToDevPicOptAty
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import java.util.Calendar

/**
 * 农事执行
 */
class FarmWorkExecuteAty : BasicAtyWithVm<FarmWorkExecuteAty.ViewModel>() {

    /**
     * Holds the screen's chosen time and the two URL lists, which submit reads at the moment the
     * user confirms.
     */
    class ViewModel : BasicVm() {
        private val iModule4 by lazy { getModule(IModule4::class.java) }
        var mActExecTime: String? = null                                 //实际开始时间
        val mMpPicList by lazy { ArrayList<String>(0) }                  //手机相册图片列表
        val mDevPicList by lazy { ArrayList<String>(0) }                 //设备监控图片列表
        /**
         * The observer counts each null PictureDto value in the posted map as a failed upload.
         */
        val mPicResp by lazy { EventLiveData<HashMap<String, PictureDto?>>() }    //图片上传结果
        val mSubmitResp by lazy { EventLiveData<SimpleResp>() }
        /**
         * Shows loading before the upload starts; the callback stops loading and posts the whole
         * result map at once.
         */
        fun uploadPictures(filePaths: ArrayList<String>) = startLoading().run {
            Application.getInstance().getFileModule().uploadPictures(filePaths) {
                stopLoading()
                mPicResp.postValue(it)
            }
        }
        /**
         * Each URL list is joined with ";", so ["a","b"] is sent as "a;b", and an empty list is
         * sent as null. Success posts SimpleResp(true), and failure posts SimpleResp(false, it)
         * carrying the error.
         */
        fun submit(id: String) = iModule4.executeFarmWork(
            id, mActExecTime.valid(), if (mMpPicList.isEmpty()) null else StringUtil.combineList(mMpPicList, ";"), if (mDevPicList.isEmpty()) null else StringUtil.combineList(mDevPicList, ";")
        ).observeResp(true, { mSubmitResp.postValue(SimpleResp(true)) }, { mSubmitResp.postValue(SimpleResp(false, it)) }, dataProducer = getDefaultData())
    }

    /*** 工作安排的id */
    internal val id by lazy { intent?.getId().valid() }
    /**
     * Passed to the device picture screen to choose which pictures it offers.
     */
    private val mBatchKey by lazy { intent?.getBatch().valid() }

    private var mListAdapter: AbsPictureAdapter? = null

    //实际开始时间
    internal val mV1 by lazy { findViewById<OptionLayout>(R.id.ly07v1) }
    /**
     * Built lazily, so defDateTime is read only on the first tap. A picked date is written to both
     * the label and the ViewModel, and submit checks the ViewModel value.
     */
    private val mDateTimePicker by lazy {
        DateTimePicker1(this).also { picker ->
            picker.init(defDateTime, getString(R.string.cw_0073), { date: String ->
                mV1.getRightTextView().text = date
                viewModel.mActExecTime = date
            })
        }
    }
    private val mPermissionChecker by lazy { ActPerChecker(this) }

    override fun setContentView() { setContentView(R.layout.app_aty_farm_work_execute) }

    override fun initUi() {
        initObserver()
        findViewById<ThemeToolbar>(R.id.toolbar)?.setTitle(getString(R.string.cw_0038))
        // Anchors the picker popup at the bottom of the first child of the window content view.
        mV1?.setOnClickListener {
            (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
                mDateTimePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
            }
        }
        // Pill-shaped tinted button that opens device picture selection.
        findViewById<View>(R.id.ly07v7)?.run {
            val gd = GradientDrawable()
            gd.cornerRadius = 100f
            gd.setColor(Color.parseColor("#D5F1E4"))
            background = gd
            setOnClickListener { selectDevicePicture() }
        }
        // Limits the list to three pictures; tapping add opens the camera or album chooser.
        mListAdapter = PictureAdapter(true, true).apply {
            setMaxSize(3)
            setOnAddClickListener { add() }
        }
        findViewById<RecyclerView>(R.id.ly07v3)?.run {
            isNestedScrollingEnabled = false
            initPictureList(mListAdapter!!, 3, ContextCompat.getDrawable(this@FarmWorkExecuteAty, R.drawable.dw_001))
        }
        //点击提交事件
        findViewById<View>(R.id.v2)?.setOnClickListener { submit() }
    }

    //获取时间
    private val defDateTime: String
        get() {
            // A time already shown in the label is reused as the picker default.
            val text = mV1.getRightTextView().text.toString()
            if (text.isNotEmpty()) return text
            //没有指定时间，就以当期前以半个小时为单位
            val currTime = DateUtil.getCurrTime("yyyy-MM-dd")
            val cal = Calendar.getInstance()
            // The hour is padded to two digits and the minute is rounded down to a half hour, so
            // 9:47 gives "09:30" and 14:12 gives "14:00".
            val h = cal[Calendar.HOUR_OF_DAY].let { if (it < 10) "0$it" else it }
            val m = cal[Calendar.MINUTE].let { if (it < 30) "00" else "30" }
            return String.format("%s %s:%s", currTime, h, m)
        }

    //点击提交按钮
    private fun submit() {
        // Without a chosen time, shows a toast and returns without opening the dialog.
        if (viewModel.mActExecTime.isNullOrEmpty()) return toast(getString(R.string.cw_0112))
        //提示框
        PromptDialog(this).also { dialog ->
            dialog.setTitle(getString(R.string.cw_0114))
            dialog.setContent(getString(R.string.cw_0115))
            // The request is sent only after the user confirms the dialog.
            dialog.setOnConfirmClickListener { viewModel.submit(id) }
        }.show()
    }

    //添加图片
    private fun add() {
        displayPictureSourceSelector(null, { startCamera() }, { startAlbum() })
    }

    //========================选择设备图片事件========================
    private fun selectDevicePicture() = startAtyForResult(intentToDevPicOptAty(mBatchKey)) {
        // Each selected item's mUrl becomes a PictureDto; a missing "opt" extra yields an empty
        // list.
        val devPicList = it.getParcelableArrayListExtra<Dev.Media.ItemDto>("opt")?.map { item -> PictureDto().apply { url = item.mUrl } } ?: emptyList()
        // Replaces the whole list, so any earlier album or camera pictures are dropped from the
        // view.
        mListAdapter?.replaceList(devPicList)
        // Both URL lists are cleared to match the replaced adapter, and device pictures whose url
        // is null are left out.
        viewModel.mMpPicList.clear()
        viewModel.mDevPicList.clear()
        viewModel.mDevPicList.addAll(devPicList.mapNotNull { pic -> pic.url })
    }

    //========================拍照、相册事件========================
    private fun startAlbum() = startAlbumIntentForResult(
        AlbumIntent(this, permissionPromptTitle = "访问存储空间权限说明", permissionPromptContent = "用于上传图片功能中使用相机拍摄图片和读写图片文件。"), {
            // Only the first returned image is uploaded.
            if (it.isEmpty()) toast("获取图片失败")
            else viewModel.uploadPictures(arrayListOf(it[0]))
        }, { toast("获取图片失败") })
    /**
     * Asks for camera and both storage permissions; when granted, opens the camera and uploads the
     * captured file, and when denied, the second lambda explains what is missing.
     */
    private fun startCamera() = mPermissionChecker.check({
        startCameraIntentForResult(CameraIntent(this), {
            viewModel.uploadPictures(arrayListOf(it))
        }, {
            toast("获取图片失败")
        })
    }, {
        val hasCameraPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        val hasStoragePermission = arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)
            .map { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
            .all { it }
        // The final else also covers the case where every permission reports granted.
        val info = if (hasCameraPermission && !hasStoragePermission) "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
        else if (!hasCameraPermission && hasStoragePermission) "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
        else "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
        toast(info)
    }, "访问存储空间/相机权限说明", "用于上传图片功能中使用相机拍摄图片和读写图片文件。", android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)

    private fun initObserver() = viewModel.mPicResp.observe(this) { map ->
        val picList = map.keys.mapNotNull { map[it] }
        if (picList.size < map.size) {
            toast(getString(R.string.cw_0109, "${map.size - picList.size}"))
        }
        // Uploaded pictures are appended, not replaced, and any device URLs already chosen stay in
        // mDevPicList.
        mListAdapter?.addList(picList.toMutableList())
        viewModel.mMpPicList.addAll(picList.mapNotNull { it.url })
    }.also {
        viewModel.mSubmitResp.observe(this) {
            if (it.mSuccess) {
                toast(getString(R.string.cw_0113))
                // setResult and finish run through delay after the success toast, and the caller
                // receives RESULT_OK with an empty Intent.
                delay {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            } else toast(it.getErrorMsg(this))
        }
    }

}
