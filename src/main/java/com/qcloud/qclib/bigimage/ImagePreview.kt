/*
 * Gathers preview settings through chained setters, and start() packs them into an Intent for
 * ImagePreviewActivity under the EXTRA_ keys that activity reads. Each getInstance() call returns
 * a new object, so settings never carry over between previews. The defaults are no images, index
 * 0, no close button, no drag-to-close and the indicator shown.
 */
package com.qcloud.qclib.bigimage

import android.app.Activity
import android.content.Context
import android.content.Intent

/**
 * 大图预览：getInstance().setContext(ctx).setImageList(urls).setIndex(i)...start() 打开全屏可左右翻页的预览
 */
class ImagePreview private constructor() {

    private var mContext: Context? = null
    private var mImageList: ArrayList<String> = ArrayList()
    private var mIndex = 0
    private var mShowCloseButton = false
    private var mEnableDragClose = false
    private var mShowIndicator = true

    companion object {
        internal const val EXTRA_IMAGE_LIST = "EXTRA_IMAGE_LIST"
        internal const val EXTRA_INDEX = "EXTRA_INDEX"
        internal const val EXTRA_SHOW_CLOSE_BUTTON = "EXTRA_SHOW_CLOSE_BUTTON"
        internal const val EXTRA_ENABLE_DRAG_CLOSE = "EXTRA_ENABLE_DRAG_CLOSE"
        internal const val EXTRA_SHOW_INDICATOR = "EXTRA_SHOW_INDICATOR"

        /** 每次得到一个新的设置 **/
        @JvmStatic
        fun getInstance(): ImagePreview = ImagePreview()
    }

    fun setContext(context: Context) = apply { mContext = context }

    /**
     * Copies the list, so later edits by the caller do not change what the preview shows.
     */
    fun setImageList(list: List<String>) = apply { mImageList = ArrayList(list) }

    /** 先显示第几张，从 0 开始 **/
    fun setIndex(index: Int) = apply { mIndex = index }

    fun setShowCloseButton(show: Boolean) = apply { mShowCloseButton = show }

    /** 下拉关闭 **/
    fun setEnableDragClose(enable: Boolean) = apply { mEnableDragClose = enable }

    /** 保存按钮：预览页不提供保存，此项不起作用 **/
    fun setShowDownButton(@Suppress("UNUSED_PARAMETER") show: Boolean) = this

    /** 显示 "第几张/共几张" **/
    fun setShowIndicator(show: Boolean) = apply { mShowIndicator = show }

    fun start() {
        // Without a prior setContext call, start() silently does nothing.
        val context = mContext ?: return
        val intent = Intent(context, ImagePreviewActivity::class.java)
            .putStringArrayListExtra(EXTRA_IMAGE_LIST, mImageList)
            .putExtra(EXTRA_INDEX, mIndex)
            .putExtra(EXTRA_SHOW_CLOSE_BUTTON, mShowCloseButton)
            .putExtra(EXTRA_ENABLE_DRAG_CLOSE, mEnableDragClose)
            .putExtra(EXTRA_SHOW_INDICATOR, mShowIndicator)
        // Starting an activity from a non-Activity context, such as the application context, needs
        // the new-task flag.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
