package com.qcloud.qclib.widget.viewpager.adapter

import android.database.DataSetObservable
import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup

/**
 * Makes the tab views of an indicator (FixedIndicatorView, ScrollIndicatorView); after
 * [notifyDataSetChanged] the indicator builds its tabs again.
 */
abstract class IndicatorAdapter {

    private val mObservable = DataSetObservable()

    abstract fun getCount(): Int

    abstract fun getView(position: Int, convertView: View?, parent: ViewGroup): View

    fun notifyDataSetChanged() {
        mObservable.notifyChanged()
    }

    fun registerDataSetObserver(observer: DataSetObserver) {
        mObservable.registerObserver(observer)
    }

    fun unregisterDataSetObserver(observer: DataSetObserver) {
        mObservable.unregisterObserver(observer)
    }
}
