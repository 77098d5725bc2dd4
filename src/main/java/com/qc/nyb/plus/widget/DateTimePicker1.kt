/*
 * A picker built on ThemeDateTimePicker that limits the minute choices to 0 and 30.
 */
package com.qc.nyb.plus.widget

import android.content.Context

class DateTimePicker1 @JvmOverloads constructor(
    context: Context,
    dateMode: Int = 0,
    timeMode: Int = 3
) :
    ThemeDateTimePicker(context, dateMode, timeMode) {
    override fun getMinutesValueList(): List<Int> {
        return listOf(0, 30);
    }
}
