/*
 * Lists the valve taps of one device, whose id comes from the intent, filtered by a tap status
 * chosen in a dialog. The activity turns user actions into calls on its nested ViewModel, which
 * sends them through IMonitorModule and posts results or error messages to LiveData that bindData
 * observes. A pull refresh with rows starts a ten-second timer of quiet auto refreshes; an empty
 * result, a new pull refresh, a stop-all request or destruction stops it. Single taps toggle
 * through setStatus, start-all sends the taps picked in a selection dialog, stop-all sends every
 * listed tap, and ListAdapter draws each row with its switch.
 */
package com.qcloud.monitor.ui.widget

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.common.interfaces.IOption
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.common.widgets.custom.SwitchButton
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.custom.WhiteButton
import com.qcloud.common.widgets.dialog.OptionDialog
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.monitor.R
import com.qcloud.monitor.beans.SFDeviceDto
import com.qcloud.monitor.module.IMonitorModule
import com.qcloud.monitor.widgets.CustomConstraintLayout
import com.qcloud.monitor.widgets.SFDeviceTapSelectDialog
import com.qcloud.qclib.adapter.recyclerview.BaseViewHolder
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.vm.BaseViewModel
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.utils.StringUtil
import com.qcloud.qclib.widget.customview.EmptyLayout
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

// 一秒后在主线程执行 block
private fun Any.delay(block: () -> Unit) {
    Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
            { block() })
}

/**
 * 设备阀门列表: 按开关状态筛选, 一键开启/结束, 定时刷新
 */
class SFDeviceTapListAty : BaseActivity<SFDeviceTapListAty.ViewModel>() {

    companion object {
        /**
         * Status codes sent with updates and compared with SFDeviceDto.status; a row whose status
         * equals STATUS_OFF is drawn as closed and every other value as open.
         */
        private const val STATUS_OFF = "0"

        private const val STATUS_ON = "1"

        fun actionStart(context: Context, id: String? = null) {
            val intent = Intent(context, SFDeviceTapListAty::class.java)
                .putExtra("id", id)
            context.startActivity(intent)
        }
    }

    /**
     * Read from the intent once on first use and may be null; status updates turn null into an
     * empty string, while list requests pass it on unchanged.
     */
    internal val idDevice: String? by lazy { intent?.getStringExtra("id") }

    //选中的设备状态
    internal var tapStatus = "0"

    /**
     * Holds the running ten-second interval; startTimedRefresh disposes the old one before
     * replacing it, so at most one interval is held.
     */
    private var timedRefreshDisposable: Disposable? = null

    /**
     * Built on first show; the confirmed option's key is turned into a tapStatus value and the
     * list is pulled again with it.
     */
    private val deviceStatusSelectDialog: OptionDialog by lazy {
        OptionDialog(this@SFDeviceTapListAty)
            .bindList(
                listOf(
                    OptionString("1", getString(R.string.mnt_cw_0016)),
                    OptionString("2", getString(R.string.mnt_cw_0017)),
                    OptionString("3", getString(R.string.mnt_cw_0018))
                )
            )
            .setTitle(getString(R.string.mnt_cw_0008))
            .setOnConfirmClickListener {
                //开关状态
                val selectStatus = try {
                    // Reads the first chosen option; an empty selection or a non-String key leaves
                    // selectStatus null, and nothing changes.
                    it[0].key as? String
                } catch (e: Exception) {
                    null
                }
                selectStatus?.let {
                    // Option keys map to tapStatus values crosswise: key 1 gives 2, key 2 gives 1
                    // and key 3 gives 0; any other key is ignored.
                    when (selectStatus) {
                        "1" -> {
                            tapStatus = "2"
                            pullRefresh()
                        }
                        "2" -> {
                            tapStatus = "1"
                            pullRefresh()
                        }
                        "3" -> {
                            tapStatus = "0"
                            pullRefresh()
                        }
                    }
                }
            }
    }

    /**
     * 自编号选择弹窗
     */
    private val tapSelectDialog: SFDeviceTapSelectDialog by lazy {
        // Confirming with nothing picked does nothing; otherwise the picked keys are joined by
        // combineList with a comma, e.g. 3 and 7 give 3,7, and sent as the ids to start.
        SFDeviceTapSelectDialog(this)
            .setOnConfirmClickListener { list ->
                if (list.isNotEmpty()) {
                    startLoadingDialog()
                    mViewModel?.startAll(
                        idDevice = idDevice,
                        ids = StringUtil.combineList(list.map { it.key as String }, ",")
                    )
                }
            }
    }

