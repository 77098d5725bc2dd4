/*
 * Turns a FrameLayout into a switch between one content child and empty, error and loading states.
 * At construction the attributes are read once into a shared Property. The three state delegates
 * are built lazily through overridable factory methods, and each receives that Property and this
 * layout. After inflation only the first child is kept, as content, and it starts hidden while the
 * empty state is shown. Callers then move between states through hideAll, displayContent and the
 * delegates exposed as mtDel, errDel and ldgDel.
 */
package com.qc.support.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.qc.support.interfaces.IBlankLayout
import com.qcloud.qclib.R
import timber.log.Timber

@Suppress("unchecked")
open class BlankLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which happens in init, and the same instance is handed to every
     * delegate, so they all read the values parsed here.
     */
    protected val mProperty by lazy { Property() }

    class Property {
        @DrawableRes
        var mEmptyPlaceholder: Int? = null
        var mEmptyText: CharSequence? = null

        @DrawableRes
        var mErrorPlaceholder: Int? = null
        var mErrorText: CharSequence? = null
        var mErrorRetryText: CharSequence? = null

        var mLoadingText: CharSequence? = null

        var mMinHeight: Int? = null

        /**
         * A resource id of -1 means the attribute is absent, so that field stays null; a missing
         * text likewise leaves its field null.
         */
        fun init(typedArray: TypedArray) {
            typedArray.getResourceId(R.styleable.BlankLayout_emptyPlaceholder, -1).also { id ->
                if (-1 != id) mEmptyPlaceholder = id
            }
            typedArray.getString(R.styleable.BlankLayout_emptyText)?.let { text ->
                mEmptyText = text
            }

            typedArray.getResourceId(R.styleable.BlankLayout_errorPlaceholder, -1).also { id ->
                if (-1 != id) mErrorPlaceholder = id
            }
            typedArray.getString(R.styleable.BlankLayout_errorText)?.let { text ->
                mErrorText = text
            }
            typedArray.getString(R.styleable.BlankLayout_errorRetryText)?.let { text ->
                mErrorRetryText = text
            }

            typedArray.getString(R.styleable.BlankLayout_loadingText)?.let { text ->
                mLoadingText = text
            }

            // Defaults to 0 when the attribute is missing, so mMinHeight is non-null once init has
            // run.
            mMinHeight = typedArray.getDimensionPixelOffset(R.styleable.BlankLayout_minH, 0)
        }
    }

    init {
        // Recycling sits in finally so the TypedArray is returned even if parsing throws.
        context.obtainStyledAttributes(attrs, R.styleable.BlankLayout).apply {
            try {
                mProperty.init(this)
            } finally {
                recycle()
            }
        }
    }

    private var mContentLayout: View? = null
        set(mContentLayout) {
            field = mContentLayout
            mContentLayout?.visibility = GONE
        }

    private val iEmptyLayoutDelegate by lazy {
        initEmptyLayout()
    }

    /**
     * Overridable factory, invoked once when the lazy delegate is first read; the default delegate
     * shares mProperty and this layout.
     */
    protected open fun initEmptyLayout(): IBlankLayout.MtDel = LayoutMtDel(mProperty, this)

    private val iErrorLayoutDelegate by lazy {
        initErrorLayout()
    }

    protected open fun initErrorLayout(): IBlankLayout.ErrDel = LayoutErrDel(mProperty, this)

    private val iLoadingLayoutDelegate by lazy {
        initLoadingLayout()
    }

    protected open fun initLoadingLayout(): IBlankLayout.LdgDel = LayoutLdgDel(mProperty, this)

    /**
     * Reading all three delegates here forces any that are not yet built to be created.
     */
    fun hideAll() {
        if (mContentLayout?.visibility != GONE) mContentLayout?.visibility = GONE
        iEmptyLayoutDelegate.display(false)
        iErrorLayoutDelegate.display(false)
        iLoadingLayoutDelegate.display(false)
    }

    val mtDel: IBlankLayout.MtDel get() = iEmptyLayoutDelegate

    val errDel: IBlankLayout.ErrDel get() = iErrorLayoutDelegate

    val ldgDel: IBlankLayout.LdgDel get() = iLoadingLayoutDelegate

    @JvmName("ldgDelOf")
    fun getLdgDel(): IBlankLayout.LdgDel = ldgDel

    /**
     * hideAll runs first so the content ends up the only visible state.
     */
    fun displayContent() {
        hideAll()
        mContentLayout?.visibility = VISIBLE
    }

    fun isDisplayingContent(): Boolean = mContentLayout?.visibility == VISIBLE

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        // Only the first child is kept and used as the content layout
        when {
            // With no child mContentLayout stays null, so displayContent only hides the states and
            // shows nothing.
            0 == childCount -> Timber.w(
                javaClass.simpleName +
                        " don't have any child view"
            )
            1 == childCount -> initContentLayout(getChildAt(0))
            else -> {
                // Keeps index 0 and drops the rest; for example, with 3 children it removes
                // indices 1 and 2.
                removeViews(1, childCount - 1)
                initContentLayout(getChildAt(0))
            }
        }
        // Content is already GONE through the setter, so the empty state is what shows after
        // inflation.
        iEmptyLayoutDelegate.display(true)
    }

    private fun initContentLayout(contentLayout: View) {
        mContentLayout = contentLayout
    }

    interface ILoading {
        fun loading(flag: Boolean)
    }

}
