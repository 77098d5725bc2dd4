/*
 * Shows a screen of tab-switched fragments driven by a SwitchPageVM. initViewAndData sets up views
 * for the chosen uiMode, shows the empty view and then calls initialize on the view model, while
 * bindData observes tabData, errorData and loadingAction. In MODE_A the tab titles drive a
 * MagicIndicator that follows a ViewPager2. In MODE_B a FilterLayout picks one option and the
 * pager shows that option's fragments. A FarmLayout change clears back to the empty view and
 * requests the tab list again.
 */
package com.qcloud.production.ui.template

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.qcloud.common.base.BaseActivity
import com.qcloud.common.interfaces.IOption
import com.qcloud.production.R
import com.qcloud.production.adapter.FragmentViewPagerAdapter
import com.qcloud.production.databinding.ActivitySwitchPageBinding
import com.qcloud.production.ui.template.vm.SwitchPageVM
import com.qcloud.production.utils.LogicUtils
import com.qcloud.production.widgets.option.FarmLayout
import com.qcloud.production.widgets.option.FilterLayout
import com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData
import com.qcloud.production.widgets.option.interfaces.OnChangeListener
import com.qcloud.qclib.widget.customview.EmptyLayout

import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * @Description 带标签页切换的空白页面;
 */
abstract class SwitchPageActivity<VM: SwitchPageVM, T: Fragment> : BaseActivity<VM>() {
    /**
     * uiMode is compared with these two values; any other value skips both branches in
     * initViewAndData and in the tabData observer, leaving viewPagerAdapter unassigned.
     */
    companion object {
        const val MODE_A = 0x01
        const val MODE_B = 0x02
    }

    private var binding: ActivitySwitchPageBinding? = null
    /**
     * In MODE_A this list is handed to the navigator adapter and refilled in bindData before
     * notifyDataSetChanged is called.
     */
    protected val tabTitleList = arrayListOf<String>()
    protected val tabList = arrayListOf<IOption>()
    /**
     * Assigned only inside the MODE_A and MODE_B branches of initViewAndData; reading it before
     * that throws, because it is lateinit.
     */
    protected lateinit var viewPagerAdapter: FragmentViewPagerAdapter<T>

    protected open fun isAdjustMode() = false

    /**
     * Each lookup goes through ?., so nothing happens if the layout has no layoutEmpty view.
     */
    protected fun displayEmpty() {
        findViewById<EmptyLayout>(R.id.layoutEmpty)?.run {
            setEmptyText(getEmptyPrompt())
            showEmpty()
        }
    }

    /**
     * @Description 刷新菜单列表;
     */
    protected fun refreshTab() {
        // The empty view stays up until tabData emits a non-empty list; the pager jumps to page 0
        // without animation before the new list is requested.
        displayEmpty()
        findViewById<ViewPager2>(R.id.viewPager)?.setCurrentItem(0, false)
        mViewModel?.getTabList()
    }

    protected open val uiMode: Int = MODE_A

    abstract fun getEmptyPrompt(): String

    abstract fun getFragmentList(tabList: List<IOption>): List<T>

