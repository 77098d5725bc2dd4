/*
 * Hosts two child fragments in R.id.frame_layout and toggles between them with slide animations.
 * mFlag records which one is showing: false means SuptHomeFrag02 and true means SuptHomeFrag03.
 * goMassifList and goMap set public fields that the children can read, then toggle. Neither checks
 * the current screen, so each call flips the view. onKeyDown lets a back key return from the
 * second child to the first.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.qc.nyb.toc.R
import com.qc.support.ext.replaceFragment
import com.qc.support.interfaces.IOption
import com.qc.support.view.frag.BasicFrag

class SuptHomeFrag01 : BasicFrag() {

    var isMapNeedToRefresh = false
    var isMassifListNeedToRefresh = false
    var mFarmOpt: IOption? = null

    /**
     * false means mFrag1 is showing and true means mFrag2 is showing. It starts false because
     * initUi shows mFrag1.
     */
    private var mFlag = false
    private val mFrag1 by lazy { SuptHomeFrag02() }
    private val mFrag2 by lazy { SuptHomeFrag03() }


    //////////////////////////////////////////////////////////

    private fun switch_() {
        // For example, going from false to true gives cuz = mFrag2 and prev = mFrag1 with the
        // right-to-left animations. Going back reverses both the fragments and the animations.
        mFlag = !mFlag
        val cuz = if (mFlag) mFrag2 else mFrag1
        val prev = if (mFlag) mFrag1 else mFrag2
        val enterAni = if (mFlag) R.anim.right_left_in else R.anim.left_right_in
        val exitAni = if (mFlag) R.anim.right_left_out else R.anim.left_right_out
        replaceFragment(R.id.frame_layout, prev, cuz, true, enterAni, exitAni)
    }


    //////////////////////////////////////////////////////////

    /**
     * 查看农田列表
     */
    fun goMassifList(
        farmOpt: IOption? = null,
        refresh: Boolean = false
    ) {
        mFarmOpt = farmOpt
        isMassifListNeedToRefresh = refresh
        switch_()
    }

    /**
     * 查看地图列表
     */
    fun goMap(
        refresh: Boolean = false
    ) {
        isMapNeedToRefresh = refresh
        switch_()
    }

    //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////

    override fun getContentView(inflater: LayoutInflater, root: ViewGroup?, state: Bundle?): View {
        val view = inflater.inflate(R.layout.app_frag007, root, false)
        return view
    }

    override fun initUi() {
        replaceFragment(R.id.frame_layout, null, mFrag1)
    }

    /**
     * Returns true when the key switched back to mFrag1, and null when this fragment did not
     * handle it.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean? {
        if (mFlag) {
            switch_()
            return true
        }
        return null
    }

}
