/*
 * Shows a list of options as cards and tracks which ones are selected, in single-choice mode or,
 * when isMulti is set, in multi-choice mode. Each holder gets one click listener in
 * onCreateViewHolder. That listener reads the position onBind last stored on the holder, updates
 * mSelectList, redraws the affected rows and tells mOnSelectChangeListener whether anything is
 * selected. onBind then sets each card's stroke colour and icon from mSelectList. Options are
 * matched by getStringKey, not by identity.
 */
package com.qc.nyb.plus.adapter

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

open class OptionListAdapter<T : OptionListAdapter.IVo>(
        ctx: Context,
        private val isMulti: Boolean = false
) : BasicListAdapter<T>() {

    /**
     * Each row shows data1 only when it is non-empty, and shows data2 and data3 as plain text.
     */
    interface IVo : IOption {
        val data1: String?

        val data2: String?
        val data3: String?
    }

    /**
     * In single mode only index 0 is ever read; in multi mode this holds every selected option in
     * the order it was added.
     */
    private val mSelectList: ArrayList<T> by lazy { arrayListOf<T>() }

    /**
     * Subclasses can return false so that a tap on that row is ignored and the selection stays
     * unchanged.
     */
    protected open fun isClickable(pos: Int) = true
    var mOnSelectChangeListener: ((hasSelect: Boolean) -> Unit)? = null

    override fun getItemLayout() = R.layout.app_item_opt

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val viewHolder = holder.viewHolder
        viewHolder.contentView.setOnClickListener {
            // The position is read at click time and not captured here, because the holder is
            // reused and onBind updates its position.
            val pos = viewHolder.pos
            if (!isClickable(pos)) return@setOnClickListener

            val list = this.list
            val selectList = mSelectList
            var vo: T? = if (pos in 0..list.lastIndex) list[pos] else null

            if (isMulti) {
                // Toggle: an option already selected with the same key is removed, otherwise the
                // tapped option is added.
                findOptFromSelectList(pos)?.run {
                    selectList.remove(this as T)
                } ?: run {
                    vo?.run { selectList.add(this) }
                }

                notifyItemChanged(pos)
                mOnSelectChangeListener?.invoke(!selectList.isNullOrEmpty())
            } else {
                // 单选模式，直接切换到最近点击的选项
                val selectOpt = if (selectList.isNullOrEmpty()) null else selectList[0]
                // The old row is redrawn after the list is cleared so onBind paints it unselected;
                // tapping the option that is already selected removes and re-adds it, so it stays
                // selected.
                selectList.clear()
                selectOpt?.run {
                    val selectPos = findOptPos(this)
                    selectPos?.run { notifyItemChanged(this) }
                }

                vo?.run {
                    selectList.add(this)
                    notifyItemChanged(pos)

                    mOnSelectChangeListener?.invoke(true)
                }
            }
        }

        // The background is built once per holder, and onBind only changes its stroke colour,
        // which works only because it is a GradientDrawable.
        viewHolder.contentView.findViewById<View>(R.id.v4)?.run {
            val shape = GradientDrawable()
            val context = parent.context
            shape.setColor(0xFFFFFFFF.toInt())
            shape.setStroke(
                    4,
                    ContextCompat.getColor(context, R.color.color_E5E5E5)
            )
            shape.cornerRadius = context.resources.getDimension(R.dimen.x10)
            background = shape
        }

        return holder
    }

    override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        // Stored so the click listener set in onCreateViewHolder can find this row's current
        // position.
        holder.setPos(pos)
        val root = holder.get<View>(R.id.v4)
        val iconView = holder.get<AppCompatImageView>(R.id.v6)
        val item = list[pos]

        holder.setVisible(R.id.v5, if (item.data1.isNullOrEmpty()) View.GONE else View.VISIBLE)
                .setText(R.id.v5, item.data1.valid())
                .setText(R.id.v1, item.data2.valid())
                .setText(R.id.v2, item.data3.valid())

        // Single mode compares only against the first stored selection.
        val hasFoundOpt = if (isMulti) findOptFromSelectList(pos) != null
        else {
            val list = mSelectList
            val selectOpt = if (list.isNullOrEmpty()) {
                null
            } else list[0]
            selectOpt?.run { this.getStringKey() == item.getStringKey() } ?: false
        }

        if (hasFoundOpt) {
            root.background?.run {
                if (this is GradientDrawable) {
                    setStroke(
                            4,
                            ContextCompat.getColor(ctx, R.color.color_02AA48)
                    )
                }
            }
            iconView.setImageResource(R.mipmap.ic_008)
        } else {
            root.background?.run {
                if (this is GradientDrawable) {
                    setStroke(
                            4,
                            ContextCompat.getColor(ctx, R.color.color_E5E5E5)
                    )
                }
            }
            iconView.setImageResource(R.mipmap.ic_007)
        }
    }

    private fun findOptFromSelectList(pos: Int): IOption? {
        val list = this.list
        if (pos in 0..list.lastIndex) {
            val opt = list[pos]
            return mSelectList.firstOrNull { it.getStringKey() == opt.getStringKey() }
        }

        return null
    }

    /**
     * Returns the first position whose key matches, or null when the option is no longer in the
     * list.
     */
    private fun findOptPos(opt: IOption): Int? {
        val list = this.list
        for (pos in list.indices) {
            val item = list[pos]
            if (item.getStringKey() == opt.getStringKey()) return pos
        }

        return null
    }

    fun clearSelect() {
        mSelectList.clear()
        notifyDataSetChanged()
        mOnSelectChangeListener?.invoke(false)
    }

    /**
     * Always null in multi mode, where getSelectList must be used instead.
     */
    fun getSelect(): T? =
        if (isMulti || mSelectList.isNullOrEmpty()) null
        else mSelectList[0]

    /**
     * Returns null in single mode and when nothing is selected, never an empty list; otherwise it
     * returns the internal list itself.
     */
    fun getSelectList(): List<T>? =
        if (!isMulti || mSelectList.isNullOrEmpty()) null
        else mSelectList

    /**
     * The new selection is not checked against the current items, and in single mode only its
     * first element takes effect.
     */
    fun setSelectList(list: List<T>) {
        mSelectList.clear()
        mSelectList.addAll(list)
        notifyDataSetChanged()
        mOnSelectChangeListener?.invoke(!list.isNullOrEmpty())
    }

}
