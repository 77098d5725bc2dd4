/*
 * Hosts the app's four main screens behind a bottom navigation bar and swaps them into one
 * fragment container. Tab taps go to the view model's switchTab, and the view model's showTab
 * LiveData drives the switch methods, so fragments are only swapped from that observer. The start
 * tab comes from the "param_of_type" extra that openActivity sets, and getStartIndex maps it to an
 * index before the bar is built. Each fragment is created on first show and reused afterwards, and
 * a second back press within two seconds ends the app.
 */
package com.qcloud.agriculture.ui.main.widget

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.land.widget.HomeFragment
import com.qcloud.agriculture.ui.main.vm.MainVM
import com.qcloud.agriculture.ui.manager.widget.ManagerFragment
import com.qcloud.agriculture.ui.mine.widget.MineFragment
import com.qcloud.agriculture.ui.sale.widget.SaleFragment
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.base.BaseApplication
import com.qcloud.qclib.widget.bottombar.BottomNavigationBar
import com.qcloud.qclib.widget.bottombar.BottomNavigationItem
import kotlinx.android.synthetic.main.activity_main.*
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainVM>() {
    private var homeFrg: HomeFragment? = null
    private var managerFrg: ManagerFragment? = null
    private var saleFrg: SaleFragment? = null
    private var mineFrg: MineFragment? = null

    private var mExitTime: Long = 0

    override fun initViewModel(): Class<MainVM> {
        return MainVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * initBottomNavBar must run before switchStart, because switchStart adds the item fields that
     * initBottomNavBar creates; a missing extra defaults to type 0.
     */
    override fun initViewAndData() {
        initBottomNavBar()
        val type = intent.getIntExtra("param_of_type", 0)
        switchStart(type)
    }

    override fun bindData() {
        super.bindData()

        //目标tab
        mViewModel?.showTab?.observe(
            this,
            Observer { position ->
                when (position) {
                    // Positions follow the order in which switchStart adds the items: 0 home, 1
                    // manager, 2 sale, 3 mine; any other value is ignored.
                    0 -> {
                        switchHome()
                    }
                    1 -> {
                        switchManager()
                    }
                    2 -> {
                        switchSale()
                    }
                    3 -> {
                        switchMine()
                    }
                    else -> {}
                }
            }
        )

    }

    /**
     * Set once in initBottomNavBar and kept as fields so switchStart can add them to the bar after
     * clearing it.
     */
    private var homeItem: BottomNavigationItem? = null
    private var managerItem: BottomNavigationItem? = null
    private var saleItem: BottomNavigationItem? = null
    private var mineItem: BottomNavigationItem? = null

    private fun initBottomNavBar() {
        bottom_bar.setMode(1)
        bottom_bar.setBackgroundStyle(1)

        // Each item shares the same active icon and has its own inactive icon; the visible
        // selection marker is the separate iv_* image view that refreshSelect toggles.
        homeItem = BottomNavigationItem(R.mipmap.icon_nothing, R.string.tab_main_home)
        homeItem!!.setInactiveIconResource(R.mipmap.icon_home_normal)

        managerItem = BottomNavigationItem(R.mipmap.icon_nothing, R.string.tab_main_manager)
        managerItem!!.setInactiveIconResource(R.mipmap.icon_manager_normal)

        saleItem = BottomNavigationItem(R.mipmap.icon_nothing, R.string.tab_main_sale)
        saleItem!!.setInactiveIconResource(R.mipmap.icon_sale_normal)

        mineItem = BottomNavigationItem(R.mipmap.icon_nothing, R.string.tab_main_mine)
        mineItem!!.setInactiveIconResource(R.mipmap.icon_mine_normal)

        // Only a new selection is forwarded to the view model; tapping the current tab again or
        // leaving a tab does nothing.
        bottom_bar.setTabSelectedListener(object : BottomNavigationBar.OnTabSelectedListener {
            override fun onTabSelected(position: Int) {
                mViewModel?.switchTab(position)
            }

            override fun onTabUnselected(position: Int) {

            }

            override fun onTabReselected(position: Int) {

            }

        })
    }

    private fun switchStart(startTab: Int) {

        // Clearing first means a repeat call rebuilds the bar instead of appending a second set of
        // four items.
        bottom_bar.clearAll()
        // If there is no view model the bar starts on index 0.
        val index = mViewModel?.getStartIndex(startTab) ?: 0

        bottom_bar.addItem(homeItem)
            .addItem(managerItem)
            .addItem(saleItem)
            .addItem(mineItem)
            .setFirstSelectedPosition(index)
            .initialise()

        // Selection goes through the listener to mViewModel.switchTab; this class shows a fragment
        // only when showTab then emits.
        bottom_bar.selectTab(index, true)
    }

    private fun switchHome() {
        // Created lazily and kept, so switching back reuses the same fragment instance instead of
        // building a new one.
        if (homeFrg == null) {
            homeFrg = HomeFragment()
        }
        val iv = findViewById<AppCompatImageView>(R.id.iv_home)
        refreshSelect(iv)
        replaceFragment(homeFrg!!, R.id.fragment_container, false)
    }

    private fun switchManager() {
        if (managerFrg == null) {
            managerFrg = ManagerFragment()
        }
        val iv = findViewById<AppCompatImageView>(R.id.iv_manager)
        refreshSelect(iv)
        replaceFragment(managerFrg!!, R.id.fragment_container, false)
    }

    private fun switchSale() {
        if (saleFrg == null) {
            saleFrg = SaleFragment()
        }
        val iv = findViewById<AppCompatImageView>(R.id.iv_sale)
        refreshSelect(iv)
        replaceFragment(saleFrg!!, R.id.fragment_container, false)
    }

    private fun switchMine() {
        if (mineFrg == null) {
            mineFrg = MineFragment()
        }
        val iv = findViewById<AppCompatImageView>(R.id.iv_mine)
        refreshSelect(iv)
        replaceFragment(mineFrg!!, R.id.fragment_container, false)
    }


    /**
     * All four markers are hidden before the chosen one is shown, so exactly one of them stays
     * visible.
     */
    private fun refreshSelect(ivSelect: AppCompatImageView) {
        findViewById<AppCompatImageView>(R.id.iv_home).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_manager).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_sale).visibility = View.INVISIBLE
        findViewById<AppCompatImageView>(R.id.iv_mine).visibility = View.INVISIBLE

        ivSelect.visibility = View.VISIBLE
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // mExitTime starts at 0, so the first press always shows the toast. For example, a press
        // at 10000 ms stores 10000; a press at 11500 ms gives 1500, which is not above 2000, so
        // the app exits. A press at 13000 ms instead would show the toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showToast(R.string.toast_exit_app)
                mExitTime = System.currentTimeMillis()
                return true
            } else
                BaseApplication.mAppManager?.appExit(this)
            // Reached only through the else branch because the toast branch returns true; the
            // brace-less else covers just appExit, but the process ends either way.
            exitProcess(0)

        }
        // Other keys and back key-up events get the default handling.
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * type becomes the "param_of_type" extra that MainActivity reads as its start tab.
         */
        fun openActivity(context: Context, type: Int) {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("param_of_type", type)
            context.startActivity(intent)
        }
    }
}
