/*
 * Collects a land plot's name, area, type and person in charge, then sends them to AddVM for
 * saving. When an id extra is present it first loads the existing record and fills the form;
 * otherwise it takes the coordinate string from the launching intent. Observers set up in bindData
 * drive the screen: the charge-person and land-type lists are fetched on first tap and shown in
 * OptionDialogs. Dialog picks set the type and chargePerson fields that check validates before
 * save, and a handled save result closes the screen.
 */
package com.qcloud.agriculture.ui.land.widget

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.ui.land.vm.AddVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.KeyValueBean
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.qclib.utils.SharedUtil
import com.qcloud.qclib.utils.StringUtil
import kotlinx.android.synthetic.main.activity_add_land.*
import java.io.Serializable
import java.math.BigDecimal

class AddActivity : BaseActivity<AddVM>() {
    private var isEdit: Boolean = false
    /**
     * -1 means no land type has been chosen, and check rejects any negative value.
     */
    private var type: Int = -1
    private var chargePerson: String = ""
    private var area: Double = 0.0
    private var name: String = ""
    /**
     * Passed to save as is; refreshData clears it when an existing record loads.
     */
    private var longitudeLatitude: String = ""
    private val listChargePerson = mutableListOf<IdNameBean>()
    private val listLandType = mutableListOf<KeyValueBean>()
    private var chargePersonDialog: OptionDialog? = null
    private var landTypeDialog: OptionDialog? = null

