/*
 * Builds a three-tab task screen. It reads the sn and id extras and creates one fragment per tab
 * title. bindViewPagerIndicator then links the fragments to a MagicIndicator and a non-swipeable
 * ViewPager2. Last, it opens on the starting page given by fragPos.
 */
package com.qc.nyb.plus.ui.u2.aty

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.qc.nyb.plus.ext.bindViewPagerIndicator
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag1
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag2
import com.qc.nyb.plus.ui.u2.frag.TaskManageFrag3
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.support.ext.valid
import com.qc.support.view.aty.SimpleAty
import com.qcloud.apt.app.fragPos

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * @description: 任务管理
 */
class TaskManageAct : SimpleAty() {

    //region 顶部TabBar列表
    private fun getTitleList(): List<String> {
        // These titles are in the same order as the three fragments built in initUi.
        return listOf(
            "分组管理",
            "待执行任务",
            "已执行任务"
        )
    }

    //endregion
    override fun initUi() {
        val toolbar = findViewById<ThemeToolbar>(R.id.toolbar)
        toolbar?.title = "任务管理"
        val topBar = findViewById<MagicIndicator>(R.id.v1)
        val viewPager = findViewById<ViewPager2>(R.id.v2)
        // Swiping is turned off, so code such as the setCurrentItem call below changes pages.
        viewPager.isUserInputEnabled = false

        //region Fragment
        val pagers = ArrayList<Fragment>(0).also {
            it.add(TaskManageFrag1(intent?.getStringExtra("sn").valid(),intent?.getStringExtra("id").valid()))
            it.add(TaskManageFrag2(intent?.getStringExtra("sn").valid(),intent?.getStringExtra("id").valid()))
            // Unlike the first two fragments, this one gets sn without valid(), so it can be null
            // when the extra is missing.
            it.add(TaskManageFrag3(intent?.getStringExtra("sn")))
        }
        //endregion
        //region 配置adapter

        //顶部的TabBar，同时设置ViewPager的adapter
        bindViewPagerIndicator(viewPager, topBar, getTitleList(), pagers)
        //endregion

        // 越界的位置回退到第一页，第一页无需切换
        intent?.fragPos?.let {
            // With three pages, a fragPos of 2 opens the third tab. A fragPos of 3 leaves the
            // pager where it is.
            if (it != 0 && it < pagers.size) {
                // false jumps straight to the page without the smooth-scroll animation.
                viewPager.setCurrentItem(it, false)
            }
        }
    }


    /**
     * This layout supplies the toolbar, v1 and v2 views that initUi looks up.
     */
    override fun getLayoutRes(): Int = R.layout.app_aty030
}
