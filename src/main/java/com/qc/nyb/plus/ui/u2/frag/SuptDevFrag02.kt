/*
 * Edits how a device is bound to a plot and which monitoring batch each camera channel uses, with
 * all data coming from the activity's shared ViewModel. The user picks a device and then a plot,
 * in either order. Once both are chosen, the batch options are requested, and the reply fills a
 * list with one row per channel. Each row can pick a batch or open a preview. Submitting sends the
 * device, the plot and the per-channel batches. In modify mode, the mResp5 reply restores and
 * locks the device and plot fields, and the delete button is shown.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.app.Activity
import android.app.Application
import android.content.Context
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.data.DevOpt2
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ui.u2.aty.SuptDevAty02
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag013Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.optionDialog
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.frag.BasicFragWithVm
import com.qcloud.apt.app.devKey
import com.qcloud.apt.app.farmKey
import com.qcloud.apt.app.goPubDevAty01
import com.qcloud.apt.app.goPubDevAty02
import com.qcloud.apt.app.isModify
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.utils.StringUtil
import timber.log.Timber

/**
 * Every ViewModel response reaches this fragment through the observers in initObserver;
 * initViewModel makes the ViewModel shared with the activity's other users.
 */
class SuptDevFrag02 : BasicFragWithVm<SuptDevAty02.ViewModel>() {
    // 获取真正的数据绑定实例
    internal lateinit var mDataBinding: AppFrag013Binding

    // 请选择设备
    internal val mSelector1 by lazy {
        // Choosing a device updates the label and then calls getBatchOpt, which sends a request
        // only when a plot is also selected.
        requireContext().optionDialog.apply {
            setTitle("请选择设备")
            setOnClickListener {
                mDataBinding.v1.setRightText(it.value)
                getBatchOpt()
            }
        }
    }

    /**
     * Plot selector; whichever of device or plot is chosen second triggers the batch request.
     */
    private val mSelector2 by lazy {
        requireContext().optionDialog.apply {
            setTitle("请选择关联地块")
            setOnClickListener {
                mDataBinding.v2.setRightText(it.value)
                getBatchOpt()
            }
        }
    }

    // 请选择监控批次
    internal val mSelector3 by lazy {
        // One dialog serves every row: mOnClickListener2 resets its options, selection and
        // listener on each open, so a pick always writes into the row that opened it.
        requireContext().optionDialog.apply {
            setTitle("请选择监控批次")
        }
    }

    private val mListAdapter by lazy {
        ListAdapter(requireContext()).apply {
            // 预览摄像头
            mOnClickListener1 = { i ->
                val v1 = list_2[i].batchKey
                if (v1.isNullOrEmpty()) {
                    // A preview needs a batch on the row, because the video option passes that
                    // batch key on.
                    toast("请先选择监控批次")
                } else {
                    // If the selected option is not a DevOpt2, a null serial and key are passed to
                    // the preview screens.
                    val v2 = mSelector1.selectOption as? DevOpt2
                    // The first lambda is the video action (goPubDevAty02, which also takes the
                    // batch key). The second is the picture action (goPubDevAty01, which takes no
                    // batch).
                    displayCameraPreviewSelector({
                        requireContext().goPubDevAty02(v2?.devSn, v2?.devKey, v1)
                    }, {
                        requireContext().goPubDevAty01(v2?.devSn, v2?.devKey)
                    })
                }
            }
            // 选择监控批次
            mOnClickListener2 = { i ->
                val v1 = list_2[i]
                val v2 = StringOption(valid(v1.batchKey), valid(v1.batchValue))
                val v3 = ArrayList<IOption>(0)
                v3.addAll(viewModel.mOptList3)
                if (v3.firstOrNull { v2.mKey.isNotEmpty() && v2.mKey == it.stringKey } == null) {
                    // The row's current batch is appended unless an option with the same non-empty
                    // key already exists. For example, with options A and B and row batch C, the
                    // list becomes A, B, C. A row with an empty key always adds an empty option.
                    v3.add(v2)
                }
                mSelector3.apply {
                    // Only a copy of mOptList3 is given to the dialog, so appending the row's
                    // batch leaves the ViewModel list unchanged.
                    setOptions(v3)
                    setSelectOption(v2)
                    setOnClickListener { opt ->
                        v1.batchKey = opt.stringKey
                        // The choice is written straight into the row object in list_2, which
                        // onClick4 later reads; only row i is redrawn.
                        v1.batchValue = opt.value
                        notifyItemChanged(i)
                    }
                    show()
                }
            }
        }
    }

