/*
 * Base class for option-picking views. It keeps the loaded list and the chosen option in an
 * OptionHolder and leaves text display and dialogs to subclasses. On a click, the selection
 * listener either shows the dialog with the held list or runs an IRefreshEvent that posts options
 * into the optionList LiveData; the observer then stores the list and opens the dialog. Every
 * choice goes through updateOption, which skips a value equal to the present one and otherwise
 * stores it, updates the text and fires both change listeners. One click listener is cached per
 * view and shared by the selection and date-pick modes.
 */
package com.qcloud.production.widgets.option

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.MutableLiveData

import com.qcloud.common.interfaces.IOption
import com.qcloud.production.widgets.option.interfaces.IOptionView
import com.qcloud.production.widgets.option.interfaces.IRefreshEvent
import com.qcloud.production.widgets.option.interfaces.IRefreshEventDefault
import com.qcloud.production.widgets.option.interfaces.IRefreshEventWithLiveData
import com.qcloud.production.widgets.option.interfaces.IRefreshEventWithParams
import com.qcloud.production.widgets.option.interfaces.OnChangeListener

abstract class OptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IOptionView {

    internal val optionHolder = OptionHolder()

    private var onOptionClickListener: View.OnClickListener? = null
    private var onChangeListener: OnChangeListener? = null
    private var onOptionChangeListener: OnChangeListener? = null

    /**
     * Refresh events receive this LiveData and post options into it, and each posted list reaches
     * the observer registered in getSelectionEvent.
     */
    @JvmField
    internal var optionList: MutableLiveData<List<IOption>> = MutableLiveData()

    private var attrViewTag: String? = hashCode().toString()

    protected abstract fun updateOptionText(text: CharSequence?)

    /**
     * Options are compared by value only: two nulls match, a single null never matches, and
     * otherwise equals decides, so a present "A" against a new "A" counts as the same.
     */
    private fun isTheSameOption(newOption: IOption): Boolean {
        val preOption = optionHolder.present?.value
        val newOptionValue = newOption.value
        return if (preOption != null && newOptionValue != null) preOption == newOptionValue
        else preOption == null && newOptionValue == null
    }

    protected fun getOptionList(): List<IOption>? {
        return optionHolder.list
    }

    protected fun updateOption(newOption: IOption) {
        // Returning early means the listeners fire only on a real change, so re-setting the same
        // value is a no-op.
        if (isTheSameOption(newOption)) {
            return
        }
        optionHolder.present = newOption
        updateOptionText(newOption.value)
        onChangeListener?.onChange()
        onOptionChangeListener?.onChange()
    }

    /**
     * Returns the index of the first item whose value equals the present one, or -1 when there is
     * no list or no match; for example, values [A, B, C] with B present give 1.
     */
    protected fun getOptionPosition(): Int {
        optionHolder.list?.run {
            forEachIndexed { index, option ->
                if (isTheSameOption(option)) {
                    return index
                }
            }
        }
        return -1
    }

    protected abstract fun displayDatePickerDialog(option: IOption?)

    protected abstract fun displayOptionDialog(optionPosition: Int, optionList: List<IOption>)

    protected fun <T : IRefreshEvent> getSelectionEvent(block: T): OnClickListener? {
        // The listener is built once, and later calls return the cached one regardless of the
        // block passed.
        if (onOptionClickListener == null) {
            fun callDialogInvoke() {
                // An empty list is passed when none is held yet.
                displayOptionDialog(getOptionPosition(), getOptionList() ?: mutableListOf())
            }

            (context as? ComponentActivity)?.run {
                synchronized(this@OptionLayout) {
                    // The observer is registered only while the listener is first built, and it
                    // opens the dialog for every list that is posted, so a refresh that posts
                    // options shows them at once.
                    optionList.observe(this) {
                        optionHolder.list = it
                        callDialogInvoke()
                    }
                }
            }
            onOptionClickListener = object : OnClickListener {
                override fun onClick(v: View?) {
                    fun refresh() {
                        // Only the three known event types are handled, and both LiveData variants
                        // receive optionList to post into.
                        when (block) {
                            is IRefreshEventDefault -> {
                                block.invoke()
                            }
                            is IRefreshEventWithLiveData -> {
                                block.invoke(optionList)
                            }
                            is IRefreshEventWithParams -> {
                                block.invoke(optionList)
                            }
                        }
                    }

                    // Load the options first when none are held yet, otherwise show the dialog
                    if (getOptionList() != null) {
                        // A null or empty list triggers a refresh on every click, and only a
                        // non-empty list opens the dialog directly.
                        if (getOptionList().isNullOrEmpty()) {
                            refresh()
                        } else {
                            callDialogInvoke()
                        }
                    } else {
                        refresh()
                    }
                }
            }
        }
        return onOptionClickListener
    }

    /**
     * Dropping the list makes the next click load options again. The text falls back to the
     * prompt, and no change listener is called.
     */
    fun clearOptionHolder() {
        optionHolder.present = null
        optionHolder.list = null
        updateOptionText(null)
    }

    protected fun getDatePickEvent(): OnClickListener? {
        // This shares the cached field with getSelectionEvent, so whichever method runs first
        // fixes this view's click behaviour.
        if (onOptionClickListener == null) {
            onOptionClickListener = object : OnClickListener {
                override fun onClick(v: View?) {
                    fun callDialogInvoke() {
                        // The picker is seeded with the present option, which may be null.
                        displayDatePickerDialog(optionHolder.present)
                    }
                    callDialogInvoke()
                }
            }
        }
        return onOptionClickListener
    }

    override fun getPresentOption(): IOption? {
        return optionHolder.present
    }

    override fun setPresentOption(option: IOption?) {
        // A null option is ignored here, and clearOptionHolder is the way to reset the selection.
        option?.run {
            updateOption(this)
        }
    }

    override fun setOnChangeListener(listener: OnChangeListener) {
        onChangeListener = listener
    }

    /**
     * This listener is separate from the one set through setOnChangeListener, and both fire on
     * every change.
     */
    fun setOnOptionChangeListener(onOptionChangeListener: OnChangeListener?) {
        this.onOptionChangeListener = onOptionChangeListener
    }

    abstract fun <T : IRefreshEvent> setSelectionEvent(block: T)

    abstract fun setDatePickEvent(listener: View.OnClickListener? = null)


}
