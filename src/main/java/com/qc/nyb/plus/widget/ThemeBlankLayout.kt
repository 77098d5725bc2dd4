/*
 * Blank-state layout that supplies themed delegates for its empty and error states, passing each
 * the inherited mProperty and this layout as host.
 */
package com.qc.nyb.plus.widget

import android.content.Context
import android.util.AttributeSet
import com.qc.support.interfaces.IBlankLayout
import com.qc.support.widget.BlankLayout

class ThemeBlankLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BlankLayout(context, attributeSet, defStyleAttr) {

    override fun initEmptyLayout(): IBlankLayout.MtDel {
        return ThemeLayoutMtDel(mProperty, this)
    }

    override fun initErrorLayout(): IBlankLayout.ErrDel {
        return ThemeLayoutErrDel(mProperty, this)
    }
}
