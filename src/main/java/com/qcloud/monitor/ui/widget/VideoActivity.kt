/*
 * Shows a live-preview thumbnail and a paged two-column grid of recorded videos. Device, channel
 * and time filters pass their values to VideoVM. initViewAndData registers the listeners and then
 * starts an automatic refresh, which asks the view model for data. The observers in bindData fill
 * the preview from realTimeData, replace or extend the grid from listData, and handle the empty
 * and error states. Every device, channel or time selection is stored on the view model and
 * followed by another autoRefresh, so the list reloads with the new filters.
 */
package com.qcloud.monitor.ui.widget

import android.view.View
import android.widget.AdapterView
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.interfaces.IOption
import com.qcloud.monitor.R
import com.qcloud.monitor.adapters.VideoAdapter
import com.qcloud.monitor.beans.VideoBean
import com.qcloud.monitor.listener.OnScreenCallback
import com.qcloud.monitor.ui.vm.VideoVM
import com.qcloud.monitor.util.LogicUtil
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshLoadMoreListener
import kotlinx.android.synthetic.main.activity_monitor_video.*

class VideoActivity : BaseActivity<VideoVM>() {

    // Created in initView and nullable before that; click handling and page updates all go through
    // this instance.
    private var mAdapter: VideoAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_video
    }

    override fun initViewModel(): Class<VideoVM> {
        return VideoVM::class.java
    }

    override fun initViewAndData() {
        initView()
        // Must run after initView, since the refresh reaches the view model only through the
        // listener registered there.
        pull_refresh.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.refreshDeviceOption?.observe(this, androidx.lifecycle.Observer {
            // Reveals the device row, which initView hides, and fills both labels from the
            // received device.
            layout_device?.visibility = View.VISIBLE
            tv_device?.text = it.serialNumber ?: getString(R.string.hint_select_device)
            // Selects the first channel by default; a device without channels shows the hint.
            tv_channel?.text = it.channelList?.firstOrNull()?.value ?: getString(R.string.hint_select_video_channel)
        })
        mViewModel?.realTimeData?.observe(this, androidx.lifecycle.Observer {
            refreshData(it)
        })
        mViewModel?.listData?.observe(this, androidx.lifecycle.Observer {
            val list = it.getList()
            // The first page resets the grid: refreshing stops, load-more is enabled only while
            // more pages remain, and an empty result shows the empty message.
            if (it.isFirstPage()) {
                pull_refresh?.finishRefresh()
                pull_refresh?.setEnableLoadMore(!it.getNoMore())
                if (list.isNullOrEmpty()) {
                    list_view?.listEmpty("暂时没有视频数据哦")
                } else {
                    list_view?.showContent()
                    mAdapter?.replaceList(list)
                }
            } else {
                // Later pages are appended, and the footer switches to the no-more-data state when
                // getNoMore is true.
                pull_refresh?.finishLoadMoreWithNoMoreData(it.getNoMore())
                mAdapter?.addListAtEnd(list)
            }
        })
        mViewModel?.finishRefreshAction?.observe(this, androidx.lifecycle.Observer {
            if (it) {
                layout_content?.showContent()
            } else {
                pull_refresh?.finishRefresh()
                pull_refresh?.setEnableLoadMore(false)
                layout_content?.showEmpty()
                layout_content?.setEmptyText("暂无数据")
            }
        })
        mViewModel?.displayDeviceOptionAction?.observe(this, androidx.lifecycle.Observer {
            selectDevice()
        })
        mViewModel?.errorValue?.observe(this, androidx.lifecycle.Observer {
            // Closes the loading dialog that a device tap may have opened before a failed option
            // request.
            stopLoadingDialog()
            showToast(it.message)
        })
    }

    private fun initView() {
        pull_refresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Pull-to-refresh uses the default argument, while paging passes false.
                mViewModel?.refreshData(false)
            }
        })
        mAdapter = VideoAdapter(this)
        list_view.initList(getString(R.string.tag_video_list), mAdapter, GridLayoutManager(this, 2))
        mAdapter?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val dto = mAdapter!!.mList[position] as VideoBean
            PlayerActivity.openActivity(this, dto.url ?: "", dto.name ?: "")
        }
        tv_device?.setOnClickListener {
            // Device options are fetched lazily on the first tap. When they arrive, the
            // displayDeviceOptionAction observer opens the dialog.
            if (mViewModel?.deviceOptionList.isNullOrEmpty()) {
                startLoadingDialog()
                mViewModel?.getDeviceOption()
            } else {
                selectDevice()
            }
        }
        tv_channel?.setOnClickListener {
            // Channels come from the chosen device, so no channel list exists until a device is
            // selected.
            if (mViewModel?.device == null) {
                showToast("请先选择设备")
            } else {
                selectChannel()
            }
        }
        list_view?.onScreenCallback = object : OnScreenCallback {
            override fun onDeviceSelect(list: List<IOption>) {
            }

            override fun onTimeSelect(type: Int, month: String, startDate: String, endDate: String) {
                // type 1 and 3 filter by the selected value, type 5 clears the filter
                when (type) {
                    1 -> {
                        mViewModel?.setParams(month, null, false)
                        pull_refresh?.autoRefresh()
                    }
                    3 -> {
                        mViewModel?.setParams(null, month, false)
                        pull_refresh?.autoRefresh()
                    }
                    5 -> {
                        mViewModel?.setParams(null, null, true)
                        pull_refresh?.autoRefresh()
                    }
                }
            }

            override fun onRefresh() {
                pull_refresh?.autoRefresh()
            }
        }
        layout_real_time?.setOnClickListener {
            // Opens whatever realTimeData holds now; before any value arrives, both arguments are
            // empty strings.
            val dto = mViewModel?.realTimeData?.value
            PlayerActivity.openActivity(this, dto?.url ?: "", dto?.name ?: "")
        }
        layout_device?.visibility = View.GONE
    }

    private fun refreshData(dto: VideoBean) {
        tv_name.text = dto.name
        // frame is given in microseconds, so the thumbnail is taken one second into the video; the
        // same picture is used as the placeholder and on error.
        Glide.with(applicationContext).setDefaultRequestOptions(RequestOptions()
                .frame(1000000).centerCrop()
                .error(R.mipmap.bmp_picture)
                .placeholder(R.mipmap.bmp_picture))
                .load(dto.url).into(iv_video)
    }

    private fun selectDevice() {
        // An empty list is shown when the view model has no options. The title means "please
        // select a device."
        with(LogicUtil) { displayOptionDialog(mViewModel?.deviceOptionList ?: ArrayList(0), mViewModel?.device, "请选择设备", {
            mViewModel?.device = it
            // Picking a device resets the channel to its first one, or to none when it has no
            // channels.
            mViewModel?.channel = it.channelList?.firstOrNull()
            tv_device?.text = it.serialNumber ?: getString(R.string.hint_select_device)
            tv_channel?.text = it.channelList?.firstOrNull()?.value ?: getString(R.string.hint_select_video_channel)
            pull_refresh?.autoRefresh()
        }, false) }
    }

    private fun selectChannel() {
        // The choices are the current device's channels, or none if it has none. Picking one
        // updates the label and reloads the list.
        with(LogicUtil) { displayOptionDialog(mViewModel?.device?.channelList ?: ArrayList(0), mViewModel?.channel, "请选择视频通道", {
            mViewModel?.channel = it
            tv_channel?.text = it.value
            pull_refresh?.autoRefresh()
        }, false) }
    }
}