    companion object {
        private const val KEY_AREA = "KEY_AREA"
        /**
         * A blank id opens the screen in add mode, and a non-blank one opens it in edit mode.
         */
        fun openActivity(context: Context, id: String, latLng: String?, area: Double? = null) {
            val intent = Intent(context, AddActivity::class.java)
            intent.putExtra("param_of_id", id)
            intent.putExtra("key_of_land", latLng)
            // The cast selects the Serializable putExtra overload, so a null area can be passed.
            intent.putExtra(KEY_AREA, area as Serializable?)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_add_land

    override fun initViewModel(): Class<AddVM> = AddVM::class.java

    /**
     * initView runs before either branch, so listeners and the area prefill exist in both modes.
     * The id must be set on the view model before loadData.
     */
    override fun initViewAndData() {
        val id = intent?.getStringExtra("param_of_id")
        isEdit = StringUtil.isNotBlank(id)
        initView()
        if (isEdit) {
            mViewModel?.id = id ?: ""
            loadData()
        } else {
            longitudeLatitude = intent?.getStringExtra("key_of_land") ?: ""
            layout_info.showContent()
        }
    }

    override fun bindData() {
        super.bindData()
        // A loaded record replaces the loading page and overwrites the form fields.
        mViewModel?.detailValue?.observe(this, Observer {
            layout_info.showContent()
            refreshData(it)
        })
        // A handled error swaps the layout to its error page, whose retry reloads. An unhandled
        // error only closes the loading dialog and shows a toast.
        mViewModel?.errorValue?.observe(this, Observer {
            if (it.isHandle) {
                layout_info.showError()
                layout_info.setErrorText(it.message)
            } else {
                stopLoadingDialog()
                showToast(it.message)
            }
        })
        // Fetched lists replace the cache, then the dialog opens without a second tap.
        mViewModel?.chargePersonRes?.observe(this, Observer {
            stopLoadingDialog()
            listChargePerson.clear()
            listChargePerson.addAll(it)
            showChargePersonDialog()
        })
        mViewModel?.landTypeRes?.observe(this, Observer {
            stopLoadingDialog()
            listLandType.clear()
            listLandType.addAll(it)
            showLandTypeDialog()
        })
        // The message is always shown, but the screen closes only when the save is handled.
        mViewModel?.saveRes?.observe(this, Observer {
            stopLoadingDialog()
            showToast(it.message)
            if (it.isHandle) {
                finish()
            }
        })
    }

    private fun loadData() {
        layout_info.showLoading()
        mViewModel?.loadData()
    }

    private fun initView() {
        layout_info.setRetryListener { loadData() }
        tv_base.text = SharedUtil.getString("current_base_name")
        tv_charge_person.setOnClickListener {
            // Only an empty cache triggers a fetch, so an empty server list is fetched again on
            // every tap.
            if (listChargePerson.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadChargePerson()
            } else {
                showChargePersonDialog()
            }
        }
        tv_type.setOnClickListener {
            if (listLandType.isEmpty()) {
                startLoadingDialog()
                mViewModel?.loadLandType()
            } else {
                showLandTypeDialog()
            }
        }
        btn_cancel.setOnClickListener { finish() }
        btn_confirm.setOnClickListener {
            if (check()) {
                startLoadingDialog()
                mViewModel?.save(name, area, type, chargePerson, longitudeLatitude)
            }
        }
        // getDoubleExtra returns 0.0 when the extra is missing, so the field is filled with "0.0"
        // in that case. For example, 1000 becomes 1000 × 0.0015 = 1.5 and shows "1.5".
        val lastArea = intent?.getDoubleExtra(KEY_AREA, 0.0)
        if (lastArea != null) {
            // Scale the passed area by 0.0015, rounded to two decimals
            et_area.setText(
                BigDecimal(lastArea)
                    .multiply(BigDecimal(0.0015))
                    .setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toFloat()
                    .toString()
            )
        }
    }

    /**
     * Copies name and area from the inputs into the fields that the confirm button sends. Checks
     * run in order, and only the first failing one shows a toast. An area of 0 passes.
     */
    private fun check(): Boolean {
        name = et_name.text?.toString()?.trim() ?: ""
        area = et_area.value
        if (StringUtil.isBlank(name)) {
            showToast(R.string.hint_input_land_name)
            return false
        }
        if (area < 0) {
            showToast(R.string.hint_input_area)
            return false
        }
        if (type < 0) {
            showToast(R.string.hint_select_land_type)
            return false
        }
        if (StringUtil.isBlank(chargePerson)) {
            showToast(R.string.hint_select_land_charge_person)
            return false
        }
        return true
    }

    /**
     * longitudeLatitude is cleared here, so an edit sends empty coordinates. An acreage of 0 or
     * less leaves the area field as it was.
     */
    private fun refreshData(landBean: LandBean) {
        longitudeLatitude = ""
        type = landBean.lotType
        chargePerson = landBean.administrant ?: ""
        if (StringUtil.isNotBlank(landBean.name)) {
            et_name.setText(landBean.name)
            // Puts the cursor after the loaded name.
            et_name.setSelection(landBean.name?.length ?: 0)
        }
        tv_base.text = landBean.farmName
        if (landBean.acreage > 0) {
            et_area.setText(landBean.acreage.toString())
        }
        tv_type.text = landBean.lotTypeStr
        tv_charge_person.text = landBean.administrantName
    }

    private fun showChargePersonDialog() {
        // The dialog is built once and bound to the same list object that later fetches refill.
        if (chargePersonDialog == null) {
            chargePersonDialog = OptionDialog(this).apply {
                bindList(listChargePerson)
                setTitle(
                    getString(R.string.tip_select_charge_person)
                )
            }
        }
        // The listener is reset on each call. It takes the first selected item, and its key as a
        // string becomes chargePerson.
        chargePersonDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                it[0].let {
                    chargePerson = it.key?.toString() ?: ""
                    tv_charge_person.text = it.value
                }
            }
        }
        if (listChargePerson.isNotEmpty()) {
            chargePersonDialog?.show()
        } else {
            showToast(R.string.toast_no_charge_person)
        }
    }

    private fun showLandTypeDialog() {
        if (landTypeDialog == null) {
            landTypeDialog = OptionDialog(this).apply {
                bindList(listLandType)
                setTitle(
                    getString(R.string.hint_select_land_type)
                )
            }
        }
        landTypeDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                it[0].let {
                    // A null or unparseable key yields -1, so check then asks for a land type
                    // again.
                    type = if (it.key != null) ConvertUtil.toInt(it.key.toString(), -1) else -1
                    tv_type.text = it.value
                }
            }
        }
        if (listLandType.isNotEmpty()) {
            landTypeDialog?.show()
        } else {
            showToast(R.string.toast_no_land_type)
        }
    }
}
