/*
 * Shows farm-work lists in one of two tabbed host fragments and lets the user switch between them
 * from the toolbar. mFrag2 holds four status tabs built with true and is shown while isToday is
 * true; mFrag1 holds three tabs built with false and is shown otherwise. initUi picks the starting
 * host and tab from the intent's status and day flag. Every swap goes through replaceFragment,
 * whose callback records the shown host in mCurFrag, and mCurFrag later routes refreshes to the
 * visible tab.
 */
package com.qc.nyb.plus.ui.aty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.qc.nyb.plus.ext.bindViewPagerIndicator
import com.qc.nyb.plus.ui.frag.FarmWorkFrag
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.support.ext.replaceFragment
import com.qc.support.ext.startAtyForResult
import com.qc.support.view.aty.SimpleAty
import com.qc.support.view.frag.BasicFrag
import com.qcloud.apt.app.getExecutorKey
import com.qcloud.apt.app.getFarmWorkStatus
import com.qcloud.apt.app.intentToFarmWorkModifyAty
import com.qcloud.apt.app.isAddable
import com.qcloud.apt.app.isToday
import com.qcloud.apt.qclib.getTitle
import com.qc.nyb.toc.R
import net.lucode.hackware.magicindicator.MagicIndicator

class FarmWorkAty : SimpleAty() {

    private val mToolbar: ThemeToolbar? by lazy { findViewById(R.id.toolbar) }

    /**
     * Three tabs for statuses "0", "1" and "2", each built with false and the intent's executor
     * key, so tab index equals the status digit.
     */
    private val mFrag1: Fragment by lazy {
        Fragment(
            listOf(
                getString(R.string.cw_0013),
                getString(R.string.cw_0014),
                getString(R.string.cw_0009)
            ),
            arrayListOf(
                FarmWorkFrag("0", false, intent?.getExecutorKey()),
                FarmWorkFrag("1", false, intent?.getExecutorKey()),
                FarmWorkFrag("2", false, intent?.getExecutorKey())
            )
        )
    }
    /**
     * Four tabs, with an extra first tab built with an empty status, so statuses "0" to "2" sit
     * one index higher than in mFrag1.
     */
    private val mFrag2: Fragment by lazy {
        Fragment(
            listOf(
                getString(R.string.cw_0012),
                getString(R.string.cw_0013),
                getString(R.string.cw_0014),
                getString(R.string.cw_0009)
            ),
            arrayListOf(
                FarmWorkFrag("", true, intent?.getExecutorKey()),
                FarmWorkFrag("0", true, intent?.getExecutorKey()),
                FarmWorkFrag("1", true, intent?.getExecutorKey()),
                FarmWorkFrag("2", true, intent?.getExecutorKey())
            )
        )
    }

    /**
     * Picks the host shown: true means mFrag2, false means mFrag1; the toolbar button flips it.
     */
    private var isToday = true
    /**
     * Null until the first replaceFragment callback runs, so refresh is skipped before then.
     */
    private var mCurFrag: Fragment? = null

    override fun getLayoutRes() = R.layout.app_aty_farm_work