    private val listAdapter: SFDeviceTapListAty.ListAdapter by lazy {
        SFDeviceTapListAty.ListAdapter(this@SFDeviceTapListAty).apply {
            // The row position travels with the request, so statusResp can flip that same row when
            // the update succeeds.
            this.setOnStatusClickListener { position ->
                val item = mList[position]
                // Turning a closed tap on needs confirmation in a TipDialog first; turning any
                // other tap off is sent at once.
                if (STATUS_OFF == item.status) //关闭状态, 需要进行弹窗操作
                {
                    TipDialog.Builder(this@SFDeviceTapListAty)
                        .content(R.string.mnt_cw_0023)
                        .onPositive(object : TipDialog.OnBtnClickListener {
                            override fun onClick(dialog: TipDialog) {
                                startLoadingDialog()
                                mViewModel?.setStatus(
                                    idDevice = idDevice,
                                    status = STATUS_ON,
                                    position = position,
                                    ids = item.id
                                )
                            }
                        })
                        .show()
                } else {
                    startLoadingDialog()
                    mViewModel?.setStatus(
                        idDevice = idDevice,
                        status = STATUS_OFF,
                        position = position,
                        ids = item.id
                    )
                }

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.mnt_aty_sf_device_list

    override fun initViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun bindData() {
        super.bindData()
        // Pull refresh results set both the screen state and the timer: rows replace the adapter
        // list and start the timer, while an empty result shows the empty view and stops it.
        mViewModel?.let {
            it.pullRefreshResp?.observe(this, Observer {
                findViewById<PullRefreshLayout>(R.id.layout_refresh).finishRefresh()
                if (it.isNotEmpty()) {
                    findViewById<EmptyLayout>(R.id.layout_empty).showContent()
                    listAdapter.replaceList(it)

                    Timber.i("下拉刷新响应, 且返回数据不为空, 开启定时刷新")
                    startTimedRefresh() //数据返回不为空, 则进行定时刷新

                } else {
                    findViewById<EmptyLayout>(R.id.layout_empty).showEmpty()
                    findViewById<EmptyLayout>(R.id.layout_empty).setEmptyText(getString(R.string.tip_no_data))

                    Timber.i("列表没有数据, 停止定时刷新")
                    stopTimedRefresh()
                }
            })
        }

        mViewModel?.let {
            it.pullRefreshRespError?.observe(this, Observer {
                findViewById<PullRefreshLayout>(R.id.layout_refresh).finishRefresh()
                // With no rows shown, the message fills the empty layout; otherwise the current
                // rows stay and the message is only toasted.
                if (null == listAdapter.mList || listAdapter.mList.isEmpty()) {
                    findViewById<EmptyLayout>(R.id.layout_empty).showEmpty()
                    findViewById<EmptyLayout>(R.id.layout_empty).setEmptyText(it)
                } else
                    showToast(it)
            })
        }

        mViewModel?.let {
            it.autoRefreshResp?.observe(this, Observer {

                Timber.i("定时刷新请求响应")

                /**
                 * 自动刷新只在返回数据不为空的情况下对列表数据进行替换操作, 不对列表显示状态做出调整.
                 */
                if (it.isNotEmpty()) {
                    listAdapter.replaceList(it)
                }
            })
        }

        mViewModel?.let {
            it.statusResp?.observe(this, Observer {
                stopLoadingDialog()
                // The range check drops a position that no longer exists after a refresh shrank
                // the list; the row is flipped locally without reloading, so STATUS_ON becomes
                // STATUS_OFF and any other value becomes STATUS_ON.
                if (it in 0 until listAdapter.mList.size) {
                    listAdapter.mList[it].let { item ->
                        item.status = if (STATUS_ON == item.status) STATUS_OFF else STATUS_ON
                    }
                    listAdapter.notifyItemChanged(it)
                }
            })
        }

        mViewModel?.let {
            it.statusRespError?.observe(this, Observer {
                stopLoadingDialog()
                showToast(it)
            })
        }

        mViewModel?.let {
            // An empty message means success and starts a pull refresh, whose rows restart the
            // timer; a failure message is toasted and the timer is restarted directly.
            it.startAllResp?.observe(this, Observer {
                stopLoadingDialog()
                if (it.isEmpty()) {
                    showToast(getString(R.string.mnt_cw_0020))
                    pullRefresh()
                } else {
                    showToast(it)
                    Timber.i("一键开启请求失败, 开始定时刷新")
                    startTimedRefresh()
                }
            })
        }

        mViewModel?.let {
            // Same pattern as start-all; stopAll stopped the timer before sending, so a failure
            // needs startTimedRefresh to resume it.
            it.stopAllResp?.observe(this, Observer {
                stopLoadingDialog()
                if (it.isEmpty()) {
                    showToast(getString(R.string.mnt_cw_0017))
                    pullRefresh()
                } else {
                    showToast(it)
                    Timber.i("一键结束请求失败, 开始定时刷新")
                    startTimedRefresh()
                }
            })
        }
    }

    override fun initViewAndData() {

        findViewById<CustomToolbar>(R.id.toolbar).setTitleRes(R.string.mnt_cw_0015)

        //搜索
        findViewById<CustomConstraintLayout>(R.id.search_view).setOnClickListener {
            deviceStatusSelectDialog.show()
        }

        findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_view).adapter = listAdapter

        //一键开启
        findViewById<WhiteButton>(R.id.btn_start_all).setOnClickListener {
            startAll()
        }

        //一键结束
        findViewById<ThemeButton>(R.id.btn_stop_all).setOnClickListener {
            stopAll()
        }

        //设置下拉刷新
        findViewById<PullRefreshLayout>(R.id.layout_refresh).setEnableRefresh(true)
        //禁止在列表尾部加载更多
        findViewById<PullRefreshLayout>(R.id.layout_refresh).setEnableLoadMore(false)

        // Every pull refresh, whether by gesture or by autoRefresh, passes through this listener
        // and asks for the list with the current tapStatus and autoRefresh false.
        findViewById<PullRefreshLayout>(R.id.layout_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.getList(
                    idDevice = idDevice,
                    tapStatus = tapStatus
                )
            }
        })

        //一进入界面进行下拉刷新
        findViewById<PullRefreshLayout>(R.id.layout_refresh).autoRefresh()
    }

