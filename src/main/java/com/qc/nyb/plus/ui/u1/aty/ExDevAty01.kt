package com.qc.nyb.plus.ui.u1.aty

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.module.IModule4
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.plus.widget.SearchLayout1
import com.qc.nyb.plus.widget.dialog.Dialog004
import com.qc.nyb.plus.widget.dialog.Dialog005
import com.qc.nyb.plus.widget.dialog.Dialog006
import com.qc.nyb.plus.widget.dialog.Dialog007
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.stringKey
import com.qc.support.ext.stringValue
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.goExDevAty02
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.image.GlideUtil

/**
 * 设备管理：executor's devices, filtered by farm, type and status or searched; each device opens its
 * detail, and its menu renames it, shows its file (farm, unbind), unbinds it or hands it to a sub-company.
 */
class ExDevAty01 : BasicListAty<ExDevAty01.ViewModel, Dev.Dto1>() {

    internal val mFilter1 by lazy { findViewById<FilterLayout1>(R.id.v2) }
    internal val mFilter2 by lazy { findViewById<FilterLayout1>(R.id.v3) }
    internal val mFilter3 by lazy { findViewById<FilterLayout1>(R.id.v4) }
    private var mSearchContent: String? = null

    private val mSelector1 by lazy { getOptionDialog().apply { setTitle("请选择农场"); setOnClickListener(Filter1Selection(this@ExDevAty01)) } }
    private val mSelector2 by lazy { getOptionDialog().apply { setTitle("请选择设备类型"); setOnClickListener(Filter2Selection(this@ExDevAty01)) } }
    private val mSelector3 by lazy {
        getOptionDialog().apply {
            setTitle("请选择设备状态")
            setOptions(listOf(StringOption("", "全部"), StringOption("1", "在线"), StringOption("0", "离线")))
            setOnClickListener(Filter3Selection(this@ExDevAty01))
        }
    }

    private var mDialog5: Dialog005? = null
    private var mDialog6: Dialog006? = null
    private var mDialog7: Dialog007? = null

    override fun setContentView() = setContentView(R.layout.app_aty_dev_mgt)

    override fun initAdapter(): BasicListAdapter<Dev.Dto1> = ListAdapter().also {
        it.mOnItemClickListener = DevDetailAction(it, this)
        it.mOnMenuClickListener = MenuOpenListener(it, this)
        it.mOnSwitchClickListener = SwitchItemListener(it, this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(this, 2)

    override fun initUi() {
        initObserver()
        super.initUi()
        toolbar.setTitle("设备管理")
        val dimen = lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        recyclerView.addItemDecoration(DevItemDecoration(dimen, dimen, lazy { resources.getDimensionPixelSize(R.dimen.x6) }))
        mFilter1?.setOnClickListener { onClick1() }
        mFilter2?.setOnClickListener { onClick2() }
        mFilter3?.setOnClickListener { mSelector3.show() }
        findViewById<SearchLayout1>(R.id.v5)?.setOnSearchClickListener {
            mSearchContent = it
            refreshList()
        }
    }

    private fun initObserver() = with(viewModel) {
        mResp1.easyObserve(this@ExDevAty01) { onClick1(null) }
        mResp2.easyObserve(this@ExDevAty01) { onClick2(null) }
        mResp3.easyObserve(this@ExDevAty01) { _ -> mDialog5?.dismiss(); toast("修改成功"); refreshList() }
        mResp4.easyObserve(this@ExDevAty01) { mDialog7?.displayCompanySelector(mOptList3) }
        mResp5.easyObserve(this@ExDevAty01) { mDialog7?.dismiss(); toast("分配成功"); refreshList() }
        mResp6.observe(this@ExDevAty01) {
            if (!it.mSuccess) return@observe toast(it.getErrorMsg(this@ExDevAty01))
            mDialog6?.setFarm(it.mResp, it.mExtra?.getString("address"))
            refreshList()
        }
        mResp7.easyObserve(this@ExDevAty01) { mDialog6?.dismiss(); toast("解绑成功"); refreshList() }
        mResp8.easyObserve(this@ExDevAty01) { refreshList() }
        mResp9.easyObserve(this@ExDevAty01) { mDialog6?.displayFarmSelector(mOptList1) }
    }

    /** Without cached options the request runs first; its answer calls this again without one. */
    private fun showOptions(selector: com.qc.support.widget.dialog.BasicOptionDialog, opts: List<IOption>, request: (() -> Unit)?) {
        when {
            opts.isNotEmpty() -> selector.apply { setOptions(listOf(StringOption("", "全部")) + opts) }.show()
            request != null -> request()
            else -> toast(getString(R.string.cw_0315))
        }
    }

    private fun onClick1(request: (() -> Unit)? = OptionsRefresh1Action(this)) = showOptions(mSelector1, viewModel.mOptList1, request)

    private fun onClick2(request: (() -> Unit)? = OptionsRefresh2Action(this)) = showOptions(mSelector2, viewModel.mOptList2, request)

    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, arrayOf(mSelector1.getSelectOption()?.stringKey, mSelector2.getSelectOption()?.stringKey,
            mSelector3.getSelectOption()?.stringKey, mSearchContent))
    }

