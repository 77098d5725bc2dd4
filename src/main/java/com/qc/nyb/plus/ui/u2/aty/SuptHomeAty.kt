/*
 * Hosts four tab fragments, created once on first use, and swaps them in one frame layout when the
 * navigation bar reports a tap, starting on index 0. mCurFrag holds the fragment now shown and
 * mCurFragPos the last requested index. Key presses reach the first fragment only while it is
 * current.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.view.KeyEvent

import androidx.fragment.app.Fragment

import com.qc.nyb.plus.ui.u2.frag.MaterialFrag
import com.qc.nyb.plus.ui.u2.frag.MineFrag
import com.qc.nyb.plus.ui.u2.frag.ProduceFrag
import com.qc.nyb.plus.ui.u2.frag.SuptHomeFrag01
import com.qc.nyb.plus.widget.AnimNavigationBar2
import com.qc.nyb.toc.R
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.onBackBtnDoubleClick
import com.qc.support.ext.replaceFragment
import com.qc.support.view.aty.SimpleAty
import com.qc.support.view.frag.BasicFrag

class SuptHomeAty: SimpleAty() {
    private val mFragList: ArrayList<BasicFrag> by lazy {
        arrayListOf(SuptHomeFrag01(), ProduceFrag(), MaterialFrag(), MineFrag())
    }

    /**
     * 当前展示的Frag
     */
    private var mCurFrag: Fragment? = null

    /**
     * 当前的要展示的Frag下标
     */
    private var mCurFragPos: Int? = null

    /**
     * An out-of-range position is ignored and leaves the shown fragment unchanged, for example -1
     * or 4 with four fragments.
     */
    private fun goFrag(position: Int) {
        // 忽略非法的参数
        if (position < 0 || position > mFragList.size - 1) return
        // 记录当前的frag下标
        mCurFragPos = position
        // 切换到目标frag
        val frag = mFragList[position]
        // mCurFrag passed here is the outgoing fragment, and it is reassigned only inside the
        // callback lambda.
        replaceFragment(R.id.frame_layout, mCurFrag, frag) {
            mCurFrag = frag
        }
    }

    override fun initUi() {
        initImmersiveStatusBar()

        // 导航栏
        findViewById<AnimNavigationBar2>(R.id.navigation_bar)?.run {
            mOnClickListener = ::goFrag
            // Answers true only for an in-range index whose fragment is not yet added; index 4
            // gives false.
            mCallback = { position ->
                position in 0..mFragList.size - 1 && !mFragList[position].isAdded
            }
        }

        // 显示首页
        goFrag(0)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each step falls through on null: the first fragment is asked only while it is current,
        // then onBackBtnDoubleClick, then the default handling.
        return mFragList[0].takeIf { frag ->
            frag == mCurFrag
        }?.let { frag ->
            (frag as SuptHomeFrag01).onKeyDown(keyCode, event)
        } ?: onBackBtnDoubleClick(keyCode, event) ?: super.onKeyDown(keyCode, event)
    }


    override fun getLayoutRes() = R.layout.app_ui2_aty_home

}
