/*
 * Builds a fragment screen that shows a calendar for the current month, a two-entry menu, a
 * settings entry and a logout button, all wired through the data binding created in
 * getContentView. In initUi, observers on the view model are registered before the views are set
 * up, and the views' last step is to start the refresh layout's automatic refresh. Date taps open
 * the farm work calendar screen, and calendar events pushed by the view model become scheme marks
 * on the calendar. A confirmed logout goes through the view model, and its response sends the user
 * to re-login with RoleAty.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.haibin.calendarview.CalendarView
import com.qc.nyb.plus.adapter.ListAdapter1
import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.ext.getValidDate
import com.qc.nyb.plus.ext.toSchemeDateMap
import com.qc.nyb.plus.ui.aty.RoleAty
import com.qc.nyb.plus.ui.vm.MineVm
import com.qc.nyb.plus.widget.dialog.PromptDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppUi2FragMineBinding
import com.qc.support.ext.actionBarHeight
import com.qc.support.ext.reLogin
import com.qc.support.ext.statusBarHeight
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goAboutAty
import com.qcloud.apt.app.goFarmMgtAty
import com.qcloud.apt.app.goFarmWorkCalAty
import com.qcloud.apt.app.intentToUi2SettingAty
import java.util.Calendar

class MineFrag : BasicFragWithVm<MineVm>() {

    private lateinit var mDataBinding: AppUi2FragMineBinding

    /**
     * The dialog only calls viewModel.logout when confirmed; the actual navigation happens later
     * in the mLogoutResp observer, not here.
     */
    private fun logout() {
        PromptDialog(requireContext()).run {
            setTitle(getString(R.string.cw_0177))
            setContent(getString(R.string.cw_0178))
            setOnConfirmClickListener {
                viewModel.logout()
            }
            show()
        }
    }

    /**
     * Each entry pairs an icon, a label and a click action; the actions use the context captured
     * once at the start.
     */
    private fun getMenu(): List<ListAdapter1.Vo> {
        val context: Context = requireContext()
        return listOf(
            ListAdapter1.Vo(R.mipmap.ic_018, getString(R.string.cw_0084)) {
                context.goFarmMgtAty()
            },
            ListAdapter1.Vo(R.mipmap.ic_020, getString(R.string.cw_0086)) {
                context.goAboutAty()
            },
        )
    }

    private fun initCalendar() {
        val context: Context = requireContext()
        val calendar: Calendar = Calendar.getInstance()
        mDataBinding.v5.run b@{
            // Calendar.MONTH is zero-based, so March is read as 2 and shown as 3 in the header;
            // the values come from the device clock at setup time.
            clv1.text = getString(R.string.cw_0250, calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1)
            clv2.setOnCalendarDateClickListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                }

                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                    // Taps on dates for which getValidDate gives null do nothing.
                    val validDate = calendar.getValidDate() ?: return
                    context.goFarmWorkCalAty(validDate)
                }
            })
            clv4.isGone = true
        }
    }

    private fun goSettingAty() {
        // Returns without navigating when the fragment has no host activity.
        val activity: Activity = activity ?: return
        // v1 is the shared element of the transition under the name "share", so the settings
        // screen must use the same name to animate from it.
        activity.startActivity(activity.intentToUi2SettingAty(), ActivityOptionsCompat.makeSceneTransitionAnimation(activity, mDataBinding.v1, "share").toBundle())
    }

    private fun initMenuList() {
        val context: Context = requireContext()
        val adapter: ListAdapter1 = ListAdapter1().apply b@{
            replaceList(getMenu())
        }
        mDataBinding.v6.run rv@{
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false

            // The pixel sizes are resolved on the first offset computation and then reused for
            // every item.
            val dimen1 by lazy {
                context.resources.getDimensionPixelSize(R.dimen.x12)
            }
            val dimen2 by lazy {
                context.resources.getDimensionPixelSize(R.dimen.x20)
            }

            // Side spacing on every item, vertical spacing only above the first and below the last
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Example with three items: position 0 gets top dimen1 and bottom 0, position
                    // 1 gets neither, and position 2 becomes 3 after the increment, which is at
                    // least the list size, so it gets bottom dimen1. A single item gets both.
                    var position: Int = parent.getChildAdapterPosition(view)
                    outRect.set(dimen2, if (position > 0) 0 else dimen1, dimen2, if (++position >= adapter.list.size) dimen1 else 0)
                }
            })
        }
    }

    private fun initView() {
        val context: Context = requireContext()
        mDataBinding.vm = viewModel
        val statusHeight: Int = context.statusBarHeight
        mDataBinding.toolbar.run {
            setPadding(0, statusHeight, 0, 0)
        }

        mDataBinding.run {
            // With a 24 px status bar and a 56 px action bar, v8 gets an 80 px top margin and v9 a
            // -80 px top margin, pulling v9 up by the same amount.
            val actionBarOffset: Float = (statusHeight + context.actionBarHeight).toFloat()
            (v8.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, actionBarOffset.toInt(), 0, 0)
            (v9.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, (-1 * actionBarOffset).toInt(), 0, 0)
            v1.setOnClickListener {
                goSettingAty()
            }
            run btn@{
                v7.run {
                    // The button's inner views are nullable, and each one is styled only when
                    // present.
                    textView?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                    cardView?.radius = context.resources.getDimension(R.dimen.x20)
                    frameLayout?.run {
                        val drawable = GradientDrawable().apply {
                            setColor(ContextCompat.getColor(context, R.color.color_F0F0F0))
                        }
                        background = drawable
                    }
                    setOnClickListener {
                        this@MineFrag.logout()
                    }
                }
            }
        }
        initCalendar()
        initMenuList()
        mDataBinding.refreshLayout.run r@{
            // The listener is set before autoRefresh, and every refresh goes to
            // viewModel.refreshData, whose results come back through the observers.
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    viewModel.refreshData()
                }
            })
            autoRefresh()
        }
    }

    private fun refreshCalendarDateEvent(list: List<CalEventDto>) {
        mDataBinding.v5.clv2.run r@{
            // Old marks are cleared first so the calendar shows only the latest list; when
            // toSchemeDateMap gives null, the calendar keeps no marks at all.
            clearSchemeDate()
            list.toSchemeDateMap()?.let { map ->
                addSchemeDate(map)
            }
        }
    }

    private fun initObserver() {
        val context: Context = requireContext()
        viewModel.run r@{
            // Error responses are shown as toasts.
            mErrorResp.observe(this@MineFrag) { toast(it) }
            mCalendarResp.observe(this@MineFrag) {
                refreshCalendarDateEvent(it)
            }
            mLogoutResp.observe(this@MineFrag) {
                context.reLogin(RoleAty::class.java)
            }
        }
    }

    override fun initUi() {
        // Observers are attached before initView starts the automatic refresh.
        initObserver()
        initView()
    }

    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate<AppUi2FragMineBinding>(inflater, R.layout.app_ui2_frag_mine, container, false).apply {
            // Setting the lifecycle owner lets the bound vm update the layout while the fragment
            // is active.
            lifecycleOwner = this@MineFrag
        }
        return mDataBinding.root
    }

}
