/*
 * Hosts one content view and a pull-down header, and turns touches and scrolls into refresh and
 * load-more calls. A downward drag that begins with the content at its top is intercepted. The
 * drag moves both the content and the header down through mOffset. Releasing at or past the
 * trigger distance starts a refresh, which holds the header open until finishRefresh is called.
 * Load more fires when the content has scrolled away from its top and cannot scroll further down,
 * or on an upward drag at the bottom. After that it stays blocked until finishLoadMore is called.
 * isRefreshing, isLoading, mNoMoreData and mDragging are shared by the touch, scroll and finish
 * paths.
 */
package com.qcloud.qclib.refresh

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AbsListView
import android.widget.ScrollView
import androidx.core.view.ScrollingView
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.headers.MaterialHeader
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener

/**
 * 下拉刷新, 上拉加载更多的布局
 *
 * 包含一个内容子View(RecyclerView等); 内容在顶部时下拉超过头部高度松手即刷新,
 * 内容滚动到底部(或在底部继续上拉)时加载更多。布局中的[MaterialHeader]子View作为头部, 没有时使用默认头部。
 */
open class PullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr), RefreshLayout {

    /**
     * A move must pass this many pixels before it counts as a drag. It is also subtracted in
     * onTouchEvent, so the offset starts from 0.
     */
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * The default header, added in init. onFinishInflate swaps in the first MaterialHeader found
     * in the inflated children.
     */
    private var mHeader = MaterialHeader(context)
    /**
     * Pull distance in pixels, applied as translationY. At 0 the header sits just above the top
     * padding edge.
     */
    private var mOffset = 0f
    /**
     * Only one offset animation runs at a time; each animateOffsetTo cancels the previous one.
     */
    private var mAnimator: ValueAnimator? = null
    private var mDownY = 0f
    /**
     * True from the start of a pull until release. While true, onInterceptTouchEvent takes the
     * gesture and finishRefresh leaves the offset to the finger.
     */
    private var mDragging = false
    private var mEnableRefresh = true
    private var mEnableLoadMore = true
    /**
     * While true, startLoadMore does nothing.
     */
    private var mNoMoreData = false

    /** 刷新与加载更多时执行的回调, 由设置的监听生成 */
    protected var mRefreshAction: (() -> Unit)? = null
    /**
     * Stays null unless setOnRefreshLoadMoreListener is used, and then load more never starts.
     */
    protected var mLoadMoreAction: (() -> Unit)? = null

    /** 是否正在刷新 */
    var isRefreshing = false
        private set

    /** 是否正在加载更多 */
    var isLoading = false
        private set

