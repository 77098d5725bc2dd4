/*
 * Shows the newest picture and newest video of one device, each in its own section with an empty
 * or error message in place of content when needed. A pull on the refresh layout, or a call to
 * refresh(), runs ViewModel.getData, which requests the picture, then the video whether or not the
 * picture call succeeded. The ViewModel stores the lists and error objects, then posts mResp,
 * which makes the fragment redraw both sections from those fields. getContentView must run before
 * initUi, because every other method reads the lateinit binding.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag006Binding
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.SimpleResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.previewPicture
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goPubDevAty01
import com.qcloud.apt.app.goPubDevAty02
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * Serial and key start out as the constructor values; refresh() replaces them, and the refresh
 * listener reads mDevSn only when a refresh fires.
 */
class SuptFrag004(
    private var mDevSn: String? = null,
    private var mDevKey: String? = null,
) : BasicFragWithVm<SuptFrag004.ViewModel>() {

    /**
     * Assigned in getContentView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: AppFrag006Binding

    private fun initObserver() {
        // mResp is posted only once the video request ends, so both sections are redrawn together;
        // on a login timeout nothing is posted and the sections keep their last content.
        viewModel.mResp.observe(this) {
            displayPicture()
            displayVideo()
        }
    }

    private fun initSubUi() {
        mDataBinding.vm = viewModel
        mDataBinding.v1.apply {
            ly26v5.setOnClickListener { onClick1() }
            ly26v6.setOnClickListener { onClick2() }
            ly26v4.apply {
                setNeedLockFull(false)
                setShowFullAnimation(false)
                setRotateViewAuto(false)
                setLockLand(true)
            }
            // `lifecycle` here is the fragment's, so the player is paused and released with the
            // fragment, but only while the player view is visible.
            lifecycle.addObserver(object : LifecycleEventObserver {

                private fun isVisible(): Boolean {
                    return ly26v4.visibility == View.VISIBLE
                }

                override fun onStateChanged(
                    source: LifecycleOwner,
                    event: Lifecycle.Event
                ) {
                    when (event) {
                        Lifecycle.Event.ON_PAUSE -> {
                            if (isVisible()) {
                                ly26v4.onVideoPause()
                            }
                        }

                        Lifecycle.Event.ON_DESTROY -> {
                            if (isVisible()) {
                                // Releases every video held by the shared GSYVideoManager, not
                                // just this player.
                                GSYVideoManager.releaseAllVideos()
                            }
                        }

                        else -> Unit
                    }
                }
            })
            // Both sections show their empty text until the first response arrives.
            ly26v9.mtDel.apply {
                setEmptyText("暂无相关图片")
                display(true)
            }
            ly26v10.mtDel.apply {
                setEmptyText("暂无相关图片")
                display(true)
            }
        }
        mDataBinding.refreshLayout.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    // The serial is read at refresh time, so a value set by refresh() before the
                    // pull is the one requested.
                    viewModel.getData(mDevSn.valid())
                }
            })
            // Starts the first load as soon as the UI is built; initObserver has already run, so
            // its result is not missed.
            autoRefresh()
        }
    }

    private fun displayPicture() {
        val context = requireContext()
        viewModel.apply {
            val root = mDataBinding.v1
            // A stored error takes precedence over any list contents, so a failed request shows
            // its message even if older items remain in the list.
            if (mErrorResp1 != null) {
                root.ly26v9.mtDel.apply {
                    setEmptyText(mErrorResp1!!.getErrorMsg(context))
                    display(true)
                }
            } else {
                // Only the first item is used, since the request asks for a single item; an empty
                // list, or an item whose url gives an empty string, falls through to the empty
                // text.
                viewModel.mPictureList.run {
                    if (isEmpty()) "" else get(0).mUrl.valid()
                }.apply {
                    if (isEmpty()) {
                        root.ly26v9.mtDel.apply {
                            setEmptyText("暂无相关图片")
                            display(true)
                        }
                    } else {
                        root.ly26v9.displayContent()
                        GlideUtil.loadImage(
                            context,
                            root.ly26v2,
                            this,
                            R.mipmap.ic_140
                        )
                        // The preview opens the same URL that was loaded into the thumbnail.
                        root.ly26v2.setOnClickListener {
                            context.previewPicture(
                                this
                            )
                        }
                    }
                }
            }
        }
    }

    private fun displayVideo() {
        val context = requireContext()
        viewModel.apply {
            val root = mDataBinding.v1
            // Same flow as displayPicture, with the video error, the video list and its own empty
            // text.
            if (mErrorResp2 != null) {
                root.ly26v10.mtDel.apply {
                    setEmptyText(mErrorResp2!!.getErrorMsg(context))
                    display(true)
                }
            } else {
                viewModel.mVideoList.run {
                    if (isEmpty()) "" else get(0).mUrl.valid()
                }.apply url@{
                    if (isEmpty()) {
                        root.ly26v10.mtDel.apply {
                            setEmptyText("暂无相关视频")
                            display(true)
                        }
                    } else {
                        root.ly26v10.displayContent()
                        root.ly26v4.apply {
                            setUp(this@url, false, "")
                            val image = ImageView(context)
                            image.scaleType = ImageView.ScaleType.CENTER_CROP
                            // Glide's frame() takes microseconds, so 3000000 asks for the frame at
                            // 3 seconds as the cover image; the placeholder shows while that frame
                            // loads.
                            Glide.with(context.applicationContext)
                                .setDefaultRequestOptions(
                                    RequestOptions().frame(3000000).centerCrop()
                                        .placeholder(R.mipmap.ic_140)
                                )
                                .load(this@url)
                                .into(image)
                            setThumbImageView(image)
                            // The back button is hidden because the player sits inside the page
                            // and has nothing to go back to.
                            backButton.visibility = View.GONE
                            // 设置全屏按键功能
                            fullscreenButton.setOnClickListener {
                                startWindowFullscreen(context, true, true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the serial and key as they stand now, so values set by refresh() are used.
     */
    private fun onClick1() {
        requireContext().goPubDevAty01(mDevSn, mDevKey)
    }

    private fun onClick2() {
        requireContext().goPubDevAty02(mDevSn, mDevKey, null)
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        DataBindingUtil.inflate<AppFrag006Binding>(
            inflater,
            R.layout.app_frag006,
            container,
            false
        ).apply {
            // Needed so LiveData used in the layout's binding expressions updates with the
            // fragment's lifecycle.
            lifecycleOwner = this@SuptFrag004
            mDataBinding = this
        }
        return mDataBinding.root
    }

    override fun initUi() {
        initObserver()
        // The observer is registered first because initSubUi ends by triggering the first refresh.
        initSubUi()
    }

    /**
     * Takes the key first and the serial second, the reverse of the constructor, so named
     * arguments avoid swapping them.
     */
    fun refresh(devKey: String? = null, devSn: String? = null) {
        mDevKey = devKey
        mDevSn = devSn
        // When not added, only the new values are stored; the autoRefresh in initSubUi picks them
        // up once the view is created.
        if (isAdded()) {
            mDataBinding.refreshLayout.autoRefresh()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Playback is paused on hide but not resumed when the fragment is shown again.
            mDataBinding.v1.ly26v4.onVideoPause()
        }
    }

    class ViewModel : BasicVm() {

        /**
         * Resolved on first use, which is the first getData call.
         */
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        /**
         * finishRefresh changes this value when a load ends.
         */
        val mObs1 by lazy { ObservableField<Boolean>() }

        /**
         * Carries only a success flag; the display methods read the real data from the fields
         * below.
         */
        val mResp by lazy { EventLiveData<SimpleResp>() }

        /**
         * Null means the last picture request returned data; otherwise it holds the error that
         * displayPicture shows.
         */
        var mErrorResp1: ErrorResp? = null

        val mPictureList by lazy { arrayListOf<Dev.Media.ItemDto>() }

        /**
         * Same role as mErrorResp1, for the video request.
         */
        var mErrorResp2: ErrorResp? = null

        val mVideoList by lazy { arrayListOf<Dev.Media.ItemDto>() }

        internal fun finishRefresh() {
            // ObservableField.set notifies only when the value changes, so setting null first
            // makes sure a change to false is signalled even if it already held false.
            mObs1.apply { set(null);set(false) }
        }

        /**
         * Chains the picture request into the video request; only the video callbacks post mResp
         * and end the refresh, except on a login timeout.
         */
        fun getData(devSn: String) {
            // The video step is defined first so the picture callbacks can call it when they
            // finish.
            val action2: () -> Unit = {
                iModule2
                    .getDevVideoList(
                        devSn,
                        "1",
                        pageSize = 1,
                        pageNum = 1
                    )
                    .enqueue(object : ModuleCallbackX<ListResp<Dev.Media.ItemDto>> {
                        override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
                            // A response whose data is null counts as a failure and is stored as
                            // an error with code 499 and a fixed message, and the old list is left
                            // untouched.
                            if (t.data != null) {
                                this@ViewModel.mVideoList.clear()
                                this@ViewModel.mVideoList.addAll(
                                    (t as ListResp<Dev.Media.ItemDto>).list ?: listOf()
                                )
                                this@ViewModel.mErrorResp2 = null
                                // postValue can be called from any thread; the observer receives
                                // the value on the main thread.
                                mResp.postValue(SimpleResp(true))
                                finishRefresh()
                            } else {
                                this@ViewModel.mErrorResp2 =
                                    ErrorResp(499, null, "请求成功但返回数据为null", null, null)
                                mResp.postValue(SimpleResp(false))
                                finishRefresh()
                            }
                        }

                        override fun onError(status: Int, message: String) {
                            // On a login timeout nothing is posted; only the refresh ends.
                            if (isLoginTimeout(status)) {
                                finishRefresh()
                                return
                            }
                            this@ViewModel.mErrorResp2 =
                                ErrorResp(status, null, null, message, null)
                            mResp.postValue(SimpleResp(false))
                            finishRefresh()
                        }

                        override fun onComplete() {

                        }
                    })

            }

            // 先请求图片，无论成败随后请求视频
            val action1 = {
                iModule2
                    .getDevPicture(
                        devSn,
                        "1",
                        pageSize = 1,
                        pageNum = 1
                    )
                    .enqueue(object : ModuleCallbackX<ListResp<Dev.Media.ItemDto>> {
                        // Both branches go on to the video request, so a failed picture load still
                        // shows the video section.
                        override fun onSuccess(t: ListResp<Dev.Media.ItemDto>) {
                            if (t.data != null) {
                                this@ViewModel.mPictureList.clear()
                                this@ViewModel.mPictureList.addAll(
                                    (t as ListResp<Dev.Media.ItemDto>).list ?: listOf()
                                )
                                this@ViewModel.mErrorResp1 = null
                                action2()
                            } else {
                                this@ViewModel.mErrorResp1 =
                                    ErrorResp(499, null, "请求成功但返回数据为null", null, null)
                                action2()
                            }
                        }

                        // A non-timeout error is stored for displayPicture, and the chain goes on
                        // to the video.
                        override fun onError(status: Int, message: String) {
                            // On a login timeout the chain stops here: no error is stored, the
                            // video request is not made, and only the refresh ends.
                            if (isLoginTimeout(status)) {
                                finishRefresh()
                                return
                            }
                            this@ViewModel.mErrorResp1 =
                                ErrorResp(status, null, null, message, null)
                            action2()
                        }

                        override fun onComplete() {

                        }
                    })

            }

            // Starts the chain; getData returns at once and the results arrive through mResp.
            action1()

        }

    }

}
