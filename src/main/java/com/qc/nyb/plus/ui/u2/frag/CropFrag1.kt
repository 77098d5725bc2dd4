/*
 * Shows a crop batch's detail: a device photo, a video player and a horizontal row of growth
 * periods whose widths share the screen width and whose bars show how far growth has reached.
 * Pull-to-refresh calls ViewModel.getData with mBatchKey. A successful response is stored in mObs2
 * and posted to mDataResp. The fragment's observer then computes each period's width and percent
 * on an io thread and hands the list to ListAdapter on the main thread. initObserver must run
 * before the first autoRefresh so that response is caught. Two buttons open an edit screen
 * (refreshing when it returns) and a QR code dialog.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qc.nyb.plus.data.Crop
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.plus.widget.ThemeSeekBar2
import com.qc.nyb.plus.widget.ThemeSeekBar3
import com.qc.nyb.plus.widget.dialog.QrCodeDialog
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppFrag001Binding
import com.qc.support.adapter.BasicListAdapter
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.isLoginTimeout
import com.qc.support.ext.previewPicture
import com.qc.support.ext.startAtyForResult
import com.qc.support.ext.toast
import com.qc.support.ext.valid
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.intentToSuptCropAty03
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.base.module.ModuleCallbackX
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.utils.ScreenUtil
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal

/**
 * mBatchKey is both the id sent to getData and the key passed to the edit screen in onClick1.
 */
class CropFrag1(private val mBatchKey: String? = null) : BasicFragWithVm<CropFrag1.ViewModel>() {

    private val mListAdapter by lazy { CropFrag1.ListAdapter() }