    fun getMenuSelector(index: Int, canOperation: Boolean) = Dialog004(this, canOperation).apply {
        mPosition = index
        mOnEditClickListener = { editDev(index) }
        mOnFilesClickListener = { showDevFile(index) }
        mOnUnbindClickListener = MenuSelectorUnbindAction(this, this@ExDevAty01)
        mOnDistributeClickListener = { distributeDev(index) }
    }

    private fun editDev(index: Int) {
        val item = mListAdapter.list_2[index]
        mDialog5 = Dialog005(this, item.devName).apply {
            mOnConfirmClickListener = EditDevNameAction(item.devName.valid(), this@ExDevAty01, index, item)
            show()
        }
    }

    private fun showDevFile(index: Int) {
        val item = mListAdapter.list_2[index]
        mDialog6 = Dialog006(this, item).apply {
            mOnFilterClickListener = {
                if (viewModel.mOptList1.isEmpty()) viewModel.getFarmOptList() else displayFarmSelector(viewModel.mOptList1)
            }
            mOnFarmChangeListener = { devKey, opt -> viewModel.changeFarm(devKey, opt) }
            mOnUnbindClickListener = { unbindDevice2(index) }
            show()
            setOwn(item.isOwn())
        }
    }

    private fun distributeDev(index: Int) {
        mDialog7 = Dialog007(this, mListAdapter.list_2[index]).apply {
            mOnFilterClickListener = DistributeDevCompanySelect(viewModel, this)
            mOnSaveClickListener = DistributeDevSubmit(viewModel)
            show()
        }
    }

    fun unbindDevice2(position: Int?) {
        val item = mListAdapter.list_2.getOrNull(position ?: return) ?: return
        PromptDialog(this).setTitle("解绑设备").setContent("确定要解绑该设备吗？")
            .setOnConfirmClickListener { viewModel.unbindDevice(item.devKey.valid()) }.show()
    }

    class ListAdapter : BasicListAdapter<Dev.Dto1>() {
        var mOnItemClickListener: ((Int) -> Unit)? = null
        var mOnMenuClickListener: ((View, Float, Float, Int) -> Unit)? = null
        var mOnSwitchClickListener: ((Int) -> Unit)? = null

