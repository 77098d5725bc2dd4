/*
 * Shows a bottom sheet that lists IOption items through OptionListAdapter in one of three modes:
 * pick and close, single pick confirmed by a button, or multiple pick with a select-all box. The
 * fluent setters only store fields, and initDialog reads them when it runs to set up the adapter,
 * title bar, button and checkbox. Selections leave the sheet only through confirmAndDismiss, which
 * passes the adapter's chosen items to the confirm listener and then closes the sheet.
 */
package com.qcloud.common.widgets.dialog

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.R
import com.qcloud.common.adapters.OptionListAdapter
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.common.interfaces.IOption

class OptionDialog(context: Context) : BaseBottomSheetDialog(context) {

    private var selectionMode : Int = MODE_DEFAULT  //选择模式 默认点击之后自动关闭
    private var dialogTitle : String? = null //标题
    private var buttonText : String? = null //按钮文字
    private var list : List<IOption>? = null //列表数据
    /**
     * This is filled by bindList with a mutable copy, so index 0 can be overwritten on click.
     */
    private var positionList : ArrayList<Int>? = null //索引
    private var listAdapter : OptionListAdapter? = null
    private var onConfirmClickListener : ((list : List<IOption>) -> Unit)? = null

    override fun getViewId(): Int {
        return R.layout.dialog_option
    }

    override fun initDialog() {
        listAdapter = OptionListAdapter(mContext)
        // Only multiple mode turns single choice off; the other modes keep the adapter's own
        // setting.
        if (MODE_MULTIPLE == selectionMode) listAdapter?.setSingleChoice(false)
        listAdapter?.replaceList(list)
        listAdapter?.refreshChoice(positionList)
        listAdapter?.setOnClickListener {
            if (MODE_DEFAULT == selectionMode){
                if (positionList != null){
                    // With a stored preselection, the choice is refreshed only when the clicked
                    // index differs from the first stored one. Clicking that same item still
                    // confirms and closes. An empty stored list skips the refresh entirely.
                    if (positionList!!.isNotEmpty() && it != positionList!![0]){
                        positionList!![0] = it
                        listAdapter?.refreshChoice(it)
                    }
                }else{
                    listAdapter?.refreshChoice(it)
                }
                confirmAndDismiss()
            }else{
                listAdapter?.refreshChoice(it)
            }
        }
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = listAdapter
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager = LinearLayoutManager(mContext)

        if (dialogTitle != null){
            findViewById<ConstraintLayout>(R.id.layoutTitle)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.tvTitle)?.text = dialogTitle
        }

        if (buttonText != null){
            // The title bar is shown whenever button text is set, even if no title was given.
            findViewById<ConstraintLayout>(R.id.layoutTitle)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.btnConfirm)?.visibility = View.VISIBLE
            findViewById<AppCompatTextView>(R.id.btnConfirm)?.text = buttonText
        }

        findViewById<AppCompatTextView>(R.id.btnConfirm)?.setOnClickListener { confirmAndDismiss() }

        if (MODE_MULTIPLE == selectionMode){
            findViewById<AppCompatCheckBox>(R.id.cbAll)?.visibility = View.VISIBLE
            mOnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
                listAdapter?.setAllSelect(isChecked)
            }
            findViewById<AppCompatCheckBox>(R.id.cbAll)?.setOnCheckedChangeListener(mOnCheckedChangeListener)
            listAdapter?.setOnAllCheckListener {
                // The listener is detached while isChecked is set; otherwise setting it would fire
                // setAllSelect back into the adapter that just reported the change.
                findViewById<AppCompatCheckBox>(R.id.cbAll)?.setOnCheckedChangeListener(null)
                findViewById<AppCompatCheckBox>(R.id.cbAll)?.isChecked = it
                findViewById<AppCompatCheckBox>(R.id.cbAll)?.setOnCheckedChangeListener(mOnCheckedChangeListener)
            }
        }
    }

    private var mOnCheckedChangeListener : CompoundButton.OnCheckedChangeListener? = null

    private fun confirmAndDismiss(){
        // A missing adapter yields an empty list rather than null.
        onConfirmClickListener?.invoke(listAdapter?.getChosen() ?: arrayListOf())
        dismiss()
    }

    fun setTitle(title : String?) : OptionDialog{
        this.dialogTitle = title
        return this
    }

    fun setButtonText(buttonText : String?) : OptionDialog{
        this.buttonText = buttonText
        return this
    }

    fun bindList(list : List<IOption>?) : OptionDialog{
        this.list = list
        return this
    }

    fun bindList(list : List<IOption>?,position : Int) : OptionDialog{
        this.list = list
        this.positionList = arrayListOf(position)
        return this
    }

    fun bindList(list: List<IOption>?,positionList : List<Int>) : OptionDialog{
        this.list = list
        // The positions are copied so that writes from the click handler never touch the caller's
        // list.
        this.positionList = ArrayList(positionList)
        return this
    }

    fun setOnConfirmClickListener(onConfirmClickListener: (list: List<IOption>) -> Unit) : OptionDialog{
        this.onConfirmClickListener = onConfirmClickListener
        return this
    }

    fun replaceList(list : List<IOption>?){
        // The update runs 200 ms later on the calling thread's looper. It clears all selections
        // and unticks select-all, without letting the checkbox push that change back to the
        // adapter.
        Handler().postDelayed({
            listAdapter?.replaceList(list)
            listAdapter?.setAllSelect(false)
            findViewById<AppCompatCheckBox>(R.id.cbAll)?.setOnCheckedChangeListener(null)
            findViewById<AppCompatCheckBox>(R.id.cbAll)?.isChecked = false
            findViewById<AppCompatCheckBox>(R.id.cbAll)?.setOnCheckedChangeListener(mOnCheckedChangeListener)
        },200)
    }

    fun setConfirmMode(flag : Boolean) : OptionDialog{
        if (flag){
            selectionMode = MODE_CONFIRM
            // Passing false leaves the current mode unchanged, and whichever mode setter runs last
            // decides the mode. The default confirm label applies only when no text is set, so a
            // custom label from an earlier setButtonText call is kept.
            if (buttonText.isNullOrEmpty()) setButtonText(context.getString(R.string.btn_confirm))
        }
        return this
    }

    fun setMultipleMode(flag : Boolean) : OptionDialog{
        if (flag){
            selectionMode = MODE_MULTIPLE
            if (buttonText.isNullOrEmpty()) setButtonText(context.getString(R.string.btn_confirm))
        }
        return this
    }

    companion object{
        private const val MODE_DEFAULT = 0 //默认选择方式 选择后自动关闭
        private const val MODE_CONFIRM = 1 //选择一个 有确认按钮 点击确认后才会关闭
        private const val MODE_MULTIPLE = 2 //可多选 顶部有全选按钮
    }
}
