/*
 * Shows farms in a BasicListAty. The nested ViewModel fetches them through
 * IModule3.getFarmMassifOpt, and the nested ListAdapter binds each FarmOpt row, passing the farm's
 * mKey to the detail screen, and mKey with the farm's name to the massif screen. From initUi until
 * onDestroy the activity is registered with the default EventBus, where a matching RefreshEvent
 * reloads the list.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Context
import android.view.View
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.event.RefreshEvent
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.ext.observeResp
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.goFarmDetailAty
import com.qcloud.apt.app.goFarmModifyAty
import com.qcloud.apt.app.goMassifMgtAty
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 基地管理: the farms of the user's company, each opening its details, and its massifs from the row's
 * link; the toolbar's button opens the form for a new farm. The list reloads when the form saves a farm.
 */
class FarmMgtAty : BasicListAty<FarmMgtAty.ViewModel, FarmOpt>() {

    override fun initUi() {
        super.initUi()
        toolbar.setTitle("基地管理")
        toolbar.rightBtn?.run {
            visibility = View.VISIBLE
            setImageResource(R.mipmap.ic_farm_add)
            setOnClickListener { goFarmModifyAty(null) }
        }
        // Paired with the unregister in onDestroy, so events arrive only between these two calls.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshEvent) {
        // Any other tag is ignored. MAIN mode delivers on the main thread, so the reload may touch
        // views.
        if (event.tag == "RefreshBaseOption") refreshList()
    }

    override fun initAdapter(): BasicListAdapter<FarmOpt> = ListAdapter()

    class ListAdapter : BasicListAdapter<FarmOpt>() {
        override fun getItemLayout() = R.layout.app_item_farm_mgt

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val farm = list_2[pos]
            holder.setText(R.id.v2, farm.value)
            holder.get<View>(R.id.v1).setOnClickListener { ctx.goFarmDetailAty(farm.mKey) }
            holder.get<View>(R.id.v3).setOnClickListener { ctx.goMassifMgtAty(farm.mKey, farm.value) }
        }
    }

    class ViewModel : BasicListVm<FarmOpt>() {
        /**
         * Resolved once, on the first load, and reused by every reload.
         */
        private val iModule3 by lazy { getModule(IModule3::class.java) }

        override fun getListData(mPageDto: PageDto<FarmOpt>, mParams: Any?) {
            // Both paths end in refreshListData. On failure the page carries mErrorResp and no new
            // rows.
            iModule3.getFarmMassifOpt().observeResp(withLoading = false, onError = {
                mPageDto.mErrorResp = it
                refreshListData(mPageDto)
            }) {
                // A missing data or list adds nothing, which gives an empty page rather than an
                // error.
                mPageDto.mListData.addAll(it.data?.list.orEmpty())
                refreshListData(mPageDto)
            }
        }
    }
}
