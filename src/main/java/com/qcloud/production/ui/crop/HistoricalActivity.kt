/*
 * Lists a farm's past plantings, filtered by the farm, crop and acre ids passed in the intent.
 * bindData hands the three ids to HistoricalVM. initViewAndData starts a pull-to-refresh, which
 * loads the list through the ListActivity base class. ManageActivity opens this screen with only a
 * farm and a crop id, so the acre id is null there.
 */
package com.qcloud.production.ui.crop

import android.content.Context
import android.content.Intent
import com.qcloud.production.R
import com.qcloud.production.adapter.HistoricalListAdapter
import com.qcloud.production.beans.HistoricalPlantingBean
import com.qcloud.production.ui.crop.vm.HistoricalVM
import com.qcloud.production.ui.template.ListActivity
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class HistoricalActivity : ListActivity<HistoricalVM, HistoricalPlantingBean>() {
    override fun getTitleRes() = R.string.historical_planting
    override fun initViewModel() = HistoricalVM::class.java
    override fun initAdapter(): CommonRecyclerAdapter<HistoricalPlantingBean> = HistoricalListAdapter(this)
    
    override fun bindData() {
        super.bindData()
        // Any of the ids can be null, since each extra is optional in actionStart.
        mViewModel?.bindingParam(
            intent?.getStringExtra(KEY_FARM),
            intent?.getStringExtra(KEY_CROP),
            intent?.getStringExtra(KEY_ACRE)
        )
    }

    override fun initViewAndData() {
        super.initViewAndData()
        // Starts the first load by triggering a refresh, so the screen does not wait for a manual
        // pull.
        mPullRefresh?.autoRefresh()
    }

    companion object {
        private const val KEY_FARM = "KEY_FARM"
        private const val KEY_CROP = "KEY_CROP"
        private const val KEY_ACRE = "KEY_ACRE"
        fun actionStart(
            context: Context,
            idFarm: String? = null,
            idCrop: String? = null,
            idAcre: String? = null
        ) {
            context.startActivity(
                Intent(context, HistoricalActivity::class.java)
                    .putExtra(KEY_FARM, idFarm)
                    .putExtra(KEY_CROP, idCrop)
                    .putExtra(KEY_ACRE, idAcre)
            )
        }
    }
}
