/*
 * Contract for a view that holds one current option and reports changes.
 */
package com.qcloud.production.widgets.option.interfaces

import com.qcloud.common.interfaces.IOption

interface IOptionView {

    fun setOnChangeListener(listener: OnChangeListener)

    fun setPresentOption(option: IOption?)
    fun getPresentOption(): IOption?
}
