/*
 * Refresh header that, when created, sets its color scheme to the single colorPrimary color.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.qcloud.common.R
import com.qcloud.qclib.refresh.headers.MaterialHeader

class ThemeMaterialHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : MaterialHeader(context, attrs, defStyleAttr) {

    init {
        setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimary))
    }
}
