/*
 * Form for one sale entry: the weight, price and count fields write straight into the bound
 * SaleProductBean, and each accepted edit recomputes the bean's total into a text view. getViewId
 * names the layout, and initViewAndData attaches the listeners to views found in it. Edits change
 * nothing until bindInfo supplies a bean, because every listener writes through the nullable
 * currInfo reference.
 */
package com.qcloud.agriculture.widgets.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.utils.ConvertUtil
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.NumberEditText

/**
 * 销售收益填写
 *
 */

class SaleInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    /**
     * The bean being edited, shared by all three listeners and refreshTotal; bindInfo replaces the
     * reference, so later edits change the caller's own object.
     */
    private var currInfo: SaleProductBean? = null

    override fun getViewId(): Int {
        return R.layout.layout_of_sale_info
    }

    override fun initViewAndData() {
        val etWeight = findViewById<NumberEditText>(R.id.et_weight)
        val etPrice = findViewById<NumberEditText>(R.id.et_price)
        val etNumber = findViewById<AppCompatEditText>(R.id.et_number)

        etWeight.onValueChangeListener = object : NumberEditText.OnValueChangeListener{
            override fun onValueChange(value: Double) {
                currInfo?.weight = value
                refreshTotal()
            }
        }
        etPrice.onValueChangeListener = object : NumberEditText.OnValueChangeListener{
            override fun onValueChange(value: Double) {
                currInfo?.price = value
                refreshTotal()
            }
        }
        etNumber.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A null Editable is read as "0". Deleting a character fires this watcher again, so a
            // rejected suffix is removed one character per pass. For example, if "12a" is
            // rejected, the "a" is deleted, and the rerun on "12" stores 12 if that passes.
            override fun afterTextChanged(s: Editable?) {
                val str = s?.toString() ?: "0"
                if (StringUtil.isNumberStr(str)){
                    currInfo?.number = ConvertUtil.toInt(str, 0)
                    refreshTotal()
                } else {
                    // Drop the last typed character when the input is not a number
                    if (str.isNotEmpty()){
                        s?.delete(str.length - 1, str.length)
                    }
                }
            }
        })
    }

    private fun refreshTotal() {
        // Writes the label only for a positive total. A zero total or a null bean leaves the
        // previous text in place.
        if ((currInfo?.getTotalPrice() ?: 0.0) > 0) {
            findViewById<AppCompatTextView>(R.id.tv_total_price).text = (currInfo?.getTotalPrice() ?: 0.0).toString()
        }
    }

    /**
     * currInfo is assigned before the fields are filled, so change callbacks raised by setText
     * write into the new bean. Zero or negative values leave their field untouched, and it keeps
     * whatever text it had.
     */
    fun bindInfo(info: SaleProductBean?) {
        currInfo = info
        if (info != null) {
            if (info.weight > 0.0) {
                findViewById<NumberEditText>(R.id.et_weight).setText(info.weight.toString())
                // Puts the cursor after the filled weight; for example, "12.5" places it at index
                // 4.
                findViewById<NumberEditText>(R.id.et_weight).setSelection(info.weight.toString().length)
            }
            if (info.price > 0.0) {
                findViewById<NumberEditText>(R.id.et_price).setText(info.price.toString())
            }
            if (info.number > 0){
                findViewById<AppCompatEditText>(R.id.et_number).setText(info.number.toString())
            }
            if (info.getTotalPrice() > 0.0) {
                findViewById<AppCompatTextView>(R.id.tv_total_price).text = info.getTotalPrice().toString()
            }
        }
    }
}
