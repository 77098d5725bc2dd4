/*
 * Search box built by inflating layout_search_view into this ConstraintLayout. The sv_hint and
 * sv_drawableEnd_text attributes are read first and then applied to the inflated edit text and
 * icon view, so initAttrs must run before initView.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.qcloud.common.R
import kotlinx.android.synthetic.main.layout_search_view.view.*

/**
 * 文件描述:自定义搜索View
 */
class SearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    // Declared above the init block so their null initializers run before initAttrs fills them;
    // placed below it, they would wipe the values read from XML.
    private var attrHint: String? = null
    private var attrDrawableEndText: String? = null

    protected val mContext: Context = context

    init {
        initAttrs(attrs)
        initView()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        attrs?.let {
            val typeArray = context.obtainStyledAttributes(it, R.styleable.SearchView)
            try {
                attrHint = typeArray.getString(R.styleable.SearchView_sv_hint)
                attrDrawableEndText = typeArray.getString(R.styleable.SearchView_sv_drawableEnd_text)
            } finally {
                typeArray.recycle()
            }
        }
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_search_view, this, true)
        editText?.hint = attrHint
        iconView?.text = attrDrawableEndText
    }

    // Looks the view up again with findViewById on every access rather than caching it.
    val editText: EditText
        get() = findViewById<AppCompatEditText>(R.id.editText)

}
