/*
 * A bottom sheet that lists options in a RecyclerView, with an optional title. The title must be
 * set before the sheet is first created, because initDialog reads it only then. Options and the
 * click callback can be set at any time. Tapping an option passes it to the callback and dismisses
 * the sheet. Selection is a hook: the base getter returns null and the setter does nothing, for
 * subclasses to override.
 */
package com.qc.support.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.adapter.BasicOptionAdapter
import com.qc.support.interfaces.IOption
import com.qcloud.qclib.R

open class BasicOptionDialog(context: Context) : BasicBottomSheetDialog(context) {

    protected var mTitle: String? = null

    protected var mOnConfirmClickListener: ((IOption) -> Unit)? = null
    /**
     * Lazy, so calling setOptions before show creates the adapter early. initDialog then attaches
     * that same instance with its list already filled.
     */
    protected val mListAdapter: BasicListAdapter<IOption> by lazy { initAdapter() }

    protected open fun initAdapter(): BasicListAdapter<IOption> {
        return BasicOptionAdapter().apply {
            // The callback is read at click time, so one set after the sheet is created still
            // takes effect.
            setOnClickListener { option ->
                mOnConfirmClickListener?.invoke(option)
                dismiss()
            }
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.sup_dialog_option
    }

    override fun initDialog(view: View) {
        // Without a title, the text view keeps the visibility given in the layout.
        mTitle?.let {
            view.findViewById<AppCompatTextView>(R.id.text_view).run {
                text = it
                visibility = View.VISIBLE
            }
        }

        view.findViewById<RecyclerView?>(R.id.recycler_view)?.run {
            adapter = mListAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setOnClickListener(mListener: ((IOption) -> Unit)? = null) {
        this.mOnConfirmClickListener = mListener
    }

    open fun setOptions(list: List<IOption>) {
        mListAdapter.replaceList(list)
    }

    fun setTitle(mTitle: String) {
        this.mTitle = mTitle
    }

    fun getOptList() = mListAdapter.list

    /**
     * The JvmName annotations stop these property accessors from clashing on the JVM with
     * getOptList, setOptions, getSelectOption and setSelectOption.
     */
    val optList: List<IOption> @JvmName("optListOf") get() = getOptList()

    var options: List<IOption>
        @JvmName("optionsOf") get() = getOptList()
        @JvmName("optionsTo") set(value) = setOptions(value)

    var selectOption: IOption?
        @JvmName("selectOptionOf") get() = getSelectOption()
        @JvmName("selectOptionTo") set(value) = setSelectOption(value)

    open fun getSelectOption(): IOption? {
        return null
    }

    open fun setSelectOption(option: IOption?) {
    }
}
