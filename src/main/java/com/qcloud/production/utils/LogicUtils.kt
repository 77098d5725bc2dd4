/*
 * Builds shared UI pieces for activities: a tab navigator whose titles switch a ViewPager2, and a
 * picture-list adapter whose add tile offers camera or gallery capture. onPictureSelectionResponse
 * turns the activity results from that capture into path lists. It routes them by the same request
 * codes that initPictureListAdapter launches with, so both calls must use matching codes; both
 * default to 10011 and 10012. getString resolves a string resource through the application
 * context. The non-extension overloads at the end expose each function to callers under a distinct
 * JVM name.
 */
package com.qcloud.production.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.base.BaseApplication
import com.qcloud.common.utils.StringUtils.getValidity
import com.qcloud.common.utils.ViewUtils
import com.qcloud.production.R
import com.qcloud.production.adapter.SentPictureListAdapter
import com.qcloud.qclib.bigimage.ImagePreview
import com.qcloud.qclib.imageselect.ui.PhotoPickerActivity
import com.qcloud.qclib.imageselect.utils.ImageSelectUtil
import com.qcloud.qclib.permission.PermissionsManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

object LogicUtils {

    /**
     * Returns a navigator in adjust mode, so the tabs share the width, and a null titleList gives
     * zero tabs. A title click looks up R.id.viewPager in this activity at click time, so the
     * activity's layout must contain a ViewPager2 with that id.
     */
    fun Activity.initNavigatorAdapter(
        titleList: List<String>? = null
    ): CommonNavigator {
        val navigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount() = titleList?.size ?: 0

            // Returns null when the library passes no context, so no title view is made for that
            // index.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView? {
                context ?: return null
                val padding = resources.getDimensionPixelSize(R.dimen.layout_margin)
                return SimplePagerTitleView(context).apply {
                    setPadding(padding, 0, padding, 0)
                    // Index stays below getCount, which is the list size, so get does not run past
                    // the end.
                    text = titleList?.get(index)
                    normalColor = ContextCompat.getColor(context, R.color.colorTitle)
                    selectedColor =
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    setOnClickListener {
                        this@initNavigatorAdapter.findViewById<ViewPager2>(R.id.viewPager).currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                // MODE_EXACTLY draws the line at lineWidth, here a fixed 35dp by 2dp, instead of
                // matching the title width.
                return context?.let { context ->
                    LinePagerIndicator(context).apply {
                        mode = LinePagerIndicator.MODE_EXACTLY
                        yOffset = UIUtil.dip2px(context, 5.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 35.0).toFloat()
                        lineHeight = UIUtil.dip2px(context, 2.0).toFloat()
                        setColors(ContextCompat.getColor(context, R.color.colorPrimary))
                    }
                }
            }
        }
        return CommonNavigator(this).apply {
            adapter = navigatorAdapter
            scrollPivotX = 0.25f
            isAdjustMode = true
        }
    }

    /**
     * The receiver, including null, is never used; the text comes from the application context.
     * When mApplication or its context is null, getValidity receives null instead of a string.
     */
    fun Any?.getString(
        @StringRes id: Int
    ) = BaseApplication.mApplication?.applicationContext?.getString(id).getValidity()

