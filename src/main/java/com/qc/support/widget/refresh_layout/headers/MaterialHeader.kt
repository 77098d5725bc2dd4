package com.qc.support.widget.refresh_layout.headers

import android.content.Context
import android.util.AttributeSet

/**
 * [com.qc.support.widget.refresh_layout.RefreshLayout]的刷新头部, 主题可通过代理替换为其子类
 */
open class MaterialHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.qcloud.qclib.refresh.headers.MaterialHeader(context, attrs, defStyleAttr)
