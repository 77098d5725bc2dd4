/*
 * Toolbar base that implements IToolbarFunction without views of its own: the button and text
 * accessors return null and setTitle(String) does nothing, leaving subclasses to supply them by
 * overriding.
 */
package com.qc.support.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.qc.support.interfaces.IToolbarFunction

open class BasicToolbar : Toolbar, IToolbarFunction {

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        set: AttributeSet?
    ) : this(
        context, set,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)


    override fun getLeftBtn(): AppCompatImageButton? {
        return null
    }

    override fun getRightBtn(): AppCompatImageButton? {
        return null
    }

    override fun getRightTextView(): AppCompatTextView? {
        return null
    }

    /**
     * Properties that call the overridable getters on each read; the JvmName keeps their generated
     * getters from clashing with getRightBtn and getRightTextView on the JVM.
     */
    val rightBtn: AppCompatImageButton? @JvmName("rightBtnOf") get() = getRightBtn()

    val rightTextView: AppCompatTextView? @JvmName("rightTextViewOf") get() = getRightTextView()

    override fun setTitle(text: String) {
    }
}
