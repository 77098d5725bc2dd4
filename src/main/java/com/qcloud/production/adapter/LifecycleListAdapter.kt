/*
 * Backs a RecyclerView of editable lifecycle rows with a mutable ArrayList of LifecycleBean that
 * the adapter edits in place. onCreateViewHolder inflates each row and repaints its two edit
 * fields' backgrounds. onBindViewHolder binds the bean and wires the delete icon. addItem,
 * replaceList and the delete click all change this same list and then redraw every row.
 * getListData returns that live list rather than a copy.
 */
package com.qcloud.production.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.LifecycleBean
import com.qcloud.production.databinding.ItemLifecycleBinding
import java.util.ArrayList

/**
 * 生命周期列表适配器
 */
class LifecycleListAdapter(private var list: ArrayList<LifecycleBean> = ArrayList(0)) : RecyclerView.Adapter<LifecycleListAdapter.BindingHolder>() {

    class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is nullable, so bind does nothing when it is null.
         */
        private val binding = DataBindingUtil.bind<ItemLifecycleBinding>(itemView)
        fun bind(item: LifecycleBean) {
            binding?.item = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.pro_item_lifecycle, parent, false)
        val editContent = view.findViewById<AppCompatEditText>(R.id.etContent)
        val contentBgDrawable: Drawable? = editContent.background
        // Only a GradientDrawable background gets the white fill and 1-pixel colorLineDark stroke;
        // any other drawable type is left as the layout set it.
        if (contentBgDrawable is GradientDrawable) {
            contentBgDrawable.setColor(Color.WHITE)
            contentBgDrawable.setStroke(1, ContextCompat.getColor(context, R.color.colorLineDark))
        }
        val editDays = view.findViewById<AppCompatEditText>(R.id.etDays)
        val daysBgDrawable: Drawable? = editDays.background
        if (daysBgDrawable is GradientDrawable) {
            daysBgDrawable.setColor(Color.WHITE)
            daysBgDrawable.setStroke(1, ContextCompat.getColor(context, R.color.colorLineDark))
        }
        return BindingHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val item = list[position]
        holder.bind(item)
        val ivDelete = holder.itemView.findViewById<View>(R.id.ivDelete)
        // The icon is hidden only when exactly one row remains, so the last row cannot be deleted.
        // With three rows every icon shows. INVISIBLE keeps the icon's space, so the row layout
        // does not shift.
        ivDelete.visibility = if (list.size == 1 && position == 0) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        // The captured position is the bind-time index. notifyDataSetChanged rebinds every row, so
        // after removing row 1 of 3 the two remaining rows get listeners for positions 0 and 1.
        ViewUtils.singleClick(ivDelete) {
            list.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun addItem() {
        list.add(LifecycleBean())
        notifyDataSetChanged()
    }

    /**
     * Copies into the adapter's own list instead of keeping the caller's, so later adds and
     * deletes never touch the caller's collection.
     */
    fun replaceList(list: List<LifecycleBean>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Callers see later adds and deletes through this reference.
     */
    fun getListData(): List<LifecycleBean> {
        return list
    }

}
