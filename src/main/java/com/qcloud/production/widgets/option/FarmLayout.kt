/*
 * Shows an option row for choosing a farm base through a single-choice OptionDialog. It reads no
 * XML attributes: the prompt comes from a string resource, and both date-picker hooks do nothing.
 */
package com.qcloud.production.widgets.option

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.production.R
import com.qcloud.production.widgets.option.interfaces.IRefreshEvent

/**
 * 养殖基地选择，和 Exhibition 大同小异
 */
class FarmLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    OptionLayout(context, attrs, defStyleAttr) {

    private var attrPrompt: String? = null

    init {
        // The prompt must be assigned before initView, which shows it as the placeholder.
        attrPrompt = context.getString(R.string.pls_select_your_base)
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_farm, this, true)

        attrPrompt?.let {
            updateOptionText(it)
        }

    }

    override fun displayOptionDialog(optionPosition: Int, optionList: List<IOption>) {
        val context = context
        if (context is Activity) {
            // The dialog opens only when the context is an Activity, with optionPosition
            // preselected.
            OptionDialog(context).setTitle(attrPrompt)
                .bindList(optionList, optionPosition)
                .setOnConfirmClickListener {
                    // An empty selection becomes an empty OptionString; otherwise the first
                    // selected option is kept.
                    val option = if (it.isEmpty()) OptionString() else it[0]
                    updateOption(option)
                }
                .show()
        }
    }

    override fun displayDatePickerDialog(option: IOption?) {
        // NO OP
    }

    override fun updateOptionText(text: CharSequence?) {
        // Null or empty text falls back to the prompt.
        findViewById<AppCompatTextView?>(R.id.textView)?.text = if (text.isNullOrEmpty()) attrPrompt else text
    }

    override fun <T : IRefreshEvent> setSelectionEvent(block: T) {
        // Clicks are taken on layoutClickable, not on the text view.
        findViewById<View?>(R.id.layoutClickable)?.let {
            ViewUtils.singleClick(it, getSelectionEvent(block))
        }
    }

    override fun setDatePickEvent(listener: OnClickListener?) {
        // NO OP
    }

}
