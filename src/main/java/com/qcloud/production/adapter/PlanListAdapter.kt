/*
 * Shows PlanBean rows with text fields, a status icon, a status-colored header and a circular
 * avatar. onCreateViewHolder overrides the base inflation to paint each holder's background view
 * white once. onBindViewHolder fills the text and maps the status code through getStatusThumbnail
 * and setStatusUi. It then loads the avatar and wires a row click to the callback stored by
 * setOnClickListener. Codes 0 to 3 get both an icon and a color. Any other non-null code hides the
 * icon and paints black. A null status hides the icon and leaves the header drawable's color as it
 * was.
 */
package com.qcloud.production.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.beans.PlanBean
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.image.GlideUtil

/**
 * 计划列表适配器
 */
class PlanListAdapter(context: Context) : CommonRecyclerAdapter<PlanBean>(context) {

    /**
     * 状态小图标
     */
    private fun getStatusThumbnail(status: Int?): Int? {
        // A null status, or any code outside 0–3, yields null, which the caller treats as "hide
        // the icon".
        return when (status) {
            0 -> R.mipmap.ic_status_pending
            1 -> R.mipmap.ic_status_finish
            2 -> R.mipmap.ic_status_overdue
            3 -> R.mipmap.ic_status_to_do
            else -> null
        }
    }

    /**
     * 根据状态设置背景
     */
    private fun setStatusUi(status: Int?, gradientDrawable: GradientDrawable) {
        gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
        // Any non-null code not listed here, for example 7, paints the header black.
        when (status) {
            // 待处理-蓝色
            0 -> gradientDrawable.setColor(Color.parseColor("#00CCFF"))
            // 已完成-绿色
            1 -> gradientDrawable.setColor(Color.parseColor("#17A15F"))
            // 已逾期-灰色
            2 -> gradientDrawable.setColor(Color.parseColor("#CCCCCC"))
            // 未执行-红色
            3 -> gradientDrawable.setColor(Color.parseColor("#E94350"))
            else -> gradientDrawable.setColor(Color.BLACK)
        }
    }

    override fun getViewId(): Int {
        return R.layout.pro_item_plan
    }

    /**
     * The white fill is applied once per created holder, not on every bind. It only takes effect
     * when the background view's drawable is a GradientDrawable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val layout = LayoutInflater.from(mContext).inflate(viewId, parent, false)
        val holder = RecyclerViewHolder(layout)
        val background = holder.mBaseViewHolder.get<View>(R.id.background).background
        if (background is GradientDrawable) {
            background.setColor(Color.WHITE)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Both image views must exist in pro_item_plan; the !! operator throws if either is
        // missing.
        val ivAvatar: AppCompatImageView = holder[R.id.ivAvatar]!!
        val ivStatus: AppCompatImageView = holder[R.id.ivStatus]!!
        val item = getMList<Any>()[position] as PlanBean
        holder.setText(R.id.tvDirectorName, StringUtils.getValidity(item.director))
                .setText(R.id.tvCropName, StringUtils.getValidity(item.cropName))
                .setText(R.id.tvAcre, StringUtils.getValidity(item.acre))
                .setText(R.id.tvBatch, StringUtils.getValidity(item.batch))
                .setText(R.id.tvExecutionTime, StringUtils.getValidity(item.executionTime))
                .setText(R.id.tvAction, String.format("• %s", StringUtils.getValidity(item.action)))

        // 设置状态图标
        val statusThumbnail = getStatusThumbnail(item.status)
        // GONE removes the icon's space, unlike INVISIBLE.
        if (null != statusThumbnail) {
            ivStatus.visibility = View.VISIBLE
            ivStatus.setImageResource(statusThumbnail)
        } else {
            ivStatus.visibility = View.GONE
        }
        // 设置状态背景
        val bgDrawable: Drawable? = holder.get<View>(R.id.layoutDirector).background?.mutate()
        // The drawable was mutate()d above so this row's color change does not spread to other
        // views sharing the same drawable state. A null status skips recoloring entirely.
        if (bgDrawable is GradientDrawable) {
            if (null != item.status) {
                setStatusUi(item.status, bgDrawable)
            }
        }
        // The avatar is loaded on every bind, so a recycled row shows this item's avatar instead
        // of the previous item's.
        GlideUtil.loadCircleImage(mContext, ivAvatar, item.avatar, R.mipmap.ic_avatar)

        // The click passes the bind-time position and item to the callback; with no callback set
        // it does nothing.
        ViewUtils.singleClick(holder[R.id.layout]) {
            if (null != onClickListener) {
                onClickListener!!.invoke(position, item)
            }
        }
    }

    private var onClickListener: ((position: Int, entity: PlanBean) -> Unit)? = null

    /**
     * Replaces any earlier callback and returns the adapter so setup calls can be chained.
     */
    fun setOnClickListener(onClickListener: (position: Int, entity: PlanBean) -> Unit): PlanListAdapter {
        this.onClickListener = onClickListener
        return this
    }
}
