/*
 * Builds its content only in initView. The text kept by setTitle goes to dg4v1, dg4v2 closes the
 * dialog, and dg4v3 lists dataList through ListAdapter with the current status. dataList, status
 * and the title are read only there, so they must be set before the view is built; later changes
 * don't reach it.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppDialog004Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.valid
import com.qc.support.widget.dialog.BasicDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

/**
 * 时期农事列表弹窗：标题为时期及其起止日期，列出该时期的农事（名称、执行人、时间）
 */
class Dialog001(context: Context) : BasicDialog(context) {

    /** 农事列表 */
    var dataList: List<FarmWork.Dto6.I2>? = null

    /** 农事状态（"0" 待执行，"1" 已执行，"2" 已逾期） */
    var status: String? = null

    private var mTitle: CharSequence? = null

    /**
     * Keeps the text for the custom header instead of passing it to the base class.
     */
    override fun setTitle(title: CharSequence?) {
        mTitle = title
    }

    override fun initView(): View {
        val binding = AppDialog004Binding.inflate(LayoutInflater.from(context))
        binding.dg4v1.text = mTitle
        binding.dg4v2.setOnClickListener { dismiss() }
        binding.dg4v3.layoutManager = LinearLayoutManager(context)
        // A null dataList gives an empty list. The adapter receives status once, here.
        binding.dg4v3.adapter = ListAdapter(status).apply { replaceList(dataList ?: emptyList()) }
        return binding.root
    }

    class ListAdapter(private val mStatus: String?) : BasicListAdapter<FarmWork.Dto6.I2>() {

        override fun getItemLayout() = R.layout.app_item018

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val data = list[pos]
            // 已执行的显示执行时间，其余显示计划日期
            val date = if ("1" == mStatus) data.workTime else data.planDate
            // The date is coloured by status: "1" and "2" each pick their own colour, and any
            // other value, null included, uses color_999999.
            holder.setText(R.id.im18v2, data.planName.valid())
                .setText(R.id.im18v3, data.administrant.valid())
                .setText(R.id.im18v4, date.valid())
                .setTextColor(R.id.im18v4, ContextCompat.getColor(ctx, when (mStatus) {
                    "1" -> R.color.color_02AA48
                    "2" -> R.color.color_FF626E
                    else -> R.color.color_999999
                }))
        }
    }
}
