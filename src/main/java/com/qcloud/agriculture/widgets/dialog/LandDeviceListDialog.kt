/*
 * Bottom sheet listing DeviceBean items in a three-column grid. A tapped item is looked up in the
 * adapter's list and forwarded with its position to onDeviceClickListener. replaceDevice swaps the
 * list contents 200 ms after it is called.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.LandDeviceAdapter
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.common.beans.DeviceBean

class LandDeviceListDialog(context: Context) : BaseBottomSheetDialog(context) {

    private var mAdapter: LandDeviceAdapter? = null

    override fun getViewId(): Int {
        return R.layout.dialog_land_device_list
    }

    override fun initDialog() {
        mAdapter = LandDeviceAdapter(mContext)
        this.findViewById<RecyclerView>(R.id.list_device)?.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter
        }
        mAdapter?.onItemClickListener = object : AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the tapped item from mList by position and casts it to DeviceBean. When no
                // listener is set, the tap is dropped.
                val bean = mAdapter!!.mList[position] as DeviceBean
                onDeviceClickListener?.onClick(bean, position)
            }
        }
    }

    fun replaceDevice(list: List<DeviceBean>) {
        Handler().postDelayed({
            mAdapter?.replaceList(list)
        }, 200)

    }

    /**
     * Callback for item taps; it receives the device and its index in the current list.
     */
    interface OnDeviceClickListener{
        fun onClick(bean: DeviceBean, position: Int)
    }
    var onDeviceClickListener: OnDeviceClickListener? = null
}
