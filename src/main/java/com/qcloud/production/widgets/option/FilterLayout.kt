/*
 * A filter field that reads prompt, end-icon visibility and text, padding and confirm-mode
 * settings from XML, inflates its layout, and shows either the chosen option or the prompt. It
 * fills in OptionLayout's hooks. setSelectionEvent or setDatePickEvent attach the base class's
 * cached click listener to the container, and the base class then calls back into
 * displayOptionDialog or displayDatePickerDialog. Their results go through updateOption, which
 * comes back here through updateOptionText. The init block must read attributes before initView
 * runs, because initView depends on them.
 */
package com.qcloud.production.widgets.option

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.utils.ViewUtils
import com.qcloud.common.widgets.custom.IconView
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.production.R
import com.qcloud.production.widgets.option.interfaces.IRefreshEvent

class FilterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : OptionLayout(context, attrs, defStyleAttr) {

    private var attrPrompt: String? = null
    private var attrDrawableEndVisible: Int? = null
    private var attrDrawableEndText: String? = null
    private var attrPaddingStart: Int? = null
    private var attrPaddingEnd: Int? = null
    private var attrSelectWithConfirm: Boolean = false

    init {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.FilterLayout)
            try {
                attrPrompt = ta.getString(R.styleable.FilterLayout_fl_prompt)
                // A missing attribute yields -1, which falls to the else branch in initView, so
                // the icon keeps the visibility set in the layout file.
                attrDrawableEndVisible = ta.getInt(R.styleable.FilterLayout_fl_drawableEnd_visible, -1)
                attrDrawableEndText = ta.getString(R.styleable.FilterLayout_fl_drawableEnd_text)
                // Dimensions come back in pixels, and a missing one defaults to 0, so the
                // container gets no horizontal padding.
                attrPaddingStart = ta.getDimensionPixelSize(R.styleable.FilterLayout_fl_paddingStart, 0)
                attrPaddingEnd = ta.getDimensionPixelSize(R.styleable.FilterLayout_fl_paddingEnd, 0)
                attrSelectWithConfirm = ta.getBoolean(R.styleable.FilterLayout_fl_selectWithConfirm, false)
            } finally {
                // Recycling in finally returns the TypedArray even if one of the reads throws.
                ta.recycle()
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_filter, this, true)

        // The values 0, 1 and 2 map to VISIBLE, INVISIBLE and GONE, and any other value leaves the
        // icon as inflated.
        when (attrDrawableEndVisible) {
            0 -> {
                val drawEnd: IconView? = findViewById(R.id.drawableEnd)
                drawEnd?.visibility = View.VISIBLE
            }
            1 -> {
                val drawEnd: IconView? = findViewById(R.id.drawableEnd)
                drawEnd?.visibility = View.INVISIBLE
            }
            2 -> {
                val drawEnd: IconView? = findViewById(R.id.drawableEnd)
                drawEnd?.visibility = View.GONE
            }
            else -> {}
        }
        if (attrPrompt != null) {
            updateOptionText(attrPrompt!!)
        }
        if (attrDrawableEndText != null) {
            val drawEnd: IconView? = findViewById(R.id.drawableEnd)
            drawEnd?.text = attrDrawableEndText
        }

        val layoutContainer: LinearLayout? = findViewById(R.id.layoutContainer)
        // Only start and end padding come from attributes, and top and bottom are forced to 0.
        layoutContainer?.setPadding(attrPaddingStart ?: 0, 0, attrPaddingEnd ?: 0, 0)

    }

    override fun updateOptionText(text: CharSequence?) {
        val textView: AppCompatTextView? = findViewById(R.id.textView)
        // A null or empty text falls back to the prompt, so clearOptionHolder, which passes null,
        // brings the prompt back.
        textView?.text = if (text.isNullOrEmpty()) attrPrompt else text
    }

    override fun displayOptionDialog(optionPosition: Int, optionList: List<IOption>) {
        // The dialog needs an Activity, and if the context is not one, the click does nothing.
        val activity = context as? Activity
        activity?.let {
            OptionDialog(it)
                .setTitle(attrPrompt)
                .setConfirmMode(attrSelectWithConfirm)
                .bindList(optionList, optionPosition)
                .setOnConfirmClickListener {
                    // Only the first confirmed item is used, and an empty result is replaced by a
                    // new OptionString before going through updateOption.
                    updateOption(if (it.isNotEmpty()) it[0] else OptionString())
                }
                .show()
        }
    }

    override fun displayDatePickerDialog(option: IOption?) {
        val activity = context as? Activity
        activity?.let {
            // The present option's value seeds the picker. The picked string becomes both key and
            // value, and the second callback passes a new OptionString instead.
            ViewUtils.displayDatePicker(it, option?.value, attrPrompt, { datePicked ->
                updateOption(OptionString().apply {
                    optionKey = datePicked
                    optionValue = datePicked
                })
            }, {
                updateOption(OptionString())
            })
        }
    }

    override fun <T : IRefreshEvent> setSelectionEvent(block: T) {
        val layoutContainer: LinearLayout? = findViewById(R.id.layoutContainer)
        // The whole container row receives the listener built by getSelectionEvent.
        layoutContainer?.let { ViewUtils.singleClick(it, getSelectionEvent(block)) }
    }

    override fun setDatePickEvent(listener: OnClickListener?) {
        val layoutContainer: LinearLayout? = findViewById(R.id.layoutContainer)
        // The container receives the cached date-pick listener from the base class.
        layoutContainer?.let { ViewUtils.singleClick(it, getDatePickEvent()) }
    }


}
