/*
 * Collects a sale record. The user picks a date in a DatePicker that is built once and reused,
 * types a purchaser and phone, and adds products chosen in SelectProductActivity, which returns
 * them as a JSON list under "key_of_object". Returned products are appended only if the adapter
 * does not already hold them, and rows can be deleted after a confirm dialog. On confirm, check
 * validates the form and fills the saleDate, purchaser, phone and product fields, which save then
 * receives. When errorValue reports isHandle, the screen finishes after the toast.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SaleProductAdapter
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.beans.SubmitSaleProductBean
import com.qcloud.agriculture.ui.sale.vm.SaleProductVM
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.utils.ValidateUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import kotlinx.android.synthetic.main.activity_sale_product.*
import java.util.ArrayList
import java.util.Calendar

class SaleProductActivity : BaseActivity<SaleProductVM>() {

    private var mAdapter: SaleProductAdapter? = null
    private var mDatePicker: DatePicker? = null
    
    /**
     * Set by the picker as year-month-day text and reset to "" by the picker's cancel button.
     * check refuses to save while it is blank.
     */
    private var saleDate = ""
    private var purchaser = ""
    private var phone = ""
    /**
     * Holds a JSON array of SubmitSaleProductBean written by check. It is only current after check
     * returns true.
     */
    private var product = ""

    override fun initViewModel(): Class<SaleProductVM> {
        return SaleProductVM::class.java
    }

    override fun initViewAndData() {
        initView()
        initProductView()
    }

    override fun bindData() {
        super.bindData()

        mViewModel?.errorValue?.observe(this, Observer {bean ->
            stopLoadingDialog()
            showToast(bean.message)
            if(bean.isHandle) {
                finish()
            }
        })
    }

    private fun initView() {
        tv_sale_date.setOnClickListener {
            // The picker is built on the first tap only, so a later tap reopens it with the
            // previous selection.
            if(mDatePicker == null) {
                initDatePicker()
            }
            mDatePicker?.showAtLocation(tv_sale_date, Gravity.BOTTOM, 0, 0)
        }
        btn_select_product.setOnClickListener { toSelectProduct() }
        btn_confirm.setOnClickListener {
            if(check()) {
                startLoadingDialog()
                mViewModel?.save(saleDate, purchaser, phone, product)
            }
        }
    }

    private fun initProductView() {
        mAdapter = SaleProductAdapter(this)
        list_product.layoutManager = LinearLayoutManager(this)
        list_product.adapter = mAdapter

        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<SaleProductBean> {
            override fun onHolderClick(v: View, t: SaleProductBean, pos: Int) {
                if(v.id == R.id.btn_delete) {
                    showDelete(pos, t.cropName ?: "")
                } else if(v.id == R.id.btn_add) {
                    toSelectProduct()
                }
            }
        })
    }

    private fun toSelectProduct() {
        SelectProductActivity.openActivityForResult(this, CODE_FOR_SELECT_PRODUCT)
    }

    /** Validates the form and serializes the selected products into [product]. */
    private fun check(): Boolean {
        // Purchaser and phone are read again from the fields on every confirm, so later edits are
        // included.
        purchaser = et_purchaser.text?.toString()?.trim() ?: ""
        phone = et_purchaser_phone.text?.toString()?.trim() ?: ""
        if(StringUtil.isBlank(saleDate)){
            showToast(R.string.hint_select_sale_date)
            return false
        }

        // The phone is optional: a blank value passes, and only a non-blank value has to satisfy
        // isMobilePhone.
        if(StringUtil.isNotBlank(phone) && !ValidateUtil.isMobilePhone(phone)) {
            showToast(R.string.toast_input_right_phone)
            return false
        }

        val list = ArrayList<SubmitSaleProductBean>()
        val mList = mAdapter?.mList ?: ArrayList()
        // Validation stops at the first product with a non-positive weight, price or number and
        // names that crop in the toast. For example, weight 5 with price 0 gives the price toast
        // and nothing is saved.
        for(bean in mList) {
            val name = bean.cropName
            if(bean.weight <= 0) {
                showToast(getString(R.string.toast_input_product_weight, name))
                return false
            }
            if(bean.price <= 0) {
                showToast(getString(R.string.toast_input_product_price, name))
                return false
            }
            if (bean.number <= 0) {
                showToast(getString(R.string.toast_input_product_suyuan_code, name))
                return false
            }

            // Adapter fields are renamed for submission: weight becomes amount, price becomes
            // totalPrice and number becomes traceCodeNum.
            val submit = SubmitSaleProductBean()
            submit.pickBatchPlanId = bean.pickBatchPlanId
            submit.amount = bean.weight
            submit.totalPrice = bean.price
            submit.traceCodeNum = bean.number
            list.add(submit)
        }

        // Reached with an empty list only when no product rows exist. The select-product string is
        // shown as the toast.
        if(list.size <= 0) {
            showToast(R.string.btn_select_product)
            return false
        }

        val gson = Gson()
        product = gson.toJson(list)

        return true
    }

    private fun refreshAddBtn() {
        // The standalone select button is shown only while the list is empty. Once rows exist, new
        // products are added through a row's btn_add.
        if((mAdapter?.itemCount ?: 0) > 0) {
            btn_select_product.visibility = View.GONE
        } else {
            btn_select_product.visibility = View.VISIBLE
        }
    }

    private fun showDelete(pos: Int, name: String) {
        TipDialog.Builder(this)
            .content(getString(R.string.toast_delete_product, name))
            .onPositive(object : TipDialog.OnBtnClickListener{
                override fun onClick(dialog: TipDialog) {
                    // pos is the position captured when the dialog was built, and that row is
                    // removed on confirm.
                    mAdapter?.remove(pos)
                    refreshAddBtn()
                }
            })
            .show()
    }

    private fun initDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so 1 is added to match the 1 to 12 months used by
        // setRangeStart and setRangeEnd.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)

        mDatePicker = DatePicker(this)
        mDatePicker?.finishText = getString(R.string.btn_confirm)
        mDatePicker?.cancelText = getString(R.string.btn_clean)
        mDatePicker?.setTitleText(getString(R.string.hint_select_sale_date))
        mDatePicker?.setRangeStart(2010, 1, 1)
        // The range runs from 2010-01-01 to 31 December two years after the current year. For a
        // current year of 2024 it ends at 2026-12-31, and the initial selection is today.
        mDatePicker?.setRangeEnd(year + 2, 12, 31)
        mDatePicker?.setSelectedItem(year, month, day)
        mDatePicker?.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(yearStr: String, monthStr: String, dayStr: String) {
                // The picker's year, month and day strings are joined with hyphens as supplied,
                // and that text is both stored and displayed.
                val date = "$yearStr-$monthStr-$dayStr"
                saleDate = date
                tv_sale_date.text = date
            }
        })
        // The cancel button clears the chosen date
        mDatePicker?.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick{
            override fun onViewClick(v: View) {
                tv_sale_date.text = ""
                saleDate = ""
            }
        })
    }

    private fun addToList(list: List<SaleProductBean>) {
        for (bean in list) {
            // Comparing with false also skips adding when the adapter is null. Beans that isInList
            // reports as present are not added again.
            if(mAdapter?.isInList(bean) == false) {
                mAdapter?.addBeanAtEnd(bean)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this screen's own request code that carries data is handled.
        if(data != null && resultCode == Activity.RESULT_OK && requestCode == CODE_FOR_SELECT_PRODUCT) {
            data.getStringExtra("key_of_object")?.let {
                val gson = Gson()
                // The TypeToken keeps the List element type, so Gson builds SaleProductBean
                // objects instead of generic maps.
                val beans = gson.fromJson<List<SaleProductBean>>(it, object : TypeToken<List<SaleProductBean>>(){}.type)
                addToList(beans)
                refreshAddBtn()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_sale_product

    companion object {
        /**
         * The request code passed to SelectProductActivity and matched again in onActivityResult.
         */
        private const val CODE_FOR_SELECT_PRODUCT = 1022

        fun openActivity(context: Context) {
            context.startActivity(Intent(context, SaleProductActivity::class.java))
        }
    }
}