    /**
     * 触发下拉刷新操作
     */
    internal fun pullRefresh() {
        Timber.i("触发下拉刷新, 停止定时更新")
        // The interval is disposed and any unfinished auto request is cancelled before the new
        // pull starts; the pull's result restarts the timer if it has rows.
        stopTimedRefresh()
        findViewById<PullRefreshLayout>(R.id.layout_refresh).autoRefresh()
    }

    /**
     * 停止定时刷新
     */
    private fun stopTimedRefresh() {
        timedRefreshDisposable?.dispose()
        mViewModel?.stopTimedRefresh()
    }

    /**
     * 开始定时刷新
     */
    private fun startTimedRefresh() {
        timedRefreshDisposable?.dispose()
        // interval first fires after ten seconds and then every ten seconds; each tick requests
        // the list with autoRefresh true and the current tapStatus, so results land in
        // autoRefreshResp.
        timedRefreshDisposable = Observable.interval(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                Timber.i("10秒计时结束, 刷新列表数据")
                mViewModel?.getList(
                    idDevice = idDevice,
                    autoRefresh = true,
                    tapStatus = tapStatus
                )
            }
    }

    override fun onDestroy() {
        // Stops the interval before teardown so it does not keep requesting lists after the screen
        // is destroyed.
        stopTimedRefresh()
        super.onDestroy()
    }

    private fun displayTapSelectDialog(list: List<IOption>) {
        tapSelectDialog.setList(list)
        tapSelectDialog.show()
    }

    /**
     * 开始全部, 也就是一键开始, 弹出自编号弹窗
     */
    private fun startAll() {
        // Uses the last pull refresh result rather than auto refresh data; a missing or empty list
        // opens no dialog.
        val list = mViewModel?.pullRefreshResp?.value ?: emptyList()
        if (list.isNotEmpty()) {
            displayTapSelectDialog(list)
        }
    }

