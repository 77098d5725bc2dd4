/*
 * Shows IOption entries either as single-choice text rows or as multi-choice checkboxes, depending
 * on setSingleChoice before binding. Single choice stores only a position, while multiple choice
 * stores the option objects, and getChosen reads whichever state matches the current mode.
 * refreshChoice toggles positions and refreshes rows. Row clicks go to the listener from
 * setOnClickListener, and checkbox changes update the chosen set and may fire the all-check
 * listener. IMultiOption entries are indented by their level.
 */
package com.qcloud.common.adapters

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.qcloud.common.R
import com.qcloud.common.interfaces.IMultiOption
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.StringUtils
import com.qcloud.common.utils.ViewUtils
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter

/**
 * 选项列表
 * 使用者需要调用[setSingleChoice]方法设置 单选或多选
 */
class OptionListAdapter(context: Context) : CommonRecyclerAdapter<IOption>(context) {
    private var isSingleChoice = true
    /**
     * Holds option objects rather than positions, so contains and remove depend on the options'
     * equals.
     */
    private val multipleChosenList = ArrayList<IOption>(0)
    private var singleChoicePosition: Int? = null
    /**
     * In multi mode, a position outside 0 until itemCount counts as not chosen instead of failing
     * on the mList access.
     */
    private fun isChosen(position: Int) = when {
        isSingleChoice -> singleChoicePosition != null && position == singleChoicePosition
        itemCount > 0 && position in 0..(itemCount - 1) -> multipleChosenList.contains(mList[position])
        else -> false
    }

    private fun removeChosen(position: Int) {
        if (isSingleChoice) {
            singleChoicePosition = null
        } else {
            multipleChosenList.remove(mList[position])
        }
    }

    /**
     * In single mode the previous position is notified so its highlight clears, and the caller
     * refreshes the new position, as refreshChoice does. In multi mode an option already in the
     * set is not added twice.
     */
    private fun addChosen(position: Int) {
        if (isSingleChoice) {
            val tmpPos = singleChoicePosition
            singleChoicePosition = position
            if (tmpPos != null) {
                notifyItemChanged(tmpPos)
            }
        } else {
            val item = if (itemCount > 0 && position in 0..(itemCount - 1)) {
                mList[position] as IOption
            } else null
            if (item != null && !multipleChosenList.contains(item)) {
                multipleChosenList.add(item)
            }
        }
    }


    override fun getViewId(): Int = R.layout.item_of_option

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val tvOption = holder.get(R.id.tvOption) as AppCompatTextView
        val cbOption = holder.get(R.id.cbOption) as AppCompatCheckBox
        val layoutContainer = holder.get<View>(R.id.layoutContainer)
        val item = mList[position] as IOption
        // The divider is hidden on the last row.
        holder.setVisible(R.id.line, position != itemCount - 1)
        ViewUtils.singleClick(holder.get<View>(R.id.parent)) { onClickListener?.invoke(position) }
        // The padding is reset first because a recycled holder may still carry the indent of an
        // earlier row.
        layoutContainer.setPadding(0, 0, 0, 0)
        if (item is IMultiOption) {
            val level = item.level
            // Level 1, level 0 or a null level gets no indent. For example, level 3 with a
            // margin_3 of 12px gives 24px of left padding.
            if (level != null && level > 1) {
                val padding = (level - 1) * mContext.resources
                        .getDimensionPixelSize(R.dimen.margin_3)
                if (padding > 0) {
                    layoutContainer.setPadding(padding, 0, 0, 0)
                }
            }
        }
        if (isSingleChoice) {
            tvOption.visibility = View.VISIBLE
            tvOption.text = StringUtils.getValidity(item.value)
            tvOption.setTextColor(
                    ContextCompat.getColor(mContext, if (isChosen(position)) {
                        R.color.colorPrimary
                    } else {
                        R.color.colorHint
                    })
            )
        } else {
            cbOption.visibility = View.VISIBLE
            cbOption.text = StringUtils.getValidity(item.value)
            // The listener is removed before isChecked is set, so restoring the state on a
            // recycled view does not trigger a listener bound to an earlier position.
            cbOption.setOnCheckedChangeListener(null)
            cbOption.isChecked = isChosen(position)
            cbOption.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    addChosen(position)
                    // Fires true when the chosen count reaches itemCount. It fires false only on
                    // the uncheck that leaves exactly one item missing. For example, with 5 items
                    // all checked, unchecking one gives 4 == 5 - 1.
                    if (getChosen().size == itemCount) {
                        onAllCheckListener?.invoke(true)
                    }
                } else {
                    removeChosen(position)
                    if (getChosen().size == itemCount - 1) {
                        onAllCheckListener?.invoke(false)
                    }
                }
            }
        }
    }

    fun setSingleChoice(value: Boolean): OptionListAdapter {
        isSingleChoice = value
        return this
    }

    /**
     * 获取被选的项
     * , 多选则返回集合
     */
    fun getChosen(): List<IOption> {
        // Single mode returns a one-item list while the stored position is still inside mList, and
        // an empty list otherwise. Multi mode returns the backing list itself, so the caller sees
        // later changes.
        return if (isSingleChoice) {
            return if (singleChoicePosition != null) {
                val position = singleChoicePosition
                if (position != null && position in 0..(mList.size - 1)) {
                    listOf(mList[position] as IOption)
                } else {
                    ArrayList(0)
                }
            } else ArrayList(0)
        } else {
            multipleChosenList
        }
    }

    /**
     * 切换指定位置的选择
     */
    fun refreshChoice(position: Int): OptionListAdapter {
        if (isChosen(position)) {
            removeChosen(position)
        } else {
            addChosen(position)
        }
        notifyItemChanged(position)
        return this
    }

    /**
     * 批量刷新被选项
     */
    fun refreshChoice(positionList: List<Int>?): OptionListAdapter {
        if (positionList != null) {
            positionList.forEach { position ->
                if (isChosen(position)) {
                    removeChosen(position)
                } else {
                    addChosen(position)
                }
            }
            notifyDataSetChanged()
        }
        return this
    }

    private var onClickListener: ((position: Int) -> Unit)? = null

    fun setOnClickListener(listener: ((position: Int) -> Unit)): OptionListAdapter {
        onClickListener = listener
        return this
    }

    private var onAllCheckListener: ((isChecked: Boolean) -> Unit)? = null

    fun setOnAllCheckListener(listener: ((isChecked: Boolean) -> Unit)): OptionListAdapter {
        onAllCheckListener = listener
        return this
    }

    /**
     * Does nothing in single mode. Otherwise it sets the chosen set to every current item or to
     * none, then redraws all rows without firing the all-check listener.
     */
    fun setAllSelect(selected: Boolean) {
        if (isSingleChoice) return
        multipleChosenList.clear()
        if (selected) {
            multipleChosenList.addAll(mList)
        }
        notifyDataSetChanged()
    }
}
