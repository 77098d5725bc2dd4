/*
 * Shows two tabs that swap fragments inside container v2: a PubDevFrag01 built from the intent's
 * device value, key, sn and option list, and an ExFrag1 for the same sn and key. Both buttons go
 * through setLeftCheck, which updates the tab styling, stores the index in mPosition and replaces
 * mCurFrag with the chosen fragment.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.qc.nyb.plus.ui.frag.PubDevFrag01
import com.qc.nyb.plus.ui.u1.frag.ExFrag1
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.support.ext.replaceFragment
import com.qc.support.ext.valid
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qcloud.apt.app.getDevKey
import com.qcloud.apt.app.getDevOptList
import com.qcloud.apt.app.getDevSn
import com.qcloud.apt.app.getDevValue
import com.qcloud.apt.app.getTitle

class ExDevAty02 : BasicAtyWithVm<ExDevAty02.ViewModel>() {

    /**
     * Built on first access and then reused on every switch. Index 0 must stay the left tab and
     * index 1 the right, to match mPosition.
     */
    private val mFragList by lazy {
        val sn = intent?.getDevSn()
        val devKey = intent?.getDevKey()
        val value = intent?.getDevValue()
        val list = intent?.getDevOptList()
        arrayListOf<Fragment>(
            PubDevFrag01(value, devKey, sn, list),
            ExFrag1(sn, devKey)
        )
    }

    private var mPosition = 0
    /**
     * Fragment currently in v2; null until the first replace, and set only in the replaceFragment
     * callback.
     */
    private var mCurFrag: Fragment? = null

    override fun setContentView() {
        setContentView(R.layout.app_aty025)
    }

    override fun initUi() {
        findViewById<ThemeToolbar>(R.id.toolbar)?.apply {
            setTitle(intent?.getTitle().valid())
        }

        //选择左边按钮
        findViewById<View>(R.id.bn_left)?.setOnClickListener {
            // Tapping the tab that is already selected does nothing, so the same fragment is not
            // replaced again.
            if (0 != mPosition) {
                setLeftCheck(true)
            }
        }

        //选择右边按钮
        findViewById<View>(R.id.bn_right)?.setOnClickListener {
            if (1 != mPosition) {
                setLeftCheck(false)
            }
        }
        // Selects the left tab on start; this first call is also what puts a fragment into v2.
        setLeftCheck(true)
    }

    private fun setLeftCheck(b: Boolean) {
        findViewById<AppCompatTextView>(R.id.tv_left)?.setTextColor(Color.parseColor(if (b) "#02A973" else "#333333"))
        findViewById<View>(R.id.left_indicator)?.visibility = if (b) View.VISIBLE else View.INVISIBLE
        findViewById<AppCompatTextView>(R.id.tv_right)?.setTextColor(Color.parseColor(if (b) "#333333" else "#02A973"))
        findViewById<View>(R.id.right_indicator)?.visibility = if (b) View.INVISIBLE else View.VISIBLE
        // Must be set before the replace below, because the fragment is picked from mFragList by
        // this index.
        mPosition = if (b) 0 else 1
        replaceFragment(R.id.v2, mCurFrag, mFragList[mPosition]) {
            mCurFrag = mFragList[mPosition]
        }
    }

    class ViewModel : BasicVm()

}
