/*
 * Bottom sheet that lists bases for multi-selection and returns the chosen ones. Item taps go to
 * the adapter's refreshSelect, and the select-all checkbox flags every item in the adapter's list.
 * Confirm reads getSelect: a non-empty result closes the sheet and goes to onBaseSelectCallback,
 * otherwise a toast asks for a choice. Data arrives through replaceList after a short delay.
 */
package com.qcloud.agriculture.widgets.dialog

import android.content.Context
import android.os.Handler
import android.widget.AdapterView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.SelectBaseAdapter
import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.qclib.toast.QToast
import kotlinx.android.synthetic.main.dialog_select_base.*

/**
 *描述：选择基地对话框
 */
class SelectBaseDialog(context: Context) : BaseBottomSheetDialog(context) {
    var onBaseSelectCallback: OnBaseSelectCallback? = null
    private var mAdapter: SelectBaseAdapter? = null
    override fun initDialog() {
        mAdapter = SelectBaseAdapter(mContext)
        list_content.layoutManager = LinearLayoutManager(mContext)
        list_content.adapter = mAdapter
        mAdapter?.onItemClickListener =
            AdapterView.OnItemClickListener { _, _, position, _ ->
                mAdapter?.refreshSelect(position)
            }
        cb_select.setOnCheckedChangeListener { _, isChecked ->
            selectAll(isChecked)
        }
        btn_confirm.setOnClickListener {
            val select = mAdapter?.getSelect()
            // A null adapter and an empty selection both count as zero and only show the toast.
            if ((select?.size ?: 0) > 0) {
                dismiss()
                onBaseSelectCallback?.onSelect(select ?: arrayListOf())
            } else {
                QToast.show(mContext, R.string.toast_select_base)
            }
        }
    }

    /**
     * 全部选择
     * @param isAll 是否全部选择
     */
    private fun selectAll(isAll: Boolean) {
        // Changes the beans in place and redraws the whole list; with no adapter yet this does
        // nothing.
        val list = mAdapter?.mList ?: arrayListOf()
        for (temp in list) {
            temp.isSelect = isAll
        }
        mAdapter?.notifyDataSetChanged()
    }

    /**
     * 延迟加载数据
     * @param list List<BaseInfoBean>
     */
    fun replaceList(list: List<BaseInfoBean>) {
        // Handler() binds to the calling thread's Looper, so call this from a thread that has one,
        // such as the main thread. The list reaches the adapter 200 ms later and is dropped if
        // initDialog has not created the adapter by then.
        Handler().postDelayed({
            mAdapter?.replaceList(list)
        }, 200)
    }

    override fun getViewId(): Int {
        return R.layout.dialog_select_base
    }

    interface OnBaseSelectCallback {
        /**
         * 选择基地回调
         * @param list List<BaseInfoBean>
         */
        fun onSelect(list: List<BaseInfoBean>)
    }
}
