/*
 * Base screen for monitor pages that shows a device picker, a list of elements and a chart,
 * leaving the title, refresh, device change and chart loading to subclasses. Pull-to-refresh and
 * the empty layout's retry button both call the subclass's onRefresh. replaceElement puts a new
 * element list into a full list and a compact horizontal strip and resets the expand state. It
 * then selects the first element, which updates the chart and calls loadChartData. Picking an
 * element in either list selects the same position in both. As the app bar collapses, the toolbar
 * background fades in and the compact strip takes the full list's place.
 */
package com.qcloud.monitor.ui.widget

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.monitor.R
import com.qcloud.monitor.adapters.ElementAdapter
import com.qcloud.monitor.beans.DeviceBean
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.ui.vm.MonitorViewModel
import com.qcloud.monitor.widgets.CustomChartView
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.widget.customview.EmptyLayout

/**
 * VM may be any BaseViewModel, but a tapped element's position is stored only when the view model
 * is a MonitorViewModel.
 */
abstract class BaseMonitorActivity<VM : BaseViewModel> : BaseActivity<VM>() {
    /**
     * Rebuilt on every replaceElement and null before the first call, so a tap in the compact
     * strip before then changes only that strip.
     */
    private var mAdapter: ElementAdapter? = null
    /**
     * Built once in initView and kept across replaceElement calls, which refill it with the same
     * list as mAdapter.
     */
    private var mSimpleAdapter: ElementAdapter? = null
    /**
     * Collapsed pixel height for list_element, set by replaceElement; it stays 0 until then.
     */
    private var layoutElementHeight = 0

    /**
     * True means the next relayoutList call collapses the list; false means it expands it.
     */
    protected var isShowMore = true

    /**
     * A lazy delegate looks the view up on first read and keeps the result, including null, for
     * later reads.
     */
    protected val mPullRefresh: PullRefreshLayout? by lazy { findViewById<PullRefreshLayout>(R.id.pull_refresh) }
    protected val mLayoutEmpty: EmptyLayout? by lazy { findViewById<EmptyLayout>(R.id.layout_empty) }
    protected val mChartView: CustomChartView? by lazy { findViewById<CustomChartView>(R.id.layout_chart) }

    protected abstract fun getTitleRes(): Int

    override fun getLayoutId(): Int = R.layout.activity_base_monitor

    /**
     * Both toolbars get the same title before the listeners and the app bar behaviour are wired.
     */
    override fun initViewAndData() {
        findViewById<CustomToolbar>(R.id.toolbar).setTitleRes(getTitleRes())
        findViewById<CustomToolbar>(R.id.toolbar2).setTitleRes(getTitleRes())

        initView()
        initAppBar()
    }

