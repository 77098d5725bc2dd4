/*
 * Shows a titled option row for choosing an exhibition; a click opens a single, confirm or
 * multiple selection OptionDialog, or a date picker. XML attributes are read first, then the
 * layout is inflated and the title, required asterisk and prompt are applied. The overrides are
 * OptionLayout hooks, and each choice goes back through updateOption. In multiple mode the chosen
 * keys and values go to StringUtil.combineList with a comma, and getPosition splits the present
 * key on commas to preselect rows when the dialog opens again.
 */
package com.qcloud.production.widgets.option

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.custom.AsteriskTextView
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.production.R
import com.qcloud.production.utils.OptionUtil
import com.qcloud.production.widgets.option.interfaces.IRefreshEvent
import com.qcloud.qclib.utils.StringUtil

/**
 * 展览选择
 */
class ExhibitionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    OptionLayout(context, attrs, defStyleAttr) {

    private var attrPrompt: String? = null
    private var attrTitleText: String? = null
    private var attrTitleMinEms: Int = 0

    private var attrOptionText: String? = null
    private var attrRequired: Boolean = false

    private var attrSelectWithConfirm = false

    /**
     * Stays null without attrs and is -1 when the attribute is missing; 1 selects confirm mode, 2
     * selects multiple mode, and any other value gives the plain single-choice dialog.
     */
    private var attrSelectionMode: Int? = null

    init {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.ExhibitionLayout)
            try {
                attrPrompt = array.getString(R.styleable.ExhibitionLayout_el_prompt)
                attrTitleText = array.getString(R.styleable.ExhibitionLayout_el_titleText)
                attrTitleMinEms = array.getInt(R.styleable.ExhibitionLayout_el_titleMinEms, 0)

                attrOptionText = array.getString(R.styleable.ExhibitionLayout_el_optionText)
                attrRequired = array.getBoolean(R.styleable.ExhibitionLayout_el_required, false)

                attrSelectWithConfirm = array.getBoolean(R.styleable.ExhibitionLayout_el_selectWithConfirm, false)

                attrSelectionMode = array.getInt(R.styleable.ExhibitionLayout_el_selectionMode, -1)

            } finally {
                array.recycle()
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_exhibition, this, true)

        attrTitleText?.let {
            findViewById<AsteriskTextView?>(R.id.tvTitle)?.text = it
        }
        // minEms is set only for positive values, so 0 keeps the layout's own setting.
        attrTitleMinEms.takeIf { it > 0 }?.let {
            findViewById<AsteriskTextView?>(R.id.tvTitle)?.minEms = it
        }
        // Runs after the title text is set, so the asterisk is appended to the final title; for
        // example, "Exhibition" becomes "Exhibition*", and index 10 with length 1 is passed to
        // setTextWithPrefix. Exceptions are printed so construction continues.
        if (attrRequired) {
            findViewById<AsteriskTextView?>(R.id.tvTitle)?.let { asteriskTextView ->
                val text = asteriskTextView.text.toString()
                try {
                    asteriskTextView.setTextWithPrefix("$text*", text.length, 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // The prompt doubles as the placeholder shown before anything is chosen.
        attrPrompt?.let {
            updateOptionText(it)
        }
    }

    /**
     * Preselection comes from getPosition, which can return several indexes, so the optionPosition
     * argument is not used here. The dialog opens only when the context is an Activity.
     */
    override fun displayOptionDialog(optionPosition: Int, optionList: List<IOption>) {
        val context = context
        if (context is Activity) {
            val dialog = OptionDialog(context)
            when (attrSelectionMode) {
                1 -> {
                    dialog.setConfirmMode(true)
                }

                2 -> {
                    dialog.setMultipleMode(true)
                }
            }
            dialog.setTitle(attrPrompt)
                .bindList(optionList, getPosition())
                .setOnConfirmClickListener {
                    val option = when (attrSelectionMode) {
                        2 -> {
                            val selectedKeys = ArrayList<String?>(0)
                            val selectedValues = ArrayList<String?>(0)
                            // A null key is added as null, which keeps keys and values aligned by
                            // index.
                            it.forEach { option ->
                                selectedKeys.add(option.key?.toString())
                                selectedValues.add(option.value)
                            }
                            OptionString().apply {
                                optionKey = StringUtil.combineList(selectedKeys, ",")
                                optionValue = StringUtil.combineList(selectedValues, ",")
                            }
                        }

                        else -> {
                            // An empty result becomes an empty OptionString; otherwise only the
                            // first selected option is kept.
                            if (it.isEmpty()) OptionString() else it[0]
                        }
                    }

                    updateOption(option)
                }
                .show()
        }
    }

    override fun displayDatePickerDialog(option: IOption?) {
        val context = context
        if (context is Activity) {
            // The current option's value seeds the picker, and the picked date string becomes both
            // the key and the value of the new option.
            ViewUtils.displayDatePicker(context, option?.value, attrPrompt, { date ->
                val dateOption = OptionString().apply {
                    optionKey = date
                    optionValue = date
                }
                updateOption(dateOption)
            })
        }
    }

    override fun updateOptionText(text: CharSequence?) {
        // Null or empty text falls back to the prompt, so clearing the option shows the
        // placeholder again.
        findViewById<AppCompatTextView?>(R.id.tvOption)?.text = if (text.isNullOrEmpty()) attrPrompt else text
    }

    override fun <T : IRefreshEvent> setSelectionEvent(block: T) {
        findViewById<LinearLayout?>(R.id.layoutOption)?.let {
            ViewUtils.singleClick(it, getSelectionEvent(block))
        }
    }

    /**
     * The listener argument is not used; clicks on layoutOption go to getDatePickEvent() through
     * ViewUtils.singleClick.
     */
    override fun setDatePickEvent(listener: OnClickListener?) {
        findViewById<LinearLayout?>(R.id.layoutOption)?.let {
            ViewUtils.singleClick(it, getDatePickEvent())
        }
    }

    private fun getPosition(): List<Int> {
        return when (attrSelectionMode) {
            2 -> {
                val position = ArrayList<Int>(0)
                try {
                    // For example, a present key string "2,5" with option keys "1", "2" and "5"
                    // yields positions [1, 2]; matching is exact, so spaces around the commas
                    // would not match.
                    val selectedKeyList = getPresentOption()?.let { OptionUtil.getKeyAsString(it) }?.split(",")

                    val optionList = getOptionList()
                    if (selectedKeyList != null && optionList != null) {
                        optionList.size.let {
                            for (index in 0.until(it)) {
                                val optionKey = OptionUtil.getKeyAsString(optionList[index])
                                if (selectedKeyList.contains(optionKey)) {
                                    position.add(index)
                                }
                            }

                        }
                    }

                } catch (e: Exception) {
                    // On an exception, the indexes found so far are still returned.
                    e.printStackTrace()
                }
                position
            }

            else -> {
                // Other modes wrap the single inherited position in a one-element list.
                listOf(getOptionPosition())
            }
        }
    }

}