    /**
     * Creates the adapter with 3 and the layout margin and wires its listeners. Camera and gallery
     * results come back through the activity's onActivityResult, which must pass them to
     * onPictureSelectionResponse with the same two request codes.
     */
    fun BaseActivity<*>.initPictureListAdapter(
        maximum: Int,
        onSizeChange: ((size: Int) -> Unit)? = null,
        requestCodeCamera: Int = 10011,
        requestCodeGallery: Int = 10012
    ): SentPictureListAdapter {
        val adapter = SentPictureListAdapter(
            this, 3,
            resources.getDimensionPixelOffset(R.dimen.layout_margin)
        )
        adapter.setMaxPicturesNumber(maximum)
            .setOnAddClickListener {
                ViewUtils.displayPictureSelectionDialog(this,
                    onCamera = {
                        ImageSelectUtil.startCamera(this, requestCodeCamera)
                    },
                    onGallery = {
                        PermissionsManager(this)
                            .request(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : Observer<Boolean> {
                                override fun onSubscribe(d: Disposable) {
                                }

                                // t is the combined permission grant; the picker opens only when
                                // it is true, otherwise a refusal toast is shown.
                                override fun onNext(t: Boolean) {
                                    if (t) {
                                        PhotoPickerActivity.IntentBuilder(this@initPictureListAdapter)
                                            .cameraFileDir(null)
                                            .maxChooseCount(maximum - adapter.getPictureSize())
                                            .selectedPhotos(arrayListOf())
                                            .pauseOnScroll(false)
                                            .build().run {
                                                startActivityForResult(this, requestCodeGallery)
                                            }
                                    } else {
                                        showToast(R.string.toast_permission_refuse)
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    // Uses the getString extension above, so the toast text comes
                                    // from the application context.
                                    showToast(getString(R.string.error_requesting_permission))
                                }

                                override fun onComplete() {
                                }
                            })
                    }
                )
            }
            .setOnPictureClickListener { position, _ ->
                ImagePreview.getInstance().setContext(this)
                    .setImageList(adapter.mList.filter { !it.flagAddPlaceholder }.map {
                        // The add placeholder is filtered out before preview, and a null url
                        // becomes an empty string so each remaining picture keeps its slot in the
                        // list.
                        it.url ?: ""
                    }).setIndex(position)
                    .setShowCloseButton(false)
                    .setEnableDragClose(true)
                    .setShowDownButton(false)
                    .setShowIndicator(true)
                    .start()
            }
            .setOnSizeChangeListener { onSizeChange?.invoke(it) }
            .setOnDeleteClickListener { index, _ -> adapter.removePicture(index) }
        return adapter
    }

    /**
     * Ignores any result other than RESULT_OK and any request code besides the two given.
     * onResponse runs only for a non-empty list of paths.
     */
    fun BaseActivity<*>.onPictureSelectionResponse(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
        onResponse: ((photos: MutableList<String>) -> Unit)? = null,
        requestCodeCamera: Int = 10011,
        requestCodeGallery: Int = 10012
    ) {
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            requestCodeCamera -> {
                // Camera results are read from the select_result string list extra. The failure
                // toast appears only when data or that extra is null; an empty list just does
                // nothing.
                data?.getStringArrayListExtra("select_result")
                    ?.run {
                        if (isNotEmpty()) onResponse?.invoke(this)
                    } ?: showToast(R.string.toast_get_picture_failure)
            }
            requestCodeGallery -> {
                // Gallery results come from PhotoPickerActivity.getSelectedPhotos. The failure
                // toast appears only for a null intent, and an empty selection calls nothing.
                data?.run {
                    PhotoPickerActivity.getSelectedPhotos(this)
                        .run {
                            if (isNotEmpty()) onResponse?.invoke(this)
                        }
                } ?: showToast(R.string.toast_get_picture_failure)
            }
            else -> return
        }
    }

    // The forms callers use: LogicUtils.f(receiver, ...)
    @JvmName("initNavigatorAdapterOf")
    fun initNavigatorAdapter(activity: Activity, titleList: List<String>? = null) = activity.initNavigatorAdapter(titleList)

    /**
     * Passes any as the receiver, so Java sees a static getStringOf taking the receiver as its
     * first argument.
     */
    @JvmName("getStringOf")
    fun getString(any: Any?, @StringRes id: Int) = any.getString(id)

    /**
     * Always uses the default request codes 10011 and 10012, so the results must go to an
     * onPictureSelectionResponse call that also uses the defaults.
     */
    @JvmName("initPictureListAdapterOf")
    fun initPictureListAdapter(activity: BaseActivity<*>, maximum: Int, onSizeChange: ((size: Int) -> Unit)? = null) =
        activity.initPictureListAdapter(maximum, onSizeChange)

    /**
     * Relies on the default request codes, matching the initPictureListAdapterOf overload.
     */
    @JvmName("onPictureSelectionResponseOf")
    fun onPictureSelectionResponse(
        activity: BaseActivity<*>, requestCode: Int, resultCode: Int, data: Intent?,
        onResponse: ((photos: MutableList<String>) -> Unit)? = null
    ) = activity.onPictureSelectionResponse(requestCode, resultCode, data, onResponse)
}