    private fun initView() {
        mPullRefresh?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                this@BaseMonitorActivity.onRefresh()
            }
        })

        mLayoutEmpty?.setRetryListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRefresh()
            }

        })

        findViewById<AppCompatTextView>(R.id.tv_device).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                showDeviceDialog()
            }
        })

        findViewById<LinearLayout>(R.id.btn_see_more).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                v ?: return
                // The button's tag remembers whether the list is currently expanded
                var isRetract = v.getTag(R.id.tag_retract)
                // A missing or non-Boolean tag counts as not expanded.
                isRetract = if (isRetract == null) false else (isRetract as? Boolean ?: false)

                // For example, a tag of false switches the label to btn_retract, turns the arrow
                // to 180 degrees and stores true.
                findViewById<AppCompatTextView>(R.id.tv_more)?.text = getString(if (isRetract) R.string.btn_see_more else R.string.btn_retract)
                findViewById<IconView>(R.id.iv_more)?.rotation = if (isRetract) 0f else 180f
                v.setTag(R.id.tag_retract, !isRetract)

                relayoutList()
            }
        })

        mSimpleAdapter = ElementAdapter(this, 3)
        findViewById<RecyclerView>(R.id.list_element_simple).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.list_element_simple).adapter = mSimpleAdapter
        // A tap here mirrors the position into the full list but, unlike the full list's handler,
        // does not record it in the view model.
        mSimpleAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ElementBean> {
            override fun onHolderClick(view: View, t: ElementBean, position: Int) {
                mSimpleAdapter?.refreshSelect(position)
                mAdapter?.refreshSelect(position)
                refreshElement(t)
            }
        })
    }

    private fun initAppBar() {
        // Pixel height taken off the app bar height when the scale below is computed.
        val searchLayoutHeight = resources.getDimension(R.dimen.appbar_height)
        findViewById<AppBarLayout>(R.id.layout_app_bar)?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, scrollOffset: Int) {
                // Fade in the toolbar background as the app bar collapses
                val offset = Math.abs(scrollOffset * 1.0f)
                // Runs from 0 when fully expanded to 1 at totalScrollRange. For example, an offset
                // of -200 with a range of 400 gives 0.5, so a colour alpha of 255 becomes 127.
                val offsetAlpha = offset / appBarLayout.totalScrollRange
                val color = ContextCompat.getColor(this@BaseMonitorActivity, R.color.colorPrimary)
                val red = Color.red(color)
                val green = Color.green(color)
                val blue = Color.blue(color)
                val alpha = (Color.alpha(color) * offsetAlpha).toInt()

                findViewById<CustomToolbar>(R.id.toolbar).setBarBackground(Color.argb(alpha, red, green, blue))
                findViewById<LinearLayout>(R.id.layout_simple).setBackgroundColor(Color.argb(alpha, red, green, blue))

                // Shrink the full element list and grow the compact one in its place
                val layoutScale = 1 - -scrollOffset / (appBarLayout.height - searchLayoutHeight)
                findViewById<LinearLayout>(R.id.layout_element).scaleX = layoutScale
                findViewById<LinearLayout>(R.id.layout_element).scaleY = layoutScale

                // The compact strip stays hidden for the first 20% of shrinking and is then scaled
                // to the complement of the full list's scale.
                if (layoutScale > 0.8f) {
                    findViewById<RecyclerView>(R.id.list_element_simple).visibility = View.GONE
                } else {
                    findViewById<RecyclerView>(R.id.list_element_simple).visibility = View.VISIBLE
                }
                findViewById<RecyclerView>(R.id.list_element_simple).scaleX = 1 - layoutScale
                findViewById<RecyclerView>(R.id.list_element_simple).scaleY = 1 - layoutScale
            }
        })
    }

    protected abstract fun onRefresh()

    protected fun relayoutList() {
        // The cast needs list_element's parent to be a LinearLayout.
        val lp = findViewById<RecyclerView>(R.id.list_element).layoutParams as LinearLayout.LayoutParams
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT
        // Each call flips between the fixed collapsed height and WRAP_CONTENT. replaceElement
        // resets the state first, so its call always collapses the list.
        if (isShowMore) {
            isShowMore = false
            lp.height = layoutElementHeight
        } else {
            isShowMore = true
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT
        }
        findViewById<RecyclerView>(R.id.list_element).layoutParams = lp
    }

    protected abstract fun onDeviceOptionClick(sn: String)

    fun refreshDevice(bean: DeviceBean) {
        // A null device value shows as empty text.
        findViewById<AppCompatTextView>(R.id.tv_device).text = bean.value ?: ""
    }

    /**
     * Subclasses fill this. The dialog binds it only once, when first built, and passes index 0
     * only if it has items at that point.
     */
    val listDevice: MutableList<DeviceBean> = ArrayList()
    private var deviceDialog: OptionDialog? = null

    private fun showDeviceDialog() {
        if (deviceDialog == null) {
            deviceDialog = OptionDialog(this)
                .setTitle("请选择设备")
            if (listDevice.isNotEmpty()) {
                deviceDialog?.bindList(listDevice, 0)
            } else {
                deviceDialog?.bindList(listDevice)
            }
        }
        // The confirm listener is set again on each open. Only the first picked item is used, and
        // a key that is not a String is passed on as an empty string.
        deviceDialog?.setOnConfirmClickListener {
            if (it.isNotEmpty()) {
                val deviceItem = it[0]
                findViewById<AppCompatTextView>(R.id.tv_device).text = deviceItem.value
                onDeviceOptionClick((deviceItem.key as? String) ?: "")
            }
        }
        // With no devices, a toast appears instead of the dialog.
        if (listDevice.isNotEmpty()) {
            deviceDialog?.show()
        } else {
            QToast.show(this, "暂时没有设备可以选择")
        }
    }

    /**
     * The chart switches to the element first, then the subclass loads its data.
     */
    private fun refreshElement(item: ElementBean) {
        findViewById<CustomChartView>(R.id.layout_chart).refreshElement(item)
        loadChartData(item)
    }

    protected abstract fun loadChartData(item: ElementBean)

    /**
     * More than 4 elements get a 3-column grid collapsed to layout_element_height. Fewer get one
     * horizontal row with margin_11 as its height. For example, 5 or 6 elements use the grid but
     * have no see-more button, and 7 or more show the button.
     */
    fun replaceElement(list: List<ElementBean>) {
        if (list.size > 4) {
            layoutElementHeight = resources.getDimensionPixelOffset(R.dimen.layout_element_height)
            mAdapter = ElementAdapter(this, 1)
            findViewById<RecyclerView>(R.id.list_element).layoutManager = GridLayoutManager(this, 3)
            findViewById<RecyclerView>(R.id.list_element).adapter = mAdapter
            mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ElementBean> {
                override fun onHolderClick(view: View, t: ElementBean, position: Int) {
                    mViewModel?.let {
                        if (it is MonitorViewModel) {
                            it.selectedElementPosition = position
                        }
                    }
                    mAdapter?.refreshSelect(position)
                    mSimpleAdapter?.refreshSelect(position)
                    refreshElement(t)
                }
            })
        } else {
            layoutElementHeight = resources.getDimensionPixelOffset(R.dimen.margin_11)
            mAdapter = ElementAdapter(this, 2)
            findViewById<RecyclerView>(R.id.list_element).layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            findViewById<RecyclerView>(R.id.list_element).adapter = mAdapter
            mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<ElementBean> {
                override fun onHolderClick(view: View, t: ElementBean, position: Int) {
                    mViewModel?.let {
                        if (it is MonitorViewModel) {
                            it.selectedElementPosition = position
                        }
                    }
                    mAdapter?.refreshSelect(position)
                    mSimpleAdapter?.refreshSelect(position)
                    refreshElement(t)
                }
            })
        }
        // Setting this to true makes the next call collapse the list, and the false tag and the
        // see-more label below match that collapsed state.
        isShowMore = true
        relayoutList()
        findViewById<LinearLayout>(R.id.btn_see_more).setTag(R.id.tag_retract, false)
        findViewById<AppCompatTextView>(R.id.tv_more)?.text = getString(R.string.btn_see_more)
        findViewById<IconView>(R.id.iv_more)?.rotation = 0f
        if (list.size > 6) {
            findViewById<LinearLayout>(R.id.btn_see_more).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.btn_see_more).visibility = View.GONE
        }
        // Both adapters get the same list, so positions line up across the two views.
        mAdapter?.replaceList(list)
        mSimpleAdapter?.replaceList(list)
        // An empty list leaves the chart as it was. Selecting index 0 here does not write
        // selectedElementPosition to the view model.
        if (list.isNotEmpty()) {
            mAdapter?.refreshSelect(0)
            mSimpleAdapter?.refreshSelect(0)
            refreshElement(list[0])
        }
    }
}
