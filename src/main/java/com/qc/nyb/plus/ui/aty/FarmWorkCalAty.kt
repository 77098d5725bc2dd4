/*
 * Shows a month calendar above a list of farm work entries for the chosen date. A refresh from the
 * refresh layout runs onRefresh, which blocks calendar taps. If the chosen month's events are not
 * cached, ViewModel.getCalendarEvent runs first; its result on mResp marks the calendar and then
 * starts the fragment's list request. Otherwise the list request starts at once. The fragment's
 * first-page result calls finishRefresh, which stops the spinner and unblocks the calendar. The
 * selected date lives in mSelectDate and falls back to the intent date; the cached month lives in
 * mCalEventDate. The app bar's collapse state switches the fragment's load-more on and off.
 */
package com.qc.nyb.plus.ui.aty

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.haibin.calendarview.CalendarView
import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.ext.getData002
import com.qc.nyb.plus.ext.getData023
import com.qc.nyb.plus.ext.getValidDate
import com.qc.nyb.plus.ext.getYearMonthDay
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.ext.toSchemeDateMap
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.subclass.AppBarStateChangeListener
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAtyFarmWorkCalendarBinding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.adapter.FragmentViewPagerAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.delay
import com.qc.support.ext.getActionBarHeight
import com.qc.support.ext.getStatusBarHeight
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.randomBoolean
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.manager.ProxyManager
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view.frag.BasicListFrag
import com.qc.support.view_model.BasicListVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.getDate
import com.qcloud.apt.app.intentToFarmWorkDetailAty
import com.qcloud.apt.app.intentToSuptFarmActAty02
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker

import java.util.Calendar
import java.util.concurrent.TimeUnit

import timber.log.Timber

/**
 * 农事日历
 */
class FarmWorkCalAty : BasicAtyWithVm<FarmWorkCalAty.ViewModel>() {
    /**
     * 当前日历组件选中日期
     */
    private var mSelectDate: String? = null

    /**
     * 数据绑定对象
     */
    private val mDataBinding: AppAtyFarmWorkCalendarBinding by lazy {
        // The layout is inflated and set as the content view the first time this property is read,
        // which happens in initUi; setContentView is overridden empty, so this lazy access is what
        // attaches the layout.
        DataBindingUtil.setContentView<AppAtyFarmWorkCalendarBinding>(
            this,
            R.layout.app_aty_farm_work_calendar
        ).apply {
            // Binding the activity as lifecycle owner lets LiveData used in the layout's
            // expressions update only while the activity is active.
            lifecycleOwner = this@FarmWorkCalAty
        }
    }

    /**
     * 数据列表
     */
    private val mFrag: FarmWorkCalAty.Fragment by lazy {
        // A single instance both fills the view pager and receives direct refresh and placeholder
        // calls, so both uses act on the same list.
        FarmWorkCalAty.Fragment()
    }

    /**
     * 传递进来的日期
     */
    private val mDate: String by lazy {
        // This is the date used whenever nothing has been picked yet, in onRefresh, in the
        // observer and in initCalendar.
        intent?.getDate().valid()
    }

