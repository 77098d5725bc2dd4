/*
 * Shows an editable list of cultivation plans backed by a mutable list of PlantingPlanBean, where
 * an entry flagged add is drawn as an add button instead of a plan row. replaceList appends one
 * such entry to the incoming data, and addPlan inserts new blank plans in front of it so the
 * button stays last. Each row binds its bean and the shared DrawUpVM through data binding, then
 * restores the category and action selections into FilterLayout widgets and the start and end
 * text. Changing the category wipes the item's action, and delete removes the entry and redraws
 * all rows.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.PlantingPlanBean
import com.qcloud.production.databinding.ItemPlantingPlanBinding
import com.qcloud.production.ui.crop.vm.DrawUpVM
import com.qcloud.production.utils.OptionUtil
import com.qcloud.production.widgets.option.FilterLayout
import com.qcloud.production.widgets.option.interfaces.OnChangeListener

/**
 * 栽培计划列表适配器
 */
class PlantingPlanListAdapter(viewModel: DrawUpVM? = null, private var list: ArrayList<PlantingPlanBean> = ArrayList(0)) :
    RecyclerView.Adapter<PlantingPlanListAdapter.BindingHolder>() {
    /**
     * Handed to every holder's binding on each bind, so a new value only reaches rows bound after
     * it is set.
     */
    var viewModel: DrawUpVM? = null
    private var onAddClickListener: (() -> Unit)? = null

    init {
        this.viewModel = viewModel
    }

    /**
     * Only GradientDrawable backgrounds are changed: they get a colorLineDark stroke as wide as
     * the view's current width and a white fill. Other background types are left as they are.
     */
    private fun setBackgroundUi(view: View, context: Context) {
        val color = ContextCompat.getColor(context, R.color.colorLineDark)
        val bg = view.background
        if (bg is GradientDrawable) {
            bg.setStroke(view.width, color)
            bg.setColor(Color.WHITE)
        }
    }

    private fun <T : View> findView(holder: BindingHolder, id: Int): T {
        return holder.itemView.findViewById(id)
    }

    class BindingHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind gives null when the view has no binding, and the safe calls then
         * make bind do nothing.
         */
        private val binding: ItemPlantingPlanBinding? = DataBindingUtil.bind(itemView)
        fun bind(item: PlantingPlanBean? = null, vm: DrawUpVM? = null) {
            binding?.item = item
            binding?.vm = vm
        }
    }

    /**
     * Category starts as an empty OptionString rather than null, while action keeps the bean's
     * default.
     */
    private fun getDefaultPlan(isAdd: Boolean = false): PlantingPlanBean {
        return PlantingPlanBean().apply {
            add = isAdd
            category = OptionString()
        }
    }

    /**
     * Backgrounds are styled once when a view is created, not on each bind, because recycled views
     * keep their backgrounds.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.pro_item_planting_plan, parent, false)
        val flCategory = view.findViewById<View>(R.id.flCategory)
        setBackgroundUi(flCategory, context)
        val flAction = view.findViewById<View>(R.id.flAction)
        setBackgroundUi(flAction, context)
        val etStart = view.findViewById<View>(R.id.etStart)
        setBackgroundUi(etStart, context)
        val etEnd = view.findViewById<View>(R.id.etEnd)
        setBackgroundUi(etEnd, context)
        return BindingHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val container = findView<View>(holder, R.id.layoutContainer)
        val btnAdd = findView<View>(holder, R.id.tvAdd)
        val flCategory = findView<FilterLayout>(holder, R.id.flCategory)
        // Drops the listener left over from an earlier bind, so restoring this item's category
        // below cannot reach a listener that belongs to another item.
        flCategory.setOnOptionChangeListener(null)
        val flAction = findView<FilterLayout>(holder, R.id.flAction)
        val etStart = findView<EditText>(holder, R.id.etStart)
        val etEnd = findView<EditText>(holder, R.id.etEnd)
        val item = list[position]
        holder.bind(list[position], viewModel)
        // Add entries hide the plan fields and show only the add button.
        if (item.add) {
            container.visibility = View.GONE
            btnAdd.visibility = View.VISIBLE
            ViewUtils.singleClick(btnAdd) {
                onAddClickListener?.invoke()
            }
        } else {
            container.visibility = View.VISIBLE
            btnAdd.visibility = View.GONE
            // The key is null when there is no category or when OptionUtil finds no key string for
            // it, and either case clears the category filter.
            val key = item.category?.run { OptionUtil.getKeyAsString(item.category!!) }
            if (item.category == null || key == null) {
                flCategory.clearOptionHolder()
            } else {
                flCategory.setPresentOption(item.category!!)
            }
            if (item.action == null || OptionUtil.getKeyAsString(item.action!!) == null) {
                flAction.clearOptionHolder()
            } else {
                flAction.setPresentOption(item.action!!)
            }
            etStart.setText(item.start)
            etEnd.setText(item.end)
            // This listener is attached only after the selections are restored, so only later
            // category changes reset the action. The item gets a fresh empty OptionString, and the
            // action filter is cleared.
            flCategory.setOnOptionChangeListener(object : OnChangeListener {
                override fun onChange() {
                    item.action = OptionString()
                    holder.itemView.findViewById<FilterLayout>(R.id.flAction).clearOptionHolder()
                }
            })

            // Removes the entry at the position captured when the row was bound, then redraws the
            // whole list.
            ViewUtils.singleClick(holder.itemView.findViewById<View>(R.id.layoutDelete)) {
                list.removeAt(position)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The add entry is appended to the caller's list, which then becomes the backing list. The old
     * backing list is cleared first.
     */
    fun replaceList(list: ArrayList<PlantingPlanBean>) {
        list.add(getDefaultPlan(true))
        this.list.clear()
        this.list = list
        notifyDataSetChanged()
    }

    fun addPlan() {
        val plantingPlanBean = getDefaultPlan()
        // replaceList keeps the add entry last, so a new plan goes at itemCount - 1, just before
        // it. For example, with three plans plus the add entry (size 4), the new plan lands at
        // index 3 and the add entry moves to index 4.
        val isList = this.list.any { it.add }
        if (isList) {
            this.list.add(itemCount - 1, plantingPlanBean)
        } else {
            this.list.add(plantingPlanBean)
        }
        notifyDataSetChanged()
    }

    fun setOnAddClickListener(listener: () -> Unit): PlantingPlanListAdapter {
        this.onAddClickListener = listener
        return this
    }
}
