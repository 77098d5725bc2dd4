/*
 * Bottom sheet that shows one device's monitor readings. initDialog styles the header and three
 * buttons and installs a three-column list. The caller then switches the ThemeBlankLayout between
 * loading, error and content through displayLoading, displayError or displayContent. Button and
 * retry clicks call nullable lambda properties that are read at click time, so they can be
 * assigned before or after the dialog is built. displayContent keeps the data in mData, shows or
 * hides views according to the serial number, and replaces the list with key/value items.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.plus.widget.ThemeBlankLayout
import com.qc.nyb.plus.widget.ThemeButton4
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.ext.valid
import com.qc.support.widget.dialog.BasicBottomSheetDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.widget.customview.fulltext.FullTextView

class Dialog002(context: Context) : BasicBottomSheetDialog(context) {

    override fun initDialog(view: View) {
        val context = view.context

        // Rounds only the top two corners by x16. cornerRadii takes x/y pairs in the order
        // top-left, top-right, bottom-right, bottom-left, so the trailing zeros keep the bottom
        // square.
        view.findViewById<View>(R.id.dg5v1)?.let {
            it.background = GradientDrawable().also { d ->
                d.setColor(Color.WHITE)
                val px = context.resources.getDimension(R.dimen.x16)
                d.cornerRadii = (floatArrayOf(
                    px, px,
                    px, px,
                    0f, 0f,
                    0f, 0f
                ))
            }
        }

        // The lambda is looked up on each click, so assigning mOnTaskManageClick after the dialog
        // is built still takes effect.
        view.findViewById<View>(R.id.bn_task_manage)?.setOnClickListener { mOnTaskManageClick?.invoke() }

        view.findViewById<RecyclerView>(R.id.dg5v5)?.let {
            // Three cells per row; the adapter starts empty and is filled by displayContent.
            it.layoutManager = GridLayoutManager(context, 3)
            it.adapter = ListAdapter()
        }

        // One fixed height, shared by the inner frames of all three buttons.
        val dp36 = context.resources.getDimensionPixelOffset(R.dimen.x36)
        view.findViewById<ThemeButton4>(R.id.dg5v6)?.let {
            val c = it.context
            it.getFrameLayout()?.let { frameLayout ->
                val p = frameLayout.layoutParams
                p?.height = dp36
                frameLayout.layoutParams = p
                frameLayout.background = GradientDrawable().also { d ->
                    d.setColor(ContextCompat.getColor(c, R.color.color_40D5CD))
                }
            }
            it.setOnClickListener {
                mOnClick1?.invoke()
            }
        }

        // Unlike the other two buttons, this one is outlined: white fill, x20 corner radius, a 2
        // px border and dark text.
        view.findViewById<ThemeButton4>(R.id.dg5v7)?.let {
            val c = it.context
            it.getFrameLayout()?.let { frameLayout ->
                val p = frameLayout.layoutParams
                p?.height = dp36
                frameLayout.layoutParams = p
                frameLayout.background = GradientDrawable().also { d ->
                    d.setColor(Color.WHITE)
                    d.cornerRadius = (c.resources.getDimension(R.dimen.x20))
                    d.setStroke(2, ContextCompat.getColor(c, R.color.color_E5E5E5))
                }
            }
            it.getTextView()?.let { textView ->
                textView.setTextColor(ContextCompat.getColor(c, R.color.color_333333))
            }
            it.setOnClickListener {
                mOnClick2?.invoke()
            }
        }

        view.findViewById<ThemeButton4>(R.id.dg5v8)?.let {
            val c = it.context
            it.getFrameLayout()?.let { frameLayout ->
                val p = frameLayout.layoutParams
                p?.height = dp36
                frameLayout.layoutParams = p
                frameLayout.background = GradientDrawable().also { d ->
                    d.setColor(ContextCompat.getColor(c, R.color.color_2EB976))
                }
            }
            it.setOnClickListener {
                mOnClick3?.invoke()
            }
        }

    }

    var mOnClick1: (() -> Unit)? = null

    var mOnClick2: (() -> Unit)? = null

    var mOnClick3: (() -> Unit)? = null

    var mOnRetryClickListener: (() -> Unit)? = null

    var mOnTaskManageClick: (() -> Unit)? = null

    fun displayLoading() {
        // Finds the blank layout in mView on every call. If the layout lacks dg5v2, the call does
        // nothing.
        mView.findViewById<ThemeBlankLayout>(R.id.dg5v2)?.ldgDel?.display(true)
    }

    fun displayError(error: String) {
        mView.findViewById<ThemeBlankLayout>(R.id.dg5v2)?.errDel?.let {
            it.setErrorText(error)
            // The retry handler is installed again on every error and forwards to
            // mOnRetryClickListener.
            it.setOnRetryClickListener {
                mOnRetryClickListener?.invoke()
            }
            it.display(true)
        }
    }

    /**
     * 显示数据
     */
    fun displayContent(data: Dev.MonitorData.Data) {
        // Stored first, so mDevice reflects this data before any view is touched.
        mData = data
        mView.also { view ->
            val list = data.deviceDataList ?: emptyList()
            val devSn = data.devSn.valid()
            view.findViewById<View>(R.id.dg5v6)?.also { v ->
                val isKS = devSn.startsWith("QC000200010601")
                // INVISIBLE rather than GONE, so the hidden button keeps its space in the layout.
                v.visibility = if (isKS) View.VISIBLE else View.INVISIBLE
            }
            val isFM = FMDevView.isFMDev(
                devSn
            )
            // Unlike the other lookups, this one has no null check, so the layout must contain
            // task_manage_view.
            view.findViewById<View>(R.id.task_manage_view).visibility =
                if (isFM) View.VISIBLE else View.GONE
            view.findViewById<FullTextView>(R.id.dg5v3)?.also {
                val text = String.format(
                    "ID：%s",
                    data.devSn.valid()
                )
                it.setMText(text)
            }
            /* 时间 */
            view.findViewById<FullTextView>(R.id.dg5v4)?.also {
                it.setTextColor(ContextCompat.getColor(it.context, R.color.color_666666))
                it.setMText(data.time.valid())
            }
            /* 列表 */
            view.findViewById<RecyclerView>(R.id.dg5v5)?.also { rv ->
                (rv.adapter as? ListAdapter)?.also {
                    // A null deviceDataList was turned into an empty list above, so the grid is
                    // cleared rather than left showing old items.
                    val items = list.map { opt ->
                        Item(
                            opt.mName.valid(),
                            opt.mValue.valid()
                        )
                    }
                    it.replaceList(items)
                }
            }
            // Switches to the content state last, after every field has been filled.
            view.findViewById<ThemeBlankLayout>(R.id.dg5v2)?.displayContent()
        }
    }

    var idDeviceType: String? = null

    /**
     * Null until displayContent runs; mDevice reads devSn from it.
     */
    var mData: Dev.MonitorData.Data? = null

    /** 设备序列号，数据显示后才有 */
    val mDevice: String? get() = mData?.devSn

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog005
    }

    /**
     * One grid cell: a label and its reading.
     */
    private class Item(
        var key: String,
        val value: String
    )

    private class ListAdapter : BasicListAdapter<Item>() {

        private val mColors: ArrayList<String> by lazy {
            arrayListOf(
                "#5470de",
                "#f8cb46",
                "#1abc9c",
                "#1786c4",
                "#1774ff",
                "#dc6afb"
            )
        }

        override fun getItemLayout(): Int = R.layout.app_item020

        override fun onBind(context: Context, holder: BaseViewHolder, position: Int) {
            val item: Item = getList()[position]
            holder.setText(R.id.im20v2, item.key)
                .setText(R.id.im20v3, item.value)
            holder.get<View>(R.id.im20v1).let {
                it.background = GradientDrawable().also {
                    // position % 6 cycles the palette, e.g. position 7 uses index 1, the second
                    // colour. A new drawable is built on every bind.
                    it.setColor(
                        Color.parseColor(
                            mColors[position % mColors.size]
                        )
                    )
                    it.cornerRadius = (context.resources.getDimension(R.dimen.x4))
                }
            }
        }
    }

}
