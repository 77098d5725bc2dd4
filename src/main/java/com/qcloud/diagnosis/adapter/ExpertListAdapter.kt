/*
 * Shows expert rows in a CommonRecyclerAdapter and reports taps on a row through a single optional
 * callback. View holders are created with the layout's background tinted white, and each bind
 * fills the row's text fields, tints the expert block and wires the tap. The callback is set
 * through setOnClickListener and receives the row position together with its ExpertBean.
 */
package com.qcloud.diagnosis.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.qcloud.common.utils.ViewUtils
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.bean.ExpertBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class ExpertListAdapter(context: Context) : CommonRecyclerAdapter<ExpertBean>(context) {

    private var onClickListener: ((position: Int, data: ExpertBean) -> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.dia_item_expert
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view = LayoutInflater.from(mContext).inflate(viewId, parent, false)
        val holder = RecyclerViewHolder(view)
        // Recoloring is done only when the background is a GradientDrawable; any other drawable
        // type is left as it is.
        holder.mBaseViewHolder.get<View>(R.id.background)?.background?.let { background ->
            if (background is GradientDrawable) {
                background.setColor(Color.WHITE)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val data = mList[position] as ExpertBean
        // Each text field is set to fixed text, not to values from data; only the offline label
        // comes from resources.
        holder.setText(R.id.tvExpertName, "张三")
                .setText(R.id.tvTitle, "教授")
                .setText(R.id.tvMajor, "水果、生疏等病虫处理指导水果、生疏等病虫处理指导")
                .setText(R.id.tvCurrentTimes, "0人")
                .setText(R.id.tvCumulativeTimes, "0人")
                .setText(R.id.tvOnline, mContext.getString(R.string.offline))
        holder.get<View>(R.id.layoutExpert)?.background?.let { background ->
            if (background is GradientDrawable) {
                background.setColor(ContextCompat.getColor(mContext, R.color.colorLineDark))
            }
        }
        ViewUtils.singleClick(holder.get<View>(R.id.layout)) {
            // Does nothing until setOnClickListener has been called; a later call replaces the
            // earlier callback.
            onClickListener?.invoke(position, data)
        }
    }

    fun setOnClickListener(listener: (position: Int, data: ExpertBean) -> Unit) {
        // Only one callback is kept, shared by all rows.
        this.onClickListener = listener
    }
}
