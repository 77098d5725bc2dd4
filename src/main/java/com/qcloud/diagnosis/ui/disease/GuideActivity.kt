/*
 * Shows a disease guide page with an image banner above description and measures text.
 * initViewAndData sets up the banner's page creator, feeds it a fixed list of three image URLs
 * through refreshBanner, then fills both text views with fixed strings. refreshBanner chooses
 * between the banner and a placeholder image, and it starts auto-turning only when there is more
 * than one picture. initBanner runs before refreshBanner, so the banner has its page creator
 * before replaceData is called.
 */
package com.qcloud.diagnosis.ui.disease

import android.content.Context
import android.view.LayoutInflater
import android.view.View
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
 *  病虫害防治手册
 */
class GuideActivity : BaseActivity<GuideVM>() {
    override fun getLayoutId(): Int = R.layout.dia_activity_disease_guidance

    override fun initViewModel(): Class<GuideVM> = GuideVM::class.java

    private fun initBanner() {
        // A null-safe lookup, so a layout without this id skips all banner setup.
        findViewById<CustomBanner<String>>(R.id.banner)?.let { banner ->
            banner.isLeftRightShrink(true)
            // The indicator is centred horizontally. Of the three offsets after the gravity, only
            // the last is non-zero, read from tab_height in pixels.
            banner.setIndicatorGravity(
                CustomBanner.IndicatorGravity.CENTER_HORIZONTAL,
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.tab_height)
            )
            banner.setPages(object : ViewCreator<String> {
                // The page is inflated against a throwaway LinearLayout with attachToRoot false,
                // so its layout params are resolved but it is not added to that parent.
                override fun createView(context: Context, position: Int): View =
                    LayoutInflater.from(context).inflate(
                        R.layout.dia_item_banner, LinearLayout(context), false
                    )

                override fun updateUi(
                    context: Context,
                    view: View,
                    position: Int,
                    data: String
                ) {
                    // Loads the page's URL into ivThumbnail, with the bmp_banner mipmap passed as
                    // the last argument.
                    GlideUtil.loadImage(
                        context,
                        view.findViewById<AppCompatImageView>(R.id.ivThumbnail),
                        data, R.mipmap.bmp_banner
                    )
                }
            })
        }
    }

    private fun refreshBanner(pictureList: List<String>?) {
        // A null or empty list hides the banner and shows ivPlaceholder instead.
        if (pictureList.isNullOrEmpty()) {
            findViewById<CustomBanner<String>>(R.id.banner)?.visibility = View.GONE
            findViewById<AppCompatImageView>(R.id.ivPlaceholder)?.visibility = View.VISIBLE
        } else {
            findViewById<CustomBanner<String>>(R.id.banner)?.apply {
                replaceData(pictureList)
                // With the three pictures given below, the banner turns automatically every 3 *
                // 1000L = 3000. A single picture gets scrolling disabled instead.
                if (pictureList.size > 1) {
                    this.startTurning(3 * 1000L)
                } else {
                    this.disableScroll()
                }
            }
            // Both views are set explicitly, so a later call with pictures undoes an earlier empty
            // state.
            findViewById<CustomBanner<String>>(R.id.banner)?.visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.ivPlaceholder)?.visibility = View.GONE
        }
    }

    override fun initViewAndData() {
        initBanner()
        //TODO 示例画面
        val imageList: MutableList<String> = ArrayList<String>()
        // There are three entries, so refreshBanner takes the auto-turning branch.
        imageList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845810&di=e30295902b9dfc845717b8aa18d18b7a&imgtype=0&src=http%3A%2F%2Fimg010.hc360.cn%2Fg8%2FM05%2FDC%2FF5%2FwKhQtlN6-RqEPqYnAAAAAEjisHs951.jpg")
        imageList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845809&di=ca775b9537600689fcf5d8cbf509c2c5&imgtype=0&src=http%3A%2F%2Fpic19.nipic.com%2F20120221%2F7571596_125536072388_2.jpg")
        imageList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1604485845808&di=e3da42b37116ee8e088dbb51ddcb08d2&imgtype=0&src=http%3A%2F%2Fpic.616pic.com%2Fbg_w1180%2F00%2F06%2F27%2FmOli4zdpEN.jpg")
        refreshBanner(imageList)
        // Unlike the earlier lookups, this one and the tvMeasures lookup are not null-safe, so the
        // layout must contain both ids.
        findViewById<AppCompatTextView>(R.id.tvDescription).text =
            "葡萄白粉病是由葡萄钩丝壳菌侵染所引起的、发生在葡萄上的一种病害。主要危害叶片、新梢及果实等幼嫩器官，老叶及着色果实较少受害。"
        //TODO 示例画面
        findViewById<AppCompatTextView>(R.id.tvMeasures).text =
            "1.选用抗病品种：不同葡萄品种/株系对白粉病的抗性能 力存在较大的差异。目前对白粉病抗病能力较强的品种 有巨峰、夏黑、赤霞珠、早紫、凤凰51号、摩尔多瓦等。\n" +
                    "2.加强肥水管理，提高抗病性：多施有机肥、生物菌肥搭配化学肥料，补充微肥，以保证葡萄所需养分的充分供应，降低生理性缺素症的发生；根据葡萄不同生育期养分需求差异，科学复配氮磷钾元素，如新梢生长期选用高氮配方以促新梢生长发育，开花期选用高磷配方以促进花芽分化，硬核期选用高钾配方以促进果实着色；根据当地土壤理化性质选择适宜的肥料类型，实现施肥的适时、适肥、适量、适法。雨后及时排水防涝、干旱及时灌水，保持院内适当干湿度，避免旱涝交替频繁，降低白粉病发病机率。"
    }
}
