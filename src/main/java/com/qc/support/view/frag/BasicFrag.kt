/*
 * Base fragment that takes its layout from getContentView and runs the one-time setup in initUi. A
 * flag makes initUi run once per created view and is reset in onDestroyView. Calls to the host
 * activity, such as toast, go through doWithBaseAty.
 */
package com.qc.support.view.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.qc.support.view.aty.BasicAty

abstract class BasicFrag : Fragment() {

    /**
     * 指定该页面的布局文件
     */
    protected abstract fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?

    /**
     * 初始化该页面用到的UI控件，及其显示数据，并可初始化监听
     */
    protected abstract fun initUi()

    /**
     * The block is skipped silently when there is no activity or when the activity is not a
     * BasicAty.
     */
    protected open fun doWithBaseAty(block: (BasicAty) -> Unit) {
        (activity as? BasicAty)?.let(block)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return getContentView(inflater, container, savedInstanceState)
            // 未指定布局时交由Fragment默认处理
            ?: super.onCreateView(inflater, container, savedInstanceState)
    }

    private var initialize = false
    /**
     * This runs after onCreateView, so lookups by view id inside initUi can find the inflated
     * views.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUi runs at most once per created view; the flag is reset when the view is destroyed.
        if (!initialize) {
            initialize = true
            initUi()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initialize = false
    }

    /**
     * toast消息提示
     */
    fun toast(msg: Any) {
        // The message is dropped if the host is not a BasicAty.
        doWithBaseAty {
            it.toast(msg)
        }
    }
}
