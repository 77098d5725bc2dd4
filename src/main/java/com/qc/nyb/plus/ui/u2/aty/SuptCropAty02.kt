/*
 * Shows a paged list of completed crop plantings that can be filtered by farm and by search text.
 * On each request the activity puts farmKey and searchContent into a Bundle, and the ViewModel
 * reads them back to call IModule3.getCropOpt with "3" and true. Farm options load silently at
 * startup into mOptList. Tapping the filter before any options exist starts a fetch, and
 * mOptResp's observer reopens the filter. Tapping an item opens a detail screen, and the list
 * reloads when that screen returns a result.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.qc.nyb.plus.anim.HideAnim
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.ext.easyObserve
import com.qc.nyb.plus.ext.getFarmOpt
import com.qc.nyb.plus.module.IModule3
import com.qc.nyb.plus.widget.FilterLayout2
import com.qc.nyb.plus.widget.SearchLayout2
import com.qc.nyb.toc.R
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.PageDto
import com.qc.support.data.option.StringOption
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.getOptionDialog
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.stringKey
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption
import com.qc.support.jetpack.EventLiveData
import com.qc.support.listener.ScrollListener
import com.qc.support.view.aty.BasicListAty
import com.qc.support.view_model.BasicListVm
import com.qc.support.widget.dialog.BasicOptionDialog
import com.qcloud.apt.app.goSuptCropAty03
import com.qcloud.apt.app.intentToCropAty4
import com.qcloud.apt.app.intentToSuptCropAty03
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewHolder
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.image.GlideUtil

/**
 * 已完成种植作物
 */
class SuptCropAty02 : BasicListAty<SuptCropAty02.ViewModel, CropOpt>() {

	class ViewModel : BasicListVm<CropOpt>() {

		//农场信息
		val mOptList: ArrayList<IOption> by lazy { arrayListOf() }
		val mOptResp: EventLiveData<SimpleResp> by lazy { EventLiveData() }


		/**
		 * firstPage is read before the async call, so onError can decide whether to end a refresh
		 * or a load-more. A missing farmKey is passed through valid().
		 */
		override fun getListData(mPageDto: PageDto<CropOpt>, mParams: Any?) {
			val params = mParams as? Bundle
			val cxt = params?.getString("searchContent")
			val key = params?.getString("farmKey").valid()
			val firstPage = mPageDto.isFirstPage()

			iModule3.getCropOpt(
				key,
				mPageDto.mPageSize,
				mPageDto.mPageNum,
				cxt,
				"3",
				true)
				.enqueue(object : ModuleCallback<ListResp<CropOpt>> {
					override fun onSuccess(t: ListResp<CropOpt>) {
						// A null totalSize counts as 0. Results are appended to mListData, not
						// swapped in, so pages build up across load-more calls.
						mPageDto.mTotalNum = t.totalSize ?: 0
						mPageDto.mListData.addAll(t.list ?: listOf())
						refreshListData(mPageDto)
					}

					override fun onError(status: Int, message: String) {
						// This runs before the login-timeout check, so the page counter is rolled
						// back even when the handler returns early.
						decPageNum()
						if (isLoginTimeout(status)) return
						val errorResult = ErrorResp(status, mPromptMsg = message)
						if (firstPage) finishRefresh(errorResult)
						else finishLoadMore(errorResult)
					}
				})
		}

		/**
		 * The silent flag goes through to the module. Results land in mOptList and are signalled
		 * through mOptResp, which initObserver watches.
		 */
		fun getFarmOpt(silent: Boolean = false) {
			iModule3.getFarmOpt(silent, this, mOptList, mOptResp)
		}

		private val iModule3: IModule3 by lazy { getModule(IModule3::class.java) }
	}


	override fun setContentView() = setContentView(R.layout.app_aty018)


