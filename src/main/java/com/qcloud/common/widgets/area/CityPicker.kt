/*
 * Shows a bottom popup for choosing a province, city, district and town in turn, with one tab and
 * one CityAdapter per level sharing a single RecyclerView. Picking an item records it in
 * mCurOption, drops any deeper choices, moves mTabPos to the next level, swaps in that level's
 * adapter and asks onLoadDataListener for the item's children by code. The caller answers through
 * refreshOptions or displayError, which act on the level saved in mLoadPos when the load began.
 * Confirm passes the four chosen levels, null where none was chosen, to onCityItemListener, and
 * close reports a cancel.
 */
package com.qcloud.common.widgets.area

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qcloud.common.R
import com.qcloud.common.adapters.CityAdapter
import com.qcloud.common.beans.AreaBean
import com.qcloud.qclib.widget.customview.EmptyLayout

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

import timber.log.Timber

/**
 * mContext must be an Activity, because setPopWindowBgAlpha casts it to dim the host window.
 */
class CityPicker(private val mContext: Context) {

    private lateinit var mPopWindow: PopupWindow

    /**
     * All four adapters take turns on this one RecyclerView, and its layout manager is set once,
     * on first access.
     */
    private val mRecyclerView: RecyclerView? by lazy {
        mView.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(mContext)
        }
    }
    private val mLine: View? by lazy { mView.findViewById<View>(R.id.line) }

    private val mEmptyLayout: EmptyLayout by lazy { mView.findViewById<EmptyLayout>(R.id.layout_empty) }

    /**
     * Keys are 0 to 3 and match the Type values, filled by initTab in province, city, area, town
     * order.
     */
    private val mTabList: HashMap<Int, AppCompatTextView> by lazy { hashMapOf<Int, AppCompatTextView>() }
    private val mAdapterList: HashMap<Int, CityAdapter> by lazy { hashMapOf<Int, CityAdapter>() }


    /**
     * Seeded with an empty list for every level, so a lookup by any Type value finds a list.
     */
    private val mOptionList: HashMap<Int, ArrayList<AreaBean>> by lazy {
        hashMapOf(
                Pair(Type.PROVINCE, arrayListOf()),
                Pair(Type.CITY, arrayListOf()),
                Pair(Type.DISTRICT, arrayListOf()),
                Pair(Type.TOWN, arrayListOf())
        )
    }

    /**
     * Holds the chosen item per level, keyed by Type; choosing a level removes the entries below
     * it.
     */
    private val mCurOption: HashMap<Int, AreaBean> by lazy { hashMapOf<Int, AreaBean>() }

    /**
     * Type of the level on screen; it drives tab visibility, tab colors, the underline and which
     * parent code a retry uses.
     */
    private var mTabPos: Int = 0

    /** The level whose options are being loaded; results go there even if the tab changed. */
    private var mLoadPos: Int = 0


    var onLoadDataListener: OnLoadDataListener? = null
    var onCityItemListener: OnCityItemClickListener? = null


    private lateinit var mView: View

    /**
     * The lazy view properties all read mView, so the inflate must come first. initTab fills
     * mTabList before refreshTab and refreshUnderline read it. With mTabPos at 0, only the
     * province tab shows at start.
     */
    init {
        mView = LayoutInflater.from(mContext).inflate(R.layout.pop_select_area,
                LinearLayout(mContext), false)
        mView.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener {
            dismiss()
            onCityItemListener?.onCancel()
        }

        mView.findViewById<AppCompatTextView>(R.id.btn_confirm)?.setOnClickListener {
            dismiss()
            onCityItemListener?.onSelect(mCurOption[Type.PROVINCE], mCurOption[Type.CITY], mCurOption[Type.DISTRICT], mCurOption[Type.TOWN])
        }

        initTab()
        initAdapter()
        initPopWindow()
        refreshTab()
        refreshUnderline()

        // A retry reloads the current level using the code of the choice one level up. On the
        // province tab it passes null, which loadData turns into "0".
        mEmptyLayout.setRetryListener { loadData(if (mTabPos > 0) mCurOption[mTabPos - 1]?.code else null) }
        mEmptyLayout.showLoading()
    }

    private fun initPopWindow() {
        // Height comes from the margin_50 dimension. The dismiss listener resets window alpha to
        // 1, undoing the 0.3 dim set in show.
        mPopWindow = PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.resources.getDimensionPixelOffset(R.dimen.margin_50))
                .apply {
                    animationStyle = R.style.AnimationPopupWindow_bottom_to_up
                    setBackgroundDrawable(ColorDrawable())
                    isTouchable = true
                    isOutsideTouchable = false
                    isFocusable = true
                    setOnDismissListener {
                        setPopWindowBgAlpha(1f)
                    }
                }
    }

    private fun initTab() {
        val tabArr = arrayListOf(R.id.btn_province, R.id.btn_city, R.id.btn_area, R.id.btn_town)
        for (i in 0 until tabArr.size) {
            mView.findViewById<AppCompatTextView>(tabArr[i])?.apply {
                // A tab click only switches to that level's stored adapter. It neither reloads nor
                // clears choices, and updateTab then hides every level whose option list is empty.
                setOnClickListener {
                    mTabPos = i
                    mRecyclerView?.adapter = mAdapterList[i]
                    updateTab()
                    refreshUnderline()
                }
                mTabList[i] = this
            }
        }
    }

    /**
     * All four handlers follow one pattern: store the choice, prune deeper choices, label the tab,
     * advance mTabPos, show the next adapter and load its children.
     */
    private fun initAdapter() {
        CityAdapter(mContext).apply {
            setOnItemClickListener { _, _, position, _ ->
                val item = mList[position]
                mCurOption[Type.PROVINCE] = item
                // For example, picking a province removes keys 1, 2 and 3, so an earlier city,
                // district or town is not reported on confirm.
                mCurOption.keys.removeAll { it > Type.PROVINCE }
                mTabList[Type.PROVINCE]?.text = item.areaName
                mTabList[Type.CITY]?.setText(R.string.hint_select)
                refreshSelect(position)
                mTabPos = Type.CITY
                // Emptying the stored city options makes updateTab hide the city tab until new
                // results arrive.
                mOptionList[Type.CITY]?.apply { clear() }
                refreshTab()
                refreshUnderline()
                mRecyclerView?.adapter = mAdapterList[Type.CITY]
                loadData(item.code)
            }
        }.also {
            mAdapterList[Type.PROVINCE] = it
        }

        CityAdapter(mContext).apply {
            setOnItemClickListener { _, _, position, _ ->
                val item = mList[position]
                mCurOption[Type.CITY] = item
                mCurOption.keys.removeAll { it > Type.CITY }
                mTabList[Type.CITY]?.text = item.areaName
                mTabList[Type.DISTRICT]?.setText(R.string.hint_select)
                refreshSelect(position)
                mTabPos = Type.DISTRICT
                refreshTab()
                refreshUnderline()
                mRecyclerView?.adapter = mAdapterList[Type.DISTRICT]
                loadData(item.code)
            }
        }.also {
            mAdapterList[Type.CITY] = it
        }

        CityAdapter(mContext).apply {
            setOnItemClickListener { _, _, position, _ ->
                val item = mList[position]
                mCurOption[Type.DISTRICT] = item
                mCurOption.keys.removeAll { it > Type.DISTRICT }
                mTabList[Type.DISTRICT]?.text = item.areaName
                mTabList[Type.TOWN]?.setText(R.string.hint_select)
                refreshSelect(position)
                mTabPos = Type.TOWN
                refreshTab()
                refreshUnderline()
                mRecyclerView?.adapter = mAdapterList[Type.TOWN]
                loadData(item.code)
            }
        }.also {
            mAdapterList[Type.DISTRICT] = it
        }

        // Town is the last level, so picking one loads nothing and leaves mTabPos at TOWN.
        CityAdapter(mContext).apply {
            setOnItemClickListener { _, _, position, _ ->
                val item = mList[position]
                mCurOption[Type.TOWN] = item
                mTabList[Type.TOWN]?.text = item.areaName
                refreshSelect(position)
                refreshTab()
                refreshUnderline()
            }
        }.also {
            mAdapterList[Type.TOWN] = it
        }

        mRecyclerView?.adapter = mAdapterList[Type.PROVINCE]
    }

    internal fun loadData(code: String?) {
        mEmptyLayout?.showLoading()
        // Saving the level here lets refreshOptions fill the level that asked, even if the user
        // switches tabs before the reply.
        mLoadPos = mTabPos
        onLoadDataListener?.onLoad(code ?: "0")
    }

    internal fun refreshUnderline() {
        // Posted so the tab has been laid out and its x and measuredWidth are set before the
        // animation reads them.
        mView.post {
            mTabList[mTabPos]?.let { getAnim(it).start() }
        }
    }

    // Slides and resizes the underline to match the given tab
    private fun getAnim(view: AppCompatTextView?): AnimatorSet {
        // The animation moves the line from its current X to the tab's X and sets its width to the
        // tab's measured width, forcing height to 6 px on every frame.
        val animX = ObjectAnimator.ofFloat(mLine, "X", mLine?.x ?: 0f, view?.x ?: 0f)
        val param = mLine?.layoutParams
        val animW = ValueAnimator.ofInt(param?.width ?: 0, view?.measuredWidth
                ?: 0)
        animW.addUpdateListener {
            param?.width = it.animatedValue as Int
            param?.height = 6
            mLine?.layoutParams = param
        }
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = FastOutSlowInInterpolator()
        animatorSet.playTogether(animX, animW)
        return animatorSet
    }

    fun show() {
        // Calling show while already showing does nothing, so the dim is not applied twice.
        if (mPopWindow.isShowing) return
        setPopWindowBgAlpha(0.3f)
        mPopWindow.showAtLocation(mView, Gravity.BOTTOM, 0, 0)

    }

    fun dismiss() {
        if (!mPopWindow.isShowing) return
        mPopWindow.dismiss()
    }

    /**
     * Results go to the level that loadData was called for. An empty list leaves the stored
     * options and adapter unchanged and only shows the empty state.
     */
    fun refreshOptions(mList: List<AreaBean>) {
        // An empty list keeps the previous options and adapter contents.
        if (mList.isNotEmpty()) {
            mEmptyLayout.showContent()
            mOptionList[mLoadPos]?.apply {
                clear()
                addAll(mList)
            }
            // Only the adapter for the loading level changes; the adapter on screen updates only
            // if it is that same level.
            mAdapterList[mLoadPos]?.replaceList(mList)

        } else {
            mEmptyLayout.showEmpty()
            mEmptyLayout.setEmptyText("暂无数据")
        }
    }

    fun displayError(mError: String) {
        mEmptyLayout.showError()
        mEmptyLayout.setErrorText(mError)
    }

    private fun setPopWindowBgAlpha(alphaValue: Float) {
        // Sets window alpha on the host Activity, which is 0.3 while the popup shows and 1 after
        // dismiss.
        val attr = (mContext as Activity).window.attributes
        attr.alpha = alphaValue
        (mContext as Activity).window.attributes = attr
    }

    /**
     * Unlike refreshTab, visibility here depends on loaded data: a tab shows only if its level has
     * a non-empty option list.
     */
    private fun updateTab() {
        for (i in 0..3) {
            mTabList[i]?.apply {
                val list = mOptionList[i]
                visibility = if (list != null && list.isNotEmpty()) View.VISIBLE
                else View.GONE
            }
        }
    }

    internal fun refreshTab() {
        // Values above 3 have no tab; they are logged and skipped.
        if (mTabPos > 3) {
            Timber.w("invalid position $mTabPos")
            return
        }
        for (i in 0..3) {
            mTabList[i]?.apply {
                // For example, with mTabPos 2, tabs 0 to 2 show, tab 2 is black and tabs 0 and 1
                // are gray.
                this.visibility = if (i <= mTabPos) View.VISIBLE
                else View.GONE
                this.setTextColor(if (i == mTabPos) getSelectColor() else getUnSelectColor())
            }
        }
    }


    protected fun getSelectColor(): Int {
        return Color.BLACK
    }

    protected fun getUnSelectColor(): Int {
        return Color.GRAY
    }

    /**
     * The values double as map keys and tab indices, and pruning such as it > Type.CITY depends on
     * deeper levels having larger numbers.
     */
    @IntDef(value = [Type.PROVINCE, Type.CITY, Type.DISTRICT, Type.TOWN])
    @Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.SOURCE)
    @MustBeDocumented
    annotation class Type {
        companion object {
            const val PROVINCE = 0
            const val CITY = 1
            const val DISTRICT = 2
            const val TOWN = 3
        }
    }

    interface OnLoadDataListener {
        /**
         * Receives the parent code, "0" for the top level. The implementer should answer with
         * refreshOptions or displayError.
         */
        fun onLoad(code: String)
    }

}
