/*
 * Bottom sheet summarising one plot of land. refreshData fills the name, type, area, person in
 * charge and address from a LandMapVOBean and stores it as currLand. The two buttons dismiss the
 * sheet and open the land files screen or the crops screen for that plot. The buttons read
 * currLand only when tapped, so they act on whichever plot refreshData last stored.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.LandMapVOBean
import com.qcloud.agriculture.ui.land.widget.AddActivity
import com.qcloud.agriculture.ui.plant.widget.PlantActivity
import com.qcloud.common.base.BaseBottomSheetDialog

/**
 * 土地信息概览
 *
 */

class LandInfoDialog(context: Context) : BaseBottomSheetDialog(context) {

    /**
     * The plot the buttons act on. It stays null until the first delayed refresh runs, and until
     * then the buttons pass empty strings for the id and name.
     */
    private var currLand: LandMapVOBean? = null

    override fun getViewId(): Int {
        return R.layout.dialog_land_info
    }

    override fun initDialog() {
        findViewById<AppCompatTextView>(R.id.btn_land_files)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
                AddActivity.openActivity(mContext, currLand?.massifId ?: "", "")
            }
        })
        findViewById<AppCompatTextView>(R.id.btn_curr_crops)?.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                dismiss()
                PlantActivity.openActivityWithLand(mContext, currLand?.massifId ?: "", currLand?.massifName?: "")
            }
        })
    }

    /**
     * currLand and all the labels are set together 200 ms after the call. The mobile number label
     * is always cleared.
     */
    fun refreshData(bean: LandMapVOBean) {
        Handler().postDelayed({
            currLand = bean
            findViewById<AppCompatTextView>(R.id.tv_name)?.text = bean.massifName
            findViewById<AppCompatTextView>(R.id.tv_land_type)?.text = mContext.getString(
                R.string.text_land_type, bean.lotName)
            findViewById<AppCompatTextView>(R.id.tv_area)?.text = mContext.getString(
                R.string.text_plant_area, bean.acreage)
            findViewById<AppCompatTextView>(R.id.tv_charge_person)?.text = mContext.getString(
                R.string.text_land_charge_person, bean.chargeUserName)
            findViewById<AppCompatTextView>(R.id.tv_charge_person_mobile)?.text = ""
            findViewById<AppCompatTextView>(R.id.tv_address)?.text = mContext.getString(
                R.string.text_land_address, bean.address)
        }, 200)

    }
}