    /**
     * Logs and returns when either key is missing. Otherwise the result comes back through mResp3
     * to onBatchOptResp.
     */
    internal fun getBatchOpt() {
        val v1 = mSelector1.selectOption
        val v3 = v1?.stringKey
        if (v3.isNullOrEmpty()) {
            Timber.w("未选择设备")
            return
        }

        val v2 = mSelector2.selectOption
        val v4 = v2?.stringKey
        if (v4.isNullOrEmpty()) {
            Timber.w("未选择地块")
            return
        }

        viewModel.getOptList3(v3, v4)
    }

    // 监控批次
    private fun onBatchOptResp(resp: ValueResp<BatchOpt>) {
        val v1 = resp.mResp
        val v2 = v1?.channels
        val v3 = when {
            // When the response has no channels, the list is cleared even if cbs holds entries.
            v2 == null || v2.isEmpty() -> emptyList()
            else -> resp.mResp?.cbs ?: emptyList()
        }
        mListAdapter.replaceList(v3)
    }

    private fun initObserver() {
        viewModel.apply {
            // mResp1 and mResp2 call onClick1 and onClick2 with a null requestMethod, so a fetch
            // that returns nothing shows a prompt instead of requesting again.
            mResp1.observe(this@SuptDevFrag02) {
                onClick1(null)
            }
            mResp2.observe(this@SuptDevFrag02) {
                onClick2(null)
            }
            mResp3.observe(this@SuptDevFrag02) {
                onBatchOptResp(it)
            }
            mResp4.easyObserve(this@SuptDevFrag02) {
                onSubmitResp()
            }
            mResp5.observe(this@SuptDevFrag02) {
                reappear(it)
            }
            mResp6.easyObserve(this@SuptDevFrag02) {
                onResp6()
            }
        }
    }

