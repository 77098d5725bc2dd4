/*
 * Builds a fragment screen from a data-bound layout with a toolbar, a settings shortcut, a logout
 * button, a month calendar and a three-row menu, then starts a pull-to-refresh that asks the view
 * model for data. getContentView stores the binding that every init method reads, so it must run
 * before initUi. initUi registers the view-model observers before initView calls autoRefresh, so
 * that results are already observed. Calendar events become markers on the calendar, errors become
 * toasts, and a logout response leads to re-login.
 */
package com.qc.nyb.plus.ui.u1.frag

import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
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
import com.qc.nyb.toc.databinding.AppUi1FragMineBinding
import com.qc.support.ext.reLogin
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goAboutAty
import com.qcloud.apt.app.goFarmMgtAty
import com.qcloud.apt.app.goFarmWorkAty
import com.qcloud.apt.app.goFarmWorkCalAty
import com.qcloud.apt.app.intentToUi1SettingAty
import java.util.Calendar

class MineFrag : BasicFragWithVm<MineVm>() {
    /**
     * Assigned in getContentView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: AppUi1FragMineBinding

    /**
     * Only the dialog's confirm button calls viewModel.logout; the outcome comes back through
     * mLogoutResp in initObserver.
     */
    private fun logout() {
        PromptDialog(requireContext()).apply {
            setTitle(getString(R.string.cw_0177))
            setContent(getString(R.string.cw_0178))
            setOnConfirmClickListener {
                viewModel.logout()
            }
        }.show()
    }

    /**
     * Each row pairs an icon and a label with a click action, and every action launches its screen
     * from the same captured context.
     */
    private fun getMenu() = requireContext().let { context ->
        listOf(
            ListAdapter1.Vo(
                R.mipmap.ic_018,
                getString(R.string.cw_0084)
            ) {
                context.goFarmMgtAty()
            },
            ListAdapter1.Vo(
                R.mipmap.ic_019, getString(R.string.cw_0085)
            ) {
                context.goFarmWorkAty("", true, true, null, null)
            },
            ListAdapter1.Vo(
                R.mipmap.ic_020, getString(R.string.cw_0086)
            ) {
                context.goAboutAty()
            }
        )
    }

    private fun initCalendar() {
        val context = requireContext()

        mDataBinding.v5.apply {
            // Calendar.MONTH is zero-based, so March (value 2) is shown as 3 through the +1.
            Calendar.getInstance().let { now ->
                clv1.text = getString(
                    R.string.cw_0250,
                    now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH) + 1
                )
            }
            clv2.apply {
                setOnCalendarDateClickListener(object :
                    CalendarView.OnCalendarSelectListener {
                    // Taps outside the calendar's range are deliberately ignored.
                    override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {
                    }

                    override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                        // getValidDate can return null, and only a non-null date opens the work
                        // calendar for that day.
                        calendar.getValidDate()?.also { date ->
                            context.goFarmWorkCalAty(date)
                        }
                    }
                })
            }
            clv4.visibility = View.GONE
        }
    }

    private fun goSettingAty() {
        // activity is null once the fragment is detached, and then nothing is started; the
        // shared-element animation links v1 to a view using the name "share" in the target screen.
        activity?.also { ctx ->
            ctx.startActivity(
                ctx.intentToUi1SettingAty(),
                ActivityOptionsCompat.makeSceneTransitionAnimation(
                    ctx,
                    mDataBinding.v1,
                    "share"
                ).toBundle()
            )
        }
    }

    private fun initMenuList() {
        val context = requireContext()
        // Kept in a local so the item decoration below can read the list size.
        val adapter = ListAdapter1().apply {
            replaceList(getMenu())
        }
        mDataBinding.v6.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            // The list is laid out inside the enclosing scrolling layout rather than scrolling on
            // its own.
            isNestedScrollingEnabled = false
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                // Read once, on the first layout pass, from the captured context.
                private val dimen1 by lazy {
                    context.resources.getDimensionPixelSize(R.dimen.x12)
                }
                private val dimen2 by lazy {
                    context.resources.getDimensionPixelSize(R.dimen.x20)
                }

                // Horizontal padding on every item; extra top space on the first, bottom space on the last
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // With three items, position 0 gets top dimen1 and bottom 0, position 1 gets 0
                    // for both, and position 2 gets bottom dimen1 because 3 < 3 is false; a single
                    // item gets dimen1 on both sides.
                    outRect.set(
                        dimen2,
                        if (parent.getChildAdapterPosition(view) > 0) {
                            0
                        } else {
                            dimen1
                        },
                        dimen2,
                        if (parent.getChildAdapterPosition(view) + 1 < adapter.list.size) {
                            0
                        } else {
                            dimen1
                        }
                    )
                }
            })
        }
    }

    private fun initView() {
        val context = requireContext()
        mDataBinding.apply {
            // Lets expressions in the layout read the view model.
            mDataBinding.vm = viewModel
            toolbar.apply {
                setTitle(getString(R.string.cw_0002))
                // INVISIBLE hides the button but keeps its layout space.
                leftBtnView.visibility = View.INVISIBLE
                titleView.gravity = Gravity.CENTER
            }
            v1.setOnClickListener {
                goSettingAty()
            }
            v7.apply {
                // Safe calls because these child views may be null.
                textView?.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
                cardView?.radius = context.resources.getDimension(R.dimen.x20)
                frameLayout?.background = GradientDrawable().apply {
                    setColor(ContextCompat.getColor(context, R.color.color_F0F0F0))
                }
            }.setOnClickListener {
                logout()
            }
        }
        initCalendar()
        initMenuList()
        // The listener is attached before autoRefresh is called, so the automatic refresh reaches
        // refreshData.
        mDataBinding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    viewModel.refreshData()
                }
            })
        }.autoRefresh()
    }

    private fun refreshCalendarDateEvent(list: List<CalEventDto>) {
        mDataBinding.v5.clv2.apply {
            // Old markers are cleared first; if toSchemeDateMap returns null, the return leaves
            // the calendar without markers instead of stale ones.
            clearSchemeDate()
            addSchemeDate(
                list.toSchemeDateMap() ?: return
            )
        }
    }

    private fun initObserver() {
        val context = requireContext()
        viewModel.apply {
            // Observers use the fragment as lifecycle owner, so they only deliver while it is
            // active.
            mErrorResp.observe(this@MineFrag) {
                toast(it)
            }
            mCalendarResp.observe(this@MineFrag) {
                refreshCalendarDateEvent(it)
            }
            mLogoutResp.observe(this@MineFrag) {
                // Any logout response, whatever its value, leads to re-login with RoleAty.
                context.reLogin(RoleAty::class.java)
            }
        }
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = DataBindingUtil.inflate<AppUi1FragMineBinding>(
        inflater,
        R.layout.app_ui1_frag_mine,
        container,
        false
    ).apply {
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        lifecycleOwner = this@MineFrag
        mDataBinding = this
    }.root

    override fun initUi() {
        // Observers go first so they exist before initView triggers the first refresh.
        initObserver()
        initView()
    }
}
