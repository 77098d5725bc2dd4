/*
 * Shows a bottom-sheet list of IOption entries in which the user can toggle any number of them,
 * then hands the chosen ones to mOnConfirmClickListener. The private ListAdapter's mOptList is the
 * single store of the selection. setSelectOptList, row clicks and the select-all toggle all change
 * that list and then notify the adapter so rows redraw in the selected or normal colour. Each row
 * click reports the new selection size through mOnSelectChange. The dialog compares that size with
 * the full option count to choose the toggle's label.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.widget.dialog.BasicBottomSheetDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder

class MultiSelector(context: Context, private val mTitle: String? = null) : BasicBottomSheetDialog(context) {
    var mOnConfirmClickListener: ((List<IOption>) -> Unit)? = null

    /**
     * The adapter is created lazily, so setOptList works whether it runs before or after
     * initDialog. The callback looks up dg10v4 through mView on every call. With 5 options,
     * reaching 5 selected shows the clear label, and dropping back to 4 shows the select-all
     * label.
     */
    private val mListAdapter by lazy {
        ListAdapter().apply {
            mOnSelectChange = { size ->
                mView.findViewById<AppCompatTextView>(R.id.dg10v4).apply {
                    text = if (getList_2().size != size) {
                        "全选"
                    } else {
                        "清空"
                    }
                }
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog010
    }

    override fun initDialog(view: View) {
        val context = view.context
        val contentView = view.findViewById<View>(R.id.dg10v6)
        contentView?.apply {
            // only the top corners are rounded
            val gd = GradientDrawable().apply {
                setColor(Color.WHITE)
                val radius = context.resources.getDimension(R.dimen.x20)
                // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                // bottom-left, so the first four values cover the top edge.
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            background = gd
        }

        val titleView = view.findViewById<AppCompatTextView>(R.id.dg10v1)
        titleView?.text = mTitle

        val recyclerView = view.findViewById<RecyclerView>(R.id.dg10v2)
        recyclerView?.apply {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(view.context)
        }

        view.findViewById<AppCompatTextView>(R.id.dg10v4)?.apply {
            setOnClickListener {
                val listAdapter = mListAdapter
                // The label text doubles as the toggle's state: the clear label empties the
                // selection and the select-all label selects every option. Any other text makes
                // the click do nothing.
                if ("清空" == text) {
                    text = "全选"
                    listAdapter.selectAll(false)
                } else if ("全选" == text) {
                    text = "清空"
                    listAdapter.selectAll(true)
                }
            }
        }

        view.findViewById<View>(R.id.dg10v5)?.setOnClickListener {
            dismiss()
            // The adapter's own mOptList is passed, not a copy, so a caller that keeps it sees any
            // later change to the selection.
            mOnConfirmClickListener?.invoke(mListAdapter.mOptList)
        }
    }

    fun setOptList(optList: List<IOption>?) {
        mListAdapter.replaceList(optList)
    }

    /**
     * Replaces the selection wholesale; a null or empty list leaves nothing selected, and every
     * row is redrawn afterwards.
     */
    fun setSelectOptList(list: List<IOption>?) {
        val mOptList = mListAdapter.mOptList
        mOptList.clear()
        if (null != list && list.isNotEmpty()) {
            mOptList.addAll(list)
        }
        mListAdapter.notifyDataSetChanged()
    }

    /**
     * 已选中
     */
    fun getSelectOptList(): List<IOption> {
        return mListAdapter.mOptList
    }

    /**
     * 全部
     */
    fun getOpts(): List<IOption> {
        return mListAdapter.getList_2()
    }

    private class ListAdapter : BasicListAdapter<IOption>() {
        var mOnSelectChange: ((size: Int) -> Unit)? = null

        /**
         * This is the selected subset of the adapter's list, and the dialog's getters and confirm
         * callback share it.
         */
        val mOptList by lazy { ArrayList<IOption>(0) }

        override fun getItemLayout(): Int {
            return R.layout.app_item_option
        }

        private fun getColor(ctx: Context, color: Int): Int {
            return ContextCompat.getColor(ctx, color)
        }

        // options are matched by their string key, or by value when they have no key
        private fun isSelected(item: IOption): Boolean {
            val itemKey = item.stringKey

            // Keyless options match by value: an option with an empty key and value "A" counts as
            // selected if any selected entry has value "A". Null or empty values and keys are
            // dropped before comparing, so they never match.
            return if (itemKey.isNullOrEmpty()) {
                mOptList.map {
                    it.value
                }.filter {
                    it.isNullOrEmpty().not()
                }.contains(item.value)
            } else {
                mOptList.map {
                    it.stringKey
                }.filter {
                    it.isNullOrEmpty().not()
                }.contains(itemKey)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
            val viewHolder = super.onCreateViewHolder(parent, viewType)
            val baseViewHolder = viewHolder.viewHolder

            val itemView1 = baseViewHolder
                .contentView
                .findViewById<AppCompatTextView>(R.id.text_view)

            itemView1?.apply {
                gravity = Gravity.CENTER
                // The listener is attached once per holder and reads baseViewHolder.pos at click
                // time. onBind keeps that field current, so a recycled holder acts on the row it
                // now shows.
                setOnClickListener { _ ->
                    val pos = baseViewHolder.pos

                    val list_2 = getList_2()
                    val item = list_2[pos]
                    if (isSelected(item)) {
                        mOptList.remove(item)
                    } else {
                        mOptList.add(item)
                    }
                    // Only this row is rebound to pick up its new colour, and then the new count
                    // goes to the dialog.
                    notifyItemChanged(pos)
                    mOnSelectChange?.invoke(mOptList.size)
                }
            }

            return viewHolder
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            holder.pos = pos

            val item: IOption = getList_2()[pos]

            holder.setText(
                R.id.text_view, item.value.valid()
            ).setTextColor(
                R.id.text_view, if (isSelected(item)) {
                    getColor(ctx, R.color.color_02AA48)
                } else {
                    getColor(ctx, R.color.color_333333)
                }
            )
        }

        /**
         * Clearing first means selecting all never leaves duplicates, and passing false leaves the
         * selection empty.
         */
        fun selectAll(flag: Boolean) {
            mOptList.clear()
            if (flag) {
                mOptList.addAll(getList_2())
            }
            notifyDataSetChanged()
        }

    }
}