	//农场筛选
	private val mFilter1: FilterLayout2? by lazy { findViewById<FilterLayout2?>(R.id.v2) }
	/**
	 * Choosing an option sets the filter label and reloads the list. getListData later reads the
	 * selected option's stringKey.
	 */
	private val mSelector1: BasicOptionDialog by lazy {
		getOptionDialog().apply {
			setTitle(getString(R.string.cw_0066))
			setOnClickListener {
				mFilter1?.setText(it.value)
				//刷新列表
				refreshList()
			}
		}
	}

	/**
	 * If the dialog has no options and mOptList is empty, data is null and requestMethod runs. The
	 * observer calls this with null, so a second empty result shows the cw_0315 hint instead of
	 * fetching again. With two farms loaded, data holds three options: the cw_0461 entry first,
	 * then both farms.
	 */
	private fun onClick1(requestMethod: (() -> Unit)? = { viewModel.getFarmOpt() }) {
		// Taps are ignored while a refresh is running.
		if (refreshLayout.isRefreshing) return
		val hint = getString(R.string.cw_0315)
		val data = mSelector1.let { selector ->
			val first = StringOption("", getString(R.string.cw_0461))
			val function: () -> List<IOption>? = { viewModel.mOptList }
			if (selector.optList.isNullOrEmpty()) {
				function()
					?.takeIf { it.isNotEmpty() }
					?.let {
						arrayListOf<IOption>().apply {
							add(first)
							addAll(it)
						}
					}
			} else selector.optList
		}?.takeIf { it.isNotEmpty() }
		//show
		if (data == null) {
			if (requestMethod != null) requestMethod()
			else toast(hint)
		} else {
			// Options are set only once. Later taps reuse the dialog's existing list, so farms
			// loaded afterwards are not merged in.
			if (mSelector1.optList.isNullOrEmpty()) {
				mSelector1.setOptions(data)
			}
			mSelector1.show()
		}
	}


	//搜素选择
	private var mSearchContent: String? = null

	/**
	 * The text is stored for the next getListData call. Passing null clears the search.
	 */
	private fun onClick2(searchContent: String? = null) {
		if (refreshLayout.isRefreshing) return
		mSearchContent = searchContent
		refreshList()
	}


	private fun onClick3() = goSuptCropAty03(null, null, false, false)


	private fun initObserver() {
		//onClick1
		viewModel.mOptResp.easyObserve(this) { onClick1(null) }
	}


