/*
 * Shows a pull-to-refresh list of plant records filtered by a chosen base and land, and opens
 * screens to edit a record or add plans to it. The view model holds farmId and landId. Choosing a
 * base sets farmId and clears the land choice, and choosing a land sets landId. Both choices call
 * autoRefresh, which reaches loadData and reloads the list through the view model. Base and land
 * options load only when first needed: a button press with nothing cached starts a loading dialog
 * and asks the view model, and the matching observer in bindData stores the result and opens the
 * dialog.
 */
package com.qcloud.agriculture.ui.plant.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.PlantAdapter
import com.qcloud.agriculture.beans.PlantBean
import com.qcloud.agriculture.ui.plant.vm.PlantVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil
import kotlinx.android.synthetic.main.activity_plant_manager.*
import java.util.HashMap

class PlantActivity : BasePullActivity<PlantVM, PlantBean>(), CommonRecyclerAdapter.OnHolderClickListener<PlantBean> {

    override fun initViewModel() = PlantVM::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        // Extras are sent by openActivityWithLand; when present, the filter starts on that land,
        // with the base taken from the stored current base.
        val id = intent?.getStringExtra("param_of_id")
        if (StringUtil.isNotBlank(id)) {
            mViewModel?.landId = id ?: ""
            val name = intent?.getStringExtra("param_of_name")
            tv_land.text = name
            mViewModel?.farmId = SharedUtil.getString("current_base_id") ?: ""
            val baseName = SharedUtil.getString("current_base_name") ?: ""
            tv_base.text = baseName
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so changes made in the edit or add screens show up;
        // it also triggers the first load.
        mPullRefresh?.autoRefresh()
    }

    override fun getLayoutId() = R.layout.activity_plant_manager

    override fun getTitleRes() = R.string.title_plant_manager

    override fun bindData() {
        super.bindData()
        mViewModel?.listValue?.observe(this, Observer {
            loadSuccess(it, "\u5662~\u6682\u65f6\u8fd8\u6ca1\u6709\u6570\u636e\u54e6~")
        })
        mViewModel?.errorValue?.observe(this, Observer {
            loadError(it.message, it.isHandle)
        })
        // Fires only after getBase; the cache is refilled in place and the dialog opened at once.
        mViewModel?.listBase?.observe(this, Observer {
            stopLoadingDialog()
            listBase.clear()
            listBase.addAll(it)
            showBaseDialog()
        })
        mViewModel?.listLand?.observe(this, Observer {
            stopLoadingDialog()
            // The result is keyed by the current farm id, or by the fallback key "LAND" when the
            // view model is null. The land dialog is dropped so that it is rebuilt with this list.
            mapLand[mViewModel?.farmId ?: "LAND"] = it
            mLandDialog = null
            showLandDialog()
        })
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.loadData(isPush)
    }

    private fun initView() {
        mAdapter = PlantAdapter(this)
        initPullView(true, LinearLayoutManager(this), mAdapter)
        mAdapter?.setOnItemClickListener(AdapterView.OnItemClickListener { _, _, position, _ ->
            val bean = mAdapter!!.mList[position] as PlantBean
            EditActivity.openActivity(this, bean.id ?: "")
        })
        mAdapter?.setOnHolderClick(this)
        btn_base.setOnClickListener {
            // An empty cache means a fetch, so a base list that comes back empty is requested
            // again on each press.
            if (listBase.isEmpty()) {
                startLoadingDialog()
                mViewModel?.getBase()
            } else {
                showBaseDialog()
            }
        }
        btn_land.setOnClickListener {
            // Land options depend on the base, so no land can be picked before farmId is set.
            if (StringUtil.isBlank(mViewModel?.farmId)) {
                showToast(R.string.toast_select_base_first)
            } else {
                val list = mapLand[mViewModel?.farmId ?: "LAND"]
                if (!list.isNullOrEmpty()) {
                    showLandDialog()
                } else {
                    startLoadingDialog()
                    mViewModel?.getLand()
                }
            }
        }
        btn_add.setOnClickListener { AddActivity.openActivity(this) }
    }

    private val listBase = mutableListOf<FarmBean>()
    private var mBaseDialog: OptionDialog? = null

    private fun showBaseDialog() {
        // The dialog is built once and reused on later presses.
        if (mBaseDialog == null) {
            mBaseDialog = OptionDialog(this)
                .bindList(listBase)
                .setTitle(getString(R.string.hint_select_belong_base))
                .setOnConfirmClickListener {
                    // Only the first selected option counts: its key becomes farmId and its value
                    // the label. The land belongs to the old base, so it is cleared and its dialog
                    // dropped.
                    if (it.isEmpty()) return@setOnConfirmClickListener
                    val key = it[0].key?.toString() ?: ""
                    val value = it[0].value ?: ""
                    tv_base.text = value
                    mViewModel?.farmId = key
                    mViewModel?.landId = ""
                    tv_land.text = ""
                    mLandDialog = null
                    mPullRefresh?.autoRefresh()
                }
        }
        if (listBase.isEmpty()) {
            showToast(R.string.toast_no_base_select)
        } else {
            mBaseDialog?.show()
        }
    }

    private var mLandDialog: OptionDialog? = null

    // Land lists cached per farm id
    private var mapLand: MutableMap<String, List<IdNameBean>> = HashMap()

    private fun showLandDialog() {
        // The dialog binds whatever list is cached for the current farm when it is built; setting
        // mLandDialog to null elsewhere forces a rebuild for a new farm or list.
        val list = mapLand[mViewModel?.farmId ?: "LAND"]
        if (mLandDialog == null) {
            mLandDialog = OptionDialog(this)
                .bindList(list)
                .setTitle(getString(R.string.hint_select_belong_land))
                .setOnConfirmClickListener {
                    if (it.isEmpty()) return@setOnConfirmClickListener
                    val key = it[0].key?.toString() ?: ""
                    val value = it[0].value ?: ""
                    tv_land.text = value
                    mViewModel?.landId = key
                    mPullRefresh?.autoRefresh()
                }
        }
        // A null or empty land list gives a toast instead of an empty dialog.
        if (!list.isNullOrEmpty()) {
            mLandDialog?.show()
        } else {
            showToast(R.string.toast_no_land_select)
        }
    }

    private var mAdapter: PlantAdapter? = null

    override fun replaceList(list: List<PlantBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<PlantBean>) {
        mAdapter?.addListAtEnd(list)
    }

    /**
     * Buttons inside a row report here through setOnHolderClick; clicks on any other view id do
     * nothing.
     */
    override fun onHolderClick(view: View, t: PlantBean, position: Int) {
        when (view.id) {
            R.id.btn_add_farming_plan -> {
                AddFarmingPlanActivity.openActivity(this, t.id ?: "")
            }
            R.id.btn_add_harvesting_plan -> {
                AddHarvestingPlanActivity.openActivity(this, t.id ?: "")
            }
        }
    }

    companion object {

        fun openActivity(context: Context) {
            context.startActivity(Intent(context, PlantActivity::class.java))
        }

        /**
         * The extra keys here must match those read in initViewAndData.
         */
        fun openActivityWithLand(context: Context, landId: String, landName: String) {
            context.startActivity(Intent(context, PlantActivity::class.java).run {
                putExtra("param_of_id", landId)
                putExtra("param_of_name", landName)
            })
        }
    }
}
