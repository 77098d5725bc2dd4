package com.qc.support.adapter

import android.content.Context
import com.qc.support.ext.previewPictures
import com.qc.support.ext.valid
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder

/**
 * @Description
 *      an abstract picture adapter
 */

abstract class AbsPictureAdapter(
    protected val mEditable: Boolean = true,
    protected val mWithButton: Boolean = true
) : BasicListAdapter<AbsPictureAdapter.ItemVo>() {

    interface ItemVo {
        fun getPicUrl(): String?
    }

    /**
     * Marker for the add-button cell; it has no picture, so its URL is null.
     */
    private class AddVo : ItemVo {
        override fun getPicUrl(): String? {
            return null
        }
    }

    protected var mMaxSize = 999
    protected var mOnAddClickListener: (() -> Unit)? = null

    /**
     * The add cell starts the list, and because pictures are inserted at index 0 it stays last.
     */
    init {
        if (mEditable && mWithButton) {
            list_2.add(AddVo())
        }
    }

    /**
     * preview the pictures
     * @param mCtx Context
     * @param mPosition Int
     */
    protected fun preview(mCtx: Context, mPosition: Int) {
        val mPicUrl = list_2[mPosition].getPicUrl()
        var mRealPosition = 0
        val mPicList = mutableListOf<String>()
        // The add cell is skipped, so i equals the index in mPicList only while the add cell is
        // the last entry.
        for (i in 0..list_2.size - 1) {
            with(list_2[i]) {
                if (this is AddVo)
                    return@with
                val url = getPicUrl().valid()
                mPicList.add(url)
                // If URLs repeat, the last matching index wins.
                if (url == mPicUrl) {
                    mRealPosition = i
                }
            }
        }

        if (mPicList.isNotEmpty()) {
            mCtx.previewPictures(mPicList, mRealPosition)
        }
    }

    /**
     * The add cell and picture cells share one layout and are told apart by type here.
     */
    final override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
        if (list_2[pos] is AddVo) {
            initAddView(ctx, holder, pos)
        } else {
            initPictureView(ctx, holder, pos)
        }
    }

    fun setMaxSize(mMax: Int) {
        mMaxSize = mMax
    }

    /**
     * Returns a new list without the add cell; changing it does not change the adapter.
     */
    val realList: List<ItemVo> get() {
        val mTmpList = mutableListOf<ItemVo>()
        for (item in list_2) {
            if (item is AddVo)
                continue
            mTmpList.add(item)
        }
        return mTmpList
    }

    fun getRealListSize(): Int = realList.size

    /**
     * add a new item to the first
     * @param mVo Vo?
     */
    fun add(mVo: ItemVo?) {
        if (mVo == null)
            return

        // Reaching mMaxSize drops the last entry when it is the add cell. With
        // mMaxSize 9 and 8 pictures, adding one gives 8 + 1 >= 9.
        if ((getRealListSize() + 1) >= mMaxSize && list_2.lastOrNull() is AddVo) {
            val mIndex = list_2.size - 1
            list_2.removeAt(mIndex)
            notifyItemRemoved(mIndex)
        }

        list_2.add(0, mVo)
        notifyItemInserted(0)
    }

    /**
     * add some new item to the first
     * @param mList MutableList<Vo>?
     */
    override fun addList(mList: MutableList<ItemVo>?) {
        val mTmpList = mList ?: emptyList()

        val mListSize = getRealListSize()
        // Counts the new items that do not fit. With mMaxSize 9, 5 pictures and 6 new, the last
        // entry is removed if it is the add cell and mRemoveCount is 2, so the first 4 new items are added.
        val mRemoveCount: Int = if ((mListSize + mTmpList.size) >= mMaxSize) {
            val mIndex = list_2.size - 1
            if (list_2.lastOrNull() is AddVo) {
                list_2.removeAt(mIndex)
                notifyItemRemoved(mIndex)
            }

            mListSize + mTmpList.size - mMaxSize
        } else
            0

        // Each item goes to index 0, so the added items appear in reverse order ahead of the
        // existing ones.
        for (i in 0..mTmpList.size - mRemoveCount - 1) {
            list_2.add(0, mTmpList[i])
        }
        notifyDataSetChanged()
    }

    /**
     * replace this media-list with a new list
     * @param mList List<Vo>?
     */
    override fun replaceList(mList: List<ItemVo>?) {
        val mTmpList = mList ?: emptyList()

        list_2.clear()
        // At or above mMaxSize, only the first mMaxSize items are kept, reversed, and no add cell
        // is shown.
        if (mTmpList.size >= mMaxSize) {
            for (i in 0..mMaxSize - 1) {
                list_2.add(0, mTmpList[i])
            }
        } else {
            list_2.addAll(mTmpList)
            if (mEditable && mWithButton) {
                list_2.add(AddVo())
            }
        }
        notifyDataSetChanged()
    }

    /**
     * remove an item from media-list
     * @param mPosition Int current item position
     */
    override fun remove(mPosition: Int) {
        if (mPosition in 0..list_2.size - 1) {
            list_2.removeAt(mPosition)
            notifyItemRemoved(mPosition)
            // itemCount is read after the removal, so this rebinds the rows that moved up.
            if (mPosition != itemCount) {
                notifyItemRangeChanged(mPosition, itemCount - mPosition)
            }

            // The add cell is appended again if it is no longer last, or if the list is now empty.
            if (mEditable) {
                val mListSize = list_2.size
                if (mListSize > 0) {
                    if (list_2[mListSize - 1] !is AddVo) {
                        if (mWithButton) {
                            list_2.add(AddVo())
                            notifyItemInserted(mListSize)
                        }
                    }
                } else {
                    if (mWithButton) {
                        list_2.add(AddVo())
                        notifyItemInserted(0)
                    }
                }
            }
        }
    }

    fun setOnAddClickListener(mListener: (() -> Unit)? = null) {
        mOnAddClickListener = mListener
    }

    protected abstract fun initPictureView(ctx: Context, holder: BaseViewHolder, pos: Int)
    protected abstract fun initAddView(ctx: Context, holder: BaseViewHolder, pos: Int)
}
