/*
 * Shows a selectable list of inputs in which each row carries a usage counter limited by the
 * item's stock, plus a tappable purchase date. Each row's date view gets a grey outline once, when
 * the row is created. Binding then fills gaps in the item's own state before showing it: it takes
 * the first date from `inDates` if none is chosen and resets a missing or negative `outAmount` to
 * 0. Counter changes are written straight back into the item. Tapping a row flips its checked flag
 * and redraws that row, and `getChosen` later collects the checked items with whatever counts and
 * dates they hold by then.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.qcloud.common.beans.InputsBean
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.common.utils.ViewUtils.singleClick
import com.qcloud.production.R
import com.qcloud.production.widgets.Counter
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import java.math.BigDecimal

class InputsListAdapter(context: Context) : CommonRecyclerAdapter<InputsBean>(context) {

    /**
     * Receives the tapped row's position and item; it stays null until `setOnDateClickListener` is
     * called, and date taps do nothing before then.
     */
    private var onDateClickListener: ((Int, InputsBean) -> Unit)? = null

    /**
     * Only a `GradientDrawable` background gets its stroke changed; a missing background or any
     * other drawable type is left untouched.
     */
    private fun setStrokeColor(view: View, strokeWidth: Int, strokeColor: Int) {
        view.background?.let {
            if (it is GradientDrawable) {
                it.setStroke(strokeWidth, strokeColor)
            }
        }
    }

    override fun getViewId() = R.layout.pro_item_inputs

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val itemView: View = LayoutInflater.from(mContext)
            .inflate(viewId, parent, false)
        val tvDate: View = itemView.findViewById(R.id.tvDate)
        // The date outline does not depend on the item, so it is set once here rather than on
        // every bind.
        setStrokeColor(tvDate, 3, ContextCompat.getColor(mContext, R.color.colorLineDark))
        return RecyclerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val counter: Counter = holder.get(R.id.counter)
        val bean: InputsBean = mList[position]
        // 库存
        val inventory = try {
            BigDecimal(bean.inventory).toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
        // 选中的购入日期
        var selectedPurchaseDate = bean.selectedPurchaseDate
        // The default is stored back into the item, so later binds and `getChosen` see the same
        // date as the one displayed.
        if (null == selectedPurchaseDate) {
            if (!bean.inDates.isNullOrEmpty()) {
                selectedPurchaseDate = bean.inDates!![0]
                bean.selectedPurchaseDate = selectedPurchaseDate
            }
        }
        // 显示的购入日期
        val date = try {
            // Only the text before the first space is kept, so a date-time value shows just its
            // date part; a null value leads to the "select date" string being passed as the
            // fallback.
            bean.selectedPurchaseDate?.inDate?.split(" ")?.get(0)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }.getValidity(mContext.getString(R.string.pls_select_date))
        // 选中的使用量
        val usage = bean.outAmount.run {
            if (null != this && this > 0) {
                this
            } else {
                0
            }
        }
        // This keeps the stored amount in step with the value the counter starts from.
        if (null == bean.outAmount || bean.outAmount!! <= 0) {
            bean.outAmount = 0
        }
        holder.setText(
            R.id.tvName, bean.sourceName.getValidity()
        ).setText(
            R.id.tvCategory, bean.sourceCategoryStr.getValidity()
        ).setText(
            R.id.tvStock, String.format(
                "%d%s", inventory, bean.sourceUnit.getValidity()
            )
        ).setText(
            R.id.tvSpecifications, bean.standard.getValidity()
        ).setText(
            R.id.tvDate, date
        )
        // The listener is removed before the new values are set, so a recycled holder's callback
        // for its earlier item is not attached while this item's number and limits are applied.
        counter.setOnCountListener(null)
            .setNumber(usage)
            .setMaximum(inventory)
            .setMinimum(0)
            .enableAdd(usage < inventory)
            .enableReduce(usage in 0..inventory && usage > 0)
            .setOnCountListener(object : Counter.OnCountListener {
                override fun onCount(mCount: Int) {
                    bean.outAmount = mCount
                }
            })
        // A thicker 8px outline in the tip colour marks a checked item.
        setStrokeColor(
            holder.get(R.id.background), 8, ContextCompat.getColor(
                mContext, if (bean.isChecked) {
                    R.color.colorTip
                } else {
                    R.color.colorLineDark
                }
            )
        )
        val ivStatus: AppCompatImageView = holder.get(R.id.ivStatus)
        ivStatus.setImageResource(if (bean.isChecked) {
            R.mipmap.ic_selected
        } else {
            R.mipmap.ic_unselected
        })
        // 条目点击
        holder.get<View>(R.id.container).singleClick {
            // The click runs with the position captured at bind time, and `notifyItemChanged`
            // rebinds only that row so its outline and icon show the new state.
            bean.isChecked = !bean.isChecked
            notifyItemChanged(position)
        }
        // 日期点击
        holder.get<android.widget.TextView>(R.id.tvDate).singleClick {
            onDateClickListener?.invoke(position, bean)
        }
    }

    fun setOnDateClickListener(listener: ((Int, InputsBean) -> Unit)): InputsListAdapter {
        onDateClickListener = listener
        return this
    }

    /**
     * Builds a new `ArrayList` of the checked items in list order.
     */
    fun getChosen() = mList.filter {
        it.isChecked
    }.toCollection(ArrayList<InputsBean>())
}
