/*
 * Bottom-sheet dialog with two wheels that pick an hour from 0 to 23 and a minute of 0 or 30, and
 * reports the pick through a callback when confirm is pressed. Callers chain setSelectOption and
 * setOnConfirmClickListener. initDialog reads hour and minute once to preset the wheel positions.
 * After that, each wheel's selection listener overwrites its field by parsing the label's numeric
 * prefix. Confirm passes the latest field values, and a label that fails to parse leaves that
 * field null.
 */
package com.qc.nyb.plus.widget.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.qc.nyb.toc.R
import com.qc.support.widget.dialog.BasicBottomSheetDialog
import com.qcloud.qclib.widget.customview.wheelview.WheelView
import com.qcloud.qclib.widget.customview.wheelview.entity.DividerConfig

class DurationDialog(context: Context) : BasicBottomSheetDialog(context) {

    /**
     * Receives the current hour and minute fields when confirm is accepted; nothing is invoked
     * while it is null.
     */
    private var onConfirmClickListener: ((hour: Int?,minute: Int?) -> Unit)? = null

    /**
     * Seeds the left wheel's position in initDialog, then is overwritten by that wheel's selection
     * listener.
     */
    var hour: Int? = 0
    var minute: Int? = 0


    fun setOnConfirmClickListener(listener: (hour: Int?,minute: Int?) -> Unit): DurationDialog {
        this.onConfirmClickListener = listener
        return this
    }

    /**
     * Only stores the values; wheel positions are read from them in initDialog, so calling this
     * later changes what confirm reports but not what the wheels show.
     */
    fun setSelectOption(hour: Int?,minute: Int?): DurationDialog {
        this.hour = hour
        this.minute = minute
        return this
    }

    // Finds the index whose label, without its trailing unit character, equals the selected value.
    private fun getDefaultPosition(optionSelected: Int?, optionList: List<String>): Int {
        // A null selection or no matching label falls back to index 0; e.g. hour 7 matches label
        // "07" plus unit, whose prefix parses to 7, giving index 7, while minute 15 finds no match
        // and gives 0.
        optionSelected?.let { option ->
            (optionList.indices).forEach {
                val value = kotlin.runCatching { optionList[it].substring(0, optionList[it].length - 1).toInt()}
                    .onFailure { it.printStackTrace() }
                    .getOrNull()
                if (value == option){
                    return it
                }
            }
        }
        return 0
    }

    private fun getHourList():List<String>{
        return mutableListOf<String>().apply {
            for (i in 0..23){
                // Single-digit hours get a leading zero, so every numeric part is two digits;
                // parsing later strips only the final character.
                add(if (i<10)"0${i}${context.getString(R.string.cw_0209)}" else "${i}${context.getString(R.string.cw_0209)}")
            }
        }
    }

    private fun getMinuteList():List<String>{
        return mutableListOf<String>().apply {
            // With only 00 and 30 offered, any other preset minute shows row 0.
            add("00${context.getString(R.string.cw_0210)}")
            add("30${context.getString(R.string.cw_0210)}")
        }
    }

    override fun initDialog(view: View) {

        val leftWheelView: WheelView? = view.findViewById(R.id.wheel_view_left)
        val rightWheelView: WheelView? = view.findViewById(R.id.wheel_view_right)

        view.findViewById<View>(R.id.button_confirm).setOnClickListener {
            // Taps are ignored while either wheel is still scrolling, because listeners skip
            // updates mid-scroll and the fields could be stale. Both wheels must exist in the
            // layout, since they are dereferenced with !!. The dialog is dismissed before the
            // callback runs.
            if (!leftWheelView!!.isScrolling && !rightWheelView!!.isScrolling){
                dismiss()
                onConfirmClickListener?.invoke(hour,minute)
            }
        }

        fun initWheel(wheelView:WheelView?){
            wheelView?.apply {

                setTextColor(ContextCompat.getColor(this@DurationDialog.context,  R.color.black),ContextCompat.getColor(this@DurationDialog.context,  R.color.black))
                setTextSize(16f)
                setUseWeight(true)
                setLayoutParams(LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                setLineSpaceMultiplier(2.5f)
                setPadding(0)

                setDividerConfig(DividerConfig().apply {
                    setVisible_2(false)
                    setShadowVisible_2(false)
                })
                setOffset(3)
                setCycleDisable(true)
                setDividerColor(Color.WHITE)
            }
        }

        leftWheelView?.also {  wheelView ->
            initWheel(wheelView)
            val items = getHourList()
            // Preselects the row matching hour, or row 0 when none matches.
            wheelView.setItems(items, getDefaultPosition(hour, items))
            wheelView.setOnItemSelectListener(object :WheelView.OnItemSelectListener{
                override fun onSelected(index: Int) {
                    // Selections reported while the wheel is still scrolling are dropped, leaving
                    // hour unchanged.
                    if (leftWheelView.isScrolling ) return
                    // Drops the trailing unit character and parses the rest, e.g. "09" plus unit
                    // gives 9; a failure sets hour to null.
                    hour = kotlin.runCatching { items[index].substring(0, items[index].length - 1).toInt() }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()

                }
            })
        }
        rightWheelView?.also {  wheelView ->
            initWheel(wheelView)
            val items = getMinuteList()
            wheelView.setItems(items, getDefaultPosition(minute, items))
            wheelView.setOnItemSelectListener(object :WheelView.OnItemSelectListener{
                override fun onSelected(index: Int) {
                    if (rightWheelView.isScrolling ) return
                    // Same parsing as the hour wheel, e.g. "30" plus unit gives 30.
                    minute = kotlin.runCatching { items[index].substring(0, items[index].length - 1).toInt() }
                        .onFailure { it.printStackTrace() }
                        .getOrNull()
                }
            })
        }
    }

    override fun getLayoutRes() = R.layout.app_dialog_duration

}
