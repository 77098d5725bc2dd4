/*
 * Shows the land plots of a chosen farm as a list, with a farm selector dialog that filters it.
 * The farm key and name come from the launching intent and seed both the selector and the filter
 * label. getListData passes the selected farm key to the view model, which requests the plots and
 * fills a single page, since load-more is turned off. Farm options are cached in the view model's
 * mOptList, and each option response triggers onClick1 to show the selector or a hint.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.data.Massif
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout1
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.ListDto
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.getStringKey
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.getFarmKey
import com.qcloud.apt.app.getFarmValue
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import com.qc.nyb.toc.R

/**
 * @Desc: 地块管理
 */
class MassifMgtAty : BasicListAty<MassifMgtAty.ViewModel, Massif.ItemDto>() {

    /**
     * Fallback farm key for list requests, used when the selector holds no selected option.
     */
    private val mFarmKey: String by lazy {
        intent?.getFarmKey().valid()
    }

    private val mSelector: BasicOptionDialog by lazy {
        getOptionDialog().apply {
            setTitle(getString(R.string.cw_0124))
            // refreshList runs getListData again, which reads the selector's current option, so
            // the new farm filters the list.
            setOnClickListener { option ->
                this@MassifMgtAty.findViewById<FilterLayout1>(R.id.v2)?.setText(option.value)
                refreshList()
            }
        }
    }

    override fun setContentView() {
        setContentView(R.layout.app_aty_massif_mgt)
    }

    override fun initUi() {
        // Registered before the silent option request at the end of initUi is sent, so its
        // response reaches onClick1.
        initObserver()
        super.initUi()

        toolbar.setTitle(getString(R.string.cw_0154))
        refreshLayout.setEnableLoadMore(false)
        val x12 by lazy { resources.getDimensionPixelSize(R.dimen.x12) }
        val x16 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Sides get x16 and tops x12, but only the last item gets a bottom margin. With 3
                // items, position 2 gives 3 >= 3 and a bottom of x12, while positions 0 and 1 get
                // 0.
                outRect.set(
                    x16, x12, x16,
                    if ((position + 1) >= (mListAdapter?.getList_2()?.size ?: 0)) x12 else 0
                )
            }
        })

        val key = intent?.getFarmKey().valid()
        findViewById<View>(R.id.v1)?.setOnClickListener {
            onClick1()
        }
        // The selector starts on the intent's farm, so the first list load and the label match the
        // launching farm.
        val selectOption = StringOption(key, intent?.getFarmValue().valid())
        findViewById<FilterLayout1>(R.id.v2)?.setText(selectOption.value)
        mSelector.setSelectOption(selectOption)

        viewModel.getOptList1(true)
    }

    override fun initAdapter(): BasicListAdapter<Massif.ItemDto> {
        return ListAdapter()
    }

    override fun getListData(refresh: Boolean, params: Any?) {
        // Falls back to mFarmKey only when no option has been selected yet.
        val farmKey = mSelector.selectOption?.getStringKey()
        super.getListData(refresh, farmKey ?: mFarmKey)
    }

    private fun initObserver() {
        viewModel.mOptResp.observe(this) {
            onClick1(null)
        }
    }

    // Shows the selector; when it has no options yet, fills it from the cached list,
    // or requests the options (or shows a hint) when the cache is empty too.
    private fun onClick1(requestMethod: (() -> Unit)? = {
        viewModel.getOptList1()
    }) {
        // Clicks are ignored while a refresh is running.
        if (refreshLayout.isRefreshing) return
        // Prepended as the first entry, with an empty key.
        val firstOpt = StringOption("", getString(R.string.cw_0461))
        val noOptPrompt = getString(R.string.cw_0315)
        // Options are built only once and reused for later clicks.
        if (mSelector.getOptList().isNullOrEmpty()) {
            val optList: List<IOption> = viewModel.mOptList
            if (optList.isEmpty()) {
                // The observer passes null, so a response that leaves the cache empty shows a hint
                // instead of sending another request in a loop.
                if (requestMethod != null) {
                    requestMethod.invoke()
                } else {
                    toast(noOptPrompt)
                }
            } else {
                val list = ArrayList<IOption>(0)
                list.add(firstOpt)
                list.addAll(optList)
                mSelector.setOptions(list)
                mSelector.show()
            }
        } else {
            mSelector.show()
        }
    }

    class ListAdapter : BasicListAdapter<Massif.ItemDto>() {
        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            // Empty or null fields are passed through valid() before they are formatted into the
            // row texts.
            val dto = getList_2()[pos]
            holder.setText(R.id.v2, dto.massifValue.valid())
                .setText(R.id.v3, ctx.getString(R.string.cw_0157, dto.acreage.valid()))
                .setText(
                    R.id.v4, ctx.getString(R.string.cw_0158, dto.typeValue.valid())
                )
                .setText(R.id.v5, ctx.getString(R.string.cw_0282, dto.managerValue.valid()))
                .setText(R.id.v6, dto.address.valid())
            val thumbnail = dto.thumbnail.valid()
            val imageView = holder.get(R.id.v1) as AppCompatImageView
            // Tapping the image previews the same thumbnail URL that Glide loads, and
            // R.mipmap.ic_005 is passed as the placeholder.
            imageView.setOnClickListener {
                ctx.previewPicture(thumbnail)
            }
            GlideUtil.loadImage(
                ctx, imageView, thumbnail, R.mipmap.ic_005
            )
        }

        override fun getItemLayout(): Int {
            return R.layout.app_item_massif
        }
    }

    class ViewModel : BasicListVm<Massif.ItemDto>() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }
        private val iModule3 by lazy { getModule(IModule3::class.java) }
        /**
         * Shared cache that getFarmOpt fills and onClick1 reads, and it is read only after
         * mOptResp fires or on a click.
         */
        val mOptList by lazy { ArrayList<IOption>(0) }
        val mOptResp by lazy { EventLiveData<SimpleResp>() }
        /**
         * With silent false, as in the click path, the request may show feedback, while initUi
         * passes true.
         */
        fun getOptList1(silent: Boolean = false) {
            iModule3.getFarmOpt(silent, this, mOptList, mOptResp)
        }

        override fun getListData(mPageDto: PageDto<Massif.ItemDto>, mParams: Any?) {
            // A param that is not a String is cast to null and then passed through valid().
            iModule2.getMassifList((mParams as? String).valid()).enqueue(
                object : ModuleCallbackX<BaseResp<ListDto<Massif.ItemDto>>> {
                    override fun onSuccess(t: BaseResp<ListDto<Massif.ItemDto>>) {
                        if (t.data != null) {
                            // The total is the size of this response, so 5 returned plots give
                            // mTotalNum 5 and the list counts as complete, matching the disabled
                            // load-more.
                            mPageDto.mTotalNum = t.data?.list.orEmpty().run {
                                mPageDto.mListData.addAll(this)
                                size
                            }
                            refreshListData(mPageDto)
                        } else {
                            // A successful call with no data ends the refresh with a local code of
                            // 499 and a log-only message.
                            finishRefresh(ErrorResp(499, mLogMsg = "请求成功但返回数据为null"))
                        }
                    }

                    override fun onError(status: Int, message: String) {
                        // On a login timeout the method returns before finishRefresh is called.
                        if (isLoginTimeout(status)) return
                        finishRefresh(ErrorResp(status, mPromptMsg = message))
                    }

                    override fun onComplete() {
                    }
                }
            )
        }
    }
}