	override fun initUi() {
		// The observer is registered before the silent farm fetch at the end of this method.
		initObserver()
		super.initUi()
		toolbar.title = "已完成种植作物"
		mFilter1?.apply {
			setPadding(resources.getDimensionPixelOffset(R.dimen.x16), 0, 0, 0)
			setOnClickListener { onClick1() }
		}
		//search
		findViewById<SearchLayout2?>(R.id.v3)?.setOnSearchClickListener { onClick2(it) }
		val button = findViewById<View>(R.id.v6)
		button?.setOnClickListener { onClick3() }
		//hideAnim
		mHideAnim = HideAnim(button)
		// These are lazy, so the dimensions are resolved on the first decoration callback.
		val dimen1 by lazy { resources.getDimensionPixelSize(R.dimen.x10) }
		val dimen2 by lazy { resources.getDimensionPixelSize(R.dimen.x16) }
		val dimen3 by lazy { resources.getDimensionPixelSize(R.dimen.x4) }
		recyclerView.run {
			addItemDecoration(object : RecyclerView.ItemDecoration() {
				override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
					super.getItemOffsets(outRect, view, parent, state)
					val pos = parent.getChildAdapterPosition(view)
					val itemCount = parent.adapter?.itemCount ?: 0
					// Example with 3 items: item 0 gets top x10 and bottom x4, item 1 gets top 0
					// and bottom x4, and item 2 gets top 0 and bottom x10. Left and right are
					// always x16. The check pos <= 0 also catches a position of -1.
					outRect.set(
						dimen2,
						if (pos <= 0) dimen1 else 0,
						dimen2,
						if (pos + 1 < itemCount) dimen3 else dimen1
					)
				}
			})
			// Scroll direction drives the hide animation on the v6 button.
			addOnScrollListener(ScrollListener().apply {
				setOnScrollDirectionListener(object : ScrollListener.OnScrollDirectionListener {
					override fun scrollUp(dy: Int) {
						mHideAnim?.upAnim()
					}

					override fun scrollDown(dy: Int) {
						mHideAnim?.downAnim()
					}
				})
			})
		}
		//请求数据
		viewModel.getFarmOpt(true)
	}


	/**
	 * The incoming params are dropped. The bundle keys must match the ones ViewModel.getListData
	 * reads.
	 */
	override fun getListData(refresh: Boolean, params: Any?) {
		//参数
		val bundle = Bundle()
		bundle.putString("farmKey", mSelector1.selectOption?.stringKey)
		bundle.putString("searchContent", mSearchContent)
		//请求数据
		super.getListData(refresh, bundle)
	}

	/**
	 * Both callbacks take the item at the clicked position and reload the list when the opened
	 * screen returns a result.
	 */
	override fun initAdapter() = ListAdapter().apply {
		mOnClick1 = {
			val data = list[it] as CropOpt

			startAtyForResult(intentToCropAty4(null, data, true)) {
				refreshList()
			}
		}

		mOnClick2 = {
			val data = list[it] as CropOpt

			startAtyForResult(intentToSuptCropAty03(data.mBatchKey, data.mMassifValue, true, false)) {
				refreshList()
			}
		}
	}


	class ListAdapter : BasicListAdapter<CropOpt>() {

		var mOnClick1: ((Int) -> Unit)? = null

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
			val viewHolder: RecyclerViewHolder = super.onCreateViewHolder(parent, viewType)
			val contentView: View = viewHolder.viewHolder.contentView

			// Listeners are attached once per holder. The position is read when the click happens,
			// from the value onBind stored, so it stays correct after recycling.
			contentView.findViewById<View?>(R.id.im15v10)?.setOnClickListener {
				val pos = viewHolder.viewHolder.pos
				mOnClick1?.invoke(pos)
			}
			contentView.findViewById<View?>(R.id.im15v3)?.setOnClickListener {
				val pos = viewHolder.viewHolder.pos
				mOnClick2?.invoke(pos)
			}
			return viewHolder
		}

		override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
			// The position is stored so the click listeners set up in onCreateViewHolder report
			// the row that is currently bound.
			holder.pos = pos

			list[pos].let { it as CropOpt }.let { data ->
				//------作物名称------
				holder.setText(R.id.im15v2, data.mCropValue.valid())
					//------批次名称------
					.setText(R.id.im15v4, data.mBatchValue.valid())
					//------农场名称------
					.setText(R.id.im15v5, data.mFarmValue.valid())
					//------地块名称------
					.setText(R.id.im15v6, data.mMassifValue.valid())
					//------种植天数------
					.setText(R.id.im15v7, "种植时间：${(data.growthDate ?: "0").toBigDecimal().stripTrailingZeros().toPlainString()}天")
					//------种植面积------
					.setText(R.id.im15v8, "种植面积：${(data.mArea ?: "0").toBigDecimal().stripTrailingZeros().toPlainString()}亩")
					//------收获数量------
					.setText(R.id.im15v9, "收成：${(data.mHarvestQuantity ?: "0").toBigDecimal().stripTrailingZeros().toPlainString()}${data.mUnit.valid()}")
				//------作物图片------
				GlideUtil.loadImage(ctx, holder.get<ImageView>(R.id.im15v1), data.cropMainImg.valid(), R.mipmap.ic_005)
			}
		}

		var mOnClick2: ((Int) -> Unit)? = null


		override fun getItemLayout(): Int = R.layout.app_item015

	}


	//隐藏
	private var mHideAnim: HideAnim? = null

}
