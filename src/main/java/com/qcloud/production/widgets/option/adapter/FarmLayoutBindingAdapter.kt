package com.qcloud.production.widgets.option.adapter

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.qcloud.common.interfaces.IOption
import com.qcloud.production.widgets.option.FarmLayout
import com.qcloud.production.widgets.option.interfaces.IRefreshEvent
import com.qcloud.production.widgets.option.interfaces.OnChangeListener

/**
 * Binding adapters of [FarmLayout]: its option two-way, and what a tap on it does.
 */
object FarmLayoutBindingAdapter {
    @JvmStatic
    @BindingAdapter("option")
    fun setOption(view: FarmLayout, option: IOption?) = view.setPresentOption(option)

    @JvmStatic
    @InverseBindingAdapter(attribute = "option", event = "optionAttrChanged")
    fun getOption(view: FarmLayout): IOption? = view.getPresentOption()

    @JvmStatic
    @BindingAdapter("optionAttrChanged")
    fun setOnChangeListener(view: FarmLayout, listener: InverseBindingListener?) = view.setOnChangeListener(object : OnChangeListener {
        override fun onChange() {
            listener?.onChange()
        }
    })

    /** A tap loads the options through the event and offers them. */
    @JvmStatic
    @BindingAdapter("selectionPick")
    fun setSelectionPick(view: FarmLayout, event: IRefreshEvent?) {
        event?.let { view.setSelectionEvent(it) }
    }

    /** A tap picks a date. */
    @JvmStatic
    @BindingAdapter("selectionPick")
    fun setSelectionPick(view: FarmLayout, listener: View.OnClickListener?) = view.setDatePickEvent(listener)
}
