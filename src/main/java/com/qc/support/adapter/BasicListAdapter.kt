/*
 * Base RecyclerView adapter over one lazily created ArrayList that every accessor exposes.
 * Subclasses supply the item layout and onBind; view holders are made by inflating that layout.
 * The list-changing methods edit the list and then notify RecyclerView, so changes should go
 * through them rather than straight through the exposed list.
 */
package com.qc.support.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

/**
 * @Description
 *      The common list adapter
 */
abstract class BasicListAdapter<T>() : RecyclerView.Adapter<RecyclerViewHolder>() {

    /**
     * The list is only created the first time an accessor or getItemCount touches it.
     */
    private val mList: ArrayList<T> by lazy { ArrayList(0) }

    /**
     * Both properties and both functions below return this same live list, not a copy.
     */
    val list_2: MutableList<T>
        get() = mList

    val list: MutableList<T>
        get() = mList

    /**
     * JvmName gives these functions their own JVM names so they do not clash with the property
     * getters of the same name.
     */
    @JvmName("list2Of")
    fun getList_2(): MutableList<T> = mList

    @JvmName("listOf")
    fun getList(): MutableList<T> = mList

    @LayoutRes
    abstract fun getItemLayout(): Int
    abstract fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int)

    /**
     * The optional block runs once on each new holder, for setup such as click listeners; the
     * parent is not attached to the inflated view.
     */
    protected fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        block: ((RecyclerViewHolder) -> Unit)? = null
    ): RecyclerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getItemLayout(), parent, false)
        val vh = RecyclerViewHolder(view)
        if (block != null) {
            block(vh)
        }
        return vh
    }

    /**
     * add a new item to the start
     * @param mT T
     */
    open fun addStart(mT : T) {
        mList.add(0, mT)
        notifyDataSetChanged()
    }

    /**
     * add some new item
     * @param mList MutableList<Vo>?
     */
    open fun addList(mList: MutableList<T>?) {
        // Null or empty input returns early, so no refresh is sent.
        if (mList.isNullOrEmpty())
            return

        this.mList.addAll(mList)
        notifyDataSetChanged()
    }

    /**
     * replace this list with a new list
     * @param mList List<T>?
     */
    open fun replaceList(mList: List<T>?) {
        // Null or empty input still clears the list, so the adapter ends up empty.
        this.mList.clear()
        if (!mList.isNullOrEmpty())
            this.mList.addAll(mList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        return onCreateViewHolder(parent, viewType, null)
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        onBind(holder.itemView.context, holder.viewHolder, position)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * remove an item
     * @param mPosition Int current item position
     */
    open fun remove(mPosition: Int) {
        if (mPosition in 0 until itemCount) {
            mList.removeAt(mPosition)
            notifyItemRemoved(mPosition)
            // itemCount is already one smaller here, so this is false only when the last row was
            // removed. With 5 rows, removing position 2 rebinds positions 2 to 3.
            if (mPosition != itemCount) {
                notifyItemRangeChanged(mPosition, itemCount - mPosition)
            }
        }
    }
}
