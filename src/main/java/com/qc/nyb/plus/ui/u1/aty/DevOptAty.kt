/*
 * Shows a selectable list of Dto2 options, with the farm and massif values read from the launching
 * intent in two text views above it. The ViewModel fills the page with ten fixed Dto2 entries and
 * hands it to refreshListData, and the result arrives in onRefreshResp here. The confirm button
 * starts disabled, is enabled by the adapter's selection callback, and closes the screen when
 * clicked.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.adapter.OptionListAdapter
import com.qc.nyb.plus.data.Dto2
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.ext.delay
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getFarmValue
import com.qcloud.apt.app.getMassifValue

class DevOptAty : BasicListAty<DevOptAty.ViewModel, Dto2>() {
    /**
     * Every use goes through ?., so a layout without v4 just skips the button steps.
     */
    private val mButton by lazy { findViewById<ThemeButton1>(R.id.v4) }
    override fun setContentView() {
        setContentView(R.layout.app_aty_dev_opt)
    }

    override fun initUi() {
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0061))
        // 设置间距
        val  dimen1 = lazy { resources.getDimensionPixelSize((R.dimen.x12)) }
        val  dimen2 = lazy { resources.getDimensionPixelSize(R.dimen.x16) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, child: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, child, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(child)
                // Every item gets top spacing, but only the last also gets bottom spacing: with 10
                // items, position 9 gives 9+1 >= 10. A null list counts as size 0, so every item
                // then gets it.
                outRect.set(
                    /*left =*/ dimenValue(dimen2),
                    /*top =*/ dimenValue(dimen1),
                    /*right =*/ dimenValue(dimen2),
                    /*bottom =*/ if (childAdapterPosition + 1 >= (mListAdapter?.list?.size ?: 0))
                        dimenValue(dimen1) else 0
                )
            }
        })
        findViewById<AppCompatTextView>(R.id.v2)?.apply {
            setText(getString(R.string.cw_0063, valid(intent?.getFarmValue())))
        }
        findViewById<AppCompatTextView>(R.id.v3)?.apply {
            setText(getString(R.string.cw_0064, valid(intent?.getMassifValue())))
        }
        // It stays disabled until the adapter reports a selection change, as set up in
        // initAdapter.
        mButton?.setEnable(false)
        mButton?.setOnClickListener { finish() }
    }

    private fun dimenValue(lazy: Lazy<Int>) = lazy.value

    override fun initAdapter(): BasicListAdapter<Dto2> {
        return OptionListAdapter<Dto2>(this).apply { mOnSelectChangeListener = { mButton?.setEnable(true) } }
    }

    override fun onRefreshResp(pageDto: PageDto<Dto2>) {
        super.onRefreshResp(pageDto)
        // It is hidden only when the first page comes back empty. Later pages and non-empty lists
        // show it.
        mButton?.visibility = (if (pageDto.isFirstPage()
            && pageDto.mListData.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }

    class ViewModel : BasicListVm<Dto2>() {
        override fun getListData(mPageDto: PageDto<Dto2>, mParams: Any?) {
            delay {
                val list = mutableListOf<Dto2>()
                // Each pass builds a new Dto2 with the same three values, so the page always holds
                // ten equal entries.
                repeat(10) {
                    val mDto = Dto2()
                    mDto.p1 = "摄像头"
                    mDto.p2 = "1-1-24号土壤设备1-1-24号土壤设备1-1-24号土壤设备1-1-24号土壤设备1-1-24号土壤设备"
                    mDto.p3 = "QC00020001060100000024"
                    list.add(mDto)
                }
                // The same PageDto object is passed back with its list replaced by these entries.
                refreshListData(mPageDto.apply { mListData = list })
            }
        }
    }
}
