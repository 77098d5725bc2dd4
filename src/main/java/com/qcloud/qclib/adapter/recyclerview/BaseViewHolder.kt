/*
 * Caches the child views of one list item by id and sets their text, images, progress, checked
 * state, tags, visibility and alpha through calls that return the holder, so they chain.
 * getViewHolder stores the holder in the item view's tag, so later calls for the same view reuse
 * it and its cache. Every setter goes through get, which checks the cache before falling back to
 * findViewById.
 */
package com.qcloud.qclib.adapter.recyclerview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.util.Linkify
import android.util.SparseArray
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RatingBar
import android.widget.TextView

/**
 * 缓存条目内的子控件，并提供链式设置方法
 */
class BaseViewHolder private constructor(@JvmField val contentView: View) {
    private val mViews: SparseArray<View> = SparseArray()

    @JvmField
    var pos: Int = 0

    fun setPos(pos: Int) {
        this.pos = pos
    }

    fun getContentView(): View = contentView

    fun getMConvertView(): View = contentView

    /**
     * This tag is replaced by the holder itself in getViewHolder, which sets the tag after the
     * constructor has run.
     */
    init {
        contentView.tag = mViews
    }

    companion object {

        /**
         * The view's tag must be null or a BaseViewHolder, since any non-null tag is cast
         * directly; with a null tag a new holder is built and stored as the tag, so the next call
         * returns it.
         */
        fun getViewHolder(view: View): BaseViewHolder {
            val viewHolder: BaseViewHolder? = if (view.tag != null) {
                view.tag as BaseViewHolder
            } else {
                null
            }
            return viewHolder ?: BaseViewHolder(view).also {
                view.tag = it
            }
        }
    }

    /**
     * A miss is stored even when findViewById returns null, so an absent id is searched again on
     * every call before throwing NullPointerException. The cast to T is unchecked, so a wrong view
     * type fails where the caller uses it.
     */
    operator fun <T : View> get(viewId: Int): T {
        var result = mViews[viewId]
        if (result == null) {
            result = contentView.findViewById<View>(viewId)
            mViews.put(viewId, result)
        }

        if (null == result) {
            throw NullPointerException("无法找到 id 为 $viewId 的控件")
        } else {
            return result as T
        }
    }

    fun setBackgroundColor(viewId: Int, color: Int): BaseViewHolder {
        get<View>(viewId).setBackgroundColor(color)
        return this
    }

    fun setBackgroundRes(viewId: Int, backgroundRes: Int): BaseViewHolder {
        get<View>(viewId).setBackgroundResource(backgroundRes)
        return this
    }

    fun setImageResource(viewId: Int, resId: Int): BaseViewHolder {
        get<ImageView>(viewId).setImageResource(resId)
        return this
    }

    fun setImageBitmap(viewId: Int, bitmap: Bitmap): BaseViewHolder {
        get<ImageView>(viewId).setImageBitmap(bitmap)
        return this
    }

    fun setImageDrawable(viewId: Int, drawable: Drawable): BaseViewHolder {
        get<ImageView>(viewId).setImageDrawable(drawable)
        return this
    }

    fun setImageLevel(viewId: Int, level: Int): BaseViewHolder {
        get<ImageView>(viewId).setImageLevel(level)
        return this
    }

    fun setText(viewId: Int, text: String): BaseViewHolder {
        get<TextView>(viewId).text = text
        return this
    }

    fun setText(viewId: Int, text: CharSequence?): BaseViewHolder {
        get<TextView>(viewId).text = text
        return this
    }

    fun setTextColor(viewId: Int, color: Int): BaseViewHolder {
        get<TextView>(viewId).setTextColor(color)
        return this
    }

    /**
     * setTypeface(Typeface.MONOSPACE, R.id.tvFrom, R.id.tvTo, R.id.tvContent)
     */
    fun setTypeface(typeface: Typeface, vararg viewIds: Int): BaseViewHolder {
        for (viewId in viewIds) {
            val view = get<TextView>(viewId)
            view.typeface = typeface
            // The OR keeps the paint flags already set and adds subpixel text positioning.
            view.paintFlags = view.paintFlags or Paint.SUBPIXEL_TEXT_FLAG
        }
        return this
    }

    fun setTextSize(viewId: Int, size: Float): BaseViewHolder {
        // This single-float overload reads size as scaled pixels (sp).
        get<TextView>(viewId).setTextSize(size)
        return this
    }

    fun linkify(viewId: Int): BaseViewHolder {
        // Only the text present now is scanned, so call this after setText.
        Linkify.addLinks(get<TextView>(viewId), Linkify.ALL)
        return this
    }

    fun setProgress(viewId: Int, progress: Int): BaseViewHolder {
        get<ProgressBar>(viewId).progress = progress
        return this
    }

    fun setProgress(viewId: Int, progress: Int, max: Int): BaseViewHolder {
        val view = get<ProgressBar>(viewId)
        // Max goes first because ProgressBar clamps progress to the current max: with old max 100,
        // setting 150 before raising max to 200 would leave 100.
        view.max = max
        view.progress = progress
        return this
    }

    fun setProgressMax(viewId: Int, max: Int): BaseViewHolder {
        get<ProgressBar>(viewId).max = max
        return this
    }

    fun setRating(viewId: Int, rating: Float): BaseViewHolder {
        get<RatingBar>(viewId).rating = rating
        return this
    }

    fun setRating(viewId: Int, rating: Float, max: Int): BaseViewHolder {
        val view = get<RatingBar>(viewId)
        // Max is set before rating so the rating is converted to progress against the new max.
        view.max = max
        view.rating = rating
        return this
    }

    fun setRatingMax(viewId: Int, max: Int): BaseViewHolder {
        get<RatingBar>(viewId).max = max
        return this
    }

    fun setRadioButton(viewId: Int, isChecked: Boolean): BaseViewHolder {
        get<RadioButton>(viewId).isChecked = isChecked
        return this
    }

    fun setRadioGroup(viewId: Int, selectId: Int): BaseViewHolder {
        // Passing -1 clears the group's selection.
        get<RadioGroup>(viewId).check(selectId)
        return this
    }

    fun setCheckBox(viewId: Int, isChecked: Boolean): BaseViewHolder {
        get<CheckBox>(viewId).isChecked = isChecked
        return this
    }

    fun setTag(viewId: Int, tag: Any): BaseViewHolder {
        get<View>(viewId).tag = tag
        return this
    }

    fun setTag(viewId: Int, key: Int, tag: Any): BaseViewHolder {
        // View.setTag with a key requires key to be an app resource id, otherwise it throws
        // IllegalArgumentException.
        get<View>(viewId).setTag(key, tag)
        return this
    }

    fun setVisible(viewId: Int, isVisible: Boolean): BaseViewHolder {
        // false maps to GONE, not INVISIBLE, so the hidden view also gives up its layout space.
        get<View>(viewId).visibility = if (isVisible) View.VISIBLE else View.GONE
        return this
    }

    fun setVisible(viewId: Int, visible: Int): BaseViewHolder {
        get<View>(viewId).visibility = visible
        return this
    }

    @SuppressLint("NewApi")
    fun setAlpha(viewId: Int, value: Float): BaseViewHolder {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            get<View>(viewId).alpha = value
        } else {
            // Older platforms use a zero-length animation from value to value; fillAfter keeps
            // that alpha after it ends.
            val alpha = AlphaAnimation(value, value)
            alpha.duration = 0
            alpha.fillAfter = true
            get<View>(viewId).startAnimation(alpha)
        }
        return this
    }
}
