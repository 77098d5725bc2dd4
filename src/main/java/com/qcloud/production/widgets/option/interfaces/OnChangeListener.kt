/*
 * Callback with one no-argument method that signals a change.
 */
package com.qcloud.production.widgets.option.interfaces

interface OnChangeListener {

    fun onChange()
}
