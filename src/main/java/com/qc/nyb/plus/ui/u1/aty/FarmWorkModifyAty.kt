/*
 * Drives a screen that either creates a farm work record or, when the launching intent carries an
 * existing record, edits it. The activity keeps every choice in the view model's mSubmitData,
 * whose observable fields (farm, crop, period, farm work) fire callbacks that update row labels
 * and enable the next row, so selection runs farm, crop, period, farm work. Option lists load
 * through the view model and come back as response events that reopen the selector without another
 * request. Pictures are uploaded through the view model and returned as a path-to-picture map.
 * Submitting copies the adapter lists into mSubmitData, validates material quantities, then calls
 * create or modify; both report through one response that sets RESULT_OK and finishes.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.Application
import com.qc.nyb.plus.adapter.MaterialOptListAdapter
import com.qc.nyb.plus.adapter.PictureAdapter
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.PeriodOpt
import com.qc.nyb.plus.ext.getData027
import com.qc.nyb.plus.ext.getDefaultData
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.subclass.SoftKeyboardListener
import com.qc.nyb.plus.widget.DateTimePicker1
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmWorkModifyBinding
import com.qc.support.adapter.AbsPictureAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.displayPictureSourceSelector
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.init
import com.qc.support.ext.initPictureList
import com.qc.support.ext.observeResp
import com.qc.support.ext.startAlbumIntentForResult
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.startCameraIntentForResult
import com.qc.support.ext.valid
import com.qc.support.intent.AlbumIntent
import com.qc.support.intent.CameraIntent
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.permission.ActPerChecker
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getOrigFarmWork
import com.qcloud.apt.app.intentToCropOptAty
import com.qcloud.apt.app.intentToDevPicOptAty
import com.qcloud.apt.app.intentToFarmWorkOptAty
import com.qcloud.apt.app.intentToMaterialOptAty
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The activity owns the views and selectors, and the nested ViewModel owns the submit data, option
 * lists and network calls; the two talk only through mSubmitData and the EventLiveData responses.
 */
class FarmWorkModifyAty : BasicAtyWithVm<FarmWorkModifyAty.ViewModel>() {

    /**
     * The layout is installed on the first access of this property, so the empty setContentView
     * override leaves inflation to initObserver, which touches it first.
     */
    val mDataBinding by lazy<AppAtyFarmWorkModifyBinding> {
        DataBindingUtil.setContentView<AppAtyFarmWorkModifyBinding>(this, R.layout.app_aty_farm_work_modify).apply {
            lifecycleOwner = this@FarmWorkModifyAty
        }
    }

    /**
     * Reads through to the view model each time, so the activity never holds its own copy of the
     * submit data.
     */
    private val submitData: FarmWork.Dto5
        get() = viewModel.mSubmitData

