/*
 * A toolbar that inflates its own layout with a title, back button, right text button, right
 * image, message button and search field, and shows or hides each part from XML attributes read
 * once when it is built. The attributes are read into private fields first, and then the bar is
 * inflated and wired from those fields, so the fields only matter during construction. The public
 * setters change the views directly after that. Back, right and message clicks and the keyboard
 * search action are all handled here, and are passed on to onBtnClickListener, with the trimmed
 * search text as the keyword for searches.
 */
package com.qcloud.common.widgets.custom

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat

import com.qcloud.common.R
import com.qcloud.qclib.toast.QToast
import com.qcloud.qclib.utils.KeyBoardUtil
import com.qcloud.qclib.utils.StringUtil

import kotlinx.android.synthetic.main.custom_toolbar.view.*

class CustomToolbar @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Toolbar(mContext, attrs, defStyleAttr),View.OnClickListener{
    private var toolbarView:View? = null

    private var isBack = true
    private var backIcon:Int = 0
    private var isTitle = true
    private var titleText:Int = 0
    private var titleColor:Int = Color.WHITE
    private var isRightIcon:Boolean = false
    private var rightIcon:Int = 0

    private var isRightBtn = false
    private var rightBtn:Int = 0
    // This defaults to true, so a toolbar built without attributes shows the message button, while
    // one built with attributes hides it unless is_message is true.
    private var isMessage = true
    private var isSearch = false
    private var searchHint:Int = 0
    private var barBackground = 0

    // Set this after construction. When it is null, back finishes the host activity, and right or
    // search clicks only hide the keyboard or do nothing.
    var onBtnClickListener: OnBtnClickListener? = null

    // Init runs after the property initializers declared above it, so the defaults are in place
    // before initAttrs overwrites them and initBar reads them. Moving this block above the fields
    // would let their initializers reset the parsed values.
    init {
        initAttrs(attrs)
        initBar()
    }

