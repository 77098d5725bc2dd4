/*
 * Sets a toolbar title and exposes its left and right buttons and right text view, any of which
 * may be null.
 */
package com.qc.support.interfaces

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView

interface IToolbarFunction {

    fun setTitle(text: String)

    fun getLeftBtn(): AppCompatImageButton?

    fun getRightBtn(): AppCompatImageButton?

    fun getRightTextView(): AppCompatTextView?

}
