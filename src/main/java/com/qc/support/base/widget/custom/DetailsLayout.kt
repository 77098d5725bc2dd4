/*
 * Details-page container that inflates a fixed layout on construction and exposes its refresh
 * view, blank placeholder view and content frame as read-only properties. Callers then place their
 * page into the content frame through one of the two init methods, either as a plain view or as a
 * data binding. An optional content layout id can also be read from XML attributes.
 */
package com.qc.support.base.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qc.support.widget.BlankLayout
import com.qc.support.widget.refresh_layout.RefreshLayout
import com.qcloud.qclib.R

/**
 * 这是一个详情页布局，包含下拉刷新布局、空白缺省布局和主体内容布局.
 */
class DetailsLayout @JvmOverloads
constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * 内容布局资源id
     */
    private var mContentLayoutRes = -1

    /**
     * 下拉刷新布局
     */
    private val mRefreshLayout: RefreshLayout

    /**
     * 空白缺省布局
     */
    private val mBlankLayout: BlankLayout

    /**
     * 主体内容的布局
     */
    private val mContentLayout: FrameLayout

    /**
     * 布局加载器，首次使用时才会创建.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    /**
     * 可以在xml文件中配置 [R.styleable.DetailsLayout_contentLayout]，
     * 指定内容布局文件的资源id
     */
    init {
        // Attributes are read only when the view comes from XML; built in code, the content id
        // keeps its default of -1.
        if (null != attributeSet) {
            val mTypedArray =
                context.obtainStyledAttributes(
                    attributeSet, R.styleable.DetailsLayout
                )
            try {
                // 默认情况下，布局文件的资源id是-1的
                mContentLayoutRes = mTypedArray.getResourceId(
                    R.styleable.DetailsLayout_contentLayout,
                    mContentLayoutRes
                )// 尝试从静态参数获取布局文件的资源id
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                mTypedArray.recycle()
            }
        }
        // Passing this with attachToRoot true adds the inflated children to this layout. The three
        // lookups must run here because the fields are vals assigned only in init.
        val mView = inflater.inflate(R.layout.sup_widget_details_layout, this, true)
        mRefreshLayout = mView.findViewById(R.id.refresh_layout)
        mBlankLayout = mView.findViewById(R.id.blank_layout)
        mContentLayout = mView.findViewById(R.id.content_layout)
    }

    /**
     * 创建配置内容布局.
     * 调用此方法时，可以创建以[androidx.databinding.DataBinding]技术结构为基础的布局。
     * 调用处通过类型推断获取 [ViewDataBinding].
     * @param idRes 布局资源id
     * @return [ViewDataBinding]的实现类
     */
    fun <V : ViewDataBinding> initContentLayoutWithDataBinding(idRes: Int): V {
        // Inflates into the content frame and attaches to it; calling either init method again
        // adds another child instead of replacing the first.
        mContentLayoutRes = idRes
        return DataBindingUtil.inflate(inflater, mContentLayoutRes, mContentLayout, true)
    }

    /**
     * 创建配置内容布局
     * @param idRes 布局资源id
     * @return 实例化后的布局文件
     */
    fun initContentLayout(idRes: Int): View {
        // Same as the data-binding variant, but returns the result of inflate rather than a
        // binding object.
        mContentLayoutRes = idRes
        return inflater.inflate(mContentLayoutRes, mContentLayout, true)
    }

    val blankLayout: BlankLayout get() {
        return mBlankLayout
    }

    val refreshLayout: RefreshLayout get() {
        return mRefreshLayout
    }

    val contentLayout: FrameLayout get() {
        return mContentLayout
    }
}
