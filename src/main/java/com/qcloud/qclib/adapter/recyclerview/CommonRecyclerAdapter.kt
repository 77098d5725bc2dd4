/*
 * Generic RecyclerView adapter over an ArrayList. onCreateViewHolder inflates the subclass's
 * layout into a RecyclerViewHolder. The framework's onBindViewHolder then records the position in
 * the wrapped holder, attaches the whole-item click and long-click listeners, and hands the inner
 * holder to the subclass's abstract onBindViewHolder. The list mutators change mList and notify
 * the RecyclerView. Set the listeners before items are bound, because they are attached only
 * during binding and only when non-null at that moment.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用列表适配器：子类给出条目布局 [getViewId] 并在 [onBindViewHolder] 里绑定 [mList] 的数据
 */
abstract class CommonRecyclerAdapter<T>(context: Context) : RecyclerView.Adapter<RecyclerViewHolder>() {

    protected val mContext: Context = context

    @JvmField
    var mList: ArrayList<T> = ArrayList()

    /** 条目内子控件的点击，由子类在绑定时触发 */
    @JvmField
    var onHolderClick: OnHolderClickListener<T>? = null

    /** 整个条目的点击 */
    @JvmField
    var onItemClickListener: AdapterView.OnItemClickListener? = null

    private var onItemLongClickListener: AdapterView.OnItemLongClickListener? = null

    /** 条目布局 **/
    abstract fun getViewId(): Int

    /**
     * Exposes the layout id as a property; the JVM getter is renamed because its default name
     * would clash with the abstract getViewId().
     */
    @get:JvmName("viewIdValue")
    val viewId: Int
        get() = getViewId()

    abstract fun onBindViewHolder(holder: BaseViewHolder, position: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return RecyclerViewHolder(LayoutInflater.from(mContext).inflate(getViewId(), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        holder.viewHolder.pos = position
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                // The position is read when the click happens, not when the row was bound, so
                // later moves are respected; NO_POSITION, as for a row being removed, is ignored.
                val pos = holder.bindingAdapterPosition
                if (pos != RecyclerView.NO_POSITION) listener.onItemClick(null, it, pos, getItemId(pos))
            }
        }
        onItemLongClickListener?.let { listener ->
            holder.itemView.setOnLongClickListener {
                val pos = holder.bindingAdapterPosition
                // When the position is gone this returns false, leaving the long press unconsumed.
                pos != RecyclerView.NO_POSITION && listener.onItemLongClick(null, it, pos, getItemId(pos))
            }
        }
        onBindViewHolder(holder.viewHolder, position)
    }

    override fun getItemCount(): Int = mList.size

    /**
     * Unchecked cast: the caller chooses E, and a wrong E fails only when an element is later used
     * as an E.
     */
    fun <E> getMList(): MutableList<E> {
        @Suppress("UNCHECKED_CAST")
        return mList as MutableList<E>
    }

    fun setOnHolderClick(listener: OnHolderClickListener<T>?) {
        onHolderClick = listener
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: AdapterView.OnItemLongClickListener?) {
        onItemLongClickListener = listener
    }

    /** 替换全部数据 **/
    fun replaceList(list: List<T>?) {
        // Copies the given list, so later changes to the caller's list do not reach the adapter;
        // null gives an empty list.
        mList = ArrayList(list ?: emptyList())
        notifyDataSetChanged()
    }

    /** 在末尾追加数据 **/
    fun addListAtEnd(list: List<T>?) {
        // Null or empty input returns early without a redraw.
        if (list.isNullOrEmpty()) return
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun addBeanAtEnd(bean: T) {
        mList.add(bean)
        notifyDataSetChanged()
    }

    fun addBeanAtStart(bean: T) {
        mList.add(0, bean)
        notifyDataSetChanged()
    }

    fun replaceBean(position: Int, bean: T) {
        // Position must lie in 0 until size or the set throws; only this one row is then redrawn.
        mList[position] = bean
        notifyItemChanged(position)
    }

    fun replaceItem(bean: T, position: Int) {
        replaceBean(position, bean)
    }

    fun remove(position: Int) {
        mList.removeAt(position)
        notifyDataSetChanged()
    }

    fun interface OnHolderClickListener<T> {
        fun onHolderClick(view: View, t: T, position: Int)
    }
}
