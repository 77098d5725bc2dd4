/*
 * A row showing an optional icon glyph, a name, a remark and an optional right-side indicator, set
 * up from CustomItem XML attributes at construction and changeable later through the setters. The
 * init block sets the row height from tab_height, reads the attributes into private fields, and
 * then applies them to the views from layout_item. The fields are therefore read only during
 * construction, and later changes go straight to the views.
 */
package com.qcloud.common.widgets.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.qcloud.common.R
import com.qcloud.qclib.base.BaseLinearLayout

import kotlinx.android.synthetic.main.layout_item.view.*

class ItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLinearLayout(context, attrs, defStyleAttr) {
    // These are declared above init, so the defaults are set before initAttrs runs and stay in
    // place when attrs is null.
    private var isIcon = false
    private var iconRes = 0
    private var nameRes = 0
    private var nameColor:Int = Color.BLACK
    private var remarkRes = 0
    private var remarkColor:Int = Color.GRAY
    private var isRightIn = true


    init {
        // The row is made full width and tab_height tall; this applies only when mView is
        // non-null.
        mView?.apply { layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, resources.getDimensionPixelOffset(R.dimen.tab_height)) }
        initAttrs(attrs)
        initView()
    }

    override fun getViewId(): Int {
        return R.layout.layout_item
    }

    override fun initViewAndData() {

    }

    private fun initAttrs(attrs: AttributeSet?){
        if(null != attrs) {
            val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CustomItem)
            try {
                isIcon = typedArray.getBoolean(R.styleable.CustomItem_is_icon,false)
                iconRes = typedArray.getResourceId(R.styleable.CustomItem_item_icon, R.string.icon_base)
                nameRes = typedArray.getResourceId(R.styleable.CustomItem_item_name, R.string.btn_about_us)
                nameColor = typedArray.getColor(R.styleable.CustomItem_item_color, ContextCompat.getColor(mContext,R.color.colorTitle))
                // A value of 0 means no remark, so initView leaves the layout's own remark text in
                // place.
                remarkRes = typedArray.getResourceId(R.styleable.CustomItem_item_remark,0)
                remarkColor = typedArray.getColor(R.styleable.CustomItem_item_remark_color, ContextCompat.getColor(mContext,R.color.colorSubTitle))
                isRightIn = typedArray.getBoolean(R.styleable.CustomItem_item_is_right,true)
            }finally {
                typedArray.recycle()
            }
        }
    }

    private fun initView(){
        // A zero iconRes hides the icon even when is_icon is true; otherwise the default icon_base
        // resource is used.
        if(isIcon && iconRes!=0){
            iv_icon.visibility = View.VISIBLE
            // The icon is set as text from a string resource, not as an image.
            iv_icon.setText(iconRes)
        }else{
            iv_icon.visibility = View.GONE
        }
        tv_name.setText(nameRes)
        tv_name.setTextColor(nameColor)
        if(remarkRes !=0){
            tv_remark.setText(remarkRes)
        }
        // The remark color is applied whether or not a remark resource was given.
        tv_remark.setTextColor(remarkColor)
        if(isRightIn){
            iv_right_in.visibility = View.VISIBLE
        }else{
            iv_right_in.visibility = View.GONE
        }
    }

    fun isShowRight(isShow:Boolean){
        iv_right_in.visibility = if (isShow)View.VISIBLE else View.GONE
    }

    fun setItemName(nameRes:Int){
        tv_name.setText(nameRes)
    }

    fun setItemName(name:String){
        tv_name.setText(name)
    }

    fun setRemark(remarkRes:Int){
        tv_remark.setText(remarkRes)
    }

    fun setRemark(remark:String){
        tv_remark.setText(remark)
    }

    // This expects an already resolved color int such as Color.RED. setRemarkColorRes below
    // resolves a resource id through ContextCompat first.
    fun setRemarkColor(@ColorInt colorRes:Int){
        tv_remark.setTextColor(colorRes)
    }

    fun setRemarkColorRes(@ColorRes colorRes:Int){
        tv_remark.setTextColor(ContextCompat.getColor(mContext,colorRes))
    }
}
