/*
 * Extension helpers that build option dialogs and month, date and date-time pickers for a Context.
 * Each builder first asks ProxyManager for a class registered under the base type's canonical name
 * and builds it by reflection, timing the construction in a log. When no class comes back, or the
 * instance is not of the expected type, the library's own class is built instead. Pickers are set
 * up in order: range start and end, then the selected item, then listeners that turn picked values
 * into zero-padded strings and send "" on clear. Only displayPictureSourceSelector shows its
 * dialog; the others return it unshown.
 */
package com.qc.support.ext

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import com.qc.support.data.option.StringOption
import com.qc.support.manager.ProxyManager
import com.qc.support.manager.ThemeViewManager
import com.qc.support.widget.dialog.AbsLoadingDialog
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qc.support.widget.toast.ToastUtils
import com.qcloud.qclib.R
import com.qcloud.qclib.utils.DateUtil
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker
import timber.log.Timber
import java.math.BigDecimal
import java.util.Calendar

/**加载框*/
inline val Context.loadingDialog: AbsLoadingDialog
    get() {
        // The getter runs on every access, so each read calls the manager again.
        return ThemeViewManager.getInstance().getLoadingDialog(this)
    }

/**选项框,优先使用代理类,失败时使用默认实现*/
val Context.optionDialog: BasicOptionDialog
    get() {
        // Any exception from lookup or reflection, such as a missing (Context) constructor, is
        // printed and becomes null, so the default dialog is used. A registered class that does
        // not extend BasicOptionDialog is also dropped by the safe cast.
        val dialog = try {
            val startTime = System.currentTimeMillis()
            val clazz = ProxyManager.getInstance().getClass(BasicOptionDialog::class.java.canonicalName)
            val instance = clazz?.getConstructor(Context::class.java)?.newInstance(this) as? BasicOptionDialog
            Timber.tag("性能").d("init OptionDialog cost ${System.currentTimeMillis() - startTime}ms")
            instance
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Each access builds a new dialog. Keep the result in a local while configuring it, or
        // each setter call lands on a different instance.
        return dialog ?: BasicOptionDialog(this)
    }

/**
 * The property optionDialog already compiles to a static getOptionDialog(Context) on the JVM, so
 * this function needs another JVM name to avoid a clash. Java callers see it as optionDialogOf.
 */
@JvmName("optionDialogOf")
fun Context.getOptionDialog(): BasicOptionDialog = optionDialog

/**显示头像源选项框
 * @param title 标题*/
fun Context.displayPictureSourceSelector(
    title: String? = null,
    onCamera: (() -> Unit)? = null,
    onGallery: (() -> Unit)? = null
) {
    // Keys "1" and "2" map to the camera and gallery callbacks. Key "3" has no branch below and
    // only dismisses the dialog.
    val options = listOf(
        StringOption("1", getString(R.string.base_cw_0012)),
        StringOption("2", getString(R.string.base_cw_0013)),
        StringOption("3", getString(R.string.base_cw_0014))
    )
    // This is read once on purpose: the click listener closes over this same instance to dismiss
    // it.
    val optionDialog = optionDialog
    optionDialog.setTitle(title ?: getString(R.string.base_cw_0016))
    optionDialog.options = options
    // Dismissal runs after every click, whether or not a callback matched the key.
    optionDialog.setOnClickListener {
        when (it.stringKey) {
            "1" -> {
                onCamera?.invoke()
            }
            "2" -> {
                onGallery?.invoke()
            }
        }
        optionDialog.dismiss()
    }
    optionDialog.show()
}

/**显示[msg]字符串*/
inline fun Dialog.toast(msg: String) {
    // Uses the dialog's own context, so the call works without an Activity reference.
    ToastUtils.show(context, msg)
}

/**显示弹框*/
inline fun DateTimePicker.display(view: View) {
    // Shown at the bottom of the window that owns the view, with no offset.
    showAtLocation(view, Gravity.BOTTOM, 0, 0)
}

/**获取年月选择框*/
inline fun <reified T : Context> T.getMonthPicker(
    title: String? = null,
    defaultMonth: String? = null,
    noLaterSelection: Boolean = false,
    crossinline onPickListener: (yearMonth: String) -> Unit
): DatePicker {
    // The proxy is built through a (Context, Int) constructor with 1 passed, the same value used
    // for the default picker below.
    val clazz = ProxyManager.getInstance().getClass(DatePicker::class.java.canonicalName)
    var proxyPicker: DatePicker? = null
    if (clazz != null) {
        val startTime = System.currentTimeMillis()
        proxyPicker = clazz.getConstructor(Context::class.java, Int::class.java)?.newInstance(this, 1) as? DatePicker
        Timber.tag("性能").d("init DatePicker cost ${System.currentTimeMillis() - startTime}ms")
    }
    val datePicker = proxyPicker ?: DatePicker(this, 1)
    // An empty title is ignored, leaving the picker's own title unchanged.
    title?.let {
        if (it.isNotEmpty()) datePicker.setTitleText(it)
    }
    // Without noLaterSelection the range is 2000-01-01 to 2100-12-31. With it, the end becomes the
    // current year and month, with day 28 passed.
    datePicker.setRangeStart(2000, 1, 1)
    var curYear = Calendar.getInstance().get(Calendar.YEAR)
    var curMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
    if (noLaterSelection) {
        datePicker.setRangeEnd(curYear, curMonth, 28)
    } else {
        datePicker.setRangeEnd(2100, 12, 31)
    }
    var year: Int = curYear
    var month: Int = curMonth
    // A null default becomes "", which splits to [""], fails toInt and is caught, so the current
    // month stays. Both parts are parsed before either is assigned, so "2023" alone changes
    // nothing. With noLaterSelection and a current month of 2024-03, "2025-01" is clamped to
    // 2024-03, while "2023-11" is kept.
    try {
        val strings = (defaultMonth ?: "").split("-")
        val defYear = strings[0].toInt()
        val defMonth = strings[1].toInt()
        // 不可选将来时,默认年月不晚于当前年月
        if (!noLaterSelection || defYear <= curYear) year = defYear
        if (!noLaterSelection || defYear < curYear || (defYear == curYear && defMonth <= curMonth)) month = defMonth
    } catch (e: Exception) {
    }
    datePicker.setSelectedItem(year, month)
    datePicker.setOnDatePickListener(object : DatePicker.OnYearMonthPickListener {
        override fun onDatePicked(y: String, m: String) {
            // Zero-pads the month, for example "2024" and "3" give "2024-03".
            onPickListener("%d-%02d".format(y.toInt(), m.toInt()))
        }
    })
    // Clearing reports an empty string rather than a date.
    datePicker.setMOnClearClickListener { onPickListener("") }
    return datePicker
}

/**获取主题日期选择框*/
inline fun <reified T : Context> T.getThemeDatePicker(
    pickerType: Int = 0,
): DatePicker {
    // Unlike getMonthPicker, this sets no title, range, selection or listeners. pickerType is only
    // forwarded to the constructor.
    val clazz = ProxyManager.getInstance().getClass(DatePicker::class.java.canonicalName)
    var proxyPicker: DatePicker? = null
    if (clazz != null) {
        val startTime = System.currentTimeMillis()
        proxyPicker = clazz.getConstructor(Context::class.java, Int::class.java)?.newInstance(this, pickerType) as? DatePicker
        Timber.tag("性能").d("init DatePicker cost ${System.currentTimeMillis() - startTime}ms")
    }
    return proxyPicker ?: DatePicker(this, pickerType)
}

/**获取日期选择框,日期格式为yyyy-MM-dd*/
fun Context.getDatePicker(
    date: String? = null,
    title: String? = null,
    onChangeListener: ((String) -> Unit)? = null,
    onCancelClickListener: (() -> Unit)? = null,
    noPreviousSelection: Boolean = false,
    noLaterSelection: Boolean = false,
    leftRange: String? = null,
    rightRange: String? = null
): DatePicker {
    val calendar = Calendar.getInstance()
    val defYear = calendar[Calendar.YEAR]
    val defMonth = calendar[Calendar.MONTH] + 1
    val defDay = calendar[Calendar.DATE]
    var year: Int = defYear
    var month: Int = defMonth
    var day: Int = defDay
    // Fields are assigned one at a time, so a partial string keeps what parsed. For example,
    // "2023-05" sets year 2023 and month 5 but keeps today's day. A bad year keeps all of today.
    if (date != null) try {
        val strings = date.split("-")
        year = strings[0].toInt()
        month = strings[1].toInt()
        day = strings[2].toInt()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    val clazz = ProxyManager.getInstance().getClass(DatePicker::class.java.canonicalName)
    var proxyPicker: DatePicker? = null
    if (clazz != null) {
        val startTime = System.currentTimeMillis()
        proxyPicker = clazz.getConstructor(Context::class.java, Int::class.java)?.newInstance(this, 0) as? DatePicker
        Timber.tag("性能").d("init DatePicker cost ${System.currentTimeMillis() - startTime}ms")
    }
    val pickerDialog = proxyPicker ?: DatePicker(this, 0)
    title?.let {
        pickerDialog.setTitleText(it)
    }
    // noPreviousSelection takes priority and ignores leftRange. A leftRange that fails to parse is
    // printed, and no start is set here.
    if (noPreviousSelection) {
        pickerDialog.setRangeStart(defYear, defMonth, defDay)
    } else {
        if (leftRange.isNullOrEmpty()) {
            pickerDialog.setRangeStart(2000, 1, 1)
        } else {
            try {
                val split = leftRange.split("-")
                // BigDecimal accepts leading zeros, so "2024-03-05" gives 2024, 3 and 5.
                pickerDialog.setRangeStart(
                    BigDecimal(split[0]).toInt(),
                    BigDecimal(split[1]).toInt(),
                    BigDecimal(split[2]).toInt()
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
    // This mirrors the start logic: noLaterSelection pins the end to today and ignores rightRange.
    if (noLaterSelection) {
        pickerDialog.setRangeEnd(defYear, defMonth, defDay)
    } else {
        if (rightRange.isNullOrEmpty()) {
            pickerDialog.setRangeEnd(2100, 12, 31)
        } else {
            try {
                val split = rightRange.split("-")
                pickerDialog.setRangeEnd(
                    BigDecimal(split[0]).toInt(),
                    BigDecimal(split[1]).toInt(),
                    BigDecimal(split[2]).toInt()
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

        }
    }
    // currTime stands in for a null date in the comparisons below. In that case year, month and
    // day already hold today.
    val currTime = DateUtil.getCurrTime("yyyy-MM-dd")
    // With one bound given, a date outside it selects that bound. With both bounds, any
    // out-of-range date selects leftRange. For example, range 2024-01-01 to 2024-06-30 with date
    // 2024-08-01 selects 2024-01-01, not the nearer right bound.
    if (leftRange.isNullOrEmpty() || rightRange.isNullOrEmpty()) {
        if (!leftRange.isNullOrEmpty()) {
            if ((date ?: currTime).isBefore(leftRange)) {
                val split = leftRange.split("-")
                pickerDialog.setSelectedItem(
                    BigDecimal(split[0]).toInt(),
                    BigDecimal(split[1]).toInt(),
                    BigDecimal(split[2]).toInt()
                )
            } else {
                pickerDialog.setSelectedItem(year, month, day)
            }
        } else if (!rightRange.isNullOrEmpty()) {
            if (rightRange.isBefore(date ?: currTime)) {
                val split = rightRange.split("-")
                pickerDialog.setSelectedItem(
                    BigDecimal(split[0]).toInt(),
                    BigDecimal(split[1]).toInt(),
                    BigDecimal(split[2]).toInt()
                )
            } else {
                pickerDialog.setSelectedItem(year, month, day)
            }
        } else {
            pickerDialog.setSelectedItem(year, month, day)
        }
    } else {
        val curDate = date ?: currTime
        if (curDate.isBefore(leftRange) ||
            rightRange.isBefore(curDate)
        ) {
            val split = leftRange.split("-")
            pickerDialog.setSelectedItem(
                BigDecimal(split[0]).toInt(),
                BigDecimal(split[1]).toInt(),
                BigDecimal(split[2]).toInt()
            )
        } else {
            pickerDialog.setSelectedItem(year, month, day)
        }
    }

    pickerDialog.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
        override fun onDatePicked(
            y: String,
            m: String,
            d: String
        ) {
            // Pads single digits, so 3 becomes "03" and 12 stays "12". The whole result reads like
            // "2024-03-05".
            fun getText(curTime: Int): String {
                return if (curTime < 10) "0$curTime" else "$curTime"
            }

            // A value that is not numeric is printed and reported as "", the same value a clear
            // sends.
            val time = try {
                "%s-%s-%s".format(y.toInt(), getText(m.toInt()), getText(d.toInt()))
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            onChangeListener?.invoke(time)
        }
    })
    pickerDialog.setMOnClearClickListener { onChangeListener?.invoke("") }
    // Only a view with id btn_cancel triggers the cancel callback. Other view clicks are ignored
    // here.
    pickerDialog.setOnPopWindowViewClick {
        if (it.id == R.id.btn_cancel) onCancelClickListener?.invoke()
    }
    return pickerDialog
}

/**初始化日期时间选择框,日期格式为yyyy-MM-dd HH:mm*/
fun DateTimePicker.init(
    date: String? = null,
    title: String? = null,
    onChangeListener: ((String) -> Unit)? = null,
    onCancelClickListener: (() -> Unit)? = null,
    noPreviousSelection: Boolean = false
) {
    val calendar = Calendar.getInstance()
    val defYear = calendar[Calendar.YEAR]
    val defMonth = calendar[Calendar.MONTH] + 1
    val defDay = calendar[Calendar.DATE]
    val defHour = calendar[Calendar.HOUR_OF_DAY]
    val defMinute = calendar[Calendar.MINUTE]
    var year: Int = defYear
    var month: Int = defMonth
    var day: Int = defDay
    var hour: Int = defHour
    var minute: Int = defMinute
    // The date-time string splits on one space into "yyyy-MM-dd" and "HH:mm". A string without the
    // time part fails at split[1] before any assignment, so "2024-03-05" alone keeps the current
    // date and time.
    if (date != null) try {
        val split = date.split(" ")
        val strings = split[0].split("-")
        val times = split[1].split(":")
        year = strings[0].toInt()
        month = strings[1].toInt()
        day = strings[2].toInt()
        hour = times[0].toInt()
        minute = times[1].toInt()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    title?.let {
        setTitleText(it)
    }
    // Only the start can be pinned to today. The end is always 2100-12-31 here.
    if (noPreviousSelection) {
        this.setDateRangeStart(defYear, defMonth, defDay)
    } else {
        this.setDateRangeStart(2000, 1, 1)
    }
    this.setDateRangeEnd(2100, 12, 31)
    this.setSelectedItem(year, month, day, hour, minute)
    this.setOnDateTimePickListener(object : DateTimePicker.OnYearMonthDayTimePickListener {
        override fun onDateTimePicked(
            y: String,
            m: String,
            d: String,
            h: String,
            mi: String
        ) {
            fun getText(curTime: Int): String {
                return if (curTime < 10) "0$curTime" else "$curTime"
            }

            // Every part except the year is zero-padded, giving for example "2024-03-05 09:07". A
            // parse failure sends "".
            val result = try {
                "%s-%s-%s %s:%s".format(
                    y.toInt(),
                    getText(m.toInt()),
                    getText(d.toInt()),
                    getText(h.toInt()),
                    getText(mi.toInt())
                )
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            onChangeListener?.invoke(result)
        }
    })
    this.setOnPopWindowViewClick {
        if (it.id == R.id.btn_cancel) onCancelClickListener?.invoke()
    }
}

/**获取日期时间选择框*/
fun Context.getDateTimePicker(
    date: String? = null,
    title: String? = null,
    onChangeListener: ((String) -> Unit)? = null,
    onCancelClickListener: (() -> Unit)? = null,
    noPreviousSelection: Boolean = false
): DateTimePicker {
    val clazz = ProxyManager.getInstance().getClass(DateTimePicker::class.java.canonicalName)
    var proxyPicker: DateTimePicker? = null
    if (clazz != null) {
        val startTime = System.currentTimeMillis()
        // The picker is built with 0 passed to its (Context, Int) constructor, matching the
        // default below. init then runs on whichever instance was chosen, so a proxy gets the same
        // configuration.
        proxyPicker = clazz.getConstructor(Context::class.java, Int::class.java)?.newInstance(this, 0) as? DateTimePicker
        Timber.tag("性能").d("init DateTimePicker cost ${System.currentTimeMillis() - startTime}ms")
    }
    val pickerDialog = proxyPicker ?: DateTimePicker(this, 0)
    pickerDialog.init(date, title, onChangeListener, onCancelClickListener, noPreviousSelection)
    return pickerDialog
}
