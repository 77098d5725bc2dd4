/*
 * Shows a bottom sheet with a device's name, serial, type, farm and address from the Dto1 passed
 * in, plus a farm field and an unbind button. Tapping the farm field only fires
 * mOnFilterClickListener, and the caller is expected to answer with displayFarmSelector and its
 * options. Picking a different farm fires mOnFarmChangeListener with the device key and the chosen
 * option. The caller then applies the result through setFarm, which updates both the views and the
 * shared mDev. setOwn enables or disables the farm field and the unbind button.
 */
package com.qc.nyb.plus.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.ListPopupWindow
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.nyb.plus.widget.ThemeButton1
import com.qc.nyb.toc.R
import com.qc.support.adapter.AutoCompleteAdapter
import com.qc.support.data.option.StringOption
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.widget.dialog.BasicBottomSheetDialog
import java.util.Collections

/**
 *  设备管理对话框
 */
class Dialog006(context: Context, private val mDev: Dev.Dto1? = null) : BasicBottomSheetDialog(context) {

    var mOnUnbindClickListener: (() -> Unit)? = null
    var mOnFilterClickListener: (() -> Unit)? = null
    var mOnFarmChangeListener: ((String, IOption) -> Unit)? = null

    /**
     * Holds the farm field's measured width, used as the popup width. It stays null until the
     * posted layout callback runs.
     */
    var mWith: Int? = null

    @Suppress("CascadeIf")
    @SuppressLint("SetTextI18n")
    override fun initDialog(view: View) {
        val context = view.context
        view.findViewById<View?>(R.id.v1)?.run {
            val radius = context.resources.getDimension(R.dimen.x20)
            val gradientDrawable = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            }
            background = gradientDrawable
        }
        view.findViewById<AppCompatTextView?>(R.id.v2)?.run {
            val deviceName = mDev?.devName.valid()
            setText(deviceName)
        }
        view.findViewById<AppCompatTextView?>(R.id.v3)?.run {
            val sn = mDev?.sn.valid()
            setText(sn)
        }
        view.findViewById<AppCompatTextView?>(R.id.v4)?.run {
            val type = mDev?.typeValue.valid()
            setText(type)
        }
        view.findViewById<FilterLayout1?>(R.id.v5)?.run {
            setText(mDev?.farmValue.valid())
            setOnClickListener {
                mOnFilterClickListener?.invoke()
            }
            // Posting runs after layout, when width holds the real measured size rather than 0.
            this.post {
                mWith = this.width
            }
        }
        view.findViewById<AppCompatTextView?>(R.id.v6)?.run {
            setText(mDev?.address.valid())
        }
        view.findViewById<ThemeButton1?>(R.id.v7)?.run {
            setOnClickListener {
                mOnUnbindClickListener?.invoke()
            }
        }
    }

    fun displayFarmSelector(farmOptList: List<IOption>) {
        val anchorView = mView.findViewById<FilterLayout1>(R.id.v5)
        // Falls back to 800 pixels if the field has not been measured yet.
        val with = mWith ?: 800
        val context = context
        val farmKey = mDev?.farmKey.valid()
        val farmValue = mDev?.farmValue.valid()
        // If no options arrive but the device has a farm, for example key "f1" with value "Farm
        // A", the popup shows that single current farm. If either the key or the value is empty,
        // the popup is empty.
        val list: List<IOption> = if (farmOptList.isEmpty()) {
            if (farmKey.isEmpty() || farmValue.isEmpty()) {
                Collections.emptyList()
            } else {
                mutableListOf(StringOption(farmKey, farmValue))
            }
        } else {
            farmOptList
        }
        val filterOptList = list.map { it.value.valid() }
        val lp = ListPopupWindow(context)
        lp.width = with
        lp.anchorView = anchorView
        lp.setAdapter(
            AutoCompleteAdapter<String>(
                context,
                R.layout.app_layout030,
                filterOptList.toMutableList()
            )
        )
        lp.setOnItemClickListener { _, _, index, _ ->
            if (index in 0..filterOptList.size - 1) {
                val filterOptValue = filterOptList[index]
                // Picking the farm the device is already on does nothing except close the popup.
                if (!(farmValue.isNotEmpty() && farmValue == filterOptValue)) {
                    // The lookup searches farmOptList, not list, so the single fallback entry can
                    // never fire the listener.
                    val farmOpt = farmOptList.firstOrNull { it.value == filterOptValue }
                    if (farmOpt != null) {
                        mOnFarmChangeListener?.invoke(mDev?.devKey.valid(), farmOpt)
                    }
                }
            }
            lp.dismiss()
        }
        lp.show()
    }

    /**
     * Writing the new farm back into mDev keeps the next displayFarmSelector call comparing
     * against the updated farm.
     */
    fun setFarm(farmOpt: IOption?, address: String?) {
        val anchorView = mView.findViewById<FilterLayout1>(R.id.v5)
        anchorView?.setText(farmOpt?.value.valid())
        mView.findViewById<AppCompatTextView>(R.id.v6)?.setText(address.valid())
        mDev?.also {
            it.farmKey = farmOpt?.stringKey
            it.farmValue = farmOpt?.value
            it.address = address
        }
    }

    /**
     * Passing false locks both the farm field and the unbind button.
     */
    fun setOwn(isOwn: Boolean) {
        val anchorView = mView.findViewById<FilterLayout1>(R.id.v5)
        anchorView?.isEnabled = isOwn
        val unbindBtn = mView.findViewById<ThemeButton1>(R.id.v7)
        unbindBtn?.setEnable(isOwn)
    }

    override fun getLayoutRes(): Int {
        return R.layout.app_dialog008
    }
}