    override fun initUi() {
        mToolbar?.setTitle(intent?.getTitle() ?: getString(R.string.cw_0272))
        mToolbar?.run {
            rightBtn?.run {
                setImageResource(R.mipmap.ic_038)
                visibility = View.VISIBLE
                setOnClickListener {
                    isToday = !isToday
                    // The day-based title is used only when the intent carries no title of its
                    // own.
                    mToolbar?.setTitle(
                        intent?.getTitle()
                            ?: getString(
                                if (isToday) R.string.cw_0272 else R.string.cw_0273
                            )
                    )
                    mToolbar?.rightBtn?.setImageResource(if (isToday) R.mipmap.ic_038 else R.mipmap.ic_039)
                    val frag = if (isToday) mFrag2 else mFrag1
                    replaceFragment(
                        R.id.frame_layout,
                        from = mCurFrag,
                        to = frag
                    ) { mCurFrag = frag }
                }
            }
        }
        findViewById<View>(R.id.v1)?.run {
            // Shown when isAddable is true or the intent is null; only an explicit false hides it.
            if (intent?.isAddable() != false) {
                visibility = View.VISIBLE
                setOnClickListener {
                    // On return, only the tab currently selected in the shown host reloads its
                    // list.
                    startAtyForResult(
                        intentToFarmWorkModifyAty(null)
                    ) { mCurFrag?.refresh() }
                }
            } else {
                visibility = View.GONE
            }
        }
        val farmWorkStatus = intent?.getFarmWorkStatus()
        // 确定生产记录，类型是（今日事、全部事）
        val isToday = intent?.isToday() ?: this.isToday
        // A null or unlisted status falls to mFrag2 with no position argument, even when the
        // intent's day flag is false.
        val targetFragment = when {
            isValidStatus(farmWorkStatus) -> {
                if (isToday) {
                    mFrag2.apply {
                        arguments = Bundle().apply {
                            // Maps a status to mFrag2's index, e.g. "1" to tab 2; "" and "3" open
                            // the first tab.
                            putInt(
                                "position",
                                when (farmWorkStatus) {
                                    "0" -> 1
                                    "1" -> 2
                                    "2" -> 3
                                    else -> 0
                                }
                            )
                        }
                    }
                } else {
                    // Keeps the field, title and icon consistent with mFrag1 so the next toggle
                    // switches back to mFrag2.
                    this.isToday = false
                    mToolbar?.setTitle(intent?.getTitle() ?: getString(R.string.cw_0273))
                    mToolbar?.rightBtn?.setImageResource(R.mipmap.ic_039)
                    // Out-of-range results, such as -1 for an unlisted status, are ignored by
                    // Fragment.initUi. The pager then stays on its first page.
                    mFrag1.apply {
                        arguments = Bundle().apply {
                            putInt(
                                "position",
                                when (farmWorkStatus) {
                                    "" -> 0
                                    "0" -> 0
                                    "1" -> 1
                                    "2" -> 2
                                    "3" -> 1
                                    else -> -1
                                }
                            )
                        }
                    }
                }
            }
            else -> mFrag2
        }
        replaceFragment(
            R.id.frame_layout,
            from = mCurFrag,
            to = targetFragment
        ) { mCurFrag = targetFragment }
    }

    /**
     * Exactly five statuses are accepted: "", "0", "1", "2" and "3".
     */
    private fun isValidStatus(status: String?): Boolean {
        return "" == status || "3" == status || "2" == status || "1" == status || "0" == status
    }

    /**
     * Tab titles and pages come through the constructor and must be the same length, since titles
     * pair with pages by index.
     */
    class Fragment(
        private val mStrList: List<String>,
        private val mFragList: ArrayList<androidx.fragment.app.Fragment>
    ) : BasicFrag() {

        /**
         * Selected tab index as reported by the indicator callback; it starts at 0.
         */
        private var mPosition = 0

        override fun getContentView(
            inflater: LayoutInflater,
            parent: ViewGroup?,
            savedInstanceState: Bundle?
        ) = inflater.inflate(R.layout.app_frag_farm_work, parent, false)

        override fun initUi() {
            val indicator = view?.findViewById<MagicIndicator>(R.id.v1)
            val pager = view?.findViewById<ViewPager2>(R.id.v2)
            activity?.bindViewPagerIndicator(pager, indicator, mStrList, mFragList) { mPosition = it }
            // Without arguments this is -1 and the pager keeps its default page; a Bundle lacking
            // the key yields 0.
            val position = arguments?.getInt("position") ?: -1
            if (position !in 0 until mFragList.size) return
            pager?.setCurrentItem(position, false)
        }

        override fun onHiddenChanged(hidden: Boolean) {
            super.onHiddenChanged(hidden)
            // Hiding notifies every tab, while showing again notifies only the selected one.
            if (hidden) {
                mFragList.forEach {
                    if (it is FarmWorkFrag) it.onHidden(true)
                }
            } else {
                if (mPosition !in 0 until mFragList.size) return
                (mFragList[mPosition] as? FarmWorkFrag)?.onHidden(false)
            }
        }

        /**
         * Reloads only the selected tab; any other page keeps its current data.
         */
        fun refresh() {
            if (mPosition !in 0 until mFragList.size) return
            (mFragList[mPosition] as? FarmWorkFrag)?.refreshList()
        }
    }
}
