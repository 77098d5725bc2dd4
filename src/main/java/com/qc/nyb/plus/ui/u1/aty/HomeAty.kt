/*
 * Hosts the home and mine fragments in one container and swaps them from a bottom navigation bar.
 * A tap on the bar calls goFrag, which replaces the shown fragment and records the new one once
 * the replace callback runs. The bar's mCallback only approves taps on a valid index whose
 * fragment is not already added. Key presses go to the double-click back handler first.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.qc.nyb.plus.ui.u1.frag.HomeFrag
import com.qc.nyb.plus.ui.u1.frag.MineFrag
import com.qc.nyb.plus.widget.AnimNavigationBar1
import com.qc.nyb.toc.R
import com.qc.support.ext.onBackBtnDoubleClick
import com.qc.support.ext.replaceFragment
import com.qc.support.view.aty.SimpleAty
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm

class HomeAty : SimpleAty() {

    /**
     * Built once, so switching tabs reuses the same two fragment instances rather than creating
     * new ones.
     */
    private val mFragList by lazy { arrayListOf<BasicFragWithVm<out BasicVm>>(HomeFrag(), MineFrag()) }

    private var mCurFrag: Fragment? = null
    private var mCurFragPos: Int? = null
    private fun goFrag(position: Int) {
        // With two fragments the accepted range is 0..1, so position 2 or -1 does nothing.
        if (position in 0..mFragList.size - 1) {
            mCurFragPos = position
            mFragList[position].let { nextFrag ->
                replaceFragment(R.id.frame_layout, mCurFrag, nextFrag) {
                    // Set only inside the callback, so the next replace receives the fragment that
                    // was actually shown.
                    mCurFrag = nextFrag
                }
            }
        }
    }

    override fun initUi() {
        //                                                                          底部导航栏
        findViewById<AnimNavigationBar1>(R.id.navigation_bar)?.run {
            mOnClickListener = { goFrag(it) }
            // Example: tapping the tab whose fragment is already added returns false.
            mCallback = { it in 0..mFragList.size - 1 && !mFragList[it].isAdded }
        }
        //                                                                          默认开启
        goFrag(0)
    }

    override fun getLayoutRes() = R.layout.app_ui1_aty_home

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Falls back to the default handling when onBackBtnDoubleClick returns null.
        return onBackBtnDoubleClick(keyCode, event) ?: super.onKeyDown(keyCode, event)
    }
}
