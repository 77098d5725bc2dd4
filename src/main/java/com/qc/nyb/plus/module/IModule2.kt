package com.qc.nyb.plus.module

import com.qc.nyb.plus.data.AxisData
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.CalEventDto
import com.qc.nyb.plus.data.Chart
import com.qc.nyb.plus.data.Crop
import com.qc.nyb.plus.data.DataOnMap
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.data.Farm
import com.qc.nyb.plus.data.FarmWork
import com.qc.nyb.plus.data.Massif
import com.qc.nyb.plus.data.RegionOption
import com.qc.nyb.plus.data.StaffOpt
import com.qc.nyb.plus.data.StatDataDto
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.data.TaskManage
import com.qc.nyb.plus.data.UserDto
import com.qc.nyb.plus.widget.CQDevView
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.plus.widget.SFDevView
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ListResp
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import io.reactivex.Observable

/**
 * Most calls return ModuleCall, but getUser2, getStockRecord1/2 and getCalendar2 return a raw
 * Observable that the caller must subscribe to. Paging order is not uniform: task lists take
 * pageNum before pageSize, while the other lists take pageSize first. Both are Ints, so a
 * positional call can silently swap them.
 */
@ProxyTarget(Module2::class)
interface IModule2 : BaseModule {
    /**
     * 2.1.1	获取用户信息接口
     */
    fun getUser1(): ModuleCall<BaseResp<UserDto>>

    // handle the observable yourself
    fun getUser2(): Observable<BaseResp<UserDto>>

    /**
     * 2.2.1	获取工作列表接口
     * @param dateTime  //日期 yyyy-MM-dd
     * @param statusKey  //状态：待执行、执行中、已执行
     * @param batchKey String?  //批次信息
     * @param executor String?  //执行人
     * @param isBatchFinish Boolean  //显示批次的工作：1是 0不是
     */

    fun getFarmWorkList1(
        dateTime: String?,
        statusKey: String?,
        pageSize: Int,
        pageNum: Int,
        batchKey: String? = null,
        executor: String? = null,
        isBatchFinish: Boolean = false,
        isCalendar: Boolean = false
    ): ModuleCall<ListResp<FarmWork.Dto1>>

    /**
     * 2.2.2   批次工作期次接口
     */

    fun getFarmWork1(planKey: String): ModuleCall<BaseResp<FarmWork.Dto4>>

    /**
     * 2.2.3	机械化作业营田工作提报/审核接口
     * @param batchKey String?  //当前批次
     */
    fun getFarmWork2(
        batchKey: String?
    ): ModuleCall<BaseResp<FarmWork.Dto3>>

    /**
     * 2.2.4	批次工作列表接口
     * @param periodKey String?  // 周期ID;
     * @param executorKey String?  // 执行人ID;
     * @param statusKey: String?  // 完成情况：已完成、未完成 ;
     * @param date String?
     * // 日期:注册工作时间 yyyy-MM-dd
     * @param isBatchFinish Boolean  //显示批次的工作：1是 0不是
     */

    fun getFarmWorkList2(pageSize: Int, pageNum: Int, batchKey: String, periodKey: String? = null, executorKey: String? = null, statusKey: String? = null, date: String? = null,
                         isBatchFinish: Boolean = false, isCalendar: Boolean = false, dateKey: String? = null): ModuleCall<ListResp<FarmWork.Dto2>>

    /**
     * 2.2.5	非营田批次工作列表接口
     * @param periodKey String  //周期ID
     * @param executorKey String  //执行人ID
     * @param statusKey String  //完成情况：已完成、未完成
     * @param isBatchFinish Boolean  //显示批次的工作：1是 0不是
     */

    fun getFarmWorkList4(
        pageSize: Int,
        pageNum: Int,
        batchKey: String,
        periodKey: String? = null,
        executorKey: String? = null,
        statusKey: String? = null,
        sDate: String? = null,
        eDate: String? = null,
        isBatchFinish: Boolean = false
    ): ModuleCall<ListResp<FarmWork.Dto2>>

    /**
     * 2.2.9	地块（田间）工作列表接口
     * @param statusKey String  //状态
     * @param farmKey String?  //农场
     * @param massifKey String?  //地块
     * @param batchKey String?  //批次
     * @param date String?  //日期 yyyy-MM-dd
     */

