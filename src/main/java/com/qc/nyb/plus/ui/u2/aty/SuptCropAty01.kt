/*
 * Shows a paged list of crops filtered by a planting area chosen in an option dialog, with row
 * actions that open other crop screens. The area choice can arrive preselected in the intent;
 * getListData sends its key under "farm" to the ViewModel, which asks IModule3 for that page of
 * crops. Area options load on demand: onClick1 shows the dialog from its own options or from the
 * ViewModel's cached mOptList, otherwise it requests them, and the mOptResp observer calls it
 * again with no request so the dialog or a toast follows. The adapter passes row clicks by
 * position back to the activity, and the v6 view is animated as the list scrolls.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.qc.nyb.plus.anim.HideAnim
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout3
import com.qc.nyb.plus.widget.InterceptConstraintLayout
import com.qc.nyb.plus.widget.ThemeSeekBar4
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.observeResp
import com.qc.support.ext.previewPicture
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.listener.ScrollListener
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getFarmValue
import com.qcloud.apt.app.intentToCropAty4
import com.qcloud.apt.app.intentToSuptCropAty02
import com.qcloud.apt.app.intentToSuptCropAty03
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.image.GlideUtil
import androidx.recyclerview.widget.RecyclerView
import java.math.BigDecimal
import kotlin.math.min

class SuptCropAty01 : BasicListAty<SuptCropAty01.ViewModel, CropOpt>() {

    override fun setContentView() = setContentView(R.layout.app_aty_crop1)

    override fun initAdapter() = ListAdapter().apply {
        mOnClickListener = object : ListAdapter.OnClickListener {

            // Opens the same screen whatever row was tapped, since pos is not used.
            override fun onSwitchClick(pos: Int) {
                startActivity(intentToSuptCropAty02())
            }

            override fun onDetailClick(pos: Int) {
                // onDetailClick, onPlanClick and onDataClick open the same screen with the tapped
                // crop, differing only in the first argument (0, 1 or 3).
                startActivity(intentToCropAty4(0, list[pos], false))
            }

            override fun onPlanClick(pos: Int) {
                startActivity(intentToCropAty4(1, list[pos], false))
            }

            override fun onDataClick(pos: Int) {
                val crop = list[pos]
                startActivity(intentToCropAty4(3, crop, false))
            }
        }
    }

    private var mHideAnim: HideAnim? = null

    override fun initUi() {
        // The area passed in is applied only when both key and value are non-empty.
        val farmKey = intent?.getFarmKey().valid()
        val farmValue = intent?.getFarmValue().valid()
        if (farmKey.isNotEmpty() && farmValue.isNotEmpty()) {
            // Set before super.initUi(), so any list request the base class starts there already
            // reads this option in getListData.
            mSelector1.setSelectOption(StringOption(farmKey, farmValue))
        }
        super.initUi()
        toolbar.setTitle(getString(R.string.cw_0363))
        findViewById<FilterLayout3>(R.id.v2)?.apply {
            if (farmValue.isNotEmpty()) {
                setText(farmValue)
            }
            setOnClickListener { onClick1() }
        }
        findViewById<View>(R.id.v6)?.setOnClickListener { onClick2() }
        // Read lazily, so the dimension is only looked up on the first offset request.
        val decorationWidth = lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val count = parent.adapter?.itemCount ?: 0
                val position = parent.getChildAdapterPosition(view)
                // Neighbouring rows each give half the gap, so the space between rows equals the
                // full x12 width; with x12 of 24px the first row gets 24 on top, and every row
                // gets 12 below and, after the first, 12 on top. The last-row branch sets the same
                // values as the middle rows.
                when (position) {
                    0 -> {
                        outRect.top = decorationWidth.value
                        outRect.bottom = decorationWidth.value / 2
                    }
                    count - 1 -> {
                        outRect.top = decorationWidth.value / 2
                        outRect.bottom = decorationWidth.value / 2
                    }
                    else -> {
                        outRect.top = decorationWidth.value / 2
                        outRect.bottom = decorationWidth.value / 2
                    }
                }
            }
        })
        // Scrolling up runs upAnim and scrolling down runs downAnim on v6.
        recyclerView.addOnScrollListener(ScrollListener().apply {
            setOnScrollDirectionListener(object : ScrollListener.OnScrollDirectionListener {

                override fun scrollUp(dy: Int) {
                    mHideAnim?.upAnim()
                }

                override fun scrollDown(dy: Int) {
                    mHideAnim?.downAnim()
                }
            })
        })
        // Assigned after the scroll listener is added, so the listener uses a null-safe call.
        mHideAnim = HideAnim(findViewById(R.id.v6))
        // Passing null as the request means that after a fetch finishes, onClick1 shows the dialog
        // or toasts the no-options prompt, instead of requesting again in a loop.
        viewModel.mOptResp.easyObserve(this) { onClick1(null) }
    }

    /**
     * Picking an area returns the list to the top and reloads it with the new filter.
     */
    private val mSelector1 by lazy {/*种植区域*/
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0066))
            setOnClickListener {
                recyclerView.smoothScrollToPosition(0)
                refreshList()
            }
        }
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        super.getListData(refresh, Bundle().apply {
            // The key of the current choice, or null when nothing is selected; the ViewModel reads
            // it back under the same "farm" name.
            putString("farm", mSelector1.getSelectOption()?.getStringKey())
        })
    }

    /**
     * By default a missing option list triggers a fetch; callers pass null to forbid that.
     */
    private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getFarmOpt() }) {
        // Ignored while a refresh is in progress.
        if (refreshLayout.isRefreshing) {
            return
        }
        // 种植区域
        val firstOpt = StringOption("", getString(R.string.cw_0461))
        val noOptPrompt = getString(R.string.cw_0315)
        val optList = mSelector1.getOptList()
        // The dialog's options are built only once; after that, later taps just show it.
        if (optList.isNullOrEmpty()) {
            val cache: List<IOption>? = viewModel.mOptList
            if (cache.isNullOrEmpty()) {
                // no cached options: request them, or tell the user there are none
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                // The option labelled cw_0461 is always placed ahead of the fetched areas.
                val arrayList = ArrayList<IOption>(0)
                arrayList.add(firstOpt)
                arrayList.addAll(cache)
                mSelector1.setOptions(arrayList)
                mSelector1.show()
            }
        } else {
            mSelector1.show()
        }
    }

    private fun onClick2() {
        // Refreshes the list when the opened screen returns.
        startAtyForResult(
            intentToSuptCropAty03(null, null, false, false)
        ) {
            refreshList()
        }
    }

    class ListAdapter : BasicListAdapter<CropOpt>() {

        var mOnClickListener: OnClickListener? = null

        override fun getItemLayout() = R.layout.app_item023

        /**
         * Listeners are attached once per view holder and read holder.pos at click time, so they
         * follow whatever row onBind last put there.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = super.onCreateViewHolder(parent, viewType).apply {
            viewHolder.contentView.run {
                val holder = viewHolder
                // 点击封面后预览
                findViewById<View>(R.id.im23v1)?.setOnClickListener {
                    it.context.previewPicture(list[holder.pos].cropMainImg.valid())
                }
                findViewById<InterceptConstraintLayout>(R.id.im23v4)?.run {
                    // setIntercept(false) is called on the im23v4 container before its click
                    // listener is set.
                    setIntercept(false)
                    setOnClickListener {
                        mOnClickListener?.onSwitchClick(holder.pos)
                    }
                }
                findViewById<View>(R.id.im23v15)?.setOnClickListener {
                    mOnClickListener?.onDetailClick(holder.pos)
                }
                findViewById<View>(R.id.im23v12)?.setOnClickListener {
                    mOnClickListener?.onPlanClick(holder.pos)
                }
                findViewById<View>(R.id.im23v13)?.setOnClickListener {
                    mOnClickListener?.onDataClick(holder.pos)
                }
            }
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            holder.pos = pos
            val opt = list[pos]
            // A null area counts as "0"; trailing zeros are dropped without scientific notation,
            // so "12.500" shows as "12.5" and "100.00" as "100". Text that does not parse shows
            // "0".
            val areaStr = try {
                val decimal = BigDecimal(opt.mArea ?: "0")
                decimal.stripTrailingZeros().toPlainString()
            } catch (e: Exception) {
                e.printStackTrace()
                "0"
            }
            holder
                .setText(R.id.im23v2, opt.mCropValue.valid())
                .setText(R.id.im23v6, opt.mFarmValue.valid())
                .setText(R.id.im23v7, opt.mMassifValue.valid())
                .setText(R.id.im23v8, ctx.getString(R.string.cw_0486, areaStr))
                .setText(R.id.im23v9, opt.mBatchValue.valid())
                .setText(R.id.im23v16, ctx.getString(R.string.cw_0379, opt.growthDate.valid("0")))
                .setText(R.id.im23v10, opt.plantingDateStr.valid())
                .setText(R.id.im23v11, opt.plantEndDate.valid())
                .get<ThemeSeekBar4>(R.id.im23v14)
                .setProgress(try {
                    min(100, BigDecimal(opt.periodPercent.valid()).toInt())
                } catch (e: Exception) {
                    0
                })
            // ic_005 is passed as the fallback image for the cover.
            GlideUtil.loadImage(
                ctx,
                holder.get<ImageView>(R.id.im23v1),
                opt.cropMainImg.valid(),
                R.mipmap.ic_005
            )
        }

        interface OnClickListener {

            /*切换或添加作物*/
            fun onSwitchClick(pos: Int)

            /*作物详情*/
            fun onDetailClick(pos: Int)

            /*作物方案*/
            fun onPlanClick(pos: Int)

            /*数据详情*/
            fun onDataClick(pos: Int)
        }
    }

    class ViewModel : BasicListVm<CropOpt>() {

        private val iModule3 by lazy { getModule(IModule3::class.java) }

        /**
         * Filled by IModule3.getFarmOpt and read by the activity as its cache of area options.
         */
        val mOptList by lazy { arrayListOf<IOption>() }

        /**
         * Observed by the activity to reopen onClick1 once an options request completes.
         */
        val mOptResp by lazy { EventLiveData<SimpleResp>() }

        fun getFarmOpt(silent: Boolean = false) {
            // The module is given this list and event, so results land in shared state rather than
            // being returned.
            iModule3.getFarmOpt(silent, this, mOptList, mOptResp)
        }

        override fun getListData(mPageDto: PageDto<CropOpt>, mParams: Any?) {
            iModule3.getCropOpt(
                (mParams as? Bundle)?.getString("farm").valid(),
                mPageDto.mPageSize, mPageDto.mPageNum, null
            ).observeResp(this, mPageDto)
        }
    }
}
