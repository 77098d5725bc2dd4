/*
 * Records the execution of a farm-work task. The user picks an actual execution time that may not
 * be later than now, adds up to three photos from the camera or album, picks device-captured media
 * on another screen, and submits. Each photo pick goes to ViewModel.uploadPictures, whose result
 * map arrives on mPicResp and is appended to both the first adapter and mMpPicList. The device
 * pick replaces mDevPicList and the second adapter. Submitting needs mActExecTime and a
 * confirmation, then calls executeFarmWork; mSubmitResp then triggers a toast, RESULT_OK and
 * finish after a delay.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.Application
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.ext.easyObserve
import com.qc.support.ext.observeResp
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.DateTimePicker1
import com.qc.nyb.plus.widget.OptionLayout
import com.qc.nyb.plus.widget.ThemeButton4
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
import com.qcloud.apt.app.getBatchKey
import com.qcloud.apt.app.getFarmWorkKey
import com.qcloud.apt.app.intentToSuptAty006
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.utils.StringUtil
import java.util.Calendar

class SuptFarmActAty03 : BasicAtyWithVm<SuptFarmActAty03.ViewModel>() {

    /**
     * Read lazily from the launching intent through valid(), so it is first evaluated when the
     * confirm dialog calls submit.
     */
    internal val farmWorkKey: String by lazy {
        intent?.getFarmWorkKey().valid()
    }

    /**
     * Batch key forwarded to intentToSuptAty006 when the user opens the device-media selection.
     */
    private val mBatchKey: String by lazy {
        intent?.getBatchKey().valid()
    }

    /**
     * Editable adapter with an add button for user photos in R.id.v3; null until initUi assigns
     * it.
     */
    private var mListAdapter1: AbsPictureAdapter? = null

    /**
     * Read-only adapter showing the device media chosen in onClick2, bound to R.id.v6.
     */
    private var mListAdapter2: AbsPictureAdapter? = null

    /**
     * Built on the first onClick1, after the layout exists, so getDefDateTime can read v1; the
     * initial value is computed only once, at creation.
     */
    private val mDatePicker: DateTimePicker1 by lazy {
        DateTimePicker1(this).also { picker ->
            picker.init(getDefDateTime(), "请选择实际执行时间", onChangeListener = { date ->
                //检验时间是否大于当前时间
                val isValid = try {
                    // Only a parsed time strictly after now is rejected; a null parse result or a
                    // parse exception counts as valid. For example, at 14:10, picking 14:30 on the
                    // same day shows the toast and keeps the old value.
                    val time = DateUtil.parseDate(date, "yyyy-MM-dd HH:mm")?.time
                    !(time != null && time > System.currentTimeMillis())
                } catch (e: Exception) {
                    e.printStackTrace()
                    true
                }
                if (isValid) {
                    // The label and mActExecTime change together; onClick3 checks mActExecTime,
                    // not the label.
                    findViewById<OptionLayout>(R.id.v1)?.getRightTextView()?.text = date
                    viewModel.mActExecTime = date
                } else {
                    toast("实际执行时间不能超过当前时间")
                }
            })
        }
    }

    /**
     * Anchors the picker at the bottom of the first child of the content view; if that child is
     * missing, nothing is shown.
     */
    private fun onClick1() {
        (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let {
            mDatePicker.showAtLocation(it, Gravity.BOTTOM, 0, 0)
        }
    }

    private fun onClick2() {
        // Both the adapter list and the device list in the view model are replaced with the new
        // selection.
        startAtyForResult(this, intentToSuptAty006(mBatchKey, 3)) {

            // A missing "opt" extra gives an empty list, which clears both the adapter and
            // mDevPicList.
            val list = it.getParcelableArrayListExtra<Dev.Media.ItemDto>("opt") ?: listOf()

            // Only mUrl is kept for display; the full items stay in the view model for submit.
            mListAdapter2?.replaceList(list.map { item -> PictureDto(url = item.mUrl) })
            viewModel.mDevPicList.clear()
            viewModel.mDevPicList.addAll(list)
        }
    }

    /**
     * Submitting needs a chosen execution time; otherwise a toast is shown and nothing else
     * happens. The request is sent only when the dialog is confirmed.
     */
    private fun onClick3() {
        if (viewModel.mActExecTime.isNullOrEmpty()) {
            toast(getString(R.string.cw_0112))
            return
        }

        //打开提示弹窗
        PromptDialog(this).apply {
            setTitle(getString(R.string.cw_0114))
            setContent(getString(R.string.cw_0115))
            setOnConfirmClickListener {
                viewModel.submit(farmWorkKey)
            }
        }.show()
    }

    /**
     * Uses v1's text if it is non-empty. Otherwise it builds today's date with the current hour
     * and the minute rounded down to 00 or 30, so 9:47 gives "yyyy-MM-dd 09:30", which is never
     * later than now.
     */
    private fun getDefDateTime(): String {
        return findViewById<OptionLayout>(R.id.v1).getRightTextView().text.toString().let {
            if (it.isNotEmpty()) return@let it
            val date = DateUtil.getCurrTime("yyyy-MM-dd")
            val time: Calendar = Calendar.getInstance()
            //设置小时制
            val hour = time.get(Calendar.HOUR_OF_DAY).let { h -> if (h < 10) "0$h" else h }
            //设置分钟
            val minute = if (time.get(Calendar.MINUTE) < 30) "00" else "30"
            return@let String.format("%s %s:%s", date, hour, minute)
        }
    }

    private fun initObserver() {
        viewModel.apply {
            mPicResp.observe(this@SuptFarmActAty03) { map ->
                val favList = map.keys.map { key -> map[key] }.filterNotNull()
                if (favList.size < map.size) toast(
                    getString(
                        R.string.cw_0109, (map.size - favList.size).toString()
                    )
                )
                // addList appends, so photos collect across uploads; mMpPicList takes only
                // non-null urls and can end up shorter than the adapter.
                mListAdapter1?.addList(favList.toMutableList())
                mMpPicList.addAll(favList.map { it.url }.filterNotNull())
            }
            mSubmitResp.easyObserve(this@SuptFarmActAty03) {
                toast(getString(R.string.cw_0113))
                // Returns RESULT_OK with an empty Intent and closes the screen only after delay.
                this@SuptFarmActAty03.delay {
                    setResult(Activity.RESULT_OK, Intent())
                    finish()
                }
            }
        }
    }

    override fun setContentView() = setContentView(R.layout.app_aty006)

    /**
     * The selector routes to the camera or album flow; both end in uploadPictures with a single
     * path.
     */
    private fun add() {
        displayPictureSourceSelector(null, onCamera = {
            startCamera()
        }, onGallery = {
            startAlbum()
        })
    }

    /**
     * On success the camera result is uploaded as a one-element list. On refusal each permission
     * is checked again, and the message depends on which check failed.
     */
    private fun startCamera() {
        val permissionP3 = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        mPermissionChecker.check(onSuccess = {
            startCameraIntentForResult(CameraIntent(this@SuptFarmActAty03), onSuccess = {
                viewModel.uploadPictures(arrayListOf(it))
            }, onError = {
                toast("获取图片失败")
            })
        }, onError = {
            val isCamaPer = PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            val isSdPer = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
            ).map { ActivityCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }.all { it }
            val msg = when {
                // The message is picked from the two recheck results; any case not matched by the
                // first two branches falls to the combined message.
                isCamaPer && !isSdPer -> "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                !isCamaPer && isSdPer -> "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                else -> "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
            }
            toast(msg)
        }, title = "访问存储空间/相机权限说明", content = "用于上传图片功能中使用相机拍摄图片和读写图片文件。", *permissionP3)
    }

    /**
     * An empty result counts as a failure; otherwise only the first returned path is uploaded.
     */
    private fun startAlbum() {
        startAlbumIntentForResult(AlbumIntent(this@SuptFarmActAty03, permissionPromptTitle = "访问存储空间权限说明", permissionPromptContent = "用于上传图片功能中使用相机拍摄图片和读写图片文件。"), onSuccess = {
            if (it.isEmpty()) {
                toast("获取图片失败")
                return@startAlbumIntentForResult
            }
            viewModel.uploadPictures(arrayListOf(it[0]))
        }, onError = {
            toast("获取图片失败")
        })
    }

    /**
     * One checker per activity, created on first camera use.
     */
    private val mPermissionChecker: ActPerChecker by lazy {
        ActPerChecker(this)
    }

    /**
     * Observers are registered first, so upload and submit results that arrive after any user
     * action are handled.
     */
    override fun initUi() {
        initObserver()

        // itemSize is used both as the adapter's max size and as the grid column count passed to
        // initPictureList.
        val itemSize = 3
        val px32 = resources.getDimensionPixelOffset(R.dimen.x32)
        val px36 = resources.getDimensionPixelOffset(R.dimen.x36)

        //设置工具条
        findViewById<ThemeToolbar>(R.id.toolbar)?.setTitle(getString(R.string.cw_0038))

        //选择日期时间
        findViewById<OptionLayout>(R.id.v1)?.setOnClickListener {
            onClick1()
        }

        //添加按钮
        findViewById<ThemeButton4>(R.id.v5)?.run {
            val px16 = this@SuptFarmActAty03.resources.getDimensionPixelOffset(R.dimen.x16)
            // Assigning layoutParams back makes the changed height take effect, since
            // setLayoutParams requests a new layout.
            getFrameLayout()?.layoutParams?.height = px32
            getFrameLayout()?.layoutParams = getFrameLayout()?.layoutParams
            getFrameLayout()?.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.resources.getDimension(R.dimen.x20)
                setStroke(2, ContextCompat.getColor(context, R.color.color_02AA48))
            }
            getTextView()?.setTextColor(ContextCompat.getColor(context, R.color.color_02AA48))
            getTextView()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, this@SuptFarmActAty03.resources.getDimension(R.dimen.s12))
            getTextView()?.setPadding(px16, 0, px16, 0)

            setOnClickListener {
                onClick2()
            }
        }

        //选择照片相册列表
        mListAdapter1 = PictureAdapter(withButton = true, isEditable = true).apply {
            setMaxSize(itemSize)
            setOnAddClickListener {
                add()
            }
        }
        findViewById<RecyclerView>(R.id.v3)?.apply {
            this.isNestedScrollingEnabled = false
            // The !! relies on mListAdapter1 having been assigned just above.
            initPictureList(mListAdapter1!!, itemSize, ContextCompat.getDrawable(this@SuptFarmActAty03, R.drawable.dw_001))
        }

        //设备拍照列表
        mListAdapter2 = PictureAdapter(withButton = false, isEditable = false).apply {
            setMaxSize(itemSize)
        }
        findViewById<RecyclerView>(R.id.v6)?.apply {
            this.isNestedScrollingEnabled = false
            // Same grid setup as v3, but with the read-only adapter and no add button.
            initPictureList(mListAdapter2!!, itemSize, ContextCompat.getDrawable(this@SuptFarmActAty03, R.drawable.dw_001))
        }

        //返回按钮
        findViewById<ThemeButton4>(R.id.v8)?.run {
            // Same height-reassignment pattern as the add button, using the taller px36 size.
            getFrameLayout()?.layoutParams?.height = px36
            getFrameLayout()?.layoutParams = getFrameLayout()?.layoutParams
            getFrameLayout()?.background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = context.resources.getDimension(R.dimen.x20)
                setStroke(2, ContextCompat.getColor(context, R.color.color_E5E5E5))
            }
            getTextView()?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
            setOnClickListener {
                finish()
            }
        }

        //提交按钮
        findViewById<ThemeButton4>(R.id.v9)?.run {
            getFrameLayout()?.layoutParams?.height = px36
            getFrameLayout()?.layoutParams = getFrameLayout()?.layoutParams
            getFrameLayout()?.background = GradientDrawable().apply {
                setColor(ContextCompat.getColor(context, R.color.color_2EB976))
            }
            setOnClickListener {
                onClick3()
            }
        }
    }

    /**
     * Holds the chosen execution time, the uploaded and device media, and the two event streams
     * the activity observes.
     */
    class ViewModel : BasicVm() {
        /**
         * Module resolved lazily on first submit; it provides executeFarmWork.
         */
        private val iModule4: IModule4 by lazy { getModule(IModule4::class.java) }

        //上传图片列表
        val mMpPicList: ArrayList<String> by lazy {
            ArrayList(0)
        }

        /**
         * Replaced as a whole by each device selection; only its mUrl values are submitted.
         */
        val mDevPicList: ArrayList<Dev.Media.ItemDto> by lazy { ArrayList(0) }

        /**
         * One entry per upload batch, mapping each key to its PictureDto, or null on failure.
         */
        val mPicResp: EventLiveData<HashMap<String, PictureDto?>> by lazy {
            EventLiveData()
        }

        val mSubmitResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }

        /**
         * Set only by the picker listener; null until a valid time is chosen.
         */
        var mActExecTime: String? = null

        /**
         * 提交数据
         */
        fun submit(id: String) {
            // An empty list sends null instead of a string; non-empty lists go through
            // StringUtil.combineList with ";".
            val mediaTaskStr = mMpPicList.takeIf { it.isNotEmpty() }?.let { StringUtil.combineList(it, ";") }
            // Items with a null mUrl are dropped before joining.
            val devMedStr = mDevPicList.map { it.mUrl }.filterNotNull().takeIf { it.isNotEmpty() }?.let { StringUtil.combineList(it, ";") }
            val execTime = mActExecTime.valid()
            val call = iModule4.executeFarmWork(
                id,
                execTime,
                mediaTaskStr,
                devMedStr
            )
            // Both outcomes post to mSubmitResp: success as SimpleResp(true), failure as
            // SimpleResp(false) with the error value.
            call.observeResp(onSuccess = {
                mSubmitResp.postValue(SimpleResp(true))
            }, onError = {
                mSubmitResp.postValue(SimpleResp(false, it))
            })
        }

        /**
         * 上传图片
         */
        fun uploadPictures(filePaths: ArrayList<String>) {
            // Loading stays on until the file module calls back, and the map is then posted as is.
            startLoading()
            Application.getInstance().getFileModule()
                .uploadPictures(filePaths) {
                    stopLoading()
                    mPicResp.postValue(it)
                }
        }
    }
}