    /**
     * 停止全部, 也就是一键停止
     */
    private fun stopAll() {
        val list = mViewModel?.pullRefreshResp?.value ?: emptyList()
        // Every listed tap id, with null ids dropped, is joined by a comma, e.g. ids 4 and 9 give
        // 4,9.
        if (list.isEmpty()) return
        Timber.i("一键停止所有阀门, 停止定时刷新")
        // The timer is paused while the request runs; stopAllResp then either pulls again or
        // restarts it.
        stopTimedRefresh()
        startLoadingDialog()
        mViewModel?.stopAll(
            idDevice = idDevice,
            ids = StringUtil.combineList(list.mapNotNull { it.id }, ",")
        )
    }

    class ViewModel : BaseViewModel() {

        /**
         * Resolved once through getModule on first use and cast to IMonitorModule.
         */
        private val module: IMonitorModule by lazy {
            getModule(IMonitorModule::class.java) as IMonitorModule
        }

        //下拉刷新数据
        val pullRefreshResp: MutableLiveData<List<SFDeviceDto>> by lazy { MutableLiveData<List<SFDeviceDto>>() }

        //下拉刷新失败提示
        val pullRefreshRespError: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        // 自动刷新数据
        val autoRefreshResp: MutableLiveData<List<SFDeviceDto>> by lazy { MutableLiveData<List<SFDeviceDto>>() }

        // 状态修改请求响应的索引
        val statusResp: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

        //状态修改请求错误信息
        val statusRespError: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        //一键开始请求响应消息, 成功则为空串
        val startAllResp: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        //一键结束请求响应消息, 成功则为空串
        val stopAllResp: MutableLiveData<String> by lazy { MutableLiveData<String>() }

