/*
 * Shows a bottom sheet where a device gets an owner company picked from a popup list, then hands
 * the device key and the chosen company key to a save callback. initDialog styles the sheet, wires
 * the filter field and the two buttons, and records the filter field's width once it is laid out.
 * displayCompanySelector is called by the host, usually from mOnFilterClickListener, with the
 * options to show. The pick is kept in mOpt, and the save button reads it later.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.AutoCompleteAdapter
import com.qc.support.ext.getStringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.widget.dialog.BasicBottomSheetDialog

/**
 * mDev may be null; the save callback then gets mDev?.devKey passed through valid() in place of a
 * device key.
 */
class Dialog007(context: Context, private val mDev: Dev.Dto1? = null):
    BasicBottomSheetDialog(context) {
    var mOnFilterClickListener: (() -> Unit)? = null
    var mOnSaveClickListener: ((devName: String, ownerName: String) -> Unit)? = null

    /**
     * Width of the filter field, filled in after layout so the popup can match the field; it stays
     * null until that post runs.
     */
    var mWith: Int? = null
    /**
     * Option last picked in the popup, read by the save button.
     */
    private var mOpt: IOption? = null
    override fun initDialog(view: View) {
        view.context.apply ctx@{
            view.findViewById<View>(R.id.v1)?.apply {
                val gd = GradientDrawable()
                gd.setColor(Color.WHITE)
                val radius = this@ctx.resources.getDimension(R.dimen.x20).toFloat()
                // Radii come in x/y pairs ordered top-left, top-right, bottom-right, bottom-left,
                // so only the top two corners are rounded.
                gd.cornerRadii = floatArrayOf(
                    radius, radius,
                    radius, radius,
                    0f, 0f,
                    0f, 0f)
                background = gd
            }
            view.findViewById<FilterLayout1>(R.id.v2)?.apply {

                setOnClickListener {
                    mOnFilterClickListener?.invoke()
                }

                // Width is zero until the view is measured, so it is read in a posted runnable
                // after layout.
                post {
                    mWith = width
                }

            }
            view.findViewById<ThemeButton1>(R.id.v3)?.apply {
                frameLayout?.setBackgroundColor(ContextCompat.getColor(this@ctx, R.color.color_B4B5BA))
                textView?.setTextColor(Color.WHITE)
                setOnClickListener {
                    dismiss()
                }
            }
            view.findViewById<ThemeButton1>(R.id.v4)?.apply {
                setOnClickListener {
                    // Sends mDev?.devKey and the picked option's string key, each passed through
                    // valid(), so the callback gets non-null strings even before a pick.
                    mOnSaveClickListener?.invoke(mDev?.devKey.valid(), mOpt?.getStringKey().valid())
                }
            }
        }
    }

    fun displayCompanySelector(optList: List<IOption>) {
        val filterLayout1 = mView.findViewById<FilterLayout1>(R.id.v2)
        // Falls back to 800 px if the popup opens before the posted width read has run.
        val width = mWith ?: 800
        val filterList = optList.map {
            it.value
        }
        ListPopupWindow(context).apply {
            setWidth(width)
            anchorView = filterLayout1
            setAdapter(AutoCompleteAdapter(this@Dialog007.context, R.layout.app_layout030, filterList.toMutableList()))
            setOnItemClickListener { _, _, position, _ ->
                if (position >= 0 && position <= filterList.size -1) {
                    val value = filterList[position]
                    // Maps the shown text back to its option by value, so with duplicate values
                    // the first matching option wins.
                    val find = optList.firstOrNull {
                        it.value == value
                    }
                    if (find != null) {
                        mOpt = find
                        filterLayout1.setText(find.value)
                    }
                }
                // Inside apply this dismisses the popup, not the dialog.
                dismiss()
            }
        }.show()
    }

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog009
    }
}
