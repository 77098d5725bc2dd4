/*
 * Adds view and activity helpers: tinting a view's gradient background, showing bottom-anchored
 * date and date-time wheel pickers, offering a three-choice picture-source dialog, and debouncing
 * clicks. Each picker starts from the device clock, overrides those values from an optional input
 * string, and reports the user's choice to a callback as one formatted string. Debouncing keeps
 * the last accepted click time in the view's own tag, so each view has its own state. The
 * non-extension functions near the end take the receiver as their first argument and just forward
 * to the extensions.
 */
package com.qcloud.common.utils

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import com.qcloud.common.R
import com.qcloud.common.beans.dto.Option
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.FormatUtils.getTwoDigit
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.widget.customview.wheelview.DatePicker
import com.qcloud.qclib.widget.customview.wheelview.DateTimePicker
import java.util.Calendar

object ViewUtils {
    /**
     * 设置GradientColor 颜色
     * @param color 颜色
     */
    fun View.setGradientDrawableColor(color: Int) {
        val drawable = background
        // Only a GradientDrawable background is recolored; a null or other drawable leaves the
        // call doing nothing.
        if (drawable != null && drawable is GradientDrawable) {
            drawable.setColor(color)
        }
    }

    /**
     * 显示 年-月-日 选择日期弹出框
     * @param originalDate 初始日期
     * @param pickerTitle 日期选择框标题
     * @param onChangeListener 日期选择事件监听器
     * @param onCancelClickListener 取消事件监听器
     */
    fun Activity.displayDatePicker(
        originalDate: String? = null,
        pickerTitle: String? = null,
        onChangeListener: ((selectedDate: String) -> Unit)? = null,
        onCancelClickListener: (() -> Unit)? = null
    ) {
        val calendar = Calendar.getInstance()

        // 默认选中年月日分别为当前系统的年月日
        var selectedYear = calendar.get(Calendar.YEAR)
        // Calendar months count from 0, so adding 1 matches the 1-based month field read from the
        // input string and passed to the picker.
        var selectedMonth = calendar.get(Calendar.MONTH) + 1
        var selectedDay = calendar.get(Calendar.DAY_OF_MONTH)

        // 判断是否传入初始年月日，有则将传入年月日转化为整数并覆盖，无则直接使用设备日期选中年月日
        val date = originalDate
        if (date != null) {
            // Fields are assigned one by one, so bad input gives a partial override: a string with
            // only two parts sets year and month, and the day stays today's day when the missing
            // index throws.
            try {
                val dates = date.split("-")
                selectedYear = dates[0].toInt()
                selectedMonth = dates[1].toInt()
                selectedDay = dates[2].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val picker = DatePicker(this, 0)
        pickerTitle?.let {
            picker.setTitleText(pickerTitle)
        }
        // Month here must be 1-based, which is why both the calendar default and the parsed value
        // use that range.
        picker.setSelectedItem(selectedYear, selectedMonth, selectedDay)
        picker.setOnDatePickListener(object : DatePicker.OnYearMonthDayPickListener {
            override fun onDatePicked(year: String, month: String, day: String) {
                // Year is formatted as parsed, while month and day go through getTwoDigit; if any
                // picked part is not numeric, the listener is called with an empty string instead.
                val selectedDate = try {
                    String.format(
                        "%s-%s-%s",
                        year.toInt(),
                        month.toInt().getTwoDigit(),
                        day.toInt().getTwoDigit()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                onChangeListener?.invoke(selectedDate)
            }
        })
        picker.setOnPopWindowViewClick(object : BasePopupWindow.OnPopWindowViewClick {
            override fun onViewClick(view: View) {
                // Only the cancel button's id triggers the cancel listener; clicks on other popup
                // views are ignored here.
                if (view.id == R.id.btn_cancel) {
                    onCancelClickListener?.invoke()
                }
            }
        })
        // The popup is anchored to the activity's content root and shown at the bottom with no
        // offset.
        picker.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 显示 年-月-日 时:分 选择日期时间弹出框
     * @param originalDateTime 初始日期时间
     * @param onChangeListener 日期时间选择事件监听器
     */
    fun Activity.displayDateTimePicker(
        originalDateTime: String?,
        onChangeListener: ((selectedDateTime: String) -> Unit)? = null
    ) {
        val calendar = Calendar.getInstance()

        // 默认选中年月日时分分别为当前系统的年月日时分
        var selectedYear = calendar.get(Calendar.YEAR)
        var selectedMonth = calendar.get(Calendar.MONTH) + 1
        var selectedDay = calendar.get(Calendar.DAY_OF_MONTH)
        var selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
        var selectedMinute = calendar.get(Calendar.MINUTE)

        // 判断是否传入初始年月日，有则将传入年月日转化为整数并覆盖，无则直接使用设备日期选中年月日
        val dateTime = originalDateTime
        if (dateTime != null) {
            try {
                // Input must be a date and a time separated by one space, with the time as
                // hour:minute; only the first two time parts are read, and a missing time part
                // keeps the current hour and minute.
                val dateTimeSplit = dateTime.split(" ")
                val dates = dateTimeSplit[0].split("-")
                val times = dateTimeSplit[1].split(":")
                selectedYear = dates[0].toInt()
                selectedMonth = dates[1].toInt()
                selectedDay = dates[2].toInt()
                selectedHour = times[0].toInt()
                selectedMinute = times[1].toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val picker = DateTimePicker(this)
        picker.setSelectedItem(
            selectedYear,
            selectedMonth,
            selectedDay,
            selectedHour,
            selectedMinute
        )
        picker.setOnDateTimePickListener(object : DateTimePicker.OnYearMonthDayTimePickListener {
            override fun onDateTimePicked(
                year: String,
                month: String,
                day: String,
                hour: String,
                minute: String
            ) {
                val selectedDateTime = try {
                    String.format(
                        "%s-%s-%s %s:%s",
                        year.toInt(),
                        month.toInt().getTwoDigit(),
                        day.toInt().getTwoDigit(),
                        hour.toInt().getTwoDigit(),
                        minute.toInt().getTwoDigit()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                onChangeListener?.invoke(selectedDateTime)
            }
        })
        // Unlike the date picker, no title or cancel listener is set on this popup.
        picker.showAtLocation(findViewById<View>(android.R.id.content), Gravity.BOTTOM, 0, 0)
    }

    /**
     * 显示获取图片的方式的选择对话框
     * @param onCamera 相机事件监听器
     * @param onGallery 相册事件监听器
     * @param onCancel 取消事件监听器
     */
    fun Activity.displayPictureSelectionDialog(
        onCamera: (() -> Unit)? = null,
        onGallery: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ) {
        // Keys 1, 2 and 3 added below are the values the confirm listener switches on.
        val dataList = ArrayList<IOption>(0)

        // 图片来源选项【拍照】
        val camera = Option().apply {
            this.optionKey = 1
            this.optionValue = "拍摄"
        }
        dataList.add(camera)

        // 图片来源选项【相册】
        val gallery = Option().apply {
            this.optionKey = 2
            this.optionValue = "相册"
        }
        dataList.add(gallery)

        // 图片来源选项【取消】
        val cancel = Option().apply {
            this.optionKey = 3
            this.optionValue = "取消"
        }
        dataList.add(cancel)

        // 提示用户从哪里获取图片
        OptionDialog(this)
            .setTitle("请选择图片")
            .bindList(dataList)
            .setButtonText("")
            .setOnConfirmClickListener {
                // Only the first selected option is used, and an empty selection calls none of the
                // callbacks.
                if (it.isNotEmpty()) {
                    // The key is cast to Int, so key 3, or any key other than 1 or 2, reaches the
                    // cancel callback.
                    when (it[0].key as Int) {
                        1 -> {
                            // 拍照
                            onCamera?.invoke()
                        }
                        2 -> {
                            // 从图库中选择
                            onGallery?.invoke()
                        }
                        else -> {
                            // 取消事件
                            onCancel?.invoke()
                        }
                    }
                }
            }.show()
    }

    /**
     * 通过执行传入的事件listener来实现防抖
     * @param listener 点击事件
     */
    fun View.singleClick(listener: View.OnClickListener?) {
        // A null listener still installs the debounce, so clicks are timed but do nothing.
        singleClick {
            listener?.onClick(this)
        }
    }

    /**
     * 执行传入的事件逻辑实现防抖
     * @param action 需要执行的事件逻辑
     */
    fun View.singleClick(action: () -> Unit) {
        // This replaces any click listener the view already has.
        setOnClickListener {
            // 上次点击时间保存在View的tag中
            val lastClickTime: Long = this@singleClick.getTag(891555286).run {
                if (this != null && this is Long) {
                    return@run this.toLong()
                }
                return@run 0
            }
            val time = System.currentTimeMillis()
            // The difference must be strictly greater than the interval: a click accepted at t
            // blocks one at t+500 and one at t+800, but one at t+801 runs.
            if (time - lastClickTime > SingleClickParams.INTERVAL_TIME) {
                // The time is stored only when a click is accepted, so ignored clicks do not
                // extend the blocking window.
                this@singleClick.setTag(891555286, time)
                action()
            }
        }
    }

    // The forms callers use: ViewUtils.singleClick(view, listener) and ViewUtils.singleClick(view) {}
    @JvmName("singleClickOf")
    fun singleClick(view: View, listener: View.OnClickListener?) = view.singleClick(listener)

    /**
     * Both overloads share the JVM name singleClickOf and differ only in the second parameter's
     * type.
     */
    @JvmName("singleClickOf")
    fun singleClick(view: View, action: () -> Unit) = view.singleClick(action)

    // The forms callers use: ViewUtils.f(receiver, ...)
    @JvmName("displayDatePickerOf")
    fun displayDatePicker(
        activity: Activity,
        originalDate: String? = null,
        pickerTitle: String? = null,
        onChangeListener: ((selectedDate: String) -> Unit)? = null,
        onCancelClickListener: (() -> Unit)? = null
    ) = activity.displayDatePicker(originalDate, pickerTitle, onChangeListener, onCancelClickListener)

    /**
     * Forwards to the extension with the same default of null for each callback.
     */
    @JvmName("displayPictureSelectionDialogOf")
    fun displayPictureSelectionDialog(activity: Activity, onCamera: (() -> Unit)? = null, onGallery: (() -> Unit)? = null, onCancel: (() -> Unit)? = null) =
        activity.displayPictureSelectionDialog(onCamera, onGallery, onCancel)

    /**
     * Forwards to the extension, so the same GradientDrawable-only rule applies.
     */
    @JvmName("setGradientDrawableColorOf")
    fun setGradientDrawableColor(view: View, color: Int) = view.setGradientDrawableColor(color)

    object SingleClickParams {
        // Debounce window in milliseconds, compared with the difference of
        // System.currentTimeMillis readings in singleClick.
        const val INTERVAL_TIME = 800
        const val LAST_CLICK_TIME = "LAST_CLICK_TIME"
        var hashCode = 0
    }
}
