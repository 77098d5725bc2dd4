/*
 * Option list dialog that supplies an OptionAdapter and keeps the current selection on that
 * adapter. Tapping a row passes a non-null item to the base class's confirm callback and then
 * always dismisses.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context

import com.qc.nyb.plus.adapter.OptionAdapter
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.interfaces.IOption
import com.qc.support.widget.dialog.BasicOptionDialog

/**
 * 选项对话框 [BasicOptionDialog]
 */
class ThemeOptionDialog(
    context: Context
) : BasicOptionDialog(context) {

    override fun initAdapter(): BasicListAdapter<IOption> {
        return OptionAdapter().apply {
            this.setOnClickListener { item ->
                item?.let { mOnConfirmClickListener?.invoke(it) }
                // Dismiss runs even when the tapped item is null.
                dismiss()
            }
        }
    }

    /**
     * The cast assumes mListAdapter holds the adapter built by initAdapter; any other type throws
     * ClassCastException.
     */
    override fun setSelectOption(option: IOption?) {
        (mListAdapter as OptionAdapter).selectOption = option
    }

    override fun getSelectOption(): IOption? {
        return (mListAdapter as OptionAdapter).selectOption
    }

    override fun getLayoutRes(): Int = R.layout.app_dialog_option
}
