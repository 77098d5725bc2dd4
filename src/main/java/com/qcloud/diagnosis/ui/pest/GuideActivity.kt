/*
 * Shows a treatment guide for one crop problem: a picture banner at the top, followed by a
 * description and control measures. initViewAndData first configures how the banner builds its
 * pages, then feeds it three hard-coded image addresses and fills both text views with fixed text.
 * refreshBanner decides whether the banner or a placeholder image is visible, and whether the
 * banner turns pages on its own.
 */
package com.qcloud.diagnosis.ui.pest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.common.base.BaseActivity
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.ui.disease.vm.GuideVM
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.widget.customview.banner.CustomBanner
import com.qcloud.qclib.widget.customview.banner.ViewCreator

/**
 * 植物病虫害具体问题处理
 */
class GuideActivity : BaseActivity<GuideVM>() {

    override fun getLayoutId(): Int = R.layout.dia_activity_disease_guidance

    override fun initViewModel(): Class<GuideVM> = GuideVM::class.java

    override fun initViewAndData() {
        // Page creation and indicator styling are set up here, before refreshBanner hands any data
        // to the banner.
        initBanner()
        // 模拟Banner测试数据
        val mockBannerData = ArrayList<String>()
        mockBannerData.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845810&di=e30295902b9dfc845717b8aa18d18b7a&imgtype=0&src=http%3A%2F%2Fimg010.hc360.cn%2Fg8%2FM05%2FDC%2FF5%2FwKhQtlN6-RqEPqYnAAAAAEjisHs951.jpg")
        mockBannerData.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845809&di=ca775b9537600689fcf5d8cbf509c2c5&imgtype=0&src=http%3A%2F%2Fpic19.nipic.com%2F20120221%2F7571596_125536072388_2.jpg")
        mockBannerData.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845808&di=e3da42b37116ee8e088dbb51ddcb08d2&imgtype=0&src=http%3A%2F%2Fpic.616pic.com%2Fbg_w1180%2F00%2F06%2F27%2FmOli4zdpEN.jpg")
        // With three entries, refreshBanner takes the more-than-one branch and starts automatic
        // turning.
        refreshBanner(mockBannerData)
        // 模拟描述和治理方法数据
        findViewById<AppCompatTextView>(R.id.tvDescription).text = "葡萄白粉病是由葡萄钩丝壳菌侵染所引起的、发生在葡萄上的一种病害。主要危害叶片、新梢及果实等幼嫩器官，老叶及着色果实较少受害。"
        findViewById<AppCompatTextView>(R.id.tvMeasures).text = "1.选用抗病品种：不同葡萄品种/株系对白粉病的抗性能 力存在较大的差异。目前对白粉病抗病能力较强的品种 有巨峰、夏黑、赤霞珠、早紫、凤凰51号、摩尔多瓦等。\n" +
                "2.加强肥水管理，提高抗病性：多施有机肥、生物菌肥搭配化学肥料，补充微肥，以保证葡萄所需养分的充分供应，降低生理性缺素症的发生；根据葡萄不同生育期养分需求差异，科学复配氮磷钾元素，如新梢生长期选用高氮配方以促新梢生长发育，开花期选用高磷配方以促进花芽分化，硬核期选用高钾配方以促进果实着色；根据当地土壤理化性质选择适宜的肥料类型，实现施肥的适时、适肥、适量、适法。雨后及时排水防涝、干旱及时灌水，保持院内适当干湿度，避免旱涝交替频繁，降低白粉病发病机率。"
    }

    /**
     * 配置Banner
     */
    private fun initBanner(){
        // Through ?.let, a layout without the banner view skips all configuration without error.
        findViewById<CustomBanner<String>>(R.id.banner)?.let {
            // 设置Banner为向左右展开隐藏模式
            it.isLeftRightShrink(true)
            // 设置 Banner 小圆点样式
            it.setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER_HORIZONTAL,
                    marginBottom = resources.getDimensionPixelSize(R.dimen.tab_height))
            // 设置 Banner 页面样式
            it.setPages(object : ViewCreator<String> {
                override fun createView(context: Context, pos: Int): View {
                    // The temporary LinearLayout only supplies layout params for the item's root,
                    // and attachToRoot false leaves the view unattached so the banner can add it
                    // itself.
                    return LayoutInflater.from(context).inflate(R.layout.dia_item_banner, LinearLayout(context), false)
                }

                override fun updateUi(context: Context, itemView: View, pos: Int, imageUrl: String) {
                    val ivThumbnail = itemView.findViewById<ImageView>(R.id.ivThumbnail)
                    // Loads imageUrl into the item's ImageView, with the bmp_banner mipmap passed
                    // as the default image resource.
                    GlideUtil.loadImage(context, ivThumbnail, imageUrl, R.mipmap.bmp_banner)
                }
            })
        }
    }

    /**
     * 刷新Banner数据
     */
    private fun refreshBanner(pictureList: List<String>) {
        // For an empty list, the banner is hidden and ivPlaceholder is shown in its place.
        if (pictureList.isEmpty()) {
            findViewById<CustomBanner<String>>(R.id.banner)?.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.ivPlaceholder)?.visibility = View.VISIBLE
        } else {
            findViewById<CustomBanner<String>>(R.id.banner)?.let {
                it.replaceData(pictureList)
                // Two or more pictures rotate automatically, with 3000 as the turning interval. A
                // single picture has scrolling disabled, so one URL stays fixed.
                if (pictureList.size > 1) {
                    it.startTurning(3000)
                } else {
                    it.disableScroll()
                }
            }
            // Visibility is reset on both views after the data is set, which undoes an earlier
            // empty-list call that hid the banner.
            findViewById<CustomBanner<String>>(R.id.banner)?.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivPlaceholder)?.visibility = View.GONE
        }
    }
}
