/*
 * Shows a pull-to-refresh list of devices and lets the user open a device's details, rename it,
 * unbind it, distribute it to a subsidiary or bind it to a farm. Row clicks start DeviceVM
 * requests behind a loading dialog. The LiveData observers registered in bindData close that
 * dialog and then either refresh the list with autoRefresh or open an OptionDialog. Subsidiary and
 * farm options are fetched only when the view model's cached list is empty; otherwise the dialog
 * opens at once. Renaming goes through DeviceModifyAty under request code 1122 and updates just
 * that row in memory.
 */
package com.qcloud.monitor.ui.widget

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.qcloud.common.base.BasePullActivity
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.monitor.R
import com.qcloud.monitor.adapters.DeviceAdapter
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.ui.vm.DeviceVM
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 设备管理
 */
class DeviceActivity : BasePullActivity<DeviceVM, DeviceBean>() {
    /**
     * Built in initView. Click handlers and the rename result read rows from its mList by
     * position.
     */
    private var mAdapter: DeviceAdapter? = null
    override fun getTitleRes() = R.string.title_manage_device

    override fun initViewModel() = DeviceVM::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        // initView runs before autoRefresh so the adapter exists when the first page reaches
        // replaceList.
        initView()
        mPullRefresh?.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.listValue?.observe(this, Observer {
            // Hands each page to the base class's loadSuccess together with the empty-list
            // message.
            loadSuccess(it, "噢~暂时还没有设备喔")
        })
        mViewModel?.unbindResponse?.observe(this, Observer {
            stopLoadingDialog()
            showToast("解绑成功")
            mPullRefresh?.autoRefresh()
        })
        mViewModel?.distributeResponse?.observe(this, Observer {
            stopLoadingDialog()
            showToast("分发成功")
            mPullRefresh?.autoRefresh()
        })
        // The emitted value is the row position that was passed to getSubsidiaryList. The same
        // row's dialog therefore opens once the list has loaded, and it reads the options from
        // mViewModel.subsidiaryList.
        mViewModel?.subsidiaryListResponse?.observe(this, Observer {
            stopLoadingDialog()
            selectSubsidiaryThenDistribute(it)
        })
        mViewModel?.farmListResponse?.observe(this, Observer {
            stopLoadingDialog()
            selectFarm(it)
        })
        mViewModel?.bindFarmResponse?.observe(this, Observer {
            stopLoadingDialog()
            showToast("绑定成功")
            mPullRefresh?.autoRefresh()
        })
    }

    override fun loadData(isPush: Boolean) {
        mViewModel?.loadData(isPush)
    }

    private fun initView() {
        // The modify listener sends the current name and the row position, so the returned name
        // can be mapped back to its row.
        mAdapter = DeviceAdapter(this).setOnDetailsClickListener { position ->
            val item = mAdapter?.mList?.get(position)
            SFDeviceTapListAty.actionStart(this, item?.deviceId)
        }.setOnModifyClickListener { position, _, name ->
            val intent = DeviceModifyAty.actionStart(this, name, position)
            // This code must match the 1122 branch in onActivityResult.
            startActivityForResult(intent, 1122)
        }
        initPullView(
            true, LinearLayoutManager(this),
            mAdapter
        )
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<DeviceBean> {
            override fun onHolderClick(view: View, t: DeviceBean, position: Int) {
                when (view.id) {
                    R.id.btn_unbind -> {
                        startLoadingDialog()
                        // An empty id is sent when the row or its deviceId is missing.
                        mViewModel?.unbind(mAdapter?.mList?.get(position)?.deviceId ?: "", position)
                    }
                    R.id.btn_send_to_child -> {
                        // Fetches only when the cached list is null or empty. The
                        // subsidiaryListResponse observer then continues the flow.
                        if (mViewModel?.subsidiaryList?.isNullOrEmpty() == true) {
                            startLoadingDialog()
                            mViewModel?.getSubsidiaryList(position)
                        } else {
                            selectSubsidiaryThenDistribute(position)
                        }
                    }
                    R.id.tv_base -> {//基地
                        // A device whose isBand is "1" cannot change farm until it is unbound.
                        if (t.isBand == "1") {
                            showToast("改变设备所属基地前请先解绑")
                            return
                        }
                        if (mViewModel?.farmList?.isNullOrEmpty() == true) {
                            startLoadingDialog()
                            mViewModel?.getFarmList(position)
                        } else {
                            selectFarm(position)
                        }
                    }
                }
            }
        })
    }

    override fun replaceList(list: List<DeviceBean>) {
        mAdapter?.replaceList(list)
    }

    override fun addListAtEnd(list: List<DeviceBean>) {
        mAdapter?.addListAtEnd(list)
    }

    /**
     * 选择基地
     */
    private fun selectFarm(position: Int) {
        // An out-of-range position gives null, and the method returns without showing a dialog.
        val item = try { mAdapter?.mList?.get(position) } catch (e: Exception) { null }
        item ?: return
        //选中已绑定的基地
        val list = mViewModel?.farmList ?: ArrayList(0)
        // Stays -1 when no farm value equals the device's farmName, and is passed to bindList as
        // -1.
        var bindPosition = -1
        val bindName = item.farmName
        for (index in 0 until list.size) {
            if (bindName == list[index].value) {
                bindPosition = index
                break
            }
        }
        OptionDialog(this)
            .setTitle("请选择基地")
            .bindList(list, bindPosition)
            .setOnConfirmClickListener {
                // Only the first selected entry is used, and an empty selection does nothing.
                val select = it.firstOrNull() ?: return@setOnConfirmClickListener
                startLoadingDialog()
                mViewModel?.bindFarm(
                    try { select.key as String } catch (e: Exception) { "" },
                    StringUtils.getValidity(item.deviceId)
                )
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            10035 -> {
                mPullRefresh?.autoRefresh()
            }
            1122 -> { //修改命名
                // This is -1 when the extra is absent.
                val position = data?.getIntExtra(DeviceModifyAty.KEY_POSITION, -1)
                if (position != null && position < 0) return
                val list = mAdapter?.mList ?: emptyList<DeviceBean>()
                // Bounds check: for example, position 5 with only 3 rows returns without changes.
                if (position == null || position < 0 || list.size <= position) return
                val item = list[position]
                // The new name is set in memory, and only that row is redrawn, without reloading
                // the list.
                item.setLocalName(data?.getStringExtra(DeviceModifyAty.KEY_NAME))
                mAdapter?.notifyItemChanged(position)
            }
        }
    }

    /**
     * 选择子公司后分发设备
     */
    private fun selectSubsidiaryThenDistribute(position: Int) {
        val item = try { mAdapter?.mList?.get(position) } catch (e: Exception) { null }
        item ?: return
        val list = mViewModel?.subsidiaryList ?: ArrayList(0)
        // With no options, a toast is shown and no dialog opens.
        if (list.isEmpty()) {
            showToast("暂无子公司选项")
            return
        }
        OptionDialog(this)
            .setTitle("请选择子公司")
            .bindList(list)
            .setOnConfirmClickListener {
                val select = it.firstOrNull() ?: return@setOnConfirmClickListener
                val key = select.key
                // Non-String keys are ignored, so no distribute request is sent.
                if (key !is String) return@setOnConfirmClickListener
                mViewModel?.distributeDevice(StringUtils.getValidity(item.deviceId), key)
            }.show()
    }
}