    /** 内容滚动到底部时加载更多; RecyclerView用自己的滚动监听, 其他View用视图树的滚动通知 */
    private val mScrollListener = ViewTreeObserver.OnScrollChangedListener { checkLoadMore() }
    /**
     * Attached to the scroll target in onLayout when that target is a RecyclerView.
     */
    private val mRecyclerScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = checkLoadMore()
    }
    /**
     * The target currently holding mRecyclerScrollListener, so onLayout can move the listener when
     * the target changes.
     */
    private var mScrollTarget: View? = null

    init {
        // Tall WRAP_CONTENT parameters make onMeasure measure the header unspecified, so it picks
        // its own height.
        addView(mHeader, MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setOnRefreshListener(listener: OnRefreshListener?) {
        // Wraps the listener so it receives this layout; null clears the refresh action.
        mRefreshAction = listener?.let { { it.onRefresh(this) } }
    }

    fun setOnRefreshLoadMoreListener(listener: OnRefreshLoadMoreListener?) {
        // The same object also serves as the refresh listener, so passing null clears both
        // actions.
        setOnRefreshListener(listener)
        mLoadMoreAction = listener?.let { { it.onLoadMore(this) } }
    }

    fun setEnableRefresh(enable: Boolean) {
        mEnableRefresh = enable
    }

    fun setEnableLoadMore(enable: Boolean) {
        mEnableLoadMore = enable
    }

    fun setNoMoreData(noMoreData: Boolean) {
        mNoMoreData = noMoreData
    }

    /** 显示刷新头部并回调刷新; 不允许刷新或已在刷新时返回false */
    fun autoRefresh(): Boolean {
        if (!mEnableRefresh || isRefreshing) return false
        // Asked before the layout is on screen (a screen's set-up), the refresh waits until it is,
        // so that the views it refreshes are attached to their screen by then.
        if (!isAttachedToWindow) return post { autoRefresh() }
        startRefresh()
        return true
    }

    fun finishRefresh() {
        // Also clears the no-more-data flag.
        finishRefreshWithNoMoreData(false)
    }

    /** 结束刷新, 并设置是否已无更多数据 */
    fun finishRefreshWithNoMoreData(noMoreData: Boolean) {
        // The flag is updated even when no refresh is running.
        mNoMoreData = noMoreData
        if (!isRefreshing) return
        isRefreshing = false
        mHeader.stop()
        // If a drag is under way, the header stays under the finger and the release decides.
        if (!mDragging) animateOffsetTo(0f)
    }

    fun finishLoadMore() {
        // Leaves mNoMoreData unchanged.
        isLoading = false
    }

    /** 结束加载更多, 并设置是否已无更多数据 */
    fun finishLoadMoreWithNoMoreData(noMoreData: Boolean) {
        isLoading = false
        mNoMoreData = noMoreData
    }

    private fun startRefresh() {
        // Set first, so setOffset stops feeding drag progress to the spinning header.
        isRefreshing = true
        isLoading = false
        mHeader.start()
        animateOffsetTo(triggerDistance())
        // Invoked last, so a listener that calls finishRefresh at once cancels the opening
        // animation and retracts the header.
        mRefreshAction?.invoke()
    }

    private fun checkLoadMore() {
        // True only away from the top and at the bottom. Content too short to scroll never passes
        // here and relies on the upward drag in checkDrag.
        if (canScroll(-1) && !canScroll(1)) startLoadMore()
    }

    private fun startLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || isLoading || isRefreshing || mLoadMoreAction == null) return
        isLoading = true
        mLoadMoreAction?.invoke()
    }

    /**
     * The header's measured height, or 56dp before it is measured (168px at density 3).
     */
    private fun triggerDistance(): Float =
        mHeader.measuredHeight.takeIf { it > 0 }?.toFloat() ?: (56 * resources.displayMetrics.density)

    private fun animateOffsetTo(target: Float) {
        mAnimator?.cancel()
        mAnimator = ValueAnimator.ofFloat(mOffset, target).apply {
            duration = 200
            // Each frame routes through setOffset, so content, header and progress stay in step.
            addUpdateListener { setOffset(it.animatedValue as Float) }
            start()
        }
    }

    private fun setOffset(offset: Float) {
        mOffset = offset
        getContent()?.translationY = offset
        mHeader.translationY = offset
        // Progress is offset divided by trigger distance, e.g. 84 of 168 gives 0.5. setProgress
        // clamps pulls beyond the trigger to 1.
        if (!isRefreshing) mHeader.setProgress(offset / triggerDistance())
    }

    /** 第一个非头部的子View */
    private fun getContent(): View? {
        // Only the first non-header child is measured and laid out; any others are not.
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== mHeader) return child
        }
        return null
    }

    /** 内容里决定能否滚动的View: 第一个可滚动的View, 没有时为内容本身 */
    private fun findScrollTarget(): View? {
        // Breadth-first, so the scrollable view nearest the content wins. The search reruns on
        // every call.
        val content = getContent() ?: return null
        val queue = ArrayDeque<View>()
        queue.add(content)
        while (queue.isNotEmpty()) {
            val view = queue.removeFirst()
            if (view is ScrollingView || view is AbsListView || view is ScrollView) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) queue.add(view.getChildAt(i))
        }
        return content
    }

    /**
     * -1 asks about scrolling toward the top, 1 toward the bottom; no content gives false.
     */
    private fun canScroll(direction: Int): Boolean = findScrollTarget()?.canScrollVertically(direction) == true

    private fun checkDrag(y: Float) {
        // Once a pull has started, it is not rechecked until the next DOWN, UP or CANCEL.
        if (mDragging) return
        val dy = y - mDownY
        if (dy > mTouchSlop && mEnableRefresh && !isRefreshing && !canScroll(-1)) {
            mDragging = true
            // Stops a running retract so the finger takes over.
            mAnimator?.cancel()
        } else if (dy < -mTouchSlop && !canScroll(1)) {
            // Not intercepted, so the content keeps the gesture. Repeated moves are absorbed by
            // the isLoading guard.
            startLoadMore()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownY = ev.y
                mDragging = false
            }
            MotionEvent.ACTION_MOVE -> checkDrag(ev.y)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mDragging = false
        }
        // Child views get events until a pull starts; after that they go to onTouchEvent.
        return mDragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> mDownY = ev.y
            MotionEvent.ACTION_MOVE -> {
                checkDrag(ev.y)
                if (mDragging) {
                    // Half the distance past the slop, capped at twice the trigger. Example: slop
                    // 24, trigger 168, finger 400px down gives 188, which clamps to no more than
                    // 336.
                    setOffset(((ev.y - mDownY - mTouchSlop) / 2).coerceIn(0f, triggerDistance() * 2))
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (mDragging) {
                mDragging = false
                // At 188 ≥ 168 this starts a refresh, which animates back to exactly the trigger
                // distance.
                if (mOffset >= triggerDistance()) startRefresh() else animateOffsetTo(0f)
            }
        }
        // Always true, so the layout keeps the gesture even when no child consumed ACTION_DOWN.
        return true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 布局中给出的头部替换默认头部
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child !== mHeader && child is MaterialHeader) {
                // Removing the default header leaves the inflated one at its own index.
                removeView(mHeader)
                mHeader = child
                break
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Paired with the removal in onDetachedFromWindow.
        viewTreeObserver.addOnScrollChangedListener(mScrollListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnScrollChangedListener(mScrollListener)
        // Stops frames from calling setOffset after detach.
        mAnimator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        val content = getContent()
        if (content != null && content.visibility != GONE) {
            measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
            // The cast holds because checkLayoutParams and generateLayoutParams give every child
            // MarginLayoutParams.
            val lp = content.layoutParams as MarginLayoutParams
            width = content.measuredWidth + lp.leftMargin + lp.rightMargin
            height = content.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        // Sized from the content alone; the header adds nothing.
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
        // Measured after setMeasuredDimension, because its width spec uses measuredWidth. A
        // positive pixel height is exact; otherwise the height is unspecified.
        val headerHeight = mHeader.layoutParams.height
        mHeader.measure(
            getChildMeasureSpec(MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY), 0, mHeader.layoutParams.width),
            if (headerHeight > 0) MeasureSpec.makeMeasureSpec(headerHeight, MeasureSpec.EXACTLY)
            else MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        getContent()?.let {
            val lp = it.layoutParams as MarginLayoutParams
            val left = paddingLeft + lp.leftMargin
            val top = paddingTop + lp.topMargin
            it.layout(left, top, left + it.measuredWidth, top + it.measuredHeight)
        }
        val headerLeft = (width - mHeader.measuredWidth) / 2
        // Centred, with its bottom edge on the top padding line, so translation brings it down
        // into view.
        mHeader.layout(headerLeft, paddingTop - mHeader.measuredHeight, headerLeft + mHeader.measuredWidth, paddingTop)
        // Re-found on each layout; the RecyclerView listener moves from the old target to the new
        // one.
        val target = findScrollTarget()
        if (target !== mScrollTarget) {
            (mScrollTarget as? RecyclerView)?.removeOnScrollListener(mRecyclerScrollListener)
            (target as? RecyclerView)?.addOnScrollListener(mRecyclerScrollListener)
            mScrollTarget = target
        }
        // 布局前开始的刷新, 头部此时才有高度
        if (isRefreshing && !mDragging && mAnimator?.isRunning != true) mOffset = triggerDistance()
        // Reapplied so a newly laid-out content view and the header's progress match mOffset.
        setOffset(mOffset)
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    /**
     * Other parameter types fail this check and are converted through generateLayoutParams(p).
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
