/*
 * A list panel with a filter row on top (a date field, a month field and a thirty-day checkbox)
 * and a RecyclerView wrapped in an EmptyLayout for the loading, empty and error states.
 * initViewAndData finds the views, builds the shared checkbox listener and starts with today's
 * date shown. Each filter change goes through resetParams, which clears the row and shows only the
 * new choice. The change is then sent to onScreenCallback.onTimeSelect with a code: 1 from the
 * date picker or an unchecked box, 3 from the month picker, 5 from a checked box. Callers must
 * call initList and then report each load with showContent, listEmpty or listError.
 */
package com.qcloud.monitor.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.monitor.R
import com.qcloud.monitor.listener.OnScreenCallback
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewUtil
import com.qcloud.qclib.base.BaseLinearLayout
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.widget.customview.EmptyLayout
import com.qcloud.qclib.widget.customview.wheelview.DatePicker

import java.util.Calendar

class CustomListView @JvmOverloads constructor(
    context: Context ,
    attrs: AttributeSet? = null ,
    defStyleAttr: Int = 0
) : BaseLinearLayout(context , attrs , defStyleAttr) {

    /**
     * Receives filter changes and retry refreshes; while it is null these events are dropped.
     */
    var onScreenCallback: OnScreenCallback? = null

    private var tvDate: AppCompatTextView? = null
    private var tvMonth: AppCompatTextView? = null
    private var cbLatelyThirtyDays: AppCompatCheckBox? = null
    private var layoutEmpty: EmptyLayout? = null

    /**
     * Kept in a field so resetParams can detach it and attach it again around its own checkbox
     * changes.
     */
    private var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * Read fresh each time, so a panel left open past midnight uses the new day.
     */
    private val today: String
        get() = DateUtil.getCurrTime("yyyy-MM-dd")

    /**
     * Clears all three controls, then applies only the first non-empty argument, checked in the
     * order date, month, flag. For example, resetParams(latelyThirtyDays = false) leaves the box
     * unchecked and puts today's date in the date field.
     */
    private fun resetParams(
        date: String? = null ,
        month: String? = null ,
        latelyThirtyDays: Boolean? = null
    ) {
        tvDate?.text = ""
        tvMonth?.text = ""
        // Without this, setting isChecked below would call onCheckedChanged, which calls
        // resetParams again and sends a second onTimeSelect.
        cbLatelyThirtyDays?.setOnCheckedChangeListener(null)
        cbLatelyThirtyDays?.isChecked = false
        when {
            !date.isNullOrEmpty() -> {
                tvDate?.text = date
            }
            !month.isNullOrEmpty() -> {
                tvMonth?.text = month
            }
            latelyThirtyDays != null -> {
                cbLatelyThirtyDays?.isChecked = latelyThirtyDays
                if (!latelyThirtyDays) {
                    tvDate?.text = today
                }
            }
        }
        // Attaches the listener again only after all the changes made in code are done.
        cbLatelyThirtyDays?.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    /**
     * Starts the picker on the date parsed from the date field. If that field is empty, for
     * example after a month was chosen, toInt fails on the single empty piece, so the catch uses
     * today instead.
     */
    private fun displayDatePicker(view: View) {
        var mYear: Int
        var mMonth: Int
        var mDay: Int
        val mContext = getMContext()
        val calendar = Calendar.getInstance()
        val oldDate: String? = tvDate?.text?.toString()
        try {
            val oldDateArray = oldDate!!.split("-")
            mYear = oldDateArray[0].toInt()
            mMonth = oldDateArray[1].toInt()
            mDay = oldDateArray[2].toInt()
        } catch (e: Exception) {
            mYear = calendar[Calendar.YEAR]
            // Calendar.MONTH counts from 0, so one is added to match the 1 to 12 values parsed
            // from the text.
            mMonth = calendar[Calendar.MONTH] + 1
            mDay = calendar[Calendar.DAY_OF_MONTH]
        }
        val picker = DatePicker(mContext)
        picker.setFinishText(mContext.getString(R.string.btn_ok))
        picker.setCancelText(mContext.getString(R.string.btn_cancel))
        picker.setTitleText(mContext.getString(R.string.hint_select_date))
        // Selectable range runs from the start of 2010 to the end of next year.
        picker.setRangeStart(2010 , 1 , 1)
        picker.setRangeEnd(calendar[Calendar.YEAR] + 1 , 12 , 31)
        picker.setSelectedItem(mYear , mMonth , mDay)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String , month: String , day: String) {
                // Uses the same hyphen-joined year-month-day form that the parsing above reads
                // back on the next open.
                val selectDate = String.format("%s-%s-%s" , year , month , day)
                resetParams(date = selectDate)
                onScreenCallback?.onTimeSelect(1 , selectDate , "" , "")
            }

        })
        picker.showAtLocation(view , Gravity.BOTTOM , 0 , 0)
    }

    private fun displayMonthPicker(view: View) {
        var mYear: Int
        var mMonth: Int
        val mContext = getMContext()
        val calendar = Calendar.getInstance()
        val oldDate: String? = tvMonth?.text?.toString()?.takeIf { it.isNotEmpty() } ?: tvDate?.text?.toString()
        // Uses the month text, or else the date text, for the year and month. If that text doesn't split into at least two
        // numbers, the current month is used instead.
        try {
            val oldDateArray = oldDate!!.split("-")
            mYear = oldDateArray[0].toInt()
            mMonth = oldDateArray[1].toInt()
        } catch (e: Exception) {
            mYear = calendar[Calendar.YEAR]
            mMonth = calendar[Calendar.MONTH] + 1
        }
        // mode 1: year and month only
        val picker = DatePicker(mContext , 1)
        picker.setFinishText(mContext.getString(R.string.btn_ok))
        picker.setCancelText(mContext.getString(R.string.btn_cancel))
        picker.setTitleText(mContext.getString(R.string.hint_select_month))
        picker.setRangeStart(2010 , 1 , 1)
        picker.setRangeEnd(calendar[Calendar.YEAR] + 1 , 12 , 31)
        // Month mode takes only a year and a month, so no day is passed.
        picker.setSelectedItem(mYear , mMonth)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
            override fun onDatePicked(year: String , month: String) {
                val selectMonth = String.format("%s-%s" , year , month)
                resetParams(month = selectMonth)
                onScreenCallback?.onTimeSelect(3 , selectMonth , "" , "")
            }
        })
        // The picker is shown over the month field found inside the given view.
        picker.showAtLocation(view.findViewById<AppCompatTextView>(R.id.tv_select_month) , Gravity.BOTTOM , 0 , 0)
    }

    override fun getViewId(): Int {
        return R.layout.layout_custom_list
    }

    override fun initViewAndData() {
        tvDate = findViewById(R.id.tv_select_date)
        tvMonth = findViewById(R.id.tv_select_month)
        cbLatelyThirtyDays = findViewById(R.id.cb_30_day)
        layoutEmpty = findViewById(R.id.layout_info)
        // Built before the first resetParams call, which attaches whatever this field holds when
        // it finishes.
        onCheckedChangeListener = object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundButton: CompoundButton? , isChecked: Boolean) {
                val selectDate = today
                // Unchecking leaves today's date in the date field, so the code 1 sent below
                // matches what is shown.
                resetParams(latelyThirtyDays = isChecked)
                if (isChecked) {
                    onScreenCallback?.onTimeSelect(5 , selectDate , "" , "")
                }else{
                    onScreenCallback?.onTimeSelect(1 , selectDate , "" , "")
                }
            }
        }

        // start with today's date selected
        resetParams(date = today)

        tvDate?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // The picker is anchored to this whole panel, not to the field that was tapped.
                displayDatePicker(this@CustomListView)
            }
        })

        tvMonth?.setOnClickListener(object : OnClickListener {
            override fun onClick(view: View?) {
                displayMonthPicker(this@CustomListView)
            }
        })
        cbLatelyThirtyDays?.setOnCheckedChangeListener(onCheckedChangeListener)
        layoutEmpty?.setRetryListener(object : OnClickListener {
            override fun onClick(view: View?) {
                // Shows the loading state first; the caller's refresh is expected to end it with
                // showContent, listEmpty or listError.
                showLoading()
                onScreenCallback?.onRefresh()
            }
        })
    }

    /**
     * Sets the title, layout manager and adapter, then adds grid spacing through RecyclerViewUtil;
     * passing null leaves the list without an adapter or manager.
     */
    fun initList(title: String ,
                 adapter: CommonRecyclerAdapter<*>? ,
                 layoutManager: RecyclerView.LayoutManager?) {
        val tvTitle = findViewById<AppCompatTextView>(R.id.tv_element_name)
        tvTitle.text = title
        val list = findViewById<RecyclerView>(R.id.list_info)
        list.layoutManager = layoutManager
        list.adapter = adapter
        val container = findViewById<RecyclerView>(R.id.list_info)
        RecyclerViewUtil.addGirdItemDecoration(container , 2 , R.dimen.item_margin , true)
    }

    fun showContent() {
        layoutEmpty?.showContent()
    }

    /**
     * Switches the EmptyLayout to its empty state, then sets the message shown there.
     */
    fun listEmpty(message: String) {
        layoutEmpty?.showEmpty()
        layoutEmpty?.setEmptyText(message)
    }

    /**
     * Switches to the error state; its retry button runs the listener set in initViewAndData.
     */
    fun listError(message: String) {
        layoutEmpty?.showError()
        layoutEmpty?.setErrorText(message)
    }

    fun showLoading() {
        layoutEmpty?.showLoading()
    }

}
