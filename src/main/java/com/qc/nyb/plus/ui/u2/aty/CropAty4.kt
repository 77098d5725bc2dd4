/*
 * Shows four crop pages in a ViewPager2 under a MagicIndicator tab bar, and the toolbar title
 * names the current page. Every page gets the batch key from the intent's CropOpt, and the second
 * and third pages also get the batch-finished flag. Swiping is turned off, so the page changes
 * only through tab taps or through the start position read from the intent. A page-change callback
 * forwards scroll events to the indicator and rewrites the title each time a page is selected.
 */
package com.qc.nyb.plus.ui.u2.aty

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.qc.nyb.plus.adapter.NavigatorAdapter
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.ui.u2.frag.CropFrag1
import com.qc.nyb.plus.ui.u2.frag.CropFrag2
import com.qc.nyb.plus.ui.u2.frag.CropFrag3
import com.qc.nyb.plus.ui.u2.frag.CropFrag4
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.support.adapter.FragmentViewPagerAdapter
import com.qc.support.ext.valid
import com.qc.support.view.aty.SimpleAty
import com.qcloud.apt.app.getCropOpt
import com.qcloud.apt.app.getFragPos
import com.qcloud.apt.app.isBatchFinish
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class CropAty4 : SimpleAty() {

    /**
     * Titles are listed in the same order as the fragments added in initUi, so one pager position
     * indexes both lists.
     */
    private fun getTitleList(): List<String> {
        return listOf(
            getString(R.string.cw_0408),
            getString(R.string.cw_0409),
            getString(R.string.cw_0410),
            getString(R.string.cw_0411)
        )
    }

    private fun onTitleChange(position: Int) {
        val opt: CropOpt? = intent?.getCropOpt()
        val batchName: String = valid(opt?.mBatchValue)
        // The position must be 0 to 3; callers pass either a pager position or the clamped start
        // index.
        val title: String = getTitleList()[position]
        // An empty batch name gives no prefix; a batch named A1 on the page at position 2 gives
        // "A1-" followed by that page's title.
        val str: String = if (batchName.isEmpty()) batchName else "$batchName-"
        findViewById<ThemeToolbar>(R.id.toolbar).setTitle("$str$title")
    }

    override fun getLayoutRes(): Int = R.layout.app_aty001

    override fun initUi() {
        val magicIndicator: MagicIndicator? = findViewById(R.id.v1)
        val viewPager2: ViewPager2 = findViewById(R.id.v2)
        // With swiping disabled, the tab callback and the start position are the only ways to
        // change the page.
        viewPager2.setUserInputEnabled(false)

        val batchId: String? = intent?.getCropOpt()?.mBatchKey

        val list = ArrayList<Fragment>(0)
        list.add(CropFrag1(mBatchKey = batchId))
        list.add(
            CropFrag2(
                mBatchKey = batchId,
                mCropOpt = intent?.getCropOpt(),
                isBatchFinish = intent?.isBatchFinish() ?: false
            )
        )
        list.add(CropFrag3(mBatchKey = batchId, isBatchFinish = intent?.isBatchFinish() ?: false))
        list.add(CropFrag4(mBatchKey = batchId))

        val titleList: List<String> = getTitleList()
        // Selecting a tab moves the pager to that page
        val adapter: NavigatorAdapter =
            NavigatorAdapter(titleList, { index: Int -> viewPager2.currentItem = index })

        val navigator: CommonNavigator = CommonNavigator(this).also {
            it.adapter = adapter
            it.scrollPivotX = 0.25f
            it.isAdjustMode = true
        }

        magicIndicator?.navigator = navigator
        viewPager2.adapter = FragmentViewPagerAdapter(this, list)
        // Keeps the indicator in step with the pager and updates the title
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator?.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator?.onPageSelected(position)
                onTitleChange(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator?.onPageScrollStateChanged(state)
            }
        })
        // A start index past the last page falls back to the first page: with four pages, 5
        // becomes 0.
        val fragType: Int = intent?.getFragPos() ?: 0
        val type: Int = if (fragType >= list.size) 0 else fragType
        // The title for the starting page is set directly here rather than left to the page-change
        // callback.
        if (type != 0) {
            viewPager2.setCurrentItem(type, false)
            onTitleChange(type)
        } else {
            onTitleChange(0)
        }
    }

}
