/*
 * Shows device options as a two-column checkbox grid in a bottom sheet and hands the checked ones
 * to a callback on confirm. setList seeds the adapter's checked list from each SFDeviceDto's
 * status, and binding applies the same status rule again. Row taps flip the checkbox, whose
 * listener adds or removes the option. Confirm dismisses the sheet, then passes the adapter's own
 * checked list, not a copy.
 */
package com.qcloud.monitor.widgets

import android.content.Context
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.common.interfaces.IOption
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.SFDeviceDto
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

class SFDeviceTapSelectDialog(context: Context) : BaseBottomSheetDialog(context) {
    /**
     * Set through the chainable setter; it stays null until then, and confirm still dismisses
     * without calling anything.
     */
    private var onConfirmClickListener: ((List<IOption>) -> Unit)? = null

    override fun getViewId(): Int = R.layout.mnt_dialog_sf_device_tap

    private val listAdapter: ListAdapter by lazy {
        ListAdapter(context)
    }

    override fun initDialog() {
        findViewById<RecyclerView>(R.id.recycler_view)?.adapter = listAdapter
        findViewById<RecyclerView>(R.id.recycler_view)?.layoutManager = GridLayoutManager(mContext, 2)
        findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener {
            dismiss()
            onConfirmClickListener?.invoke(listAdapter.getChecked())
        }
    }

    fun setOnConfirmClickListener(listener: (List<IOption>) -> Unit): SFDeviceTapSelectDialog {
        onConfirmClickListener = listener
        return this
    }

    fun setList(list: List<IOption>) {
        // Pre-checked devices count as picked even before their rows are bound.
        listAdapter.getChecked().run {
            // Clearing first drops the picks from an earlier list, so only the new list's devices
            // remain.
            clear()
            addAll(list.filter { it is SFDeviceDto && "0" != it.status })
        }
        // For example, three devices with status "1", "0" and "1" leave two options checked before
        // any row is bound.
        listAdapter.replaceList(list)
    }

    private class ListAdapter(context: Context) : CommonRecyclerAdapter<IOption>(context) {
        override fun getViewId(): Int = R.layout.mnt_item_sf_device_tap

        private val checkedList: ArrayList<IOption> by lazy {
            ArrayList(0)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val option = mList[position]
            holder.setText(R.id.text_view, option.value ?: "")
            val checkBox = holder.get<AppCompatCheckBox>(R.id.check_box)
            // Devices start checked unless their status is "0"
            checkBox.setOnCheckedChangeListener(null)
            if (option is SFDeviceDto) {
                checkBox.isChecked = "0" != option.status
                // The contains check stops a rebind, such as scrolling back, or the setList seed
                // from adding the option twice.
                if (checkBox.isChecked && !checkedList.contains(option)) {
                    checkedList.add(option)
                }
            }
            // Attached only after the initial state is set, so only user toggles reach the checked
            // list.
            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    checkedList.add(option)
                } else {
                    checkedList.remove(option)
                }
            }
            // A tap anywhere on the row toggles the box, so it goes through the listener above.
            holder.getMConvertView().setOnClickListener {
                checkBox.isChecked = !checkBox.isChecked
            }
        }

        fun getChecked(): ArrayList<IOption> = checkedList
    }
}