    /**
     * 日期选择器
     */
    private val mMonthPicker: DatePicker by lazy {
        // The picker is built once, on the first tap of the month header, so the starting
        // selection comes from the header text at that moment; later picks do not rebuild it.
        val title = getString(R.string.cw_0256)
        val current = mDataBinding.v1.clv1.text.toString()
        val onPick = onMonthSelect()
        var picker: DatePicker? = null
        //优先通过代理类创建日期选择器
        val clazz = ProxyManager.instance.getClass(DatePicker::class.java.canonicalName)
        if (clazz != null) {
            val start = System.currentTimeMillis()
            val constructor = clazz.getConstructor(Context::class.java, Int::class.javaPrimitiveType)
            // The safe cast gives null when the created object is not a DatePicker, and the direct
            // constructor on the next line is used instead.
            picker = constructor?.newInstance(this, 1) as? DatePicker
            Timber.tag("性能").d("init DatePicker cost ${System.currentTimeMillis() - start}ms")
        }
        val datePicker = picker ?: DatePicker(this, 1)
        if (title.isNotEmpty()) {
            datePicker.setTitleText(title)
        }
        // The picker's range runs from the first day of 2000 to the last day of 2100.
        datePicker.setRangeStart(2000, 1, 1)
        var year = Calendar.getInstance().get(Calendar.YEAR)
        var month = Calendar.getInstance().get(Calendar.MONTH) + 1
        datePicker.setRangeEnd(2100, 12, 31)
        // The header text is read as "year-month". The year is stored only after the month parses,
        // so any failure leaves both at the current year and month.
        try {
            val arr = current.split("-")
            val y = arr[0].toInt()
            month = arr[1].toInt()
            year = y
        } catch (ex: Exception) {
        }
        datePicker.setSelectedItem(year, month)
        datePicker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String, month: String) {
                // The picked values are formatted with a zero-padded month, so month "3" becomes
                // "03" after the year and a dash. This is the input onMonthSelect expects.
                onPick(String.format("%d-%02d", year.toInt(), month.toInt()))
            }
        })
        datePicker.mOnClearClickListener = object : DateTimePicker.OnClearClickListener {
            override fun invoke() {
                // Clearing passes an empty string, and onMonthSelect then does nothing because its
                // parse fails and mad stays empty.
                onPick("")
            }
        }
        datePicker
    }

    /**
     * Builds the callback for picker results. It turns a "year-month" string into header text
     * through cw_0250. It acts only when the header does not already contain that text, so picking
     * the shown month again reloads nothing. Otherwise it moves the calendar to day 1 of the month
     * and selects that day as the query date.
     */
    private fun onMonthSelect(): (String) -> Unit = {
        val binding = mDataBinding
        //当前日历选中日期
        var mad = ""
        try {
            val mad0 = it.split("-")
            mad = getString(R.string.cw_0250, mad0[0].toInt(), mad0[1].toInt())
        } catch (ex: Exception) {
        }
        if (mad.isNotEmpty() && !binding.v1.clv1.text.contains(mad)) {
            binding.v1.clv1.text = mad
            // Appending "-01" makes the first day of the picked month the query date; for example,
            // a month string ending "-03" becomes one ending "-03-01".
            val sds = "$it-01"
            try {
                val sdd = sds.split("-")
                binding.v1.clv2.scrollToCalendar(
                    sdd[0].toInt(),
                    sdd[1].toInt(),
                    sdd[2].toInt(),
                    false,
                    false
                )
            } catch (ex: Exception) {
            }
            // This month differs from the cached mCalEventDate, so the refresh this starts will
            // fetch the month's events again before loading the list.
            onDateClick(sds)
        }
    }

    /**
     * 日期切换
     */
    private fun onDateClick(date: String) {
        // Setting the date before autoRefresh matters, because onRefresh reads mSelectDate to
        // decide what to load.
        mSelectDate = date
        // Shows the empty view with blank text, so the previous date's rows are hidden while the
        // new date loads.
        mFrag.onPlaceholderDisplay()
        mDataBinding.refreshLayout.autoRefresh()
    }

    /**
     * 设置日历是否可以点击
     * 不可点击时拦截日历上的点击事件
     */
    private fun setCalendarClickable(value: Boolean) {
        // Interception is the inverse of clickability: true blocks taps on the calendar container.
        mDataBinding.v1.clv6.setIntercept(!value)
    }

    /**
     * 当前日期是否需要重新刷新日期数据
     */
    private fun shouldRefreshCalendarEvent(date: String): Boolean {
        //当前日期没有
        return viewModel.mCalEventDate.valid().isEmpty()
                //日期年月不存在
                || !date.contains(viewModel.mCalEventDate.valid())
    }

    /**
     * Runs for every refresh, whether automatic or pulled, and chooses between the two-step
     * event-then-list load and a list-only load.
     */
    private fun onRefresh() {
        // Calendar taps stay blocked until finishRefresh, so the date cannot change while a
        // request is in flight.
        setCalendarClickable(false)

        val date = mSelectDate ?: mDate
        // The check is a substring test against the cached year-month. With "Y-03" cached, a date
        // "Y-03-15" goes straight to the list, while "Y-04-01" fetches events first.
        if (shouldRefreshCalendarEvent(date)) {
            viewModel.getCalendarEvent(date)
        } else {
            // The month's events are already loaded, so only the list for the date is requested.
            mFrag.onRefresh(mSelectDate ?: mDate)
        }
    }

    /**
     * 初始化日历
     */
    private fun initCalendar() {
        // Starts from today's year, month and day, then overwrites them in order from mDate read
        // as "y-m-d". Parsing stops at the first field that fails, and every field from there
        // keeps today's value.
        val binding = mDataBinding
        val cal = Calendar.getInstance()
        var year = cal.get(Calendar.YEAR)
        var month = cal.get(Calendar.MONTH) + 1
        var day = cal.get(Calendar.DAY_OF_MONTH)
        try {
            val arr = mDate.split("-")
            year = arr[0].toInt()
            month = arr[1].toInt()
            day = arr[2].toInt()
        } catch (ex: Exception) {
        }
        with(binding.v1) {
            // The header is filled by formatting the parsed year and month with cw_0250, the same
            // way onMonthSelect and the month-change listener fill it.
            clv1.text = getString(R.string.cw_0250, year, month)

            // Tapping the header opens the month picker at the bottom of the first child of the
            // content frame; if that child is missing, nothing is shown.
            clv5.setOnClickListener {
                (findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)?.let { anchor ->
                    mMonthPicker.showAtLocation(anchor, Gravity.BOTTOM, 0, 0)
                }
            }

            clv2.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar?) {

                }

                // isClick is not checked, so any selection event the calendar reports triggers a
                // reload. A null from getValidDate skips the event.
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar?, isClick: Boolean) {
                    val md = calendar.getValidDate() ?: return
                    onDateClick(md)
                }
            })

            // Paging the calendar changes only the header text; data reloads only through a date
            // selection.
            clv2.setOnMonthChangeListener { year, month ->
                binding.v1.clv1.text =
                    getString(R.string.cw_0250, year, month)
            }
            // Scrolls to the parsed or current date with both flags false.
            clv2.scrollToCalendar(year, month, day, false, false)
        }
    }

    /**
     * Replaces the calendar's event markers with the cached list. An empty list returns before the
     * clear, so the markers already shown stay in place. A null map returns after the clear,
     * leaving no markers.
     */
    private fun refreshDateEvent() {
        //无请求数据
        if (viewModel.mCalEventList.isEmpty()) {
            return
        }
        val calendarView = mDataBinding.v1.clv2
        //清空日期事件显示
        calendarView.clearSchemeDate()
        //刷新日期事件标识
        calendarView.addSchemeDate(viewModel.mCalEventList.toSchemeDateMap() ?: return)
    }

    /**
     * 数据监听
     */
    private fun initObserver() {
        // Receives the single result of getCalendarEvent. On success the markers are refreshed and
        // then the list is loaded for the same date onRefresh used.
        viewModel.mResp.observe(this) {
            if (it.mSuccess) {
                refreshDateEvent()
                //请求日历代办数据成功 开始请求农事列表
                mFrag.onRefresh(mSelectDate ?: mDate)
            } else {
                // On failure the list is never requested, so the refresh ends here and calendar
                // taps are unblocked.
                finishRefresh()
                toast(it.getErrorMsg(this))
            }
        }
    }

    /**
     * Left empty because the lazy mDataBinding sets the content view.
     */
    override fun setContentView() {}

    /**
     * The observer is registered before autoRefresh at the end of this method, so the first
     * calendar result is not missed.
     */
    override fun initUi() {
        //数据监听
        initObserver()

        val binding = mDataBinding
        //顶部标题
        binding.toolbar.setTitle(getString(R.string.cw_0249))

        //监听折叠状态
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // Load-more is allowed only while the app bar is fully collapsed; any other state
            // turns it off.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: AppBarStateChangeListener.State?) {
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    mFrag.setEnableMore(true)
                } else {
                    mFrag.setEnableMore(false)
                }
            }
        })

        // The adapter holds only mFrag, so the pager has exactly one page.
        binding.viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        //加载数据列表容器
        binding.viewPager.adapter = FragmentViewPagerAdapter(this, arrayListOf(mFrag))

        //加载日历
        initCalendar()

        //初始化管理版UI
        if (binding.isManagerUser()) {
            // The negative offset equals the status bar height plus the action bar height, which
            // pulls the view bound as v2 up by that amount through its top margin.
            val offset = -1 * (getStatusBarHeight() + getActionBarHeight())
            binding.v2.setImageResource(R.mipmap.bg_004)
            (binding.v2.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, offset.toInt(), 0, 0)
            (binding.v1.clv6.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
                resources
                    .getDimensionPixelOffset(R.dimen.x8), 0, resources
                    .getDimensionPixelOffset(R.dimen.x8), 0
            )
        }

        //刷新事件监听
        binding.refreshLayout.setEnableLoadMore(false)
        // A pull on the activity's refresh layout goes to the activity's onRefresh, not to the
        // fragment.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: IRefreshLayout) {
                this@FarmWorkCalAty.onRefresh()
            }
        })

        //执行刷新
        binding.refreshLayout.autoRefresh()
    }

    /**
     * Called by the observer on failure and by the fragment when a first-page response arrives. It
     * ends the spinner and unblocks the calendar that onRefresh blocked.
     */
    fun finishRefresh() {
        mDataBinding.refreshLayout.finishRefresh()
        //数据请求成功 开放日历点击
        setCalendarClickable(true)
    }

    /**
     * Used by the fragment after a screen opened from a list row returns, and reloads the current
     * date.
     */
    fun refresh() {
        mDataBinding.refreshLayout.autoRefresh()
    }

    /**
     * Loads calendar event markers for one month and reports the outcome through mResp.
     */
    class ViewModel : BasicVm() {
        /**
         * calendar接入层
         */
        private val iModule2 by lazy {
            // Resolved on first use through the base class's getModule.
            getModule(IModule2::class.java)
        }

        /**
         * 当前日历已获取代办的日历应年月
         */
        var mCalEventDate: String? = null

        /**
         * The activity observes this once in initObserver; each posted SimpleResp tells it whether
         * the month's events loaded.
         */
        val mResp by lazy {
            EventLiveData<SimpleResp>()
        }

        /**
         * 代办日期列表
         */
        val mCalEventList by lazy {
            // The same list is reused: it is cleared and refilled on each success, and stays
            // unchanged on failure.
            ArrayList<CalEventDto>(0)
        }

        /**
         * getYearMonthDay gives numbers in which index 0 is the year and index 1 is the month;
         * only those two are sent.
         */
        fun getCalendarEvent(date: String) {
            val ymd = date.getYearMonthDay()
            val call = iModule2.getCalendar1(
                ymd[0].toString(),
                ymd[1].toString()
            )
            // The cache key uses the same format as the picker, for example year Y and month 3
            // give "Y-03". This lets shouldRefreshCalendarEvent match any date string in that
            // month.
            val successFun: (BaseResp<ListDto<CalEventDto>>) -> Unit =
                {
                    mCalEventDate = String.format("%d-%02d", ymd[0], ymd[1])
                    mCalEventList.clear()
                    mCalEventList.addAll(it.data?.list ?: listOf())
                    mResp.postValue(SimpleResp(true))
                }

            // Errors do not touch mCalEventDate or mCalEventList, so the previous month's cache
            // stays valid.
            val errorFun: (ErrorResp) -> Unit =
                {
                    mResp.postValue(SimpleResp(false, it))
                }

            // When getData002 returns a supplier, no network request is made and the call is only
            // used for the delay.
            val mockResp = getData002()
            if (mockResp != null) {
                // After 500 ms, a random choice decides between the supplied success data and a
                // 499 error, so both observer branches run.
                call.delay(500, TimeUnit.MILLISECONDS) {
                    if (randomBoolean()) {
                        successFun(mockResp())
                    } else {
                        errorFun(ErrorResp(499, null, "请求失败", "请求失败"))
                    }
                }
            } else {
                // The network path; mResp is posted only from onSuccess and onError, and
                // onComplete does nothing.
                call.enqueue(object : ModuleCallbackX<BaseResp<ListDto<CalEventDto>>> {
                    override fun onSuccess(t: BaseResp<ListDto<CalEventDto>>) {
                        // A success with no data is reported as a 499 error, so the cache is never
                        // filled from an empty body.
                        if (t.data == null) {
                            errorFun(ErrorResp(499, null, "请求成功但返回数据为null"))
                            return
                        }
                        successFun(t)
                    }

                    override fun onError(status: Int, message: String) {
                        // For a login-timeout status, the callback returns before posting to
                        // mResp, so the observer gets no response for this request.
                        if (status.isLoginTimeout()) {
                            return
                        }
                        errorFun(ErrorResp(status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                    }
                })
            }
        }
    }

    /**
     * The list page hosted in the activity's pager. It loads farm work for a date string and
     * switches between the list and an empty or error view.
     */
    class Fragment : BasicListFrag<Fragment.ViewModel, FarmWork.Dto1>() {
        override fun getContentView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? =
            inflater.inflate(R.layout.app_frag_farm_work2, container, false)

        override fun initUi() {
            super.initUi()

            // Pull-to-refresh is turned off here, because refreshes start from the activity's own
            // refresh layout.
            refreshLayout?.setEnableRefresh(false)

            val ctx = requireContext()
            recyclerView?.apply {
                overScrollMode = View.OVER_SCROLL_NEVER

                //默认item分隔线
                val mDrawableX12 = ctx.resources.getDimensionPixelSize(R.dimen.x12)
                val mDrawableX16 = ctx.resources.getDimensionPixelSize(R.dimen.x16)
                val mDrawableX04 = ctx.resources.getDimensionPixelSize(R.dimen.x4)
                // Spacing differs by user type. The first item never gets a top gap, and only the
                // non-manager layout adds a bottom gap under the last item.
                this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        var adapterPosition = parent.getChildAdapterPosition(view)
                        val itemCount = parent.adapter?.itemCount

                        if (this.isManagerUser()) {
                            // Manager layout: x12 on both sides and x4 above every item after the
                            // first, with no bottom gap.
                            outRect.set(
                                mDrawableX12,
                                if (adapterPosition > 0) {
                                    mDrawableX04
                                } else {
                                    0
                                },
                                mDrawableX12,
                                0
                            )
                        } else {
                            // Other users: x16 on both sides and x12 above every item after the
                            // first. The bottom gap is x12 only for the last item.
                            outRect.set(
                                mDrawableX16,
                                if (adapterPosition > 0) {
                                    mDrawableX12
                                } else {
                                    0
                                },
                                mDrawableX16,
                                if (itemCount == ++adapterPosition) {
                                    mDrawableX12
                                } else {
                                    0
                                }
                            )
                        }
                    }
                })
            }

            //初始化管理版UI
            if (this.isManagerUser()) {
                // The manager layout uses a different placeholder image and removes the margins of
                // the empty-view text.
                view?.findViewById<AppCompatImageView>(R.id.image_view)?.setImageResource(R.mipmap.ic_084)
                (view?.findViewById<View>(R.id.text_view)?.layoutParams as? ViewGroup.MarginLayoutParams)
                    ?.setMargins(0, 0, 0, 0)
            }
        }

        fun onRefresh(date: String) {
            // Passes the date along with true; Fragment.ViewModel reads its parameter as the date
            // string.
            getListData(true, date)
        }

        fun onPlaceholderDisplay() {
            // A null message becomes blank text, so the empty view shows the image with no text.
            displayEmpty(null)
        }

        /**
         * 设置是否允许加载更多
         */
        fun setEnableMore(value: Boolean) {
            // Called by the activity's app bar listener whenever the collapse state changes.
            refreshLayout?.setEnableLoadMore(value)
        }

        override fun initAdapter(): BasicListAdapter<FarmWork.Dto1> {
            val ctx = requireContext()
            return ListAdapter(ctx).apply {
                // Row clicks open a screen chosen by user type: manager users go to one screen
                // with the row id, other users go to the detail screen with the id and status key.
                // Both call the activity's refresh when the screen returns.
                mOnClickListener = {
                    val dto = list_2[it]
                    val aid = dto.id
                    val tskValue = dto.mStatusKey
                    if (this.isManagerUser()) {
                        startAtyForResult(
                            ctx.intentToSuptFarmActAty02(dto.id)
                        ) {
                            (activity as? FarmWorkCalAty)?.refresh()
                        }
                    } else {
                        startAtyForResult(
                            ctx.intentToFarmWorkDetailAty(
                                aid,
                                tskValue
                            )
                        ) {
                            (activity as? FarmWorkCalAty)?.refresh()
                        }
                    }
                }
            }
        }

        /**
         * Hides the list, shows the scrollable empty view, and puts info in its text.
         */
        private fun displayEmpty(info: String?) {
            refreshLayout?.visibility = View.GONE
            view?.findViewById<View>(R.id.nested_scroll_view)?.visibility = View.VISIBLE
            view?.findViewById<AppCompatTextView>(R.id.text_view)?.text = info.valid()
        }

        /**
         * The reverse of displayEmpty: shows the list and hides the empty view.
         */
        private fun displayList() {
            refreshLayout?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.nested_scroll_view)?.visibility = View.GONE
        }

        /**
         * Handles every page result. A first-page result always ends the activity's refresh first.
         * Errors show a toast when rows are already listed and the empty view otherwise. Success
         * replaces the list on the first page or appends on later pages.
         */
        override fun onRefreshResp(mPageDto: PageDto<FarmWork.Dto1>) {
            val ctx = requireContext()
            val isRefresh = mPageDto.isFirstPage()
            if (isRefresh) {
                (activity as? FarmWorkCalAty)?.finishRefresh()
            }
            //请求失败 显示错误信息
            if (mPageDto.mErrorResp != null) {
                // For a failed later page, only the load-more state is closed; the rows already
                // shown stay.
                if (!isRefresh) {
                    //加载更多失败
                    refreshLayout?.finishLoadMore()
                    refreshLayout?.setNoMoreData(!mPageDto.haveNext())
                }

                //判断列表是否存在数据
                //如果有数据吐丝错误信息
                //如果没有数据显示 文本信息
                val hasListData = !mListAdapter?.list_2.isNullOrEmpty()
                // With rows present the error appears as a toast so the list stays visible; with
                // none, its message fills the empty view.
                if (hasListData) {
                    toast(mPageDto.mErrorResp!!)
                } else {
                    //刷新失败
                    displayEmpty(
                        mPageDto.mErrorResp!!.getErrorMsg(ctx)
                    )
                }
            } else {
                // For a first page, the no-more-data flag is reset from haveNext before the rows
                // are shown.
                if (isRefresh) {
                    refreshLayout?.setNoMoreData(!mPageDto.haveNext())

                    //数据为空时重置
                    if (mPageDto.mListData.isEmpty()) {
                        //刷新成功但数据为空
                        displayEmpty(getString(R.string.cw_0252))
                    } else {
                        displayList()
                        //刷新成功并且有数据
                        mListAdapter?.replaceList(mPageDto.mListData)
                    }
                } else {
                    // For a later page, the load-more state is closed, and marked as having no
                    // more data when haveNext is false.
                    refreshLayout?.finishLoadMoreWithNoMoreData(!mPageDto.haveNext())
                    mListAdapter?.addList(mPageDto.mListData)
                }
            }
        }

        /**
         * Loads one page of farm work for the date string passed as the request parameter.
         */
        class ViewModel : BasicListVm<FarmWork.Dto1>() {
            /**
             * 模块请求接口
             */
            private val iModule2 by lazy {
                getModule(IModule2::class.java)
            }

            override fun getListData(mPageDto: PageDto<FarmWork.Dto1>, mParams: Any?) {
                // A parameter that is not a String goes through valid() instead of being passed as
                // is.
                val calendar = (mParams as? String).valid()
                val call =
                    iModule2.getFarmWorkList1(
                        calendar,
                        null,
                        mPageDto.mPageSize,
                        mPageDto.mPageNum,
                        null,
                        null,
                        false,
                        true
                    )

                /**
                 * 模拟非网络请求接口响应
                 */
                val mockResp = getData023()
                // isRefresh is captured before the request starts, so the error callback knows
                // which page type failed.
                val isRefresh = mPageDto.isFirstPage()
                // When getData023 supplies mock data, the delayed call randomly fills the page
                // with that data or with a 499 error.
                mockResp?.let { mock ->
                    call.delay {
                        if (randomBoolean()) {
                            // The mock total of 9999 keeps later pages available, so load-more can
                            // be exercised.
                            mPageDto.mTotalNum = 9999
                            mPageDto.mListData.addAll(mock())
                            refreshListData(mPageDto)
                        } else {
                            mPageDto.mErrorResp = ErrorResp(499, mPromptMsg = "请求失败")
                            refreshListData(mPageDto)
                        }
                    }
                } ?: call.enqueue(object : ModuleCallback<ListResp<FarmWork.Dto1>> {
                    // A missing total counts as 0 and a missing list as empty before the page is
                    // passed on.
                    override fun onSuccess(t: ListResp<FarmWork.Dto1>) {
                        mPageDto.mTotalNum = t.totalSize ?: 0
                        mPageDto.mListData.addAll(t.list ?: listOf())
                        refreshListData(mPageDto)
                    }

                    override fun onError(status: Int, message: String) {
                        // The page number is reduced before the timeout check, so it goes back on
                        // every error, including a timeout.
                        decPageNum()
                        if (status.isLoginTimeout()) {
                            return
                        }
                        val errorResp = ErrorResp(status, mPromptMsg = message)
                        // Errors go through finishRefresh or finishLoadMore depending on which
                        // page failed.
                        if (isRefresh) {
                            finishRefresh(errorResp)
                        } else {
                            finishLoadMore(errorResp)
                        }
                    }
                })
            }
        }

        /**
         * Binds farm work rows in one of two layouts chosen by user type, and reports row clicks
         * by position through mOnClickListener.
         */
        class ListAdapter(ctx: Context) : BasicListAdapter<FarmWork.Dto1>() {
            /**
             * Built once and shared across rows. The corner radii round the top-left and
             * bottom-right corners and leave the other two square. It has a 1 px stroke.
             */
            private val mDrawable1 by lazy {
                GradientDrawable().apply {
                    val cornerRadius = ctx.resources.getDimension(R.dimen.x10)
                    cornerRadii = floatArrayOf(
                        cornerRadius, cornerRadius,
                        0f, 0f, cornerRadius, cornerRadius, 0f, 0f
                    )
                    setStroke(1, ContextCompat.getColor(ctx, R.color.color_FEAD00))
                    setColor(ContextCompat.getColor(ctx, R.color.color_FEF1D4))
                }
            }

            /**
             * Set by the fragment's initAdapter; it receives the row position stored in the view
             * holder.
             */
            var mOnClickListener: ((Int) -> Unit)? = null

            override fun getItemLayout(): Int =
                if (this.isManagerUser()) R.layout.app_item009 else R.layout.app_item_farm_work

            override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
                // The position is stored on the holder so the click listeners set once in
                // onCreateViewHolder report the row it currently shows.
                holder.pos = pos
                val mdl = list_2[pos]
                // Status "1" shows the actual execution time through cw_0283. Any other status
                // shows the planned date and its AM/PM text through cw_0255.
                val mIsDone = "1" == mdl.mStatusKey
                val mDateTime = if (mIsDone) {
                    ctx.getString(R.string.cw_0283, mdl.mActExecTime.valid())
                } else {
                    val dtime = String.format(
                        "%s %s",
                        mdl.mPlanExecDate.valid(),
                        mdl.getAmOrPmStr(ctx)
                    )
                    ctx.getString(R.string.cw_0255, dtime)
                }

                holder.setText(R.id.v3, mdl.mManager.valid())
                    .setText(R.id.v4, mdl.mCropValue.valid())
                    .setText(R.id.v5, ctx.getString(R.string.cw_0253, mdl.mMassifValue.valid()))
                    .setText(R.id.v6, ctx.getString(R.string.cw_0254, mdl.mBatchValue.valid()))
                    .setText(R.id.v7, mDateTime)
                    .setText(R.id.v9, "· ".plus(mdl.mFarmWorkValue.valid()))
                    .setVisible(R.id.v13, if (mdl.isOutOfPlan()) View.VISIBLE else View.GONE)

                // The status key picks the icon, with "0" and "3" sharing one; any other key sets
                // no icon.
                when (mdl.mStatusKey) {
                    "0" -> {
                        holder.setImageResource(R.id.v10, R.mipmap.ic_064)
                    }
                    "1" -> {
                        //已完成
                        holder.setImageResource(R.id.v10, R.mipmap.ic_066)
                    }
                    "2" -> {
                        holder.setImageResource(R.id.v10, R.mipmap.ic_065)
                    }
                    "3" -> {
                        holder.setImageResource(R.id.v10, R.mipmap.ic_064)
                    }
                }
                // The avatar loads as a circle, with ic_017 as the fallback image.
                GlideUtil.loadCircleImage(
                    ctx,
                    holder.get<ImageView>(R.id.v2),
                    mdl.mAvatar,
                    R.mipmap.ic_017
                )
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerViewHolder {
                // Click handlers are attached once per holder. Manager layouts listen on the view
                // bound as v11, and the others on v14; the others also get the shared rounded
                // background on v13.
                return super.onCreateViewHolder(parent, viewType).apply {
                    val contentView = viewHolder.contentView
                    if (this.isManagerUser()) {
                        contentView.findViewById<View>(R.id.v11)?.setOnClickListener {
                            mOnClickListener?.invoke(viewHolder.pos)
                        }
                    } else {
                        contentView.findViewById<View>(R.id.v14)?.setOnClickListener {
                            mOnClickListener?.invoke(viewHolder.pos)
                        }
                        contentView.findViewById<View>(R.id.v13)
                            ?.setBackground(mDrawable1)
                    }
                }
            }
        }
    }
}
