/*
 * An activity that shows one of two device fragments in a container and lets the user pick which
 * device they show through an option dialog opened from the toolbar. The fragments and the dialog
 * are built lazily from the launching intent's device serial, key, value, option list and batch
 * key. Choosing an option sets the toolbar title and refreshes both fragments with that device.
 * initUi sets up the toolbar, picks the starting tab from the intent and wires a label view's
 * clicks to goFrag, which swaps the visible fragment.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.plus.ui.frag.PubDevFrag01
import com.qc.nyb.plus.ui.u2.frag.SuptFrag004
import com.qc.nyb.plus.widget.LabelView
import com.qc.nyb.plus.widget.ThemeToolbar
import com.qc.nyb.toc.R
import com.qc.support.data.option.StringOption
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.replaceFragment
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.view.aty.SimpleAty
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.getBatchKey
import com.qcloud.apt.app.getDevKey
import com.qcloud.apt.app.getDevOptList
import com.qcloud.apt.app.getDevSn
import com.qcloud.apt.app.getDevValue
import com.qcloud.apt.app.getFragPos

class SuptDevAty01 : SimpleAty() {

    private var mCustomView: View? = null
    /**
     * List order fixes the tab positions: index 0 is PubDevFrag01 and index 1 is SuptFrag004. The
     * modulo 2 in initUi depends on there being exactly two entries.
     */
    private val mFragList: ArrayList<BasicFragWithVm<out BasicVm>> by lazy {
        val devSn = intent?.getDevSn()
        val devKey = intent?.getDevKey()
        val devValue = intent?.getDevValue()
        val optList = intent?.getDevOptList()
        val batchKey = intent?.getBatchKey()
        arrayListOf(PubDevFrag01(devValue, devKey, devSn, optList, batchKey), SuptFrag004(devSn, devKey))
    }
    private var mCurFragPos: Int? = null
    /**
     * The fragment currently in the container, passed to replaceFragment as the one to replace. It
     * is set only once the replacement callback runs.
     */
    private var mCurFrag: Fragment? = null

    private val mSelector: BasicOptionDialog by lazy {
        val devKey = intent?.getDevKey()
        val temp = ArrayList<IOption>(0)
        val devList = intent?.getDevOptList() ?: emptyList()
        temp.addAll(devList)
        var selectOpt = temp.firstOrNull { devKey == it.stringKey }
        // If the intent's key matches no listed option, a DevOpt1 built from the intent is
        // appended, so the dialog always has an entry to preselect.
        if (selectOpt == null) {
            val devSn = intent?.getDevSn()
            val devKey1 = intent?.getDevKey()
            val devValue = intent?.getDevValue()
            selectOpt = DevOpt1(devKey1, devValue, devSn)
            temp.add(selectOpt)
        }
        getOptionDialog().apply {
            setTitle("请选择设备")
            setOptions(temp)
            setSelectOption(selectOpt)
            setOnClickListener {
                resetTitle(it.value)
                val opt = it as DevOpt1
                // The two refresh calls take their arguments in opposite orders: serial then key
                // for PubDevFrag01, key then serial for SuptFrag004.
                mFragList.forEach { vm ->
                    when (vm) {
                        is PubDevFrag01 -> vm.refresh(opt.devSn, opt.devKey)
                        is SuptFrag004 -> vm.refresh(opt.devKey, opt.devSn)
                    }
                }
            }
        }
    }


    private fun initToolbar() {
        val customView = LayoutInflater.from(this).inflate(R.layout.app_layout025, null, false)
        mCustomView = customView
        val tab1 = mCustomView?.findViewById<View>(R.id.ly25v1)
        tab1?.setOnClickListener {
            onClick1()
        }
        val key = intent?.getDevKey().valid()
        val value = intent?.getDevValue().valid()
        // With an empty key or value, the custom view is never added to the toolbar and no title
        // is set, though the tab's click listener is already attached.
        if (key.isEmpty() || value.isEmpty()) return
        val selectOpt1 = StringOption(key, value)
        mSelector.setSelectOption(selectOpt1)
        val customBar = findViewById<ThemeToolbar>(R.id.toolbar)
        customBar?.addCustomView(customView)
        resetTitle(value)
    }

    private fun onClick1() {
        mSelector.show()
    }


    private fun goFrag(position: Int) {
        // Positions outside the list are ignored, so a bad index leaves the current fragment
        // shown.
        if (position < 0 || position > mFragList.size - 1) return
        mCurFragPos = position
        val nextFrag = mFragList[position]
        replaceFragment(R.id.v2, mCurFrag, nextFrag) { mCurFrag = nextFrag }
    }

    internal fun resetTitle(title: String?) {
        val tv = mCustomView?.findViewById<AppCompatTextView>(R.id.ly25v2)
        tv?.text = title
    }

    override fun getLayoutRes(): Int = R.layout.app_aty016

    override fun initUi() {
        initToolbar()
        val fragPos = intent?.getFragPos() ?: 0
        // Example: a fragment position of 3 gives 1, which selects the second tab and triggers
        // onRightClick so the label matches it.
        val selectPos = fragPos % 2
        val leftView = findViewById<LabelView>(R.id.v1)
        if (leftView != null) {
            if (selectPos != 0) leftView.onRightClick()
            leftView.mOnClickListener = { position -> goFrag(position) }
        }
        goFrag(selectPos)
    }

}