    fun getFarmWorkList3(
        statusKey: String,
        farmKey: String? = null,
        massifKey: String? = null,
        batchKey: String? = null,
        cropKey: String? = null,
        pageSize: Int,
        pageNum: Int,
        date: String? = null
    ): ModuleCall<BaseResp<FarmWork.Dto6List>>

    /**
     * 2.2.10	营田人（执行人员）接口
     */
    fun getStaffOptList(): ModuleCall<BaseResp<ListDto<StaffOpt>>>

    /**
     * 2.3.2	获取地块信息接口（页面Top）
     */
    fun getMassif(massifKey: String?): ModuleCall<BaseResp<Massif.Dto1>>

    /**
     * 2.3.3	地块（田间）管理信息接口
     * @param idFarm String? // 农场ID
     */
    fun getFarmDetail(idFarm: String?): ModuleCall<BaseResp<Farm.DetailDto>>

    /**
     * 保存基地
     * @param idFarm String // 农场ID，新增时为空
     */
    fun saveFarm(idFarm: String, dto: Farm.DetailDto?): ModuleCall<BaseResp<Any>>

    /**
     * 下级地区
     * @param key String? // 上级地区，省级时为空
     */
    fun getRegionOption(key: String?): ModuleCall<BaseResp<ListDto<RegionOption>>>

    /**
     * 2.3.4	地块（田间）列表接口
     * @param farmKey String?
     */
    fun getMassifList(farmKey: String?): ModuleCall<BaseResp<ListDto<Massif.ItemDto>>>

    /**
     * 2.3.6	地块（万象更新）当前页面作物接口
     */
    fun getCrop1(id: String?): ModuleCall<BaseResp<Crop.Dto1>>

    /**
     * 2.3.11	地块（穿透系统）查询传感器设备
     * @param farmKey
     */
    fun getMapData(farmKey: String, devType: String? = null, devStatus: Int? = null, searchContent: String? = null): ModuleCall<BaseResp<DataOnMap.Dto1>>

    /**
     * 设备图表数据（按日）
     */
    fun getDevChartData1(batchKey: String? = null, sn: String, elementKey: String, date: String): ModuleCall<BaseResp<AxisData>>

    /**
     * 设备图表数据（按月）
     */
    fun getDevChartData2(batchKey: String? = null, sn: String, elementKey: String, month: String): ModuleCall<BaseResp<AxisData>>

    /**
     * 设备图表数据
     */
    fun getDevChartData3(batchKey: String? = null, sn: String, elementKey: String): ModuleCall<BaseResp<AxisData>>

    /**
     * 2.3.13	地块（防治系统）农场-批次列表接口
     */
    fun getMonitor(
        id: String, devType: String? = null, devStatus: Int? = null,
        searchContent: String? = null
    ): ModuleCall<BaseResp<ListDto<Dev.ItemDto1>>>

    /**
     * 2.3.14	地块（防治系统）农场-批次设备列表接口
     * @param devTypeKey String? //终端类型
     * @param devStatusKey String? //状态类型，在线/离线/投放
     */
    fun getDevList(
        farmMassifKey: String? = null, devTypeKey: String? = null, devStatusKey: String? = null,
        searchContent: String? = null, pageSize: Int, pageNum: Int
    ): ModuleCall<ListResp<Dev.Dto1>>

    /**
     * 2.3.15	地块（防治系统）农场-批次设备批量操作接口
     * @param devKey String? //设备ID

     */
    fun getDevice1(devKey: String?): ModuleCall<BaseResp<BatchOpt>>

    /**
     * 2.3.16	地块（防治系统）农场-批次设备列表批量操作接口
     * @param farmKey String
     */
    fun getDevice2(farmKey: String): ModuleCall<BaseResp<DevMassifOptList>>

    /**
     * 2.3.17	地块（防治系统）设备状态实时数据接口
     * @param devKey String? //设备ID
     */
    fun getDevMonitorData(devKey: String?): ModuleCall<BaseResp<Dev.MonitorData>>

