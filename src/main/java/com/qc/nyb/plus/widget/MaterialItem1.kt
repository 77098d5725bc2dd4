/*
 * Shows one stock record in a card inflated from a layout. setData fills category, date, name,
 * unit, farm and a signed quantity from any IData and ignores every other type. The category label
 * gets a background rounded on one side, the unit view is hidden when there is no unit, and the
 * quantity's sign depends on whether the record is a Stock.ItemDto3.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.qc.nyb.plus.data.Stock
import com.qc.nyb.toc.R
import com.qc.support.ext.valid

import java.math.BigDecimal

class MaterialItem1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mView: View =
        LayoutInflater.from(context).inflate(R.layout.app_item_material1, this, true)

    init {
        setBackgroundResource(R.mipmap.shadow_r04px)
        // An Int matches no branch in setData, so this call leaves the inflated views unchanged.
        setData(1)
    }

    fun setData(data: Any) {
        val cornerRadius = context.resources.getDimension(R.dimen.x2)
        val bColor = ContextCompat.getColor(context, R.color.color_CCF1DE)
        when (data) {
            is IData -> {
                mView.findViewById<AppCompatTextView>(R.id.tm1v1)?.apply {
                    val cornerDrawable = GradientDrawable()
                    cornerDrawable.setColor(bColor)
                    // Radii come in x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the right-hand corners are rounded.
                    cornerDrawable.cornerRadii = floatArrayOf(
                        0F,
                        0F,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        cornerRadius,
                        0F,
                        0F
                    )
                    background = cornerDrawable
                    text=data.getCategory().valid()
                }
                mView.findViewById<AppCompatTextView>(R.id.tm1v2)?.text = data.getDate().valid()
                mView.findViewById<AppCompatTextView>(R.id.tm1v8)?.text = data.getName().valid()
                data.getUnit().valid().let {
                    // A non-empty unit is wrapped in full-width parentheses, so kg becomes （kg）.
                    // An empty unit yields an empty suffix, which hides the view below.
                    if (it.isEmpty()) "" else "（$it）"
                }.let { suffix ->
                    mView.findViewById<AppCompatTextView>(R.id.tm1v9)?.apply {
                        if (suffix.isEmpty()) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            text = suffix
                        }
                    }
                }
                mView.findViewById<AppCompatTextView>(R.id.tm1v5)?.text = data.getFarm().valid()
                "${
                    (BigDecimal(
                        data.getQuantity() ?: "0"
                    )).stripTrailingZeros().toPlainString()
                }".let {
                    // Stock.ItemDto3 records are shown with a plus sign, and every other IData
                    // with a minus sign.
                    if (data is Stock.ItemDto3) {
                        "+$it"
                    } else {
                        "-$it"
                    }
                }.let {
                    mView.findViewById<AppCompatTextView>(R.id.tm1v6)?.text = it
                }
            }

        }
    }


    /**
     * Every text field goes through valid() before display. quantity is parsed as a number.
     */
    interface IData {
        fun getCategory(): String?
        fun getDate(): String?
        fun getID(): String?
        fun getName(): String?
        fun getQuantity(): String?
        fun getFarm(): String?
        fun getUnit(): String
    }

}