    /**
     * After a delete succeeds, the activity is finished with RESULT_OK and an empty Intent; if the
     * fragment is already detached, nothing happens.
     */
    private fun onResp6() {
        toast("删除成功")
        (activity ?: return).apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * A successful save ends the activity the same way a delete does.
     */
    private fun onSubmitResp() {
        toast("保存成功")
        (activity ?: return).apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    /**
     * The device key comes from the response extras and is matched against the devices of every
     * group, flattened into one list. An empty key matches nothing and clears the selection.
     */
    private fun reappear(resp: ValueResp<DevMassifOptList>) {
        val v1 = valid(resp.mExtra?.getString("devKey"))

        // 选中的设备
        val v2 = mutableListOf<DevOpt2>().also {
            resp.mResp?.devList?.forEach { item ->
                it.addAll(item.devList ?: emptyList())
            }
        }

        val v3 = v2.firstOrNull { v1.isNotEmpty() && v1 == it.devKey }
        mSelector1.setSelectOption(v3)
        mDataBinding.v1.apply {
            setRightText(v3?.value)
            // Both fields are disabled here, so in modify mode the device and plot cannot be
            // changed.
            setEnabled(false)
        }


        // 选中的地块
        val v4 = valid(resp.mExtra?.getString("massifKey"))
        val v5 = resp.mResp
        val v6 = when {
            // A null response, or an empty plot key, leaves the plot selection null.
            v5 == null -> null
            else -> v5.massifList?.firstOrNull { v4.isNotEmpty() && v4 == it.massifKey }
        }

        mSelector2.setSelectOption(v6)
        mDataBinding.v2.apply {
            setRightText(v6?.value)
            setEnabled(false)
        }
    }

    /**
     * requestMethod: 没有可选项时调用的请求方法
     */
    private fun onClick1(requestMethod: (() -> Unit)? = {
        viewModel.getOptList1(valid(farmKey))
    }) {
        val v1 = mSelector1
        // The list is read through a lambda, so the value is taken from the ViewModel only when
        // the dialog has no options yet.
        val v2 = {
            viewModel.mOptList1
        }

        val v5 = getString(R.string.cw_0315)

        v1.apply {
            val v3 = optList

            // Options already loaded into the dialog take priority, so the list is fetched at most
            // once per dialog.
            when {
                v3 != null && v3.isNotEmpty() -> show()

                else -> {
                    val v4 = v2()
                    when {
                        // With nothing cached, the default requestMethod fetches the list. The
                        // mResp1 observer calls this method again without one, so the dialog
                        // opens once options have arrived, or the prompt shows when none came.
                        v4 == null || v4.isEmpty() -> when (requestMethod) {
                            null -> toast(v5)
                            else -> requestMethod()
                        }
                        else -> {
                            setOptions(v4.toMutableList<IOption>())
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Plot counterpart of onClick1, using mOptList2, getOptList2 and mResp2.
     */
    private fun onClick2(requestMethod: (() -> Unit)? = {
        viewModel.getOptList2(valid(farmKey))
    }) {
        val v1 = mSelector2
        val v2 = {
            viewModel.mOptList2
        }

        val v5 = getString(R.string.cw_0315)

        v1.apply {
            val v3 = optList

            when {
                v3 != null && v3.isNotEmpty() -> show()

                else -> {
                    val v4 = v2()
                    when {
                        v4 == null || v4.isEmpty() -> when (requestMethod) {
                            null -> toast(v5)
                            else -> requestMethod()
                        }
                        else -> {
                            setOptions(v4.toMutableList<IOption>())
                            show()
                        }
                    }
                }
            }
        }
    }

    /**
     * Asks for confirmation and then deletes the device by devKey, not by the selector. The result
     * arrives through mResp6.
     */
    private fun onClick3() {
        requireContext().let {
            PromptDialog(it).apply {
                setTitle("删除设备")
                setContent("确定要删除该设备吗？")
                setOnConfirmClickListener {
                    viewModel.deleteDevice(valid(devKey))
                }
                show()
            }
        }
    }

    private fun onClick4() {
        // 1. 设备
        // 2. 地块
        // 3. 摄像头列表
        // 4. 提交
        val v1 = mSelector1.selectOption?.stringKey
        // The device and the plot are checked in that order, and only the first missing one is
        // reported.
        if (v1.isNullOrEmpty()) {
            toast("请选择设备")
            return
        }
        val v2 = mSelector2.selectOption?.stringKey
        if (v2.isNullOrEmpty()) {
            toast("请选择关联地块")
            return
        }

        // Each row becomes channel_batchKey. For example, channel 1 with batch A gives "1_A", and
        // channel 2 with no batch gives "2_". These strings are joined with ";", and an empty list
        // sends "".
        val v3 = mListAdapter.list_2.map {
            "${valid(it.channel)}_${valid(it.batchKey)}"
        }.let {
            when {
                it.isEmpty() -> ""
                else -> StringUtil.combineList(it, ";")
            }
        }

        // A null isModify counts as add mode. In modify mode, the device key is also passed as the
        // second argument; otherwise that argument is null.
        val v4 = isModify == true

        viewModel.submit(
            v1,
            when {
                v4 -> v1
                else -> null
            },
            v2,
            valid(farmKey),
            v3
        )
    }

    /**
     * Key "1" runs onPictureClick and "2" runs onVideoClick. "3" matches neither, and every choice
     * dismisses the dialog.
     */
    internal fun displayCameraPreviewSelector(onVideoClick: () -> Unit, onPictureClick: () -> Unit) {
        val v1 = listOf(
            StringOption("1", "图片"),
            StringOption("2", "视频"),
            StringOption("3", "取消"),
        )

        requireContext().optionDialog.also { dialog ->
            dialog.setTitle("请选择")
            dialog.setOptions(v1)
            dialog.setOnClickListener {
                when (it.stringKey) {
                    "1" -> onPictureClick()
                    "2" -> onVideoClick()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the fragment as lifecycleOwner lets the binding's LiveData expressions update
        // while its view exists.
        mDataBinding = DataBindingUtil.inflate<AppFrag013Binding>(inflater, R.layout.app_frag013, container, false).apply {
            lifecycleOwner = this@SuptDevFrag02
        }

        return mDataBinding.root
    }


    /**
     * Observers are registered before any request is made. The initial option request is sent only
     * in add mode, because in modify mode the data arrives through mResp5.
     */
    override fun initUi() {
        initObserver()

        val v2 = requireContext()

        val v1 = isModify == true

        mDataBinding.v1.setOnClickListener {
            onClick1()
        }
        mDataBinding.v2.setOnClickListener {
            onClick2()
        }

        mDataBinding.v3.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(v2)
            adapter = mListAdapter
        }

        // 删除
        val v3 = resources.getDimensionPixelOffset(R.dimen.x36)
        mDataBinding.v8.apply {
            val v2 = context
            val params = getFrameLayout()?.layoutParams
            params?.height = v3
            getFrameLayout()?.layoutParams = params

            getFrameLayout()?.apply {
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    setCornerRadius(v2.resources.getDimension(R.dimen.x20))
                    setStroke(2, ContextCompat.getColor(v2, R.color.color_E5E5E5))
                }
            }

            getTextView()?.setTextColor(ContextCompat.getColor(v2, R.color.color_333333))
            // v8 is the delete button and asks for confirmation first.
            setOnClickListener {
                onClick3()
            }
        }

        mDataBinding.v9.apply {
            val v2 = context
            val params = getFrameLayout()?.layoutParams
            params?.height = v3
            getFrameLayout()?.layoutParams = params

            getFrameLayout()?.apply {
                background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(v2, R.color.color_2EB976))
                }
            }

            // Both v9 and v10 submit through onClick4. v10 is visible only in add mode, and v11
            // only in modify mode.
            setOnClickListener {
                onClick4()
            }
        }

        mDataBinding.v10.run {
            setOnClickListener {
                onClick4()
            }
            setVisibility(if (v1) View.GONE else View.VISIBLE)
        }
        
        mDataBinding.v11.run {
            setVisibility(if (v1) View.VISIBLE else View.GONE)
        }

        if (!v1) {
            viewModel.getOptList(valid(farmKey))
        }
    }

    override fun initViewModel(application: Application) {
        // Uses the activity's store, so this fragment gets the same SuptDevAty02.ViewModel
        // instance as the activity. NewInstanceFactory needs a no-argument constructor. Without an
        // activity, the base class creates the ViewModel.
        val store = activity?.viewModelStore

        if (store != null) {
            viewModel = ViewModelProvider(
                store,
                ViewModelProvider.NewInstanceFactory()
            ).get(SuptDevAty02.ViewModel::class.java)
        } else {
            super.initViewModel(application)
        }
    }

    /**
     * Rows are BatchOpt.I2 items. The two drawables are created lazily once per adapter and shared
     * by all rows.
     */
    class ListAdapter(ctx: Context) : BasicListAdapter<BatchOpt.I2>() {
        override fun getItemLayout(): Int {
            return R.layout.app_item022
        }

        private val mDrawable1 by lazy {
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(ctx, R.color.color_02AA48))
                setCornerRadius(ctx.resources.getDimension(R.dimen.x4))
            }
        }

        private val mDrawable2 by lazy {
            GradientDrawable().apply {
                setColor(ContextCompat.getColor(ctx, R.color.color_F0F0F0))
            }
        }

        var mOnClickListener1: ((Int) -> Unit)? = null
        var mOnClickListener2: ((Int) -> Unit)? = null

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            // Click listeners are set once per holder and read viewHolder.pos when clicked, not
            // when bound, so the callbacks receive the position held at click time.
            super.onCreateViewHolder(parent, viewType).apply {
                val viewHolder = viewHolder
                viewHolder.contentView.apply {
                    findViewById<View>(R.id.im22v2)?.apply {
                        background = mDrawable1
                        setOnClickListener {
                            mOnClickListener1?.invoke(viewHolder.pos)
                        }
                    }
                    findViewById<View>(R.id.im22v3)?.apply {
                        background = mDrawable2
                        setOnClickListener {
                            mOnClickListener2?.invoke(viewHolder.pos)
                        }
                    }
                }
                return this
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            list_2[pos].apply {
                // The channel label uses "1" as the fallback passed to valid, and the batch cell
                // shows the current batchValue, which notifyItemChanged refreshes after a pick.
                holder.setText(R.id.im22v1, String.format("%s号摄像头", valid(channel, "1")))
                (holder.get(R.id.im22v3) as FilterLayout2).setText(valid(batchValue))
            }
        }
    }
}
