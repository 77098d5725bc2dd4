/*
 * Declares the Retrofit service for farm data: the user, devices and plots, map overlays, device
 * media and monitor readings, and chart series for each device family by day, month, last 30 days,
 * hour or week. It also covers farms and regions, farm work and the calendar, batches, statistics
 * charts, staff, stock and irrigation task groups. Every call is a bodiless POST whose inputs go
 * in the query string. List endpoints reply with ListResp and the rest with BaseResp. Some paths
 * are declared twice with different response types, so the method the caller picks decides how the
 * same reply is parsed. For example, the two elementReportByMonth methods for one family parse
 * into AxisData and into a view-specific chart type.
 */
package com.qc.nyb.plus.module.api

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

import io.reactivex.Observable

import java.util.HashMap

import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface IApi2 {

    /*
    获取用户详情
    */
    @POST("nybapp/userInfo")
    fun getUser(): Observable<BaseResp<UserDto>>

    /*
    获取设备列表
    */
    @POST("nybapp/systemdata/device/list")
    fun getDevList(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Dev.Dto1>>

    /**
     * 获取基地地块树形列表
     */
    @POST("nybapp/base/getMassifByFarmId")
    fun getMassifList(@Query("farmId") farmKey: String): Observable<BaseResp<ListDto<Massif.ItemDto>>>

    /**
     * 获取设备地块信息
     */
    @POST("nybapp/massif/getDeviceSelectDataByFarmIdEdit")
    fun getDevice2(@Query("farmId") farmKey: String): Observable<BaseResp<DevMassifOptList>>

    /*
    获取设备详情
    */
    @POST("nybapp/massif/getDeviceById")
    fun getDevice1(@Query("id") devKey: String): Observable<BaseResp<BatchOpt>>

    /**
     * 获取地块详情
     */
    @POST("nybapp/massif/getMassifById")
    fun getMassif(@Query("id") massifKey: String): Observable<BaseResp<Massif.Dto1>>

    /**
     * Returns the farm's map overlay data, filtered by three optional criteria that are the same
     * ones getMonitor takes for a batch. Each filter is sent only when non-null. Passing null for
     * all three requests the unfiltered view of the farm, while a devStatus of 1 is sent as
     * searchIsConnect=1 alongside farmId. devType is a String and devStatus an Int, so a status
     * code cannot be passed where a type id is expected.
     */
    @POST("nybapp/massif/viewByFarm")
    fun getMapData(
            @Query("farmId") farmKey: String,
            @Query("searchDeviceTypeId") devType: String?,
            @Query("searchIsConnect") devStatus: Int?,
            @Query("searchLikeNameOrSn") searchContent: String?): Observable<BaseResp<DataOnMap.Dto1>>

    /**
     * Pages device images through a caller-built map; the keys, including any paging fields, come
     * entirely from the caller. Each value is sent as its text form, so an Int 2 in the map goes
     * out as "2". The reply is a ListResp of Dev.Media.ItemDto, the same item type that
     * getCQDevMedia returns. Callers can therefore render both sources with one adapter. Query
     * parameters appear in the HashMap's own iteration order.
     */
    @POST("nybapp/base/getDeviceImgs")
    fun getDevMedia(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Dev.Media.ItemDto>>

    @POST("nybapp/xphchongqing/stat/getDeviceImgs")
    fun getCQDevMedia(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Dev.Media.ItemDto>>

    /**
     * 获取设备监测数据
     */
    @POST("nybapp/massif/deviceDdetail")
    fun getDevMonitorData(@Query("deviceId") devKey: String): Observable<BaseResp<Dev.MonitorData>>

    /**
     * 获取设备最新图片
     */
    @POST("nybapp/batch/getNewestImagesByBatchAndDevice")
    fun getDevRecentlyMedia(@Query("batchId") batchKey: String? = null, @Query("deviceId") devKey: String): Observable<BaseResp<Dev.RecentlyMedia>>

    /**
     * 自动灌溉 - 获取阀门状态
     */
    @POST("nybapp/device/task/lvchuanFamenT/getFamenType")
    fun getFMControl(@Query("deviceSn") sn: String): Observable<BaseResp<FMDevView.Data.Control>>

    /**
     * 自动灌溉 - 设备概览（设备操作、设备工况和设备信息）
     */
    @POST("nybapp/tianyufamen/stat/overView")
    fun getFMDevMsg(@Query("deviceSn") sn: String): Observable<BaseResp<FMDevView.Data.Msg>>

    /**
     * 自动灌溉 - 无参数数据详和各指标当天数据
     */
    @POST("nybapp/tianyufamen/stat/elementReportByDate")
    fun getFMDevChartData1(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("date") date: String): Observable<BaseResp<FMDevView.Data.Chart.Data_2>>

    /**
     * 自动灌溉 - 各指标当月数据
     */
    @POST("nybapp/tianyufamen/stat/elementReportByMonth")
    fun getFMDevChartData21(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<AxisData>>

    /**
     * 自动灌溉 - 无参数数据详和各指标当月数据
     */
    @POST("nybapp/tianyufamen/stat/elementReportByMonth")
    fun getFMDevChartData22(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<FMDevView.Data.Chart.Data_2>>

    /**
     * 自动灌溉 - 近30天数据
     */
    @POST("nybapp/tianyufamen/stat/elementReportByThirtyDays")
    fun getFMDevChartData31(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<AxisData>>

    /**
     * 自动灌溉 - 无参数数据详和近30天数据
     */
    @POST("nybapp/tianyufamen/stat/elementReportByThirtyDays")
    fun getFMDevChartData32(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<FMDevView.Data.Chart.Data_2>>

    /**
     * 自动施肥 - 获取阀门状态
     */
    @POST("nybapp/device/task/xphshuifei/getStatus")
    fun getSFControl(@Query("deviceSn") sn: String): Observable<BaseResp<SFDevView.Data.Control>>

    /**
     * 自动施肥 - 设备概览（设备操作、设备工况和设备信息）
     */
    @POST("nybapp/xphshuifei/stat/overView")
    fun getSFDevMsg(@Query("deviceSn") sn: String): Observable<BaseResp<SFDevView.Data.Msg>>

    /**
     * 自动施肥 - 无参数数据详和各指标当天数据
     */
    @POST("nybapp/xphshuifei/stat/elementReportByDate")
    fun getSFDevChartData1(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("date") date: String): Observable<BaseResp<SFDevView.Data.Chart.ChartData>>

    /**
     * 自动施肥 - 无参数数据详和各指标当月数据
     */
    @POST("nybapp/xphshuifei/stat/elementReportByMonth")
    fun getSFDevChartData21(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<SFDevView.Data.Chart.ChartData>>

    /**
     * 自动施肥 - 各指标当月数据
     */
    @POST("nybapp/xphshuifei/stat/elementReportByMonth")
    fun getSFDevChartData22(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<AxisData>>

    /**
     * 自动施肥 - 无参数数据详和近30天数据
     */
    @POST("nybapp/xphshuifei/stat/elementReportByThirtyDays")
    fun getSFDevChartData31(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<SFDevView.Data.Chart.ChartData>>

    /**
     * 自动施肥 - 近30天数据
     */
    @POST("nybapp/xphshuifei/stat/elementReportByThirtyDays")
    fun getSFDevChartData32(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<AxisData>>

    /**
     * 重庆沟道 - 设备概览（设备操作、设备工况和设备信息）
     */
    @POST("nybapp/xphchongqing/stat/overView")
    fun getCQDevMsg(@Query("deviceSn") sn: String): Observable<BaseResp<CQDevView.Data.Msg>>

    /**
     * 重庆沟道 - 无参数数据详和各指标当天数据
     */
    @POST("nybapp/xphchongqing/stat/elementReportByDate")
    fun getCQDevChartData1(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("date") date: String): Observable<BaseResp<CQDevView.Data.Chart.Data_2>>

    /**
     * 重庆沟道 - 各指标当月数据
     */
    @POST("nybapp/xphchongqing/stat/elementReportByMonth")
    fun getCQDevChartData21(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<AxisData>>

    /**
     * 重庆沟道 - 无参数数据详和各指标当月数据
     */
    @POST("nybapp/xphchongqing/stat/elementReportByMonth")
    fun getCQDevChartData22(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<CQDevView.Data.Chart.Data_2>>

    /**
     * 重庆沟道 - 近30天数据
     */
    @POST("nybapp/xphchongqing/stat/elementReportByThirtyDays")
    fun getCQDevChartData31(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<AxisData>>

    /**
     * 重庆沟道 - 无参数数据详和近30天数据
     */
    @POST("nybapp/xphchongqing/stat/elementReportByThirtyDays")
    fun getCQDevChartData32(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<CQDevView.Data.Chart.Data_2>>

    /**
     * 获取设备数据曲线的值
     */
    @POST("nybapp/device/stat/elementReportByDate")
    fun getDevChartData1(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("date") date: String): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值 - 按月
     */
    @POST("nybapp/device/stat/elementReportByMonth")
    fun getDevChartData2(@Query("deviceSn") sn: String, @Query("element") elementKey: String, @Query("month") month: String): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值 - 近30天
     */
    @POST("nybapp/device/stat/elementReportByThirtyDays")
    fun getDevChartData3(@Query("deviceSn") sn: String, @Query("element") elementKey: String): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值
     */
    @POST("nybapp/jiangyu/stat/elementReportByDate")
    fun getJYDevChartData1(@Query("deviceSn") sn: String,
                           @Query("element") elementKey: String,
                           @Query("date") date: String): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值 - 按月
     */
    @POST("nybapp/jiangyu/stat/elementReportByMonth")
    fun getJYDevChartData2(@Query("deviceSn") sn: String,
                           @Query("element") elementKey: String,
                           @Query("month") month: String): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值 - 按小时
     */
    @POST("nybapp/jiangyu/stat/elementReportByHour")
    fun getJYDevChartData3(@Query("deviceSn") sn: String,
                           @Query("element") elementKey: String,
                           @Query("hour") hour: String?): Observable<BaseResp<AxisData>>

    /**
     * 获取设备数据曲线的值 - 按周
     */
    @POST("nybapp/jiangyu/stat/elementReportByWeek")
    fun getJYDevChartData4(@Query("deviceSn") sn: String,
                           @Query("element") elementKey: String,
                           @Query("date") date: String): Observable<BaseResp<AxisData>>

    /*
    获取基地详情
    */
    @POST("nybapp/massif/details")
    fun getFarmDetail(@Query("farmId") featureKey: String): Observable<BaseResp<Farm.DetailDto>>

    /*
    保存基地（无id为新增）
    */
    @POST("nybapp/base/saveFarm")
    fun saveFarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResp<Any>>

    /*
    查询下级地区
    */
    @POST("nybapp/supportArea/getAreaChilds")
    fun getRegionOption(@Query("code") key: String?): Observable<BaseResp<ListDto<RegionOption>>>

    /*
    获取事件筛选列表(新)
    */
    @POST("nybapp/batch/getFarmAct")
    fun getFarmWorkList3(@QueryMap map: HashMap<String, Any>): Observable<BaseResp<FarmWork.Dto6List>>

    /*
    获取事件筛选列表(老)
    */
    @POST("nybapp/batch/farmwork/list")
    fun getFarmWorkList2(@QueryMap map: HashMap<String, Any>): Observable<ListResp<FarmWork.Dto2>>

    /*
    获取事件日志列表
    */
    @POST("nybapp/batch/farmwork/list")
    fun getFarmWorkList1(@QueryMap map: HashMap<String, Any>): Observable<ListResp<FarmWork.Dto1>>

    /*
    获取批次编辑数据
    */
    @POST("nybapp/batch/editBatch")
    fun getFarmWork2(@Query("batchId") batchKey: String): Observable<BaseResp<FarmWork.Dto3>>

    /*
    获取待办计划
    */
    @POST("nybapp/batch/farmwork/toDoBatchPeriodPlan")
    fun getFarmWork1(@Query("planId") planKey: String): Observable<BaseResp<FarmWork.Dto4>>

    /*
    根据时间获取任务
    */
    @POST("nybapp/batch/farmwork/myCalendar")
    fun getCalendar(@Query("year") year: String, @Query("month") month: String, @Query("role") role: String): Observable<BaseResp<ListDto<CalEventDto>>>

    /*
    获取批次详情
    */
    @POST("nybapp/batch/batchDetail")
    fun getCrop1(@Query("batchId") id: String): Observable<BaseResp<Crop.Dto1>>

    /*
    获取批次下的设备列表
    */
    @POST("nybapp/batch/deviceList")
    fun getMonitor(@Query("batchId") id: String,
                   @Query("searchDeviceTypeId") type: String?,
                   @Query("searchIsConnect") status: Int?,
                   @Query("searchLikeNameOrSn") searchContent: String?): Observable<BaseResp<ListDto<Dev.ItemDto1>>>

    /*
    获取管理列表统计数据信息
    */
    @POST("nybapp/batch/farmwork/index")
    fun getStatData(@Query("role") role: String): Observable<BaseResp<StatDataDto>>

    /*
    获取手机端生产管理主界面显示的柱形图数据
    */
    @POST("nybapp/production/person/index")
    fun getChartData1(): Observable<BaseResp<Chart.Dto2>>

    /*
    获取手机端生产管理主界面显示折线图中的数据
    */
    @POST("nybapp/production/person/periodPlanByMonth")
    fun getChartData2(): Observable<BaseResp<Chart.Dto1>>

    /*
    获取手机端生产管理主界面显示逾期饼图中的数据
    */
    @POST("nybapp/production/person/overdueFinish")
    fun getChartData3(): Observable<BaseResp<Chart.Dto3>>

    /*
    根据时间查询手机端生产管理柱状图中的数据
    */
    @POST("nybapp/production/person/index")
    fun getChartData4(@Query("date") date: String): Observable<BaseResp<Chart.Dto2>>

    /*
    获取手机端生产管理主界面显示饼图中的数据
    */
    @POST("nybapp/production/person/planTypeStatistical")
    fun getChartData5(): Observable<BaseResp<Chart.Dto4>>

    /*
    获取工人列表
    */
    @POST("nybapp/production/person/staffList")
    fun getStaffOptList(): Observable<BaseResp<ListDto<StaffOpt>>>

    /*
    库存设置
    */
    @POST("nybapp/farmSource/list")
    fun getStockList(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto1>>

    /*
    使用记录
    */
    @POST("nybapp/farmSource/inventory/listUsedRecordBySourceId")
    fun getStockList4(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto4>>

    /*
    入库记录
    */
    @POST("nybapp/farmSource/inventory/listInputRecordBySourceId")
    fun getStockList3(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto3>>

    /*
    入库记录
    */
    @POST("nybapp/farmSource/inventory/sourceIn")
    fun getStockList1(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto3>>

    /*
    出库记录
    */
    @POST("nybapp/farmSource/inventory/sourceOut")
    fun getStockList2(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto4>>

    /*
    用户使用记录
    */
    @POST("nybapp/farmSource/inventory/sourceUserInBatch")
    fun getStockUsageList1(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto2>>

    /*
    用户使用记录
    */
    @POST("nybapp/farmSource/inventory/sourceUserInBatchWithSourceId")
    fun getStockUsageList2(@QueryMap map: HashMap<String, Any>): Observable<ListResp<Stock.ItemDto2>>

    /*
    获取库存修改数据
    */
    @POST("nybapp/farmSource/toUpdateStock")
    fun getStockRecord1(@Query("id") id: String): Observable<BaseResp<Stock.Dto3>>

    /*
    获取库存分配数据
    */
    @POST("nybapp/farmSource/toUpdateDistribute")
    fun getStockRecord2(@Query("id") id: String): Observable<BaseResp<Stock.Dto3>>

    /**
     * 获取任务管理列表
     */
    @POST("nybapp/device/task/group/list")
    fun getTaskManageList1(@QueryMap map: HashMap<String, Any>): Observable<ListResp<TaskManage.ListData1>>

    /**
     * 获取任务管理阀门灌溉未完成列表
     */
    @POST("nybapp/device/task/lvchuanFamenT/listPaddingTask")
    fun getTaskManageList2(@QueryMap map: HashMap<String, Any>): Observable<ListResp<TaskManage.ListData2>>

    /**
     * 获取任务管理阀门灌溉完成列表
     */
    @POST("nybapp/device/task/lvchuanFamenT/listFinishTask")
    fun getTaskManageList3(@QueryMap map: HashMap<String, Any>): Observable<ListResp<TaskManage.ListData3>>

    /**
     * 获取任务管理中可选的设备
     *
     * @param id device_type:机器类型
     */
    @POST("nybapp/device/task/group/listAllDevice")
    fun getDevOpts(@Query("deviceTypeId") id: String): Observable<BaseResp<ListDto<TaskManage.Opt1>>>

    /**
     * 更新任务管理任务组
     */
    @POST("nybapp/device/task/group/update")
    fun updateTask1(@Query("id") id: String,
                    @Query("deviceTypeId") idType: String,
                    @Query("groupDeviceIds") idGroup: String,
                    @Query("name") name: String,
                    @Query("state") state: Int = 0): Observable<BaseResp<Any>>

    /**
     * 新增任务管理任务组
     */
    @POST("nybapp/device/task/group/add")
    fun addTask1(@Query("deviceTypeId") idType: String,
                 @Query("groupDeviceIds") idGroup: String,
                 @Query("name") name: String,
                 @Query("state") state: Int = 0): Observable<BaseResp<Any>>

    /**
     * 删除循环灌溉和施肥灌溉的任务
     * state 0:循环灌溉，1:施肥灌溉
     */
    @POST("nybapp/device/task/group/delete")
    fun deleteTask2(@Query("id") id: String, @Query("state") state: Int = 0): Observable<BaseResp<Any>>

    /**
     * 新增阀门灌溉任务
     */
    @POST("nybapp/device/task/lvchuanFamenT/addGroupTask")
    fun addTask2(@QueryMap hashMap: HashMap<String, Any>): Observable<BaseResp<Any>>

    /**
     * 删除阀门灌溉组任务
     */
    @POST("nybapp/device/task/lvchuanFamenT/deleteGroupPaddingTaskDetail")
    fun deleteTask1(@Query("groupId") id: String): Observable<BaseResp<Any>>

    /**
     * 删除未完成的阀门灌溉详情任务
     */
    @POST("nybapp/device/task/lvchuanFamenT/deletePaddingTaskDetail")
    fun deleteTask3(@Query("id") id: String, @Query("state") state: Int = 1): Observable<BaseResp<Any>>

    /**
     * 删除所有未完成的任务
     */
    @POST("nybapp/device/task/lvchuanFamenT/deleteAllPaddingTaskDetail")
    fun deleteAllTask(@Query("deviceSn") sn: String): Observable<BaseResp<Any>>

    /**
     * 获取任务管理循环滴灌和施肥灌溉某个任务的详情
     * state 0:循环灌溉，1:施肥灌溉
     */
    @POST("nybapp/device/task/group/toEdit")
    fun getTaskDetail1(@Query("id") id: String, @Query("state") state: Int = 0): Observable<BaseResp<TaskManage.Detail1>>

    /**
     * 执行阀门灌溉任务
     */
    @POST("nybapp/device/task/lvchuanFamenT/addTask")
    fun doFMDevAddTask(@QueryMap map: HashMap<String, Any>): Observable<BaseResp<Any>>

    /**
     * 执行自动施肥任务
     * @param sn 设备序列号
     * @param commCmdParams 数据源
     */
    @POST("nybapp/device/task/xphshuifei/addTask")
    fun doSFDevAddTask(@Query("deviceSn") sn: String, @Query("commCmdParams") commCmdParams: String): Observable<BaseResp<Any>>

}