    private lateinit var mDataBinding: AppFrag001Binding
    /**
     * Setting the fragment as lifecycleOwner lets LiveData bound in the layout (through vm) update
     * the views.
     */
    override fun getContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.app_frag001, container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    /**
     * Observer registration comes first because autoRefresh at the end of this method starts the
     * first request.
     */
    override fun initUi() {
        initObserver()

        val vCtx = requireContext()

        mDataBinding.vm = viewModel

        val vV1 = mDataBinding.v1
        val vLy18v9A = vV1.ly19v2.ly18v9
        vLy18v9A.adapter = mListAdapter
        vLy18v9A.layoutManager = LinearLayoutManager(vCtx, LinearLayoutManager.HORIZONTAL, false)


        val vLy19v6A2 = vV1.ly19v6
        vLy19v6A2.setNeedLockFull(false)

        val vLy19v6A4 = vV1.ly19v6
        vLy19v6A4.setShowFullAnimation(false)

        val vLy19v6A6 = vV1.ly19v6
        vLy19v6A6.setRotateViewAuto(false)

        val v17 = vV1.ly19v6
        v17.setLockLand(true)

        // Pauses the player when the fragment pauses and releases every GSY video on destroy, but
        // only while the player view is visible.
        lifecycle.addObserver(object : LifecycleEventObserver {
            private fun isVisible(): Boolean {
                return v17.visibility == View.VISIBLE
            }

            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> {
                        if (isVisible()) v17.onVideoPause()
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        if (isVisible()) GSYVideoManager.releaseAllVideos()
                    }
                    else -> {
                    }
                }
            }
        })

        // The x36 height is shared by the frames of both buttons below.
        val vDimen1 = vCtx.resources.getDimensionPixelOffset(R.dimen.x36)

        val vLy19v8 = vV1.ly19v8
        // First button: white fill, x20 rounded corners, a 2-pixel E5E5E5 stroke and dark text;
        // the frame and text view may be null, so each step is guarded.
        run {
            val v6 = vLy19v8.context
            val v9 = vLy19v8.getFrameLayout()
            val v10 = v9?.layoutParams
            v10?.height = vDimen1
            v9?.layoutParams = v10

            if (v9 != null) {
                val v12 = GradientDrawable()
                v12.setColor(Color.WHITE)
                v12.cornerRadius = v6.resources.getDimension(R.dimen.x20)
                v12.setStroke(2, ContextCompat.getColor(v6, R.color.color_E5E5E5))
                v9.background = v12
            }

            val v14 = vLy19v8.getTextView()
            v14?.setTextColor(ContextCompat.getColor(v6, R.color.color_333333))
        }

        vLy19v8.setOnClickListener { onClick1() }

        val vLy19v9 = vV1.ly19v9
        // Second button gets a flat 2EB976 fill with no stroke or corner radius.
        run {
            val v6 = vLy19v9.context
            val v9 = vLy19v9.getFrameLayout()
            val v10 = v9?.layoutParams
            v10?.height = vDimen1
            v9?.layoutParams = v10

            if (v9 != null) {
                val v12 = GradientDrawable()
                v12.setColor(ContextCompat.getColor(v6, R.color.color_2EB976))
                v9.background = v12
            }
        }
        vLy19v9.setOnClickListener { onClick2() }

        // autoRefresh shows the refresh header and fires onRefresh, so the first load goes through
        // the same path as a manual pull.
        val vRefreshLayout = mDataBinding.refreshLayout
        run {
            vRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    refresh()
                }
            })
            vRefreshLayout.autoRefresh()
        }
    }

    /**
     * Builds the QR dialog from the latest response's qrcode string; preview and copy both use
     * that same string.
     */
    private fun onClick2() {
        val vCtx = requireContext()
        val qrCodeInfo = viewModel.mDataResp.value?.data1?.qrcode.valid()
        QrCodeDialog(vCtx, qrCodeInfo).apply {
            mOnPreviewClickListener = {
                try {
                    // If no app can open the parsed Uri, startActivity throws, and the catch shows
                    // a toast instead of crashing.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(qrCodeInfo))
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    toast(getString(R.string.cw_0490))
                }
            }
            mOnCopyClickListener = {
                val clipboard = vCtx.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                val clip: ClipData = ClipData.newPlainText("qrCode", qrCodeInfo)
                clipboard?.setPrimaryClip(clip)
                toast(getString(R.string.cw_0489))
            }
            show()
        }
    }

    /**
     * Passes the batch key and current massifValue to the edit screen with flags false and true;
     * when a result comes back, the page reloads through autoRefresh.
     */
    private fun onClick1() {
        val vCtx = requireContext()
        val vMassifValue = viewModel.mObs2.get()?.data1?.massifValue
        val vIntent = vCtx.intentToSuptCropAty03(mBatchKey, vMassifValue, false, true)
        startAtyForResult(vIntent) {
            mDataBinding.refreshLayout.autoRefresh()
        }
    }

    private fun refresh() {
        viewModel.getData(mBatchKey.valid())
    }

    private fun initObserver() {
        viewModel.mDataResp.observe(this) {
            onResp(it)
        }
    }

    /**
     * The whole screen width is split among periods by duration, and label widths are measured
     * with the paint of ly18v8.
     */
    private fun onResp(dto: Crop.Dto1) {
        val context = requireContext()
        val dm = ScreenUtil.getScreenWidth(context)
        val f1 = dm.toFloat() * 1f
        val paint = mDataBinding.v1.ly19v2.ly18v8.paint
        // Computes each period's width and growth percent off the main thread
        Observable.create<List<Crop.Dto3>> { emitter ->
            var growthAllDate = -1
            try {
                val growthDate = dto.data1?.growthDate.valid()
                growthAllDate = BigDecimal(growthDate).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Pixels per day f2 is the screen width divided by the summed durations: on a
            // 1080-pixel screen with durations 10, 20 and 30, count is 60 and f2 is 18.
            val list = dto.data2 ?: emptyList()
            try {
                var count = 0
                for (dto2 in list) {
                    count += dto2.dateDuring ?: 0
                }
                val f2 = f1 / count.toFloat()
                var idx: Int = -1
                var max = 0f
                var idx2 = 0
                var dayCount = 0
                // idx ends as the index of the last period whose label is wider than its share,
                // while max keeps the largest overflow seen.
                for (dto in list) {
                    val f3 = (dto.dateDuring ?: 0).toFloat() * f2
                    val itemLen = Layout.getDesiredWidth(dto.periodName.valid(), paint)
                    if (itemLen > f3) {
                        max = max.coerceAtLeast(itemLen - f3)
                        idx = idx2
                    }
                    // Adding 1 makes up for truncating f3: with the numbers above, shares of 180,
                    // 360 and 540 become widths 181, 361 and 541.
                    dto.width = f3.toInt() + 1

                    // Example with growthAllDate 25 and durations 10, 20, 30: the first ends at
                    // day 10 < 25, so it is 100; the second spans days 10 to 30, so it is (25 −
                    // 10) × 100 / 20 = 75; the third starts at 30 ≥ 25, so it is 0. Results stay
                    // within 0 to 100.
                    if (growthAllDate != -1) {
                        val dateDuring = dto.dateDuring ?: 0
                        val a1 = dayCount + dateDuring
                        if (a1 < growthAllDate) {
                            dto.percent = 100
                        } else if (dayCount < growthAllDate) {
                            dto.percent = if (dateDuring > 0) (growthAllDate - dayCount) * 100 / dateDuring else 0
                        } else {
                            dto.percent = 0
                        }
                        dayCount = a1
                    }
                    idx2++
                }
                // Period idx is widened by the largest overflow plus one pixel, so its label fits.
                // This makes the total row wider than the screen, and the list scrolls
                // horizontally.
                if (max > 0) {
                    val finalAdd = max.toInt() + 1
                    idx2 = 0
                    for (dto in list) {
                        if (idx2 == idx) {
                            dto.width = (dto.width ?: 0) + finalAdd
                        }
                        idx2++
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The list is emitted even if a step above threw, so any widths and percents set
            // before the failure are still shown.
            emitter.onNext(list)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<Crop.Dto3>> {
                override fun onSubscribe(d: Disposable) {

                }

                override fun onNext(list: List<Crop.Dto3>) {
                    mListAdapter.replaceList(list)
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {

                }
            })

        run {
            val vV1 = mDataBinding.v1

            // Clicking the photo opens a preview of the same URL Glide loaded, with ic_140 as the
            // placeholder.
            val imgUrl = dto.data1?.deviceImgUrl.valid()
            val vLy19v4 = vV1.ly19v4
            GlideUtil.loadImage(context, vLy19v4, imgUrl, R.mipmap.ic_140)
            vLy19v4.setOnClickListener { context.previewPicture(imgUrl) }

            val videoUrl = dto.data1?.video.valid()

            run {
                val vLy19v6 = vV1.ly19v6
                // Player is set up without caching and with an empty title.
                vLy19v6.setUp(videoUrl, false, "")
                val imageView = ImageView(context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                // Glide's frame option is in microseconds, so the thumbnail is the video frame at
                // 3 seconds, center-cropped.
                Glide.with(context.applicationContext).setDefaultRequestOptions(RequestOptions().frame(3000000).centerCrop().placeholder(R.mipmap.ic_140)).load(videoUrl).into(imageView)
                vLy19v6.thumbImageView = imageView
                val backButton = vLy19v6.backButton
                backButton.visibility = View.GONE
                val fullscreenButton = vLy19v6.fullscreenButton
                // The back button is hidden, and the fullscreen button opens a window fullscreen
                // with both bars flags set to true.
                fullscreenButton.setOnClickListener {
                    vLy19v6.startWindowFullscreen(context, true, true)
                }
            }
        }
    }

    /**
     * Binds one growth period per item; the item's total width is its computed width plus its side
     * padding.
     */
    class ListAdapter : BasicListAdapter<Crop.Dto3>() {
        override fun getItemLayout(): Int {
            return R.layout.app_item011
        }

        override fun onBind(ctx: Context, holder: BaseViewHolder, pos: Int) {
            val dto = list[pos]
            val vEm1 = holder.get(R.id.im11v3) as ConstraintLayout

            // Outer edges get x4 padding and inner edges x2: the first item has x4 on the left,
            // the last has x4 on the right, and a single item has x4 on both sides.
            val widthLeft = if (pos > 0) ctx.resources.getDimensionPixelOffset(R.dimen.x2) else ctx.resources.getDimensionPixelOffset(R.dimen.x4)
            val widthRight = if (pos + 1 < itemCount) ctx.resources.getDimensionPixelOffset(R.dimen.x2) else ctx.resources.getDimensionPixelOffset(R.dimen.x4)

            val a1 = vEm1.layoutParams
            val add = widthLeft.plus(widthRight)
            val x = (dto.width ?: 0) + add
            // When the sum is not positive, the layout's own width is kept.
            if (x > 0) {
                a1.width = x
                vEm1.layoutParams = a1
            }

            vEm1.setPadding(widthLeft, 0, widthRight, 0)

            val percentValue = dto.percent ?: 0
            // A partly finished period (1–99) uses ThemeSeekBar2; 0 and 100 use ThemeSeekBar3, and
            // the unused bar stays INVISIBLE, so both keep their space.
            val s9 = percentValue < 100 && percentValue > 0
            val vPb2 = holder.get(R.id.im11v1) as ThemeSeekBar2
            val vPb3 = holder.get(R.id.im11v4) as ThemeSeekBar3
            if (!s9) {
                vPb2.visibility = View.INVISIBLE
                vPb3.visibility = View.VISIBLE
                vPb3.setProgress(percentValue)
            } else {
                vPb3.visibility = View.INVISIBLE
                vPb2.visibility = View.VISIBLE
                vPb2.setProgress(percentValue)
            }
            holder.setText(R.id.im11v2, dto.periodName.valid())
        }
    }

    /**
     * Holds the request state: mObs2 is the latest data, mDataResp delivers it once to the
     * fragment, mObs1 and mObs3 carry the finish state and any error.
     */
    class ViewModel : BasicVm() {
        private val iModule2 by lazy { getModule(IModule2::class.java) }

        val mObs1 by lazy { ObservableField<Boolean>() }
        val mObs2 by lazy { ObservableField<Crop.Dto1>() }

        val mObs3 by lazy { ObservableField(ValueResp<Any>(null, false)) }

        /**
         * ObservableField only notifies when the value changes, so setting null first makes the
         * later false always notify, even if it was already false.
         */
        private fun onResp(errorResp: ErrorResp?) {
            mObs1.set(null)
            mObs1.set(false)
            // The ValueResp reports success exactly when errorResp is null.
            val value = ValueResp<Any>(null, errorResp == null, errorResp)
            mObs3.set(value)
        }

        fun getData(id: String) {
            iModule2.getCrop1(id).enqueue(object : ModuleCallbackX<BaseResp<Crop.Dto1>> {
                override fun onSuccess(t: BaseResp<Crop.Dto1>) {
                    // A successful call with no data is reported as an error with status 499, and
                    // mObs2 keeps its previous value.
                    if (t.data == null) {
                        onResp(ErrorResp(499, null, "请求成功但返回数据为null", null, null))
                        return
                    }
                    val data = t.data
                    mObs2.set(data)

                    if (data != null) {
                        // postValue is used because it can be called from any thread; the
                        // fragment's observer then receives the data on the main thread.
                        mDataResp.postValue(data)
                    }

                    onResp(null)
                }

                override fun onError(status: Int, message: String) {
                    // A login timeout is handled elsewhere
                    if (isLoginTimeout(status)) {
                        return
                    }
                    // Other failures reach mObs3 with the status and message.
                    onResp(ErrorResp(status, null, null, message, null))
                }

                override fun onComplete() {
                }
            })
        }

        /**
         * Declared after getData but created lazily, so it exists at its first use in
         * initObserver.
         */
        val mDataResp by lazy { EventLiveData<Crop.Dto1>() }
    }
}