    /**
     * A null result keeps the screen in create mode; any other value makes initModify prefill and
     * switch the button to modify.
     */
    private val mOrig by lazy { intent?.getOrigFarmWork() }
    /**
     * Its selectOption is also read by selectMaterial as the farm key, so a farm must be set here,
     * not only in mSubmitData, before materials can be chosen.
     */
    private val mFarmSelector by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0124))
            setOnClickListener(FarmSelectorHandler(this@FarmWorkModifyAty))
        }
    }
    /**
     * Writing the chosen option into mPeriodOpt triggers the period callback in initObserver,
     * which updates the label and the submit button.
     */
    private val mPeriodSelector by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0142))
            setOnClickListener { option -> viewModel.mSubmitData.mPeriodOpt.set(option) }
        }
    }
    /**
     * Built on the first tap only, so the default time comes from the row text at that moment and
     * is not recomputed on later taps; each pick stores the time, shows it and re-evaluates the
     * submit button.
     */
    private val mDateTimePicker by lazy {
        DateTimePicker1(this).also {
            it.init(getDefDateTime(), "请选择实际执行时间", { time ->
                submitData.mActExecTime = time
                mDataBinding.v7.ly07v1.setRightText(time)
                setSubmitEnable()
            })
        }
    }
    /**
     * Background for the device picture button while it is enabled; mDrawable2 is its disabled
     * counterpart.
     */
    private val mDrawable1 by lazy {
        GradientDrawable().apply {
            cornerRadius = 100f
            setColor(ContextCompat.getColor(this@FarmWorkModifyAty, R.color.color_3302AA48))
        }
    }
    private val mDrawable2 by lazy {
        GradientDrawable().apply {
            cornerRadius = 100f
            setColor(ContextCompat.getColor(this@FarmWorkModifyAty, R.color.color_E5E5E5))
        }
    }
    private val mPermissionChecker by lazy { ActPerChecker(this) }

    /**
     * Adapter 1 holds the user's pictures, 2 the selectable materials (created only in create or
     * out-of-plan mode), 3 the device pictures, and 4 the read-only plan materials of an in-plan
     * record.
     */
    private var mListAdapter1: AbsPictureAdapter? = null
    private var mListAdapter2: MaterialOptListAdapter? = null
    private var mListAdapter3: AbsPictureAdapter? = null
    private var mListAdapter4: MaterialOptListAdapter? = null

    override fun setContentView() {
    }

    /**
     * Observers are attached before initModify so the values it sets fire the label and enable
     * callbacks; initView runs first because initModify fills its adapters and replaces its submit
     * listener.
     */
    override fun initUi() {
        initObserver()
        initView()
        initModify()
        viewModel.getFarmOpt(true)
    }

    private fun initObserver() {
        val viewModel = viewModel
        val dataBinding = mDataBinding
        val mSubmitData = viewModel.mSubmitData
        mSubmitData.run {
            // Shows the farm name and enables the crop row only while a farm is set.
            mFarmOpt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val opt = mFarmOpt.get() as? IOption
                    dataBinding.v5.ly05v1.setRightText(opt?.value)
                    dataBinding.v5.ly05v2.isEnabled = opt != null
                }
            })
            // A new crop invalidates the materials and the period options: clearing mPeriodOptList
            // and the selector's options makes the next selectPeriod fetch periods for this crop's
            // batch.
            mCropOpt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val opt = mCropOpt.get() as? IOption
                    dataBinding.v5.ly05v2.setRightText(opt?.value)
                    dataBinding.v6.ly06v1.isEnabled = opt != null
                    setSelectDevPicEnable(opt != null)
                    clearMaterialOpt()
                    viewModel.mPeriodOptList.clear()
                    mPeriodSelector.setOptions(viewModel.mPeriodOptList)
                }
            })
            // Enables the farm work row once a period exists and re-checks whether submitting is
            // allowed.
            mPeriodOpt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val opt = mPeriodOpt.get() as? IOption
                    dataBinding.v6.ly06v1.setRightText(opt?.value)
                    dataBinding.v6.ly06v2.isEnabled = opt != null
                    setSubmitEnable()
                }
            })
            // Uses the same condition as setSubmitEnable: a farm work and a non-empty execution
            // time.
            mFarmWorkOpt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val opt = mFarmWorkOpt.get() as? IOption
                    dataBinding.v6.ly06v2.setRightText(opt?.value)
                    dataBinding.v4.setEnable(opt != null && mActExecTime.isNullOrEmpty().not())
                }
            })
        }
        // On success the list is already filled, so selectFarm(false) opens the dialog; passing
        // false makes an empty result end in a toast instead of another request.
        viewModel.mFarmOptResp.observe(this) { resp ->
            if (resp.mSuccess) {
                selectFarm(false)
            } else {
                toast(resp.getErrorMsg(this))
            }
        }
        // Same pattern as the farm response, for period options fetched by getPeriodOpt.
        viewModel.mPeriodOptResp.observe(this) { resp ->
            if (resp.mSuccess) {
                selectPeriod(false)
            } else {
                toast(resp.getErrorMsg(this))
            }
        }
        // Null map values are failed uploads; for example, three paths with one null give two
        // pictures added and a toast with the count 1.
        viewModel.mPictureResp.observe(this) { resp ->
            val files = resp.keys.mapNotNull { key -> resp[key] }
            if (files.size < resp.size) {
                val size = (resp.size - files.size).toString()
                toast(getString(R.string.cw_0109, size))
            }
            mListAdapter1?.addList(files.toMutableList())
        }
        // Serves both create and modify; on success the result is set and the screen closes after
        // the view model's delay.
        viewModel.mSubmitRep.observe(this) { resp ->
            if (resp.mSuccess) {
                toast(getString(R.string.cw_0113))
                viewModel.delay { setResult(RESULT_OK); finish() }
            } else {
                toast(resp.getErrorMsg(this))
            }
        }
    }

    private fun initView() {
        val dataBinding = mDataBinding
        dataBinding.v5.run {
            ly05v1.setOnClickListener { selectFarm() }
            ly05v2.setOnClickListener { selectCrop() }
        }
        val workerLayout = dataBinding.v6
        workerLayout.run {
            ly06v1.setOnClickListener { selectPeriod() }
            ly06v2.setOnClickListener { selectFarmWork() }
            // The worker row shows the signed-in user's name.
            ly06v3.setRightText(UserManager.getInstance().userDto?.mName.valid())
            ly06v10.setRightText(mOrig?.getValidPlanDate(this@FarmWorkModifyAty))
            ly06v5.setOnClickListener { selectMaterial() }
        }
        // Without an original record, or for an out-of-plan one, materials are chosen here
        if (mOrig == null || mOrig?.mPlan?.isOutOfPlan() == true) {
            // Items get 16 dp on both sides and an 8 dp gap above every item except the first.
            workerLayout.ly06v6.run {
                setNestedScrollingEnabled(false)
                layoutManager = LinearLayoutManager(this@FarmWorkModifyAty)
                mListAdapter2 = MaterialOptListAdapter(true)
                adapter = mListAdapter2
                val dimen1 by lazy {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                }
                val dimen2 by lazy {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
                }
                val dimen3 by lazy {
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
                }
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        val top = if (parent.getChildAdapterPosition(view) == 0) 0 else dimen2
                        outRect.set(dimen1, top, dimen1, 0)
                    }
                })
            }
        }
        dataBinding.v7.run {
            ly07v1.setOnClickListener {
                // The picker pops up from the bottom, anchored on the first child of the content
                // view; if that view is missing, nothing is shown.
                val picker: PopupWindow = mDateTimePicker
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { anchor ->
                    picker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
                }
            }
            // Capped at three pictures; the add cell opens the camera or album choice.
            val pictureAdapter = PictureAdapter(true, true).apply {
                setMaxSize(3)
                setOnAddClickListener { add() }
            }
            mListAdapter1 = pictureAdapter
            ly07v3.setNestedScrollingEnabled(false)
            ly07v3.initPictureList(
                pictureAdapter,
                3,
                ContextCompat.getDrawable(this@FarmWorkModifyAty, R.drawable.dw_001)
            )
            // Device pictures are not added here; they only arrive from selectDevicePicture.
            val devPictureAdapter = PictureAdapter(false, false).apply {
                setMaxSize(3)
            }
            mListAdapter3 = devPictureAdapter
            ly07v6.setNestedScrollingEnabled(false)
            ly07v6.initPictureList(
                devPictureAdapter,
                3,
                ContextCompat.getDrawable(this@FarmWorkModifyAty, R.drawable.dw_001)
            )
            // Stays disabled until the crop callback enables it, because the device picture picker
            // needs the crop's batch key.
            setSelectDevPicEnable(false)
            ly07v7.setOnClickListener {
                selectDevicePicture()
            }
        }
        // Starting state of a new record: submit off and every row after the farm disabled until
        // its predecessor is set.
        dataBinding.run {
            v4.setOnClickListener { submit() }
            toolbar.setTitle(getString(R.string.cw_0036))
            v4.setEnable(false)
            v5.ly05v2.isEnabled = false
            v6.ly06v1.isEnabled = false
            v6.ly06v2.isEnabled = false
        }
        // The submit bar is hidden while the keyboard is open and shown again 200 ms after it
        // closes.
        SoftKeyboardListener.setListener(this) { show, height ->
            if (show) mDataBinding.v4.visibility = View.GONE
            else delay(200, TimeUnit.MILLISECONDS) { mDataBinding.v4.visibility = View.VISIBLE }
        }
    }

    private fun initModify() {
        // Create mode stops here, keeping the defaults set by initView.
        val orig = mOrig ?: return
        val submitData = viewModel.mSubmitData
        val dataBinding = mDataBinding
        // 基地
        val farmOpt = FarmOpt()
        farmOpt.mKey = orig.mBatchData?.mFarmKey
        farmOpt.mValue = orig.mBatchData?.mFarmValue
        submitData.mFarmOpt.set(farmOpt)
        mFarmSelector.selectOption = farmOpt
        // 作物
        val cropOpt = CropOpt()
        cropOpt.mBatchKey = orig.mBatchData?.mBatchKey
        cropOpt.mBatchValue = orig.mBatchData?.mBatchValue
        cropOpt.mMassifValue = orig.mBatchData?.mMassifValue
        cropOpt.mCropValue = orig.mBatchData?.mCropValue
        submitData.mCropOpt.set(cropOpt)
        // In edit mode the farm and crop cannot change: the tappable rows are hidden and read-only
        // rows show the same values.
        dataBinding.v5.run {
            ly05v1.visibility = View.GONE
            ly05v2.visibility = View.GONE
            ly05v3.visibility = View.GONE
            ly05v4.visibility = View.GONE
            ly05v5.visibility = View.VISIBLE
            ly05v6.visibility = View.VISIBLE
            ly05v7.visibility = View.VISIBLE
            ly05v8.visibility = View.VISIBLE
            ly05v5.setRightText(farmOpt.value)
            ly05v6.setRightText(cropOpt.value)
            ly05v7.setRightText(cropOpt.mMassifValue)
            ly05v8.setRightText(cropOpt.mBatchValue)
        }
        // 农事工单
        val periodOpt = PeriodOpt()
        periodOpt.mKey = orig.mPlan?.mPeriodKey
        periodOpt.mValue = orig.mPlan?.mPeriodValue
        submitData.mPeriodOpt.set(periodOpt)
        mPeriodSelector.selectOption = periodOpt
        val farmWorkOpt = FarmWorkOpt(orig.mPlan?.mFarmWorkKey, orig.mPlan?.mFarmWorkValue)
        submitData.mFarmWorkOpt.set(farmWorkOpt)
        // 使用物资
        val matOptList = orig.mMatOptList
        // Must come after the crop is set, because the crop callback empties the material list.
        submitData.mMatOptList = matOptList
        mListAdapter2?.replaceList(matOptList)
        // 实际执行时间
        val actExecTime = orig.mPlan?.mActExecTime
        submitData.mActExecTime = actExecTime
        // Written straight to the row, so getDefDateTime later starts the picker from the record's
        // own time.
        dataBinding.v7.ly07v1.getRightTextView().text = actExecTime
        // 图集
        val mpPicList = orig.mMpPicList?.map { url -> PictureDto().apply { this.url = url } }
        submitData.mMpPicList = mpPicList
        mListAdapter1?.replaceList(mpPicList)
        // 设备图集
        val devPicList = orig.mDevPicList?.map { url -> PictureDto().apply { this.url = url } }
        submitData.mDevPicList = devPicList
        mListAdapter3?.replaceList(devPicList)
        // Edit mode enables submit at once and replaces the create listener from initView with one
        // that calls modify with the record's id.
        dataBinding.toolbar.setTitle(getString(R.string.cw_0151))
        dataBinding.v4.setEnable(true)
        dataBinding.v4.setOnClickListener {
            if (getReadyForDataBeforeSubmit()) {
                // The original plan's mAmOrPm is copied back so modify sends it unchanged.
                submitData.mAmOrPm = mOrig?.mPlan?.mAmOrPm
                viewModel.modify(orig.id.valid())
            }
        }
        // An in-plan record hides every editable worker row, including the material picker, and
        // shows the plan's materials read-only; an out-of-plan record hides the same rows except
        // the material picker.
        val isOutOfPlan = orig.mPlan?.isOutOfPlan() == true
        if (isOutOfPlan.not()) {
            dataBinding.v6.run {
                ly06v1.visibility = View.GONE
                ly06v2.visibility = View.GONE
                ly06v3.visibility = View.GONE
                ly06v10.visibility = View.GONE
                ly06v5.visibility = View.GONE

                ly06v7.visibility = View.VISIBLE
                ly06v8.visibility = View.VISIBLE
                ly06v9.visibility = View.VISIBLE
                ly06v11.visibility = View.VISIBLE

                ly06v7.setRightText(periodOpt.mValue.valid())
                ly06v8.setRightText(farmWorkOpt.mValue.valid())
                ly06v9.setRightText(orig.mPlan?.mExecutorValue.valid())
                ly06v11.setRightText(orig.getValidPlanDate(this@FarmWorkModifyAty))
                ly06v6.run {
                    setNestedScrollingEnabled(false)
                    layoutManager = LinearLayoutManager(this@FarmWorkModifyAty)

                    val list = orig.mMatOptList ?: emptyList()
                    mListAdapter4 = MaterialOptListAdapter().apply {
                        val data = arrayListOf<MaterialOpt>()
                        data.addAll(list)
                        // An empty plan list shows a single "无" entry so the section is not blank.
                        if (data.isEmpty()) data.add(MaterialOpt(null, "无"))
                        replaceList(data)
                    }
                    adapter = mListAdapter4

                    val dimen1 by lazy {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
                    }
                    val dimen2 by lazy {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
                    }
                    val dimen3 by lazy {
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt()
                    }
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            val position = parent.getChildAdapterPosition(view)
                            val top = if (position == 0) 0 else dimen2
                            // Only the last item gets a 1 dp bottom offset; with three items,
                            // position 2 gets it.
                            val bottom = if (position == (parent.adapter?.itemCount ?: 0) - 1) dimen3 else 0
                            outRect.set(dimen1, top, dimen1, bottom)
                        }
                    })
                }
            }
        }
        if (isOutOfPlan) {
            dataBinding.v6.run {
                ly06v1.visibility = View.GONE
                ly06v2.visibility = View.GONE
                ly06v3.visibility = View.GONE
                ly06v10.visibility = View.GONE

                ly06v7.visibility = View.VISIBLE
                ly06v8.visibility = View.VISIBLE
                ly06v9.visibility = View.VISIBLE

                ly06v7.setRightText(periodOpt.mValue.valid())
                ly06v8.setRightText(farmWorkOpt.mValue.valid())
                ly06v9.setRightText(orig.mPlan?.mExecutorValue.valid())
            }
        }
    }

    private fun getDefDateTime(): String {
        // The fallback is the current time truncated to the hour, such as 14:00 for 14:47.
        val def = { SimpleDateFormat("yyyy-MM-dd HH:00", Locale.getDefault()).format(Date()) }
        val date = mDataBinding.v7.ly07v1.getRightTextView().text.toString()
        return if (date.isNullOrEmpty()) def.invoke()
        else {
            // Round the minutes down to a half-hour step
            if (date.endsWith("00") || date.endsWith("30")) date
            else try {
                val split = date.split(":")
                // A value ending in 14:47 becomes 14:30 and one ending in 14:12 becomes 14:00; a
                // string without a colon throws and falls back to the current hour.
                if (BigDecimal(split[1]).toInt() >= 30) split[0] + ":30"
                else split[0] + ":00"
            } catch (e: Exception) {
                e.printStackTrace()
                def()
            }
        }
    }

    /**
     * Submitting needs a farm work and an execution time; other fields are not checked here.
     */
    fun setSubmitEnable() {
        val submitData = viewModel.mSubmitData
        val enable = submitData.mFarmWorkOpt.get() != null
                && submitData.mActExecTime.isNullOrEmpty().not()
        mDataBinding.v4.setEnable(enable)
    }

    /**
     * Enabled means mDrawable1 with the brand text color, disabled means mDrawable2 with white
     * text.
     */
    fun setSelectDevPicEnable(enable: Boolean) {
        mDataBinding.v7.ly07v7.run {
            setEnabled(enable)
            background = if (enable) mDrawable1 else mDrawable2
            val color = (if (enable) ContextCompat.getColor(
                this@FarmWorkModifyAty,
                R.color.color_02AA48
            ) else Color.WHITE)
            setTextColor(color)
        }
    }

    /**
     * The crop's batch key scopes the device picker; its result replaces both the adapter and the
     * submit data, so a result without the "opt" extra clears the device pictures.
     */
    private fun selectDevicePicture() {
        val cropKey = (viewModel.mSubmitData.mCropOpt.get()
            ?.let { it as? CropOpt })?.mBatchKey
        startAtyForResult(intentToDevPicOptAty(cropKey)) { it ->
            val list = (it.getParcelableArrayListExtra<Dev.Media.ItemDto>("opt")?.map { item ->
                PictureDto().apply { url = item.mUrl }
            } ?: emptyList())
            mListAdapter3?.replaceList(list)
            submitData.mDevPicList = list
        }
    }

    /**
     * Empties both the adapter and the submit data so they stay in step.
     */
    fun clearMaterialOpt() {
        val list = emptyList<MaterialOpt>()
        mListAdapter2?.replaceList(list)
        submitData.mMatOptList = list
    }

    /**
     * The current list is passed as the preselection, and the returned list replaces it entirely.
     */
    private fun selectMaterial() {
        val farmKey = mFarmSelector.selectOption?.getStringKey()
        if (farmKey.isNullOrEmpty()) {
            toast("请先选择所属基地")
            return
        }
        val optData = ArrayList(mListAdapter2?.list_2 ?: emptyList<MaterialOpt>())
        startAtyForResult(
            intentToMaterialOptAty(
                farmKey,
                optData
            )
        ) { it ->
            val list = it.getParcelableArrayListExtra<MaterialOpt>("opt") ?: emptyList()
            mListAdapter2?.replaceList(list)
            submitData.mMatOptList = list
            setSubmitEnable()
        }
    }

    /**
     * The period key and name scope the choice and the current farm work is passed as the
     * preselection; a result without an option leaves the selection unchanged.
     */
    private fun selectFarmWork() {
        val submitData = viewModel.mSubmitData
        startAtyForResult(
            intentToFarmWorkOptAty(
                submitData.mPeriodOpt.get()?.let { it as? PeriodOpt }?.periodKey,
                submitData.mPeriodOpt.get()?.value,
                submitData.mFarmWorkOpt.get()?.let { it as? FarmWorkOpt }
            )
        ) { it ->
            it.getParcelableExtra<FarmWorkOpt>("opt")?.let { opt ->
                submitData.mFarmWorkOpt.set(opt)
            }
        }
    }

    /**
     * The first tap finds both lists empty and requests periods; the response calls this again
     * with withRequest false, which shows the loaded list or, if the server returned none, a toast
     * rather than another request.
     */
    private fun selectPeriod(withRequest: Boolean = true) {
        val viewModel = viewModel
        val selector = mPeriodSelector
        if (selector.optList.isEmpty()) {
            val optList = viewModel.mPeriodOptList
            if (optList.isEmpty()) {
                if (withRequest) viewModel.getPeriodOpt()
                else toast(getString(R.string.cw_0141))
            } else {
                selector.setOptions(optList)
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * The farm key and current crop scope the crop picker; a returned crop goes into mSubmitData
     * and fires the crop callback.
     */
    private fun selectCrop() {
        val submitData = viewModel.mSubmitData
        startAtyForResult(
            intentToCropOptAty(
                submitData.mFarmOpt.get()?.getStringKey(),
                submitData.mCropOpt.get()?.let { it as? CropOpt },
            )
        ) { it ->
            it.getParcelableExtra<CropOpt>("opt")?.run {
                viewModel.mSubmitData.mCropOpt.set(this)
            }
        }
    }

    /**
     * Same three-way choice as selectPeriod: reuse the selector's options, load them from the view
     * model's list, or request them once.
     */
    private fun selectFarm(withRequest: Boolean = true) {
        val viewModel = viewModel
        val selector = mFarmSelector
        if (selector.optList.isEmpty()) {
            val optList = viewModel.mFarmOptList
            if (optList.isEmpty()) {
                if (withRequest) viewModel.getFarmOpt()
                else toast(getString(R.string.cw_0096))
            } else {
                selector.setOptions(optList)
                selector.show()
            }
        } else {
            selector.show()
        }
    }

    /**
     * Used only in create mode; edit mode replaces this listener in initModify.
     */
    private fun submit() {
        if (getReadyForDataBeforeSubmit()) {
            viewModel.submit()
        }
    }

    /**
     * Collects the adapter lists into submitData. Every material is checked, so each one with a
     * missing or non-positive quantity raises its own toast. A quantity is compared as a decimal,
     * so "0.5" is accepted.
     */
    private fun getReadyForDataBeforeSubmit(): Boolean {
        val submitData = viewModel.mSubmitData
        // 图集
        submitData.mMpPicList = mListAdapter1?.realList?.filterIsInstance<PictureDto>()
        // 设备图集
        submitData.mDevPicList = mListAdapter3?.realList?.filterIsInstance<PictureDto>()
        // 物料使用
        val list = mListAdapter2?.list_2
        var ready = true
        list?.forEach { opt ->
            try {
                val quantity = opt.mQuantity
                val message = "请输入${opt.mValue2}的使用量"
                // A quantity that is not a number makes BigDecimal throw; the outer catch then
                // marks the data not ready without a toast.
                if (quantity.isNullOrEmpty() || BigDecimal(quantity).signum() <= 0) {
                    ready = false
                    try {
                        toast(message)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ready = false
            }
        }
        submitData.mMatOptList = list
        return ready
    }

    /**
     * Offers the camera or the album as the picture source.
     */
    private fun add() {
        displayPictureSourceSelector(
            null,
            { startCamera() },
            { startAlbum() }
        )
    }

    private fun startCamera() {
        val permissionArray1 = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        // On grant, the captured path is uploaded as a one-item list; on denial, the toast names
        // whichever permissions are still missing.
        mPermissionChecker.check(
            {
                val intent = CameraIntent(this)
                startCameraIntentForResult(
                    intent,
                    { path -> viewModel.uploadPictures(arrayListOf(path)) },
                    { toast("获取图片失败") }
                )
            }, {
                val cameraGranted = ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                val permissionArray2 = arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                val storageGranted = permissionArray2.map { per ->
                    ActivityCompat.checkSelfPermission(this, per) == PackageManager.PERMISSION_GRANTED
                }.all { it }
                // Only camera granted names storage, only storage granted names the camera, and
                // any other case names both.
                val message = if (cameraGranted && storageGranted.not()) {
                    "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                } else if (cameraGranted.not() && storageGranted) {
                    "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                } else {
                    "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                }
                toast(message)
            }, "访问存储空间/相机权限说明", "用于上传图片功能中使用相机拍摄图片和读写图片文件。", *permissionArray1
        )
    }

    private fun startAlbum() {
        val intent = AlbumIntent(
            this@FarmWorkModifyAty, null, null,
            "访问存储空间权限说明",
            "用于上传图片功能中使用相机拍摄图片和读写图片文件。"
        )
        // Only the first returned path is uploaded; an empty list is treated as a failure.
        startAlbumIntentForResult(
            intent, { it: List<String> ->
                if (it.isEmpty()) {
                    toast("获取图片失败")
                } else {
                    val path = it[0]
                    viewModel.uploadPictures(arrayListOf(path))
                }
            }, {
                toast("获取图片失败")
            }
        )
    }

    /**
     * Holds the submit data and option lists across the activity's lifecycle and posts results as
     * one-shot events.
     */
    class ViewModel : BasicVm() {

        private val iModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }
        /**
         * Built on the first upload and reused after that; cleared in onCleared so the file module
         * keeps no reference to this view model.
         */
        private var mUploadCallback: ((HashMap<String, PictureDto?>) -> Unit)? = null

        /**
         * Created once and shared with the activity, which reads and writes it directly.
         */
        val mSubmitData by lazy { FarmWork.Dto5() }
        val mFarmOptList by lazy { arrayListOf<IOption>() }
        val mPeriodOptList by lazy { arrayListOf<IOption>() }
        val mFarmOptResp by lazy { EventLiveData<SimpleResp>() }
        val mPeriodOptResp by lazy { EventLiveData<SimpleResp>() }
        val mPictureResp by lazy { EventLiveData<HashMap<String, PictureDto?>>() }
        val mSubmitRep by lazy { EventLiveData<SimpleResp>() }

        override fun onCleared() {
            mUploadCallback = null
            super.onCleared()
        }

        /**
         * The crop's batch key scopes the request; with withResp false nothing is posted and a
         * null view model is passed to observeResp, but the list is still replaced.
         */
        fun getPeriodOpt(withResp: Boolean = true) {
            iModule3.getPeriodOpt(
                mSubmitData.mCropOpt.get()?.let { it as? CropOpt }?.mBatchKey.valid()
            ).run {
                val vm = if (withResp) this@ViewModel else null
                val success = { it: BaseResp<ListDto<PeriodOpt>> ->
                    mPeriodOptList.run {
                        // Replaces rather than appends, so repeated fetches never duplicate
                        // options.
                        clear()
                        addAll(it.data?.list ?: emptyList())
                    }
                    if (withResp) mPeriodOptResp.postValue(SimpleResp(true))
                }
                val error = { it: ErrorResp ->
                    if (withResp) mPeriodOptResp.postValue(SimpleResp(false, it))
                }
                observeResp(vm, true, onSuccess = success, onError = error, dataProducer = this@ViewModel.getData027())
            }
        }

        fun getFarmOpt(silent: Boolean = false) {
            // The module fills mFarmOptList and posts mFarmOptResp; silent is passed through
            // unchanged.
            iModule3.getFarmOpt(silent, this, mFarmOptList, mFarmOptResp)
        }

        fun uploadPictures(filePaths: ArrayList<String>) {
            // Loading starts here and stops in the callback when the upload reports back.
            startLoading()
            var callback = mUploadCallback
            if (callback == null) {
                callback = { it ->
                    stopLoading()
                    mPictureResp.postValue(it)
                }
                mUploadCallback = callback
            }
            Application.getInstance().getFileModule().uploadPictures(filePaths, callback)
        }

        /**
         * Creates a new record from mSubmitData; modify does the same for an existing id, and both
         * post to mSubmitRep.
         */
        fun submit() {
            iModule4.createFarmWork1(mSubmitData).run {
                val success = { resp: BaseResp<Any> ->
                    mSubmitRep.postValue(SimpleResp(true))
                }
                val error = { it: ErrorResp ->
                    mSubmitRep.postValue(SimpleResp(false, it))
                }
                val defaultData = this@ViewModel.getDefaultData()
                observeResp(this@ViewModel, true, onSuccess = success, onError = error, dataProducer = defaultData)
            }
        }

        fun modify(id: String) {
            iModule4.modifyFarmWork(id, mSubmitData).run {
                val success = { resp: BaseResp<Any> ->
                    mSubmitRep.postValue(SimpleResp(true))
                }
                val error = { it: ErrorResp ->
                    mSubmitRep.postValue(SimpleResp(false, it))
                }
                val defaultData = this@ViewModel.getDefaultData()
                observeResp(this@ViewModel, true, onSuccess = success, onError = error, dataProducer = defaultData)
            }
        }
    }
}
