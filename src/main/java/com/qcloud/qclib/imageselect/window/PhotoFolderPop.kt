/*
 * Shows a popup that lists photo folders in a RecyclerView and reports folder switches through
 * OnFolderClickListener. Construction sizes the window, captures the activity's decor view and
 * wires the adapter's click handler. Tapping a folder notifies the listener only when the position
 * differs from currentPosition, stores the position, then calls dismiss. showAsDropDown slides the
 * list in from above and fades the root in. dismiss plays the reverse animations, asks the
 * listener to run its own hide animation, and defers the real close by ANIM_DURATION.
 */
package com.qcloud.qclib.imageselect.window

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.R
import com.qcloud.qclib.base.BasePopupWindow
import com.qcloud.qclib.imageselect.adapter.PhotoFolderAdapter
import com.qcloud.qclib.imageselect.beans.PhotoFolderBean

class PhotoFolderPop
/**
 * 选择相册文件夹的PopWindow
 */
constructor(context: Context) : BasePopupWindow(context) {

    private var llRoot: LinearLayout? = null
    // 切换文件夹
    private var listFolder: RecyclerView? = null
    private var mAdapter: PhotoFolderAdapter? = null


    // 父布局的View,用来实现动画效果
    private var mWindowRootView: View? = null


    /**
     * 记录当前已选中的文件夹
     * 重复点击同一个文件夹时不再触发回调
     */
    var currentPosition = 0
        private set

    var onFolderClickListener: OnFolderClickListener? = null

    /**
     * 提供给外部获取当前adapter的数据集
     *
     * @return 当前列表数据集合
     */
    var datas: List<PhotoFolderBean>
        get() {
            // With no adapter, a new empty list is returned, so callers never receive null.
            val list = mAdapter?.getMList<PhotoFolderBean>()
            return list ?: ArrayList()
        }
        set(list) {
            // Setting delegates to the adapter's replaceList, which changes what the list shows.
            mAdapter?.replaceList(list)
        }


    interface OnFolderClickListener {
        /**
         * 点击文件夹后的回调
         *
         * @param position 新切换的文件夹的position
         */
        fun onSelectedFolder(position: Int)


        /**
         * 弹窗关闭时提供给外部执行隐藏动画的接口
         */
        fun executeDismissAnim()
    }


    init {
        width = RecyclerView.LayoutParams.MATCH_PARENT
        height = RecyclerView.LayoutParams.WRAP_CONTENT
        // The decor view's height is the slide distance used by both the show and dismiss
        // animations.
        mWindowRootView = mActivity.window.peekDecorView()
        initView()
    }

    override fun getViewId(): Int {
        return R.layout.ps_pw_photo_folder
    }

    override fun getAnimId(): Int {
        return R.style.AnimationPopupWindow_up_to_bottom
    }

    private fun initView() {
        llRoot = mView?.findViewById(R.id.ll_root)
        listFolder = mView?.findViewById(R.id.list_photo_folder)

        listFolder?.layoutManager = LinearLayoutManager(mContext)
        mAdapter = PhotoFolderAdapter(mContext)
        listFolder?.adapter = mAdapter
        // For example, with currentPosition 0, tapping item 0 only closes the popup, while tapping
        // item 2 calls onSelectedFolder(2) and sets currentPosition to 2.
        mAdapter?.setOnItemClickListener { adapter, view, position, id ->
            // 仅在切换文件夹时触发回调
            if (onFolderClickListener != null &&
                    currentPosition != position) {
                onFolderClickListener?.onSelectedFolder(position)
            }
            // 不论是否切换文件夹, 都需要记录当前已选中的文件夹
            currentPosition = position
            dismiss()
        }
    }

    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        // 列表从上方滑入, 同时背景淡入
        if (listFolder != null) {
            // This zero-duration step moves the list up by the full window height, so the next
            // animation slides it down to 0.
            ViewCompat.animate(listFolder!!)
                    .translationY(-mWindowRootView!!.height.toFloat())
                    .setDuration(0)
                    .start()
            ViewCompat.animate(listFolder!!)
                    .translationY(0f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }
        if (llRoot != null) {
            // The root snaps to transparent first so that the fade-in always starts from 0.
            ViewCompat.animate(llRoot!!)
                    .alpha(0f)
                    .setDuration(0)
                    .start()
            ViewCompat.animate(llRoot!!)
                    .alpha(1f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }
    }

    override fun dismiss() {
        // 结束动画: 列表向上滑出, 背景淡出
        if (listFolder != null) {
            // The list slides up by the window height, mirroring the entry animation.
            ViewCompat.animate(listFolder!!)
                    .translationY(-mWindowRootView!!.height.toFloat())
                    .setDuration(ANIM_DURATION)
                    .start()
        }
        if (llRoot != null) {
            // Alpha is reset to 1 so the fade-out starts from fully visible.
            ViewCompat.animate(llRoot!!)
                    .alpha(1f)
                    .setDuration(0)
                    .start()
            ViewCompat.animate(llRoot!!)
                    .alpha(0f)
                    .setDuration(ANIM_DURATION)
                    .start()
        }
        // 通知外部执行隐藏动画
        if (onFolderClickListener != null) {
            onFolderClickListener?.executeDismissAnim()
        }

        // 动画结束后再真正关闭弹窗
        if (listFolder != null) {
            // The base dismiss is posted after ANIM_DURATION so the exit animations are visible;
            // the qualified super call avoids re-entering this override.
            listFolder!!.postDelayed({ super@PhotoFolderPop.dismiss() }, ANIM_DURATION)
        }
    }

    companion object {

        /**
         * Duration in milliseconds, shared by every timed animation and by the delayed dismiss.
         */
        val ANIM_DURATION: Long = 300
    }
}