        override fun getItemLayout(): Int = R.layout.app_item_dev_mgt

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val item = list_2[pos]
            GlideUtil.loadImage(ctx, holder.get(R.id.v1), item.thumbnail, R.mipmap.ic_140, centerCrop = true)
            holder.setText(R.id.v2, item.devName.valid())
                .setText(R.id.v3, if (item.isOnline()) "在线" else "离线")
                .setBackgroundRes(R.id.v3, if (item.isOnline()) R.color.color_02AA48 else R.color.color_A4A4A4)
                .setImageResource(R.id.v4, if (item.isOpened()) R.mipmap.ic_dev_on else R.mipmap.ic_dev_off)
            holder.get<View>(R.id.v6).setOnClickListener { mOnItemClickListener?.invoke(pos) }
            holder.get<View>(R.id.v4).setOnClickListener { mOnSwitchClickListener?.invoke(pos) }
            holder.get<View>(R.id.v5).setOnClickListener { mOnMenuClickListener?.invoke(it, it.x, it.y, pos) }
        }
    }

    class ViewModel : BasicListVm<Dev.Dto1>() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        private val iModule4 by lazy { getModule(IModule4::class.java) }

        /** farms, device types, sub-companies */
        val mOptList1 by lazy(ExDevAty01ViewModelMOptList1_2)
        val mOptList2 by lazy(ExDevAty01ViewModelMOptList2_2)
        val mOptList3 by lazy(VmOptList3Provider)

        val mResp1 by lazy(VmResp1Provider)
        val mResp2 by lazy(VmResp2Provider)
        val mResp3 by lazy(VmResp3Provider)
        val mResp4 by lazy(VmResp4Provider)
        val mResp5 by lazy(VmResp5Provider)
        val mResp6 by lazy(VmResp6Provider)
        val mResp7 by lazy(VmResp7Provider)
        val mResp8 by lazy(VmResp8Provider)
        val mResp9 by lazy(VmResp9Provider)

        override fun getListData(mPageDto: PageDto<Dev.Dto1>, mParams: Any?) {
            val p = mParams as? Array<*>
            fun param(i: Int) = (p?.getOrNull(i) as? String)?.takeIf { it.isNotEmpty() }
            iModule2.getDevList(param(0), param(1), param(2), param(3), mPageDto.mPageSize, mPageDto.mPageNum)
                .enqueue(ExDevAty01ViewModelGetListDataInlinedObserveRespDefault_2(mPageDto, this, mPageDto.isFirstPage()))
        }

        private fun getFarmMassifOptList(callback: (ErrorResp?) -> Unit) {
            iModule3.getFarmMassifOpt().enqueue(ExDevAty01ViewModelGetFarmMassifOptListInlinedObserveRespDefault_3(false, this, {
                mOptList1.clear()
                it.data?.list?.forEach { opt -> mOptList1.add(StringOption(opt.mKey.valid(), opt.mValue.valid())) }
                callback(null)
            }, ExDevAty01ViewModelGetFarmMassifOptList_2(callback), true, null))
        }

        fun getOptList1(silent: Boolean = false) = getFarmMassifOptList(ExDevAty01ViewModelGetOptList1_1(silent, this))

        fun getFarmOptList() = getFarmMassifOptList { mResp9.postValue(SimpleResp(it == null, it)) }

        fun getOptList2(silent: Boolean = false) {
            iModule3.getDevCategoryOpt().enqueue(ExDevAty01ViewModelGetOptList2InlinedObserveRespDefault_3(false, this, {
                mOptList2.clear()
                mOptList2.addAll(it.data?.list.orEmpty())
                if (!silent) mResp2.postValue(SimpleResp(true))
            }, ExDevAty01ViewModelGetOptList2_2(silent, this), true, null))
        }

        fun getCompanyOpt() {
            startLoading()
            iModule3.getCompanyOpt().enqueue(ExDevAty01ViewModelGetCompanyOptInlinedObserveRespDefault_3(true, this, {
                mOptList3.clear()
                mOptList3.addAll(it.data?.list.orEmpty())
                mResp4.postValue(SimpleResp(true))
            }, { mResp4.postValue(SimpleResp(false, it)) }, true, null))
        }

        fun distributeDevice(devKey: String, companyKey: String) {
            startLoading()
            iModule4.distributeDevice(devKey, companyKey).enqueue(DistributeDeviceObserveRespCallback(true, this,
                { mResp5.postValue(SimpleResp(true)) }, { mResp5.postValue(SimpleResp(false, it)) }, true, null))
        }

        fun editDev(position: Int, devKey: String, name: String) {
            startLoading()
            iModule4.modifyDeviceName(devKey, name).enqueue(EditDevObserveRespCallback(true, this,
                { mResp3.postValue(ValueResp(position)) }, { mResp3.postValue(ValueResp(null, false, it)) }, true, null))
        }

        fun changeFarm(devKey: String, farmOpt: IOption) {
            startLoading()
            iModule4.changeFarm(devKey, farmOpt.stringKey.valid()).enqueue(ChangeFarmObserveRespCallback(true, this, {
                mResp6.postValue(ValueResp(farmOpt, mExtra = Bundle().apply { putString("address", it.data?.address) }))
            }, { mResp6.postValue(ValueResp(null, false, it)) }, true, null))
        }

        fun unbindDevice(devKey: String) {
            startLoading()
            iModule4.unbindDevice(devKey).enqueue(UnbindObserveCallback(true, this,
                { mResp7.postValue(SimpleResp(true)) }, { mResp7.postValue(SimpleResp(false, it)) }, true, null))
        }

        /** Opens (1) or closes (0) the device; the list is read again afterwards. */
        fun switch_(devKey: String, open: Boolean, index: Int) {
            startLoading()
            iModule4.openDevice(devKey, if (open) "1" else "0").enqueue(SwitchObserveCallback(true, this,
                { mResp8.postValue(SimpleResp(true)) }, { mResp8.postValue(SimpleResp(false, it)) }, true, null))
        }
    }
}
