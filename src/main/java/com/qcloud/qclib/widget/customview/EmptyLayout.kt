/*
 * Shows one of four mutually exclusive views inside a FrameLayout: the first XML child as content,
 * or an empty, error or loading view inflated from a layout resource. Styled attributes are read
 * once at construction and supply texts, images, colours, sizes and the three layout resources.
 * The views are cached in mLayouts, and show() hides every cached view and then reveals the
 * target. Layouts are inflated lazily on first show; at that point the stored texts and images are
 * applied and any registered retry listener receives the new view. The setters store their value
 * for later inflations and also patch any view that is already inflated.
 */
package com.qcloud.qclib.widget.customview

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.qcloud.qclib.R
import com.qcloud.qclib.utils.ColorUtil

@Deprecated(message = "use com.qc.support.widget.EmptyLayout")
class EmptyLayout @JvmOverloads constructor(private val mContext: Context,
                                            attrs: AttributeSet? = null,
                                            defStyleAttr: Int = 0)
    : FrameLayout(mContext, attrs, defStyleAttr) {

    /**
     * Becomes true only when show() targets mContentId, and false after any other show call.
     */
    var isDisplayingContent: Boolean = false
        private set
    /**
     * Stops showLoading from restarting the loading view while it is already up. refreshLoading
     * acts only while this is true.
     */
    private var isShowLoading: Boolean = false
    private var mOnEmptyRetryListener: OnRetryListener? = null
    private var mOnErrorRetryListener: OnRetryListener? = null
    private var mRetryListener: View.OnClickListener? = null
    private var mTvLoading: TextView? = null
    private var mLoadingAnim: AnimationDrawable? = null
    /**
     * Fixed listener given to each inflated retry button. It reads mRetryListener at click time,
     * so setRetryListener still works after the error layout is inflated.
     */
    private val mRetryButtonClickListener = View.OnClickListener { view ->
        mRetryListener?.onClick(view)
    }

    /**
     * -1 means unset. mContentId stays -1 when the layout has no child.
     */
    private var mEmptyResId = -1
    private var mErrorResId = -1
    private var mLoadingResId = -1
    private var mContentId = -1
    /**
     * Keyed by layout resource id for the state views, and by view id for the content view.
     */
    private val mLayouts = HashMap<Int, View>()
    private val mInflater: LayoutInflater

    private var mEmptyImage: Int = 0
    private var mEmptyText: CharSequence? = null
    private var mErrorImage: Int = 0
    private var mErrorText: CharSequence? = null
    private var mRetryText: CharSequence? = null
    private var mLoadingText: CharSequence? = null
    private var mTextColor: Int = 0
    private var mTextSize: Int = 0
    private var mButtonTextColor: Int = 0
    private var mButtonTextSize: Int = 0
    private var mButtonBackground: Int = 0

    init {
        mInflater = LayoutInflater.from(mContext)
        val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyLayout)
        try {
            mEmptyImage = array.getResourceId(R.styleable.EmptyLayout_elEmptyImage, R.mipmap.icon_no_data)
            mEmptyText = array.getString(R.styleable.EmptyLayout_elEmptyText)
            mErrorImage = array.getResourceId(R.styleable.EmptyLayout_elErrorImage, R.mipmap.icon_no_data)
            mErrorText = array.getString(R.styleable.EmptyLayout_elErrorText)
            mRetryText = array.getString(R.styleable.EmptyLayout_elRetryText)
            mLoadingText = array.getString(R.styleable.EmptyLayout_elLoadingText)
            mTextColor = array.getColor(R.styleable.EmptyLayout_elTextColor, ColorUtil.parseColor("0xff999999"))
            // Default size is 16dp in pixels; at a density of 2.0 it is 32 px.
            mTextSize = array.getDimensionPixelSize(R.styleable.EmptyLayout_elTextSize, dp2px(16f))

            mButtonTextColor = array.getColor(R.styleable.EmptyLayout_elButtonTextColor, ColorUtil.parseColor("0xff999999"))
            mButtonTextSize = array.getDimensionPixelSize(R.styleable.EmptyLayout_elButtonTextSize, dp2px(16f))

            mButtonBackground = array.getResourceId(R.styleable.EmptyLayout_elButtonBackground, R.drawable.btn_empty_selector)

            mEmptyResId = array.getResourceId(R.styleable.EmptyLayout_elEmptyResId, R.layout.layout_empty)
            mErrorResId = array.getResourceId(R.styleable.EmptyLayout_elErrorResId, R.layout.layout_error)
            mLoadingResId = array.getResourceId(R.styleable.EmptyLayout_elLoadingResId, R.layout.layout_loading)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            array.recycle()
        }
    }

    /**
     * Truncates toward zero: a density of 1.5 and 3dp gives 4.5, which becomes 4.
     */
    internal fun dp2px(dp: Float): Int {
        return (resources.displayMetrics.density * dp).toInt()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // With no children nothing is registered as content, and no state is shown.
        if (childCount == 0)
            return
        if (childCount > 1) {
            // Only the first child is kept as content; any later children are removed.
            this.removeViews(1, childCount - 1)
        }

        val contentView = getChildAt(0)
        setContentView(contentView)
        // The empty state is shown first, so the content stays hidden until showContent is called.
        showEmpty()
    }

    private fun setContentView(view: View) {
        // A child without an id is stored under View.NO_ID, which is -1.
        mContentId = view.id
        mLayouts.put(mContentId, view)
    }

    fun setLoading(resId: Int): EmptyLayout {
        if (mLoadingResId != resId) {
            // The old view is removed before the id changes, so remove() can still recognise it as
            // the loading layout and stop its animation. The next show inflates the new resource.
            remove(mLoadingResId)
            mLoadingResId = resId
        }
        return this
    }

    fun setEmpty(resId: Int): EmptyLayout {
        if (mEmptyResId != resId) {
            remove(mEmptyResId)
            mEmptyResId = resId
        }
        return this
    }

    /**
     * 设置空布局回调
     */
    fun setOnEmptyRetryListener(listener: OnRetryListener): EmptyLayout {
        mOnEmptyRetryListener = listener
        // If the empty layout is already inflated, the listener runs now; otherwise it runs inside
        // layout() when that view is first inflated.
        if (listener != null && mLayouts.containsKey(mEmptyResId)) {
            listener.onRetry(mLayouts[mEmptyResId]!!)
        }
        return this
    }

    /**
     * 设置错误布局回调
     */
    fun setOnErrorRetryListener(listener: OnRetryListener): EmptyLayout {
        mOnErrorRetryListener = listener
        if (listener != null && mLayouts.containsKey(mErrorResId)) {
            listener.onRetry(mLayouts[mErrorResId]!!)
        }
        return this
    }

    /**
     * 设置空布局图片
     */
    fun setEmptyImage(resId: Int): EmptyLayout {
        mEmptyImage = resId
        // Patches the image only if the empty layout exists. Otherwise layout() applies
        // mEmptyImage on inflation.
        image(mEmptyResId, R.id.img_empty, mEmptyImage)
        return this
    }

    /**
     * 设置空布局文字
     */
    fun setEmptyText(value: String): EmptyLayout {
        mEmptyText = value
        text(mEmptyResId, R.id.tv_empty, mEmptyText)
        return this
    }

    /**
     * 设置空布局文字
     */
    fun setEmptyText(@StringRes valueRes: Int): EmptyLayout {
        mEmptyText = mContext.resources.getString(valueRes)
        text(mEmptyResId, R.id.tv_empty, mEmptyText)
        return this
    }

    /**
     * 设置错误布局图片
     */
    fun setErrorImage(resId: Int): EmptyLayout {
        mErrorImage = resId
        image(mErrorResId, R.id.img_error, mErrorImage)
        return this
    }

    /**
     * 设置错误布局文字
     */
    fun setErrorText(value: String): EmptyLayout {
        mErrorText = value
        text(mErrorResId, R.id.tv_error, mErrorText)
        return this
    }

    /**
     * 设置错误布局文字
     */
    fun setErrorText(@StringRes valueRes: Int): EmptyLayout {
        mErrorText = mContext.getString(valueRes)
        text(mErrorResId, R.id.tv_error, mErrorText)
        return this
    }

    /**
     * 设置错误布局重试按钮文字
     */
    fun setRetryText(text: String): EmptyLayout {
        mRetryText = text
        // Writes to btn_retry in the error layout through the same TextView lookup used for
        // labels.
        text(mErrorResId, R.id.btn_retry, mRetryText)
        return this
    }


    /**
     * 重试按钮监听
     */
    fun setRetryListener(listener: View.OnClickListener): EmptyLayout {
        // Only stored here; it is invoked through mRetryButtonClickListener.
        mRetryListener = listener
        return this
    }

    /**
     * 设置加载布局文字
     */
    fun setLoadingText(value: String): EmptyLayout {
        mLoadingText = value
        text(mLoadingResId, R.id.tv_loading, mLoadingText)
        return this
    }

    /**
     * 设置加载布局文字
     */
    fun setLoadingText(@StringRes valueRes: Int): EmptyLayout {
        mLoadingText = mContext.getString(valueRes)
        text(mLoadingResId, R.id.tv_loading, mLoadingText)
        return this
    }

    /**
     * 刷新加载文字
     */
    fun refreshLoading(tip : String) {
        if (isShowLoading) {
            // mTvLoading is set only once the loading layout has been inflated, so this does
            // nothing before the first showLoading.
            mTvLoading?.let { it.text = tip }
        }
    }

    fun showLoading() {
        if (!isShowLoading) {
            isShowLoading = true
            // show() runs first so that the first inflation in layout() assigns mLoadingAnim
            // before start().
            show(mLoadingResId)
            mLoadingAnim?.start()
        }
    }

    fun showEmpty() {
        isShowLoading = false
        show(mEmptyResId)
    }

    fun showError() {
        isShowLoading = false
        show(mErrorResId)
    }

    fun showContent() {
        isShowLoading = false
        show(mContentId)
    }

    interface OnRetryListener {
        fun onRetry(inflated: View)
    }

    /**
     * Example: a first showError hides the content and empty views, inflates the error view, adds
     * it as GONE, makes it VISIBLE and sets isDisplayingContent to false.
     */
    private fun show(layoutId: Int) {
        for (entry in mLayouts.values) {
            entry?.visibility = View.GONE
        }
        layout(layoutId).visibility = View.VISIBLE
        isDisplayingContent = mContentId == layoutId
    }

    private fun remove(layoutId: Int) {
        if (mLayouts.containsKey(layoutId)) {
            val view = mLayouts.remove(layoutId)
            // Compares against the current mLoadingResId, so callers must remove the view before
            // changing that id.
            if (layoutId == mLoadingResId) {
                mLoadingAnim?.stop()
            }
            this.removeView(view)
        }
    }

    private fun layout(layoutId: Int): View {
        if (mLayouts.containsKey(layoutId)) {
            return mLayouts[layoutId]!!
        }
        // Inflated with the container as parent so its LayoutParams resolve, then added
        // explicitly. It stays GONE until show() makes it visible.
        val inflated = mInflater.inflate(layoutId, this, false)
        inflated.visibility = View.GONE
        this.addView(inflated)
        mLayouts.put(layoutId, inflated)
        // The branches are checked in order, so if two state ids share one resource, only the
        // first matching branch styles it.
        if (layoutId == mEmptyResId) {
            inflated.findViewById<ImageView>(R.id.img_empty)?.setImageResource(mEmptyImage)
            val tvEmpty = inflated.findViewById<TextView>(R.id.tv_empty)
            tvEmpty?.text = mEmptyText
            tvEmpty?.setTextColor(mTextColor)
            tvEmpty?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            mOnEmptyRetryListener?.onRetry(inflated)
        } else if (layoutId == mErrorResId) {
            inflated.findViewById<ImageView>(R.id.img_error)?.setImageResource(mErrorImage)
            val tvError = inflated.findViewById<TextView>(R.id.tv_error)
            tvError?.text = mErrorText
            tvError?.setTextColor(mTextColor)
            tvError?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
            val button = inflated.findViewById<TextView>(R.id.btn_retry)
            button?.text = mRetryText
            button?.setTextColor(mButtonTextColor)
            button?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mButtonTextSize.toFloat())
            button?.setBackgroundResource(mButtonBackground)
            button?.setOnClickListener(mRetryButtonClickListener)
            mOnErrorRetryListener?.onRetry(inflated)
        } else if (layoutId == mLoadingResId) {
            // Requires the loading layout to have img_loading with an AnimationDrawable; any other
            // drawable makes this cast throw.
            mLoadingAnim = inflated.findViewById<ImageView>(R.id.img_loading).drawable as AnimationDrawable
            mTvLoading = inflated.findViewById(R.id.tv_loading)
            val tvLoading = inflated.findViewById<TextView>(R.id.tv_loading)
            // Uses the library's loading string when no loading text was set.
            tvLoading?.text = if (mLoadingText != null) mLoadingText else mContext.getString(R.string.loading)
            tvLoading?.setTextColor(mTextColor)
            tvLoading?.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize.toFloat())
        }
        return inflated
    }


    private fun text(layoutId: Int, ctrlId: Int, value: CharSequence?) {
        // Affects only inflated layouts; layout() applies the stored value to layouts that are not
        // inflated yet.
        if (mLayouts.containsKey(layoutId)) {
            val vh = mLayouts[layoutId]?.findViewById<TextView>(ctrlId)
            vh?.text = value
        }
    }

    private fun image(layoutId: Int, ctrlId: Int, resId: Int) {
        if (mLayouts.containsKey(layoutId)) {
            val img = mLayouts[layoutId]?.findViewById<ImageView>(ctrlId)
            img?.setImageResource(resId)
        }
    }

}