        /**
         * 开始全部, 也就是一键开始
         */
        fun startAll(idDevice: String? = null, ids: String? = null) {
            // Sends status 1, the value of STATUS_ON, for the given ids; a null device id becomes
            // an empty string and ids may stay null.
            module.updateSFDeviceStatus(
                idDevice ?: "",
                "1",
                ids
            ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    // An empty string marks success; postValue lets this callback run off the main
                    // thread while observers still get the value on it.
                    startAllResp.postValue("")
                }

                override fun onError(status: Int, message: String) {
                    startAllResp.postValue(message)
                }
            })
        }

        /**
         * 停止全部, 也就是一键停止
         */
        fun stopAll(idDevice: String? = null, ids: String? = null) {
            // Sends status 0, the value of STATUS_OFF, and reports through stopAllResp with the
            // same empty-on-success, message-on-failure rule.
            module.updateSFDeviceStatus(
                idDevice ?: "",
                "0",
                ids
            ).enqueue(object : ModuleCallback<BaseResponse<Any>> {
                override fun onSuccess(t: BaseResponse<Any>) {
                    stopAllResp.postValue("")
                }

                override fun onError(status: Int, message: String) {
                    stopAllResp.postValue(message)
                }
            })
        }

        /**
         * 自动刷新请求对象
         */
        private var autoRefreshModuleCall: ModuleCall<BaseResponse<ReturnDataBean<SFDeviceDto>>>? = null

        /**
         * Cancels only the newest stored auto refresh call, and only while it is neither done nor
         * cancelled; pull refresh calls are never stored, so they are never cancelled here.
         */
        fun stopTimedRefresh() {
            autoRefreshModuleCall?.run {
                if (!isDone() && !isCanceled) {
                    cancel()
                }
            }
        }

        fun getList(idDevice: String? = null, autoRefresh: Boolean = false, tapStatus: String? = null) {
            // Only auto refresh calls are remembered, each one replacing the previous, so
            // stopTimedRefresh can reach the newest.
            val moduleCall = module.getSFDeviceTapList(idDevice, tapStatus).also {
                if (autoRefresh) autoRefreshModuleCall = it
            }
            moduleCall.enqueue(object : ModuleCallback<BaseResponse<ReturnDataBean<SFDeviceDto>>> {
                override fun onSuccess(t: BaseResponse<ReturnDataBean<SFDeviceDto>>) {
                    // A missing data block or list becomes an empty list, which the pull observer
                    // shows as the empty state and the auto observer ignores.
                    val list = t.data?.list ?: emptyList()
                    if (autoRefresh) {
                        autoRefreshResp.postValue(list)
                    } else {
                        pullRefreshResp.postValue(list)
                    }
                }

                override fun onError(status: Int, message: String) {
                    if (autoRefresh) //自动刷新失败只打印错误信息
                    {
                        Timber.w("定时刷新列表失败, 错误信息: $message")
                    } else {
                        pullRefreshRespError.postValue(message)
                    }

                }

            })
        }

        /**
         * 操作阀门开关
         */
        fun setStatus(idDevice: String? = null, status: String? = null, position: Int, ids: String? = null) {
            // A null device id or status is sent as an empty string; the position is not sent and
            // comes back only through statusResp on success.
            module.updateSFDeviceStatus(idDevice ?: "", status ?: "", ids)
                .enqueue(object : ModuleCallback<BaseResponse<Any>> {
                    override fun onSuccess(t: BaseResponse<Any>) {
                        statusResp.postValue(position)
                    }

                    override fun onError(status: Int, message: String) {
                        statusRespError.postValue(message)
                    }
                })
        }
    }

    /**
     * Binds SFDeviceDto rows from mList and reports status clicks by position to the listener the
     * activity sets.
     */
    class ListAdapter(context: Context) : CommonRecyclerAdapter<SFDeviceDto>(context) {

        //绿色圆角背景
        private val bg1: GradientDrawable by lazy {
            GradientDrawable().apply {
                this.cornerRadius = 20f
                this.setColor(Color.parseColor("#01D1A2"))
            }
        }

        //开关开启时背景颜色
        private val status1: GradientDrawable by lazy {
            GradientDrawable().apply {
                // Radius pairs run top-left, top-right, bottom-right, bottom-left, so only the
                // top-right and bottom-left corners get a radius of 4; the stroke is 2 pixels
                // wide.
                this.cornerRadii = floatArrayOf(0f, 0f, 4f, 4f, 0f, 0f, 4f, 4f)
                this.setColor(Color.parseColor("#FFD9DC"))
                this.setStroke(2, Color.parseColor("#FF4352"))
            }
        }

        //开关关闭时背景颜色
        private val status2: GradientDrawable by lazy {
            GradientDrawable().apply {
                this.cornerRadii = floatArrayOf(0f, 0f, 4f, 4f, 0f, 0f, 4f, 4f)
                this.setColor(Color.parseColor("#EBEBEB"))
                this.setStroke(2, Color.parseColor("#999999"))
            }
        }

        override fun getViewId(): Int = R.layout.mnt_item_sf_device

        private var onStatusClickListener: ((Int) -> Unit)? = null

        fun setOnStatusClickListener(onStatusClickListener: ((Int) -> Unit)? = null) {
            this.onStatusClickListener = onStatusClickListener
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            val bean = mList[position]

            // Only a status equal to STATUS_OFF counts as closed; null or any other value is drawn
            // as open.
            val isClose = STATUS_OFF == bean.status //是否为关闭状态

            // Closed rows use status2 and one shared text color for status, name and power; open
            // rows use status1 with a separate color for the status label.
            holder.get<AppCompatTextView>(R.id.tv_status).background = if (isClose) status2 else status1
            holder.setText(
                viewId = R.id.tv_status,
                text = mContext.getString(if (isClose) R.string.mnt_cw_0017 else R.string.mnt_cw_0016)
            ).setTextColor(
                viewId = R.id.tv_status,
                color = if (isClose) Color.parseColor("#999999") else Color.parseColor("#FF4352")
            ).setText( //设置名称
                viewId = R.id.tv_name,
                text = bean.name ?: ""
            ).setTextColor(
                viewId = R.id.tv_name,
                color = if (isClose) Color.parseColor("#999999") else Color.parseColor("#333333")
            ).setText( //设置电量
                viewId = R.id.tv_power,
                text = String.format(mContext.getString(R.string.mnt_cw_0022), bean.power ?: 0)
            ).setTextColor(
                viewId = R.id.tv_power,
                color = if (isClose) Color.parseColor("#999999") else Color.parseColor("#333333")
            )

            //设置开关状态, 开启时选中
            holder.get<SwitchButton>(R.id.switch_button).let {
                // The switch is toggled only when its checked state disagrees with the row, which
                // leaves it checked for open taps and unchecked for closed ones, also on recycled
                // views.
                if (isClose == it.isChecked) {
                    it.toggle(false, false)
                }
            }

            //点击开关事件
            holder.get<AppCompatTextView>(R.id.tv_switch).setOnClickListener {
                // The activity receives the position captured when the row was bound.
                onStatusClickListener?.invoke(position)
            }
        }
    }
}
