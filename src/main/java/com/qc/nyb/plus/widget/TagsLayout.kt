package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet

/**
 * Tags in rows: children left to right, wrapping to a new row when the width runs out (the layout
 * of [FlowLayout], which names this class as its successor).
 */
@Suppress("DEPRECATION")
class TagsLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FlowLayout(context, attrs, defStyle)
