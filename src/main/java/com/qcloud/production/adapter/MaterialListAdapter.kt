/*
 * Renders MaterialBean rows, reading each item by position from the list held by
 * CommonRecyclerAdapter. Each bind formats the purchase and existing quantities as whole numbers
 * followed by the unit, then fills the text fields. It also attaches single-click handlers to the
 * purchase and edit areas. Those handlers forward to callbacks stored through the two setters,
 * which return the adapter so calls can be chained. When a callback is unset, the click does
 * nothing.
 */
package com.qcloud.production.adapter

import android.content.Context
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.MaterialBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import java.math.BigDecimal

/**
 * 物资列表适配器
 */
class MaterialListAdapter(context: Context) : CommonRecyclerAdapter<MaterialBean>(context) {

    override fun getViewId(): Int {
        return R.layout.pro_item_material
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getMList<Any>()[position] as MaterialBean
        // The quantity is parsed with BigDecimal and truncated by toInt, so "12.7" with unit "kg"
        // shows "12kg". Any exception while parsing or formatting falls back to 0 with the same
        // unit.
        val total: String = try {
            val bigDecimal = BigDecimal(item.purchaseQuantity)
            String.format("%d%s", bigDecimal.toInt(), StringUtils.getValidity(item.unit))
        } catch (e: Exception) {
            e.printStackTrace()
            String.format("%d%s", 0, StringUtils.getValidity(item.unit))
        }
        // tvNumber shows "·" plus the license only when a license is present, otherwise it is
        // blank. tvCategory shows the fixed label 种子 when idCategory is exactly "2", otherwise the
        // fertilizer name.
        holder.setText(R.id.tvName, StringUtils.getValidity(item.name))
                .setText(R.id.tvNumber, if (item.license.isNullOrEmpty()) "" else String.format("·%s", StringUtils.getValidity(item.license)))
                .setText(R.id.tvCategory, if ("2" == item.idCategory) "种子" else StringUtils.getValidity(item.fertilizerName))
                .setText(R.id.tvManufacturer, StringUtils.getValidity(item.manufacturer))
                .setText(R.id.tvSpecifications, StringUtils.getValidity(item.specifications))
                .setText(R.id.tvTotal, total)
        // Same parse, truncate and zero-fallback rule as the purchase total, applied to the
        // existing quantity.
        val existing: String = try {
            val bigDecimal = BigDecimal(item.existingQuantity)
            String.format("%d%s", bigDecimal.toInt(), StringUtils.getValidity(item.unit))
        } catch (e: Exception) {
            e.printStackTrace()
            String.format("%d%s", 0, StringUtils.getValidity(item.unit))
        }
        holder.setText(R.id.tvExisting, existing)

        // The handler captures the position and item from this bind, and it is replaced on each
        // rebind of the holder.
        ViewUtils.singleClick(holder[R.id.layoutPurchase]) {
            if (null != onPurchaseClickListener) {
                onPurchaseClickListener!!.invoke(position, item)
            }

        }
        ViewUtils.singleClick(holder[R.id.layoutEdit]) {
            if (null != onEditClickListener) {
                onEditClickListener!!.invoke(position, item)
            }
        }
    }

    private var onPurchaseClickListener: ((position: Int, entity: MaterialBean) -> Unit)? = null

    /**
     * Replaces any earlier purchase callback.
     */
    fun setOnPurchaseClickListener(onClickListener: (position: Int, entity: MaterialBean) -> Unit): MaterialListAdapter {
        this.onPurchaseClickListener = onClickListener
        return this
    }

    private var onEditClickListener: ((position: Int, entity: MaterialBean) -> Unit)? = null

    /**
     * Replaces any earlier edit callback.
     */
    fun setOnEditClickListener(onClickListener: (position: Int, entity: MaterialBean) -> Unit): MaterialListAdapter {
        this.onEditClickListener = onClickListener
        return this
    }
}