    /**
     * 2.3.18	地块（防治系统）图片接口
     */
    fun getDevPicture(sn: String?, channelKey: String?, sDate: String? = null, eDate: String? = null,
                      pageSize: Int,
                      pageNum: Int): ModuleCall<ListResp<Dev.Media.ItemDto>>

    /**
     * 2.3.19	地块（防治系统）视频接口
     */
    fun getDevVideoList(sn: String?, channelKey: String?, sDate: String? = null, eDate: String? = null, pageSize: Int,
                        pageNum: Int)
            : ModuleCall<ListResp<Dev.Media.ItemDto>>

    /**
     * 2.3.20	设备近期图片或视频接口
     */
    fun getDevRecentlyMedia(batchKey: String? = null, devKey: String?): ModuleCall<BaseResp<Dev.RecentlyMedia>>

    /**
     * This returns the same Chart.Dto2 type as getChartData4, but takes no date.
     */
    fun getChartData1(): ModuleCall<BaseResp<Chart.Dto2>>

    /**
     * 2.3.22	批次数据图表
     */
    fun getChartData2(): ModuleCall<BaseResp<Chart.Dto1>>

    /**
     * 2.3.23  获取环境数据
     */
    fun getChartData3(): ModuleCall<BaseResp<Chart.Dto3>>

    /**
     * 2.3.24  批次数据图表
     * @param date String
     */
    fun getChartData4(date: String): ModuleCall<BaseResp<Chart.Dto2>>

    /**
     * 2.3.25	获取环境数据-历史数据
     */
    fun getChartData5(): ModuleCall<BaseResp<Chart.Dto4>>

    /**
     * 2.3.26	地块（防治系统）执行
     * @param sn String //设备sn
     */
    fun doFMDevAddTask(sn: String, ctrModel: Int, famenNo: Int?,
                       fineTuningAngle: Int?): ModuleCall<BaseResp<Any>>

    /**
     * Unlike doFMDevAddTask's typed arguments, an SF device command is passed as a single String.
     * Its format is not fixed by this interface.
     */
    fun doSFDevAddTask(sn: String, commCmdParams: String): ModuleCall<BaseResp<Any>>

    /**
     * 2.3.27	传感器数据
     * @param sn String //设备sn
     */
    fun getFMControl(sn: String): ModuleCall<BaseResp<FMDevView.Data.Control>>

    /**
     * Control state is fetched per device family. FM and SF devices have a Control type, while CQ
     * devices only have Msg.
     */
    fun getSFControl(sn: String): ModuleCall<BaseResp<SFDevView.Data.Control>>

    /**
     * Each device family has its own Msg type and call, so a sn must be sent to the call for its
     * family.
     */
    fun getCQDevMsg(sn: String): ModuleCall<BaseResp<CQDevView.Data.Msg>>

    /**
     * The FM device message is separate from the FM Control returned by getFMControl.
     */
    fun getFMDevMsg(sn: String): ModuleCall<BaseResp<FMDevView.Data.Msg>>

    /**
     * The SF device message is separate from the SF Control returned by getSFControl.
     */
    fun getSFDevMsg(sn: String): ModuleCall<BaseResp<SFDevView.Data.Msg>>

    /**
     * 2.4.1	生产库存接口
     * @param farmKey String? // 农场   id
     * @param categoryKey String? // 物资   id
     * @param searchContent String? // 搜索查询内容
     */
    fun getStockList(
        number: Int? = null, size: Int? = null, farmKey: String? = null, categoryKey: String? = null, searchContent: String?
        = null
    ): ModuleCall<ListResp<Stock.ItemDto1>>

    /**
     * 2.4.3	出入库记录接口
     */
    fun getStockList1(
        idFarm: String?,
        materialType: String?,
        pageSize: Int,
        pageNum: Int
    ): ModuleCall<ListResp<Stock.ItemDto3>>

    /**
     * 2.4.3	出入库记录接口
     */
    fun getStockList2(
        idFarm: String?,
        materialType: String?,
        pageSize: Int,
        pageNum: Int
    ): ModuleCall<ListResp<Stock.ItemDto4>>

    /**
     * This is keyed by a single id instead of idFarm plus materialType, and yields the same
     * ItemDto3 rows as getStockList1.
     */
    fun getStockList3(
        id: String,
        pageSize: Int,
        pageNum: Int

    ): ModuleCall<ListResp<Stock.ItemDto3>>

