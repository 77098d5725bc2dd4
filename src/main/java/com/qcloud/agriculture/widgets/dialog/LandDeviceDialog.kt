/*
 * Bottom sheet for one device. initDialog puts a DeviceElementAdapter on a three-column grid, and
 * refreshData fills the serial label, the element list and the button row from a DeviceDetailBean.
 * Views are looked up with safe calls, so a view that is not found is skipped rather than causing
 * a failure.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.DeviceElementAdapter
import com.qcloud.agriculture.beans.DeviceDetailBean
import com.qcloud.common.base.BaseBottomSheetDialog

class LandDeviceDialog(context: Context) : BaseBottomSheetDialog(context) {

    private var mAdapter: DeviceElementAdapter? = null

    override fun getViewId(): Int {
        return R.layout.dialog_land_device
    }

    override fun initDialog() {
        mAdapter = DeviceElementAdapter(mContext)
        this.findViewById<RecyclerView>(R.id.list_element)?.apply {
            layoutManager = GridLayoutManager(mContext, 3)
            adapter = mAdapter
        }
    }

    fun refreshData(bean: DeviceDetailBean) {
        // The update runs 200 ms after the call, through a Handler on the calling thread's looper.
        // A null device or serial number becomes an empty string in the text_id format.
        Handler().postDelayed({
            findViewById<AppCompatTextView>(R.id.tv_id)?.text = mContext.getString(
                R.string.text_id, bean.device?.serialNumber ?: ""
            )
            mAdapter?.replaceList(bean.elementData)
            // The button row is shown only when imageData is non-null and has at least one entry.
            if (bean.imageData == null || bean.imageData?.isEmpty() == true) {
                findViewById<LinearLayout>(R.id.layout_btn)?.visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.layout_btn)?.visibility = View.VISIBLE
            }
        }, 200)
    }
}
