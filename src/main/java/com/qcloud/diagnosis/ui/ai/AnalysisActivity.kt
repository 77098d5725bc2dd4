/*
 * Shows an analysis screen with an image carousel above a result list that does not scroll.
 * initViewAndData sets up the banner and the list first. refreshBanner drives the banner that
 * initBanner configured, and the lateinit adapter must exist before replaceList is called on it.
 * refreshBanner switches between the carousel and a placeholder image, depending on whether any
 * picture URLs are given.
 */
package com.qcloud.diagnosis.ui.ai

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.common.base.BaseActivity
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.adapter.IdentityResultListAdapter
import com.qcloud.diagnosis.bean.IdentityResultBean
import com.qcloud.diagnosis.ui.ai.vm.AnalysisVM
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.widget.customview.banner.CustomBanner
import com.qcloud.qclib.widget.customview.banner.ViewCreator
import kotlinx.android.synthetic.main.dia_activity_ai_analysis.*

class AnalysisActivity : BaseActivity<AnalysisVM>() {
    private lateinit var listAdapter: IdentityResultListAdapter

    private fun initBanner() {
        (banner as CustomBanner<String>?)?.run {
            isLeftRightShrink(true)
            // Indicator dots are centred horizontally, with the tab_height dimension passed as the
            // last offset.
            setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER_HORIZONTAL, 0, 0, resources.getDimensionPixelSize(R.dimen.tab_height))
            setPages(object : ViewCreator<String> {
                override fun createView(context: Context, position: Int): View {
                    // Inflating against a new, unattached LinearLayout with attachToRoot false
                    // lets the item's layout params resolve without adding the view to any parent.
                    return LayoutInflater.from(context).inflate(R.layout.dia_item_banner, LinearLayout(context), false)
                }

                override fun updateUi(context: Context, view: View, position: Int, data: String) {
                    // updateUi receives each page's data as a URL string and loads it into that
                    // page's thumbnail through GlideUtil.
                    val ivThumbnail = view.findViewById<AppCompatImageView>(R.id.ivThumbnail)
                    GlideUtil.loadImage(context, ivThumbnail, data, R.mipmap.bmp_banner)
                }
            })
        }
    }

    private fun initRecyclerView() {
        listAdapter = IdentityResultListAdapter(this)
        recyclerView.adapter = listAdapter
        // Turning off nested scrolling and refusing vertical scrolling in the layout manager keeps
        // the list from scrolling on its own, so it moves only with whatever contains it.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.layoutManager = object : LinearLayoutManager(this) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
    }

    private fun refreshBanner(pictureList: List<String>) {
        // An empty list hides the banner completely and shows the placeholder image, so an empty
        // carousel is never displayed.
        if (pictureList.isEmpty()) {
            //隐藏轮播，显示占位图
            banner?.visibility = View.GONE
            ivPlaceholder?.visibility = View.VISIBLE
        } else {
            //刷新轮播图片
            (banner as CustomBanner<String>?)?.run {
                replaceData(pictureList)
                //轮播控制
                if (pictureList.size > 1) {
                    // Only with two or more pictures does the carousel turn on its own, using a
                    // 3000 interval. A single picture instead has scrolling disabled, so that one
                    // page cannot be swiped.
                    startTurning(3000)
                } else {
                    disableScroll()
                }
            }
            // Both visibilities are set after the data is replaced, which undoes the empty-list
            // branch if an earlier call hid the banner.
            banner?.visibility = View.VISIBLE
            ivPlaceholder?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dia_activity_ai_analysis
    }

    override fun initViewModel(): Class<AnalysisVM> {
        return AnalysisVM::class.java
    }

    override fun initViewAndData() {
        initBanner()
        initRecyclerView()

        // The banner is filled from a fixed list of three image URLs, and AnalysisVM supplies no
        // data here.
        val list = ArrayList<String>()
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845810&di=e30295902b9dfc845717b8aa18d18b7a&imgtype=0&src=http%3A%2F%2Fimg010.hc360.cn%2Fg8%2FM05%2FDC%2FF5%2FwKhQtlN6-RqEPqYnAAAAAEjisHs951.jpg")
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845809&di=ca775b9537600689fcf5d8cbf509c2c5&imgtype=0&src=http%3A%2F%2Fpic19.nipic.com%2F20120221%2F7571596_125536072388_2.jpg")
        list.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845808&di=e3da42b37116ee8e088dbb51ddcb08d2&imgtype=0&src=http%3A%2F%2Fpic.616pic.com%2Fbg_w1180%2F00%2F06%2F27%2FmOli4zdpEN.jpg")
        refreshBanner(list)

        // Two default IdentityResultBean instances give the result list exactly two rows.
        listAdapter.replaceList(listOf(IdentityResultBean(), IdentityResultBean()))
    }

}