    /**
     * This is the id-keyed counterpart of getStockList2 and yields the same ItemDto4 rows.
     */
    fun getStockList4(
        id: String,
        pageSize: Int,
        pageNum: Int

    ): ModuleCall<ListResp<Stock.ItemDto4>>

    /**
     * 2.4.5	消耗记录接口
     */
    fun getStockUsageList1(
        idFarm: String?,
        materialType: String?,
        date: String?,
        pageSize: Int,
        pageNum: Int
    ): ModuleCall<ListResp<Stock.ItemDto2>>

    /**
     * This is keyed by id only, with no materialType or date, and yields the same ItemDto2 rows as
     * getStockUsageList1.
     */
    fun getStockUsageList2(
        id: String,
        pageSize: Int,
        pageNum: Int
    ): ModuleCall<ListResp<Stock.ItemDto2>>

    /**
     * 2.4.7	农场库存接口
     * @param id
     *
     */
    fun getStockRecord1(id: String): Observable<BaseResp<Stock.Dto3>>

    /**
     * This yields the same Stock.Dto3 as getStockRecord1. It is also a raw Observable, so nothing
     * runs until it is subscribed.
     */
    fun getStockRecord2(id: String): Observable<BaseResp<Stock.Dto3>>


    /**
     * 2.5.1	我的代办列表接口
     */
    fun getTaskManageList1(
        pageNum: Int,
        pageSize: Int,
        sn: String,
        searchContent: String? = null
    ): ModuleCall<ListResp<TaskManage.ListData1>>


    /**
     * 2.5.2	我的代办列表接口（巡检巡查）
     */
    fun getTaskManageList2(
        pageNum: Int,
        pageSize: Int,
        sn: String,
        sDate: String,
        eDate: String
    )
            : ModuleCall<ListResp<TaskManage.ListData2>>

    /**
     * It takes the same arguments as getTaskManageList2, including pageNum before pageSize, but
     * yields ListData3 rows.
     */
    fun getTaskManageList3(
        pageNum: Int,
        pageSize: Int,
        sn: String,
        sDate: String,
        eDate: String
    )
            : ModuleCall<ListResp<TaskManage.ListData3>>

    /**
     * 2.5.3	查看当前代办任务详情接口
     * @param id String?
     */
    fun getTaskDetail1(id: String?): ModuleCall<BaseResp<TaskManage.Detail1>>

    /**
     * 2.5.4	任务添加信息接口
     */
    fun addTask1(id: String, idType: String, idGroup: String, name: String): ModuleCall<BaseResp<Any>>


    /**
     * 2.5.5	任务模式接口
     */
    fun getDevOpts(id: String?): ModuleCall<BaseResp<ListDto<TaskManage.Opt1>>>

    /**
     * 2.5.6	任务添加信息接口
     * @param param	是	json数据	参考后台请求json数据
     */
    fun addTask2(param: TaskManage.PendingTask): ModuleCall<BaseResp<Any>>

    /**
     * 2.5.7	任务删除操作接口
     */
    fun deleteTask1(id: String): ModuleCall<BaseResp<Any>>

    /**
     * 2.5.8	任务删除操作接口
     */
    fun deleteTask2(id: String): ModuleCall<BaseResp<Any>>

    /**
     * 2.5.9	任务删除操作接口
     */
    fun deleteTask3(id: String): ModuleCall<BaseResp<Any>>

    /**
     * 2.5.10	任务删除操作接口
     */
    fun deleteAllTask(sn: String): ModuleCall<BaseResp<Any>>

    /**
     * 2.6.1	日历接口
     *  @param startTime String  // 开始时间
     *  @param endTime String  // 结束时间
     */
    fun getCalendar1(startTime: String, endTime: String): ModuleCall<BaseResp<ListDto<CalEventDto>>>

    /**
     * 2.6.2	日历接口
     *  @param start String  // 开始时间
     *  @param end String  // 结束时间
     */
    fun getCalendar2(start: String, end: String): Observable<BaseResp<ListDto<CalEventDto>>>

    // 统计数据
    fun getStatData(): ModuleCall<BaseResp<StatDataDto>>
}
