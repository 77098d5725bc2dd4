package com.qc.support.adapter

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

/**
 * Suggestion list for an AutoCompleteTextView or a ListPopupWindow. Its items are already the
 * matches, so its filter keeps every item (ArrayAdapter's own filter would drop those that don't
 * start with the typed text).
 */
open class AutoCompleteAdapter<T>(
    context: Context, resource: Int, objects: MutableList<T>
) : ArrayAdapter<T>(context, resource, objects), Filterable {

    private val mFilter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { count = this@AutoCompleteAdapter.count }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            if (count > 0) notifyDataSetChanged() else notifyDataSetInvalidated()
        }
    }

    override fun getFilter(): Filter = mFilter
}