    /**
     * The layout is inflated through view binding and set here directly, and 0 is returned in
     * place of a layout resource id.
     */
    override fun getLayoutId(): Int {
        binding = ActivitySwitchPageBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        return 0
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.run {
            tabData.observe(this@SwitchPageActivity) {
                // An empty list only shows the empty view; titles, tabList and adapter keep their
                // earlier contents.
                if (it.isEmpty()) {
                    displayEmpty()
                } else {
                    when (uiMode) {
                        MODE_A -> {
                            tabTitleList.clear()
                            // Tabs whose value is null or empty are dropped from the titles but
                            // not from getFragmentList, so tabs valued "a", "" and "b" give two
                            // titles and three options.
                            tabTitleList.addAll(it.mapNotNull { tab -> if (tab.value.isNullOrEmpty()) null else tab.value!! })

                            findViewById<MagicIndicator>(R.id.indicator)?.navigator?.notifyDataSetChanged()

                            viewPagerAdapter.refreshFragment(getFragmentList(it))
                            findViewById<EmptyLayout>(R.id.layoutEmpty)?.showContent()
                        }

                        MODE_B -> {
                            tabList.clear()
                            tabList.addAll(it)

                            // The handler is set again on every emission and supplies the current
                            // tabList to the filter's option LiveData when invoked.
                            findViewById<FilterLayout>(R.id.flCrop)?.setSelectionEvent(object : IRefreshEventWithLiveData {
                                override fun invoke(optionList: MutableLiveData<List<IOption>>) {
                                    optionList?.value = tabList
                                }
                            })

                            findViewById<FilterLayout>(R.id.flCrop)?.clearOptionHolder()
                            // it[0] cannot be out of range because the empty case was handled
                            // above.
                            findViewById<FilterLayout>(R.id.flCrop)?.setPresentOption(it[0])
                        }
                    }
                }
            }
            errorData.observe(this@SwitchPageActivity) {
                // Only String errors are shown; other values are ignored.
                if (it is String) showToast(it)
            }
            loadingAction.observe(this@SwitchPageActivity) {
                if (it) startLoadingDialog()
                else stopLoadingDialog()
            }
        }
    }

    override fun initViewAndData() {
        // Gives the binding a lifecycle owner so LiveData used in the layout can update it.
        binding?.lifecycleOwner = this
        binding?.vm = mViewModel
        findViewById<FarmLayout>(R.id.layoutFarm)?.setOnOptionChangeListener(object : OnChangeListener {
            override fun onChange() {
                refreshTab()
            }
        })
        when (uiMode) {
            MODE_A -> {
                findViewById<MagicIndicator>(R.id.indicator)?.isVisible = true
                findViewById<ViewPager2>(R.id.viewPager)?.isVisible = true
                val navigatorAdapter = LogicUtils.initNavigatorAdapter(this, tabTitleList)
                navigatorAdapter.setAdjustMode(isAdjustMode())

                findViewById<MagicIndicator>(R.id.indicator)?.navigator = navigatorAdapter

                viewPagerAdapter = FragmentViewPagerAdapter(this, arrayListOf())
                findViewById<ViewPager2>(R.id.viewPager)?.adapter = viewPagerAdapter
                // Keeps up to three pages on each side of the current one.
                findViewById<ViewPager2>(R.id.viewPager)?.offscreenPageLimit = 3
                // Forwards each pager event to the indicator so its selection follows swipes.
                findViewById<ViewPager2>(R.id.viewPager)?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        findViewById<MagicIndicator>(R.id.indicator)?.onPageSelected(position)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                        findViewById<MagicIndicator>(R.id.indicator)?.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        findViewById<MagicIndicator>(R.id.indicator)?.onPageScrollStateChanged(state)
                    }
                })
            }
            MODE_B -> {
                findViewById<FilterLayout>(R.id.flCrop)?.isVisible = true
                findViewById<ViewPager2>(R.id.viewPager)?.isVisible = true
                findViewById<FilterLayout>(R.id.flCrop)?.setOnOptionChangeListener(object : OnChangeListener {
                    override fun onChange() {
                        // Does nothing if the filter has no present option; otherwise the pager
                        // gets fragments for that single option only.
                        val option = findViewById<FilterLayout>(R.id.flCrop)?.getPresentOption() ?: return
                        viewPagerAdapter.refreshFragment(getFragmentList(listOf(option)))
                        findViewById<EmptyLayout>(R.id.layoutEmpty)?.showContent()
                    }
                })
                viewPagerAdapter = FragmentViewPagerAdapter(this, arrayListOf())
                findViewById<ViewPager2>(R.id.viewPager)?.adapter = viewPagerAdapter
            }
        }
        // initialize is called last, after the adapter and listeners exist, with the empty view
        // shown first.
        displayEmpty()
        mViewModel?.initialize()
    }

}