    // With null attrs, as when built from code, every field keeps its declared default.
    private fun initAttrs(attrs: AttributeSet?){
        if(null != attrs) {
            val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomBar)
            try {
                isBack = typedArray.getBoolean(R.styleable.CustomBar_is_back, true)
                backIcon = typedArray.getResourceId(R.styleable.CustomBar_back_icon, R.string.icon_back)
                isTitle = typedArray.getBoolean(R.styleable.CustomBar_is_title, true)
                titleText = typedArray.getResourceId(R.styleable.CustomBar_title_text, R.string.title_main)
                titleColor = typedArray.getColor(R.styleable.CustomBar_title_color, Color.WHITE)
                isRightIcon = typedArray.getBoolean(R.styleable.CustomBar_is_right_icon,false)
                rightIcon = typedArray.getResourceId(R.styleable.CustomBar_right_icon, R.mipmap.icon_select)
                isRightBtn = typedArray.getBoolean(R.styleable.CustomBar_is_right, false)
                rightBtn = typedArray.getResourceId(R.styleable.CustomBar_right_btn, R.string.btn_set)
                isMessage = typedArray.getBoolean(R.styleable.CustomBar_is_message, false)
                isSearch = typedArray.getBoolean(R.styleable.CustomBar_is_search, false)
                searchHint = typedArray.getResourceId(R.styleable.CustomBar_search_hint, R.string.hint_input)
                barBackground = typedArray.getResourceId(R.styleable.CustomBar_bar_background,R.color.colorPrimary)
            }finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                typedArray.recycle()
            }
        }
    }

    private fun initBar(){
        // Inflating against a throwaway LinearLayout resolves the layout's root params without
        // attaching it. addView then attaches it at full width and appbar_height tall.
        toolbarView = LayoutInflater.from(mContext).inflate(R.layout.custom_toolbar, LinearLayout(mContext), false)
        addView(toolbarView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.appbar_height)))

        // tv_title and the other ids resolve against the view just added, so they can only be used
        // after the addView above.
        if(isTitle) {
            tv_title.visibility = View.VISIBLE
            if(titleText != 0){
                tv_title.setText(titleText)
            }
            tv_title.setTextColor(titleColor)
        } else {
            tv_title.visibility = View.GONE
        }

        if(isBack){
            iv_back.visibility = View.VISIBLE
            if(backIcon != 0){
                iv_back.setText(backIcon)
            }
            btn_back.setOnClickListener(this)
        } else {
            iv_back.visibility = View.GONE
            btn_back.setOnClickListener(null)
        }

        if(isRightBtn){
            btn_right.visibility = View.VISIBLE
            if(rightBtn !=-1){
                btn_right.setText(rightBtn)
            }
            btn_right.setOnClickListener(this)
        }else{
            btn_right.visibility = View.GONE
        }

        if(isRightIcon){
            iv_right.visibility = View.VISIBLE
            iv_right.setImageResource(rightIcon)
            iv_right.setOnClickListener(this)
        }else{
            iv_right.visibility = View.GONE
        }

        if(isMessage){
            btn_message.visibility = View.VISIBLE
            btn_message.setOnClickListener(this)
        }else{
            btn_message.visibility = View.GONE
        }

        if(isSearch){
            et_search.visibility = View.VISIBLE
            if(searchHint!=-1)
                et_search.setHint(searchHint)
            et_search.setOnEditorActionListener(object :TextView.OnEditorActionListener{
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    // The search runs on the IME search action or on a hardware search key.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_SEARCH)) {
                        onSearchClick()
                    }
                    // Returning false leaves the event unconsumed, so the editor's default
                    // handling still runs after the search.
                    return false
                }
            })
        }else{
            et_search.visibility = View.GONE
        }
        // The background here is a resource, colorPrimary by default. setBarBackground later
        // replaces it with a plain color int.
        layout_bar.setBackgroundResource(barBackground)
    }

    fun setTitleText(title:String){
        tv_title?.apply { setText(title) }
    }

    fun setTitleRes(@StringRes titleRes:Int){
        tv_title?.apply { setText(titleRes) }
    }

    fun setRightBtnRes(@StringRes rightTextRes:Int){
        btn_right?.apply { setText(rightTextRes) }
    }

    fun isRightBtn(isDisplay:Boolean){
        if(isDisplay){
            btn_right.visibility = View.VISIBLE
        }else{
            btn_right.visibility = View.GONE
        }
    }

    fun isRightBtnEnable(isCanClick:Boolean){
        btn_right.isEnabled = isCanClick
    }

    fun isMessage(isDisplay: Boolean) {
        if(isDisplay){
            btn_message.visibility = View.VISIBLE
        }else{
            btn_message.visibility = View.GONE
        }
    }

    fun isSearch(isDisplay: Boolean) {
        if(isDisplay){
            et_search.visibility = View.VISIBLE
        }else{
            et_search.visibility = View.GONE
        }
    }

    fun setSearchHint(hint:String){
        et_search?.apply { setHint(hint) }
    }

    fun setSearchContent(content:String){
        et_search?.apply { setText(content) }
        // The cursor is moved to the end of the text only when StringUtil.isNotBlank accepts the
        // content.
        if(StringUtil.isNotBlank(content)){
            et_search?.apply { setSelection(content.length) }
        }
    }

    fun getSearchContent():String{
        // Returns the trimmed text, or an empty string when the field has none; for example, "
        // rice " gives "rice".
        return et_search.text?.toString()?.trim()?:""
    }

    fun setSearchHint(@StringRes hintRes:Int){
        et_search?.apply { setHint(hintRes) }
    }

    fun setBarBackground(color:Int){
        layout_bar.setBackgroundColor(color)
    }

    override fun onClick(v: View?) {
        // A null view returns early; after this line, v is smart-cast to non-null.
        v?:let { return }
        when(v.id){
            // The listener call yields Unit, so the fallback runs only when no listener is set.
            // That fallback casts the context to Activity, so the context must be one.
            R.id.btn_back -> onBtnClickListener?.onBtnClick(v,"")?: ActivityCompat.finishAfterTransition(mContext as Activity)
            R.id.btn_right,R.id.iv_right->{
                // In search mode, the right button and right icon submit the search instead of
                // reporting a plain click with an empty keyword.
                if(isSearch){
                    onSearchClick()
                }else{
                    onBtnClickListener?.onBtnClick(v,"")
                }
            }
            R.id.btn_message -> {
                // The message button only shows a fixed toast and never notifies the listener.
                QToast.show(mContext,"消息")
            }
        }
    }

    // Reads and trims the query and hides the keyboard. It then always reports btn_right as the
    // view, even when iv_right or the keyboard started the search.
    private fun onSearchClick(){
        val input = et_search.text?.toString()?.trim()?:""
        KeyBoardUtil.hideKeybord(mContext, et_search)
        onBtnClickListener?.onBtnClick(btn_right,input)
    }

    // keyword is the trimmed search text for searches and an empty string for back and plain right
    // clicks.
    interface OnBtnClickListener {
        fun onBtnClick(view: View,keyword:String)
    }
}
