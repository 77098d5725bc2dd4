/*
 * Turns screen-level query arguments into request calls on the IApi2 network interface and hands
 * back the resulting Observables without subscribing to them. Most methods fill a HashMap of
 * server parameters in which optional filters are added only when non-null or non-empty, and page
 * numbers travel under the "pageNo" key. Task-list, statistics and calendar calls add a "PLANNER"
 * or "WORKER" role taken from isManagerUser. Device media, chart, control and message calls choose
 * an endpoint from the device serial number, and some chart results are passed through the
 * matching view's change mapper. Every method shares the single lazily built api instance and
 * needs no particular call order.
 */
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
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.module.api.IApi2
import com.qc.nyb.plus.widget.CQDevView
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.plus.widget.SFDevView
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ListResp
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.network.FrameRequest
import io.reactivex.Observable
import timber.log.Timber

class Module2 : BaseModuleImpl() {
    /**
     * Built on first use from the FrameRequest singleton and then reused by every method here, so
     * no request interface exists until the first call.
     */
    private val api by lazy { FrameRequest.getInstance().createRequest(IApi2::class.java) }
    // 获取智能设备列表
    fun getDevList(
        farmMassifKey: String? = null, devTypeKey: String? = null, devStatusKey: String? = null,
        searchContent: String? = null, pageSize: Int, pageNum: Int
    ): Observable<ListResp<Dev.Dto1>> {
        // Paging keys are always present; each of the four filters below is added only when it is
        // non-null and non-empty, so passing null or "" drops that filter from the request.
        val map = hashMapOf<String, Any>()
        map["pageSize"] = pageSize
        // The caller's pageNum is sent under the server key "pageNo", here and in every other
        // paged request in this class.
        map["pageNo"] = pageNum
        // 状态
        if (!devStatusKey.isNullOrEmpty())
            map["search_EQ_isConnect"] = devStatusKey
        // 类别
        if (!devTypeKey.isNullOrEmpty())
            map["search_EQ_deviceTypeId"] = devTypeKey
        // 农场
        if (!farmMassifKey.isNullOrEmpty())
            map["search_EQ_farmId"] = farmMassifKey
        // 搜索内容
        if (!searchContent.isNullOrEmpty())
            map["search_LIKE_deviceName"] = searchContent
        // Logs the finished parameter map before the request Observable is created.
        Timber.d(map.toString())
        return api.getDevList(map)
    }

    // 获取生产任务列表
    fun getFarmWorkList1(
        dateTime: String?, statusKey: String?, pageSize: Int, pageNum: Int,
        // 批次
        batchKey: String? = null,
        // 执行人
        executor: String? = null,
        // 是否批次任务完成
        isBatchFinish: Boolean = false,
        // 是否是日历界面
        isCalendar: Boolean = false

    ): Observable<ListResp<FarmWork.Dto1>> {
        return api.getFarmWorkList1(hashMapOf<String, Any>().also {
            // The date filter key depends on the screen and the status. On a non-calendar screen
            // with a status, "0", "2" or "3" filters by planWorkDate and "1" filters by workTime.
            // Any other status adds no date filter at all. On the calendar screen, or when
            // statusKey is null or empty, the date goes under "date".
            when {
                !isCalendar && !statusKey.isNullOrEmpty() -> {
                    // Example: statusKey "1", dateTime "2024-05-01", isCalendar false gives
                    // search_EQ_workTime=2024-05-01. The same call with statusKey "4" sends no
                    // date key.
                    when (statusKey) {
                        "0", "2", "3" -> {
                            if (!dateTime.isNullOrEmpty())
                                it["search_EQ_planWorkDate"] = dateTime
                        }

                        "1" -> {
                            if (!dateTime.isNullOrEmpty())
                                it["search_EQ_workTime"] = dateTime
                        }
                    }
                }

                else -> {
                    // This branch is reached when isCalendar is true or statusKey is null or
                    // empty. An empty dateTime still adds nothing.
                    if (!dateTime.isNullOrEmpty())
                        it["date"] = dateTime
                }
            }
            // Status is sent as a plain key in addition to any status-dependent date key chosen
            // above.
            if (!statusKey.isNullOrEmpty())
                it["status"] = statusKey
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
            // The role is resolved on every request, so the same screen sends "PLANNER" or
            // "WORKER" depending on what isManagerUser returns when the call is made.
            it["role"] = if (it.isManagerUser()) "PLANNER" else "WORKER"
            if (!batchKey.isNullOrEmpty())
                it["batchId"] = batchKey
            if (!executor.isNullOrEmpty())
                it["userId"] = executor
            // batchFinish is always sent, including the default false, unlike the optional keys
            // above.
            it["batchFinish"] = isBatchFinish
        })
    }

    // 获取生产任务下的周期任务列表
    fun getFarmWorkList2(
        pageSize: Int, pageNum: Int, batchKey: String, periodKey: String? = null,
        executorKey: String? = null, statusKey: String? = null,
        date: String? = null,
        isBatchFinish: Boolean = false,
        isCalendar: Boolean = false ,
        dateKey:String? =null
    ): Observable<ListResp<FarmWork.Dto2>> {
        return api.getFarmWorkList2(hashMapOf<String, Any>().also {
            // A non-empty dateKey wins over both the status and calendar rules: the date is stored
            // under whatever key name the caller passed. If dateKey is set but date is empty, no
            // date key is added and the later branches are not tried.
            when {
                !dateKey.isNullOrEmpty() -> {
                    if (!date.isNullOrEmpty())
                        // The key comes straight from the caller. It may therefore coincide with a
                        // fixed key set later in this block, in which case the later put
                        // overwrites it.
                        it[dateKey] = date
                }
                !isCalendar && !statusKey.isNullOrEmpty() -> {
                    when (statusKey) {
                        "0", "2", "3" -> {
                            if (!date.isNullOrEmpty())
                                it["search_EQ_planWorkDate"] = date
                        }

                        "1" -> {
                            if (!date.isNullOrEmpty())
                                it["search_EQ_workTime"] = date
                        }
                    }
                }
                else -> {
                    if (!date.isNullOrEmpty())
                    it["date"] = date
                }
            }
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
            // The batch id is required for this endpoint and is always sent as an exact-match
            // filter.
            it["search_EQ_productionBatchId"] = batchKey
            if (!periodKey.isNullOrEmpty())
                it["periodId"] = periodKey
            if (!executorKey.isNullOrEmpty())
                it["executor"] = executorKey
            if (!statusKey.isNullOrEmpty())
                it["status"] = statusKey
            it["role"] = if (it.isManagerUser()) "PLANNER" else "WORKER"
            it["batchFinish"] = isBatchFinish

        })
    }

    // 首页计划任务
    fun getFarmWorkList3(
        statusKey: String, farmKey: String? = null, massifKey: String? = null,
        batchKey: String? = null,cropKey:String? =null, pageSize: Int, pageNum: Int, date: String? = null
    ): Observable<BaseResp<FarmWork.Dto6List>> {
        val map = hashMapOf<String, Any>()
        // The status is required here and is sent under "itemsearch", not "status" as in the other
        // task lists.
        map["itemsearch"] = statusKey
        if (!farmKey.isNullOrEmpty())
            map["search_EQ_farmId"] = farmKey
        if (!massifKey.isNullOrEmpty())
            map["search_EQ_massifId"] = massifKey
        if (!batchKey.isNullOrEmpty())
            // Batch number and crop name are substring (LIKE) filters, while farm and plot are
            // exact matches.
            map["search_LIKE_batchNumber"] = batchKey
        if (!cropKey.isNullOrEmpty())
            map["search_LIKE_cropName"] = cropKey
        map["pageSize"] = pageSize
        map["pageNo"] = pageNum
        if (!date.isNullOrEmpty())
            map["date"] = date
        Timber.d(map.toString())
        return api.getFarmWorkList3(map)
    }

    // 日历获取生产任务下的周期任务列表
    fun getFarmWorkList4(
        pageSize: Int, pageNum: Int, batchKey: String, periodKey: String? = null,
        executorKey: String? = null, statusKey: String? = null,
        sDate: String? = null, eDate: String? = null,
        isBatchFinish: Boolean = false
    ): Observable<ListResp<FarmWork.Dto2>> {
        // Reuses the getFarmWorkList2 endpoint but replaces its single-date rules with an
        // inclusive planWorkDate range. Either end may be omitted, which leaves that side of the
        // range open.
        return api.getFarmWorkList2(hashMapOf<String, Any>().also {
            if (!sDate.isNullOrEmpty())
                it["search_GTE_planWorkDate"] = sDate
            if (!eDate.isNullOrEmpty())
                it["search_LTE_planWorkDate"] = eDate
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
            it["search_EQ_productionBatchId"] = batchKey
            if (!periodKey.isNullOrEmpty())
                it["periodId"] = periodKey
            if (!executorKey.isNullOrEmpty())
                it["executor"] = executorKey
            if (!statusKey.isNullOrEmpty())
                it["status"] = statusKey
            it["role"] = if (it.isManagerUser()) "PLANNER" else "WORKER"
            it["batchFinish"] = isBatchFinish

        })
    }

    // 生产任务详情
    fun getFarmWork1(planKey: String): Observable<BaseResp<FarmWork.Dto4>> {
        return api.getFarmWork1(planKey)
    }

    // 首页统计数据
    fun getStatData(): Observable<BaseResp<StatDataDto>> {
        // The role string decides which statistics the server returns and is re-evaluated on each
        // call.
        return api.getStatData(if (isManagerUser()) "PLANNER" else "WORKER")
    }

    // 获取地块列表
    fun getMassifList(farmKey: String): Observable<BaseResp<ListDto<Massif.ItemDto>>> {
        return api.getMassifList(farmKey)
    }

    // 获取农场详情
    fun getFarmDetail(p1: String): Observable<BaseResp<Farm.DetailDto>> {
        return api.getFarmDetail(p1)
    }

    // 保存农场
    fun saveFarm(idFarm: String, dto: Farm.DetailDto?): Observable<BaseResp<Any>> {
        // dto may be null. In that case every field except the id is null and is skipped, so only
        // "id" is sent.
        val region = dto?.mRegion
        // The pairs are collected into a temporary map first. Any null or empty value, including
        // an empty idFarm, is left out of the request rather than sent blank.
        return api.saveFarm(hashMapOf<String, Any>().also { map ->
            mapOf("id" to idFarm, "farmName" to dto?.mFarmValue, "province" to region?.mProvinceKey, "city" to region?.mCityKey,
                "county" to region?.mDistrictKey, "street" to region?.mTownKey, "address" to dto?.mAddress,
                "latitude" to dto?.mLat, "longitude" to dto?.mLng)
                .forEach { (key, value) -> if (!value.isNullOrEmpty()) map[key] = value }
        })
    }

    // 获取下级地区
    fun getRegionOption(key: String?): Observable<BaseResp<ListDto<RegionOption>>> {
        return api.getRegionOption(key)
    }

    // 获取当前用户信息
    fun getUser1(): Observable<BaseResp<UserDto>> {
        return api.getUser()
    }

    // 获取当前用户信息
    fun getUser2(): Observable<BaseResp<UserDto>> {
        return api.getUser()
    }

    // 获取日历数据
    fun getCalendar1(p1: String, p2: String): Observable<BaseResp<ListDto<CalEventDto>>> {
        // getCalendar1 and getCalendar2 build the same request: both date arguments pass through
        // unchanged and a role is appended.
        return api.getCalendar(p1, p2, if (isManagerUser()) "PLANNER" else "WORKER")
    }

    // 获取日历数据
    fun getCalendar2(p1: String, p2: String): Observable<BaseResp<ListDto<CalEventDto>>> {
        return api.getCalendar(p1, p2, if (isManagerUser()) "PLANNER" else "WORKER")
    }

    // 获取智能设备图片列表
    fun getDevPicture(
        sn: String, channelKey: String, sDate: String? = null, eDate: String? = null, pageSize: Int,
        pageNum: Int
    ): Observable<ListResp<Dev.Media.ItemDto>> {
        // CQ devices, as detected by CQDevView.isCQDev on the serial, use a separate media
        // endpoint. That branch sends only the start date, under "searchImgDate", and ignores
        // channelKey and eDate.
        return if (CQDevView.isCQDev(sn)) {
            api.getCQDevMedia(hashMapOf<String, Any>().also {
                it["searchSerialNumber"] = sn
                if (!sDate.isNullOrEmpty())
                    it["searchImgDate"] = sDate
                it["pageSize"] = pageSize
                it["pageNo"] = pageNum
                // The CQ endpoint takes the string "cameraImage" for eleIndex, while the generic
                // endpoint below takes a number.
                it["eleIndex"] = "cameraImage"
            })
        } else {
            api.getDevMedia(hashMapOf<String, Any>().also {
                it["searchSerialNumber"] = sn
                it["channel"] = channelKey
                if (!sDate.isNullOrEmpty())
                    it["beginDate"] = sDate
                if (!eDate.isNullOrEmpty())
                    it["endDate"] = eDate
                it["pageSize"] = pageSize
                it["pageNo"] = pageNum
                // The generic endpoint takes a channel and an optional begin/end date range. The
                // numeric eleIndex is the only parameter that differs from the video request
                // below.
                it["eleIndex"] = 31
            })
        }
    }

    // 获取智能设备视频列表
    fun getDevVideoList(
        sn: String,
        channelKey: String,
        sDate: String? = null,
        eDate: String? = null,
        pageSize: Int,
        pageNum: Int,
    ): Observable<ListResp<Dev.Media.ItemDto>> {
        // Same routing as getDevPicture. For CQ devices the request is identical to the picture
        // request, and for other devices only eleIndex changes.
        return if (CQDevView.isCQDev(sn)) {
            api.getCQDevMedia(hashMapOf<String, Any>().also {
                it["searchSerialNumber"] = sn
                if (!sDate.isNullOrEmpty())
                    it["searchImgDate"] = sDate
                it["pageSize"] = pageSize
                it["pageNo"] = pageNum
                it["eleIndex"] = "cameraImage"
            })
        } else {
            api.getDevMedia(hashMapOf<String, Any>().also {
                it["searchSerialNumber"] = sn
                it["channel"] = channelKey
                if (!sDate.isNullOrEmpty())
                    it["beginDate"] = sDate
                if (!eDate.isNullOrEmpty())
                    it["endDate"] = eDate
                it["pageSize"] = pageSize
                it["pageNo"] = pageNum
                // Numeric eleIndex for the generic video request; the picture request uses 31.
                it["eleIndex"] = 30
            })
        }
    }

    // 获取库存列表
    fun getStockList(
        number: Int? = null, size: Int? = null, farmKey: String? = null,
        categoryKey: String? = null, searchContent: String? = null
    ): Observable<ListResp<Stock.ItemDto1>> {
        return api.getStockList(hashMapOf<String, Any>().also {
           // Paging here is optional. If number or size is null, that key is omitted and the
           // server's own paging applies.
           if (number!=null) it["pageNo"] =number
            if (size!=null)
                it["pageSize"] = size
            if (!farmKey.isNullOrEmpty())
                it["search_EQ_farmId"] = farmKey
            if (!categoryKey.isNullOrEmpty())
                it["search_EQ_sourceCategory"] = categoryKey
            if (!searchContent.isNullOrEmpty())
                it["search_LIKE_sourceName"] = searchContent
        })
    }

    // 获取库存使用情况列表
    fun getStockUsageList1(
        idFarm: String?, materialType: String?, date: String?, pageSize: Int,
        pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto2>> {
        return api.getStockUsageList1(hashMapOf<String, Any>().also {
            // Farm, category and date filters are each optional exact matches. The date filters on
            // workTime.
            if (!idFarm.isNullOrEmpty())
                it["search_EQ_farmId"] = idFarm
            if (!materialType.isNullOrEmpty())
                it["search_EQ_sourceCategory"] = materialType
            if (!date.isNullOrEmpty())
                it["search_EQ_workTime"] = date
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 获取库存使用情况列表
    fun getStockUsageList2(
        id: String, pageSize: Int,
        pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto2>> {
        // Lists usage for a single stock source by its id, with paging always sent.
        return api.getStockUsageList2(hashMapOf<String, Any>().also {
            it["sourceId"] = id
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 获取库存列表
    fun getStockList1(
        idFarm: String?, materialType: String?, pageSize: Int, pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto3>> {
        // getStockList1 and getStockList2 send identical parameters and differ only in endpoint
        // and item type. getStockList3 and getStockList4 follow the same pattern for a single
        // source id.
        return api.getStockList1(hashMapOf<String, Any>().also {
            if (!idFarm.isNullOrEmpty())
                it["search_EQ_farmId"] = idFarm
            if (!materialType.isNullOrEmpty())
                it["search_EQ_sourceCategory"] = materialType
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 获取库存列表
    fun getStockList2(
        idFarm: String?, materialType: String?, pageSize: Int, pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto4>> {
        return api.getStockList2(hashMapOf<String, Any>().also {
            if (!idFarm.isNullOrEmpty())
                it["search_EQ_farmId"] = idFarm
            if (!materialType.isNullOrEmpty())
                it["search_EQ_sourceCategory"] = materialType
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 获取库存列表
    fun getStockList3(
        id: String, pageSize: Int,
        pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto3>> {
        return api.getStockList3(hashMapOf<String, Any>().also {
            it["sourceId"] = id
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 获取库存列表
    fun getStockList4(
        id: String, pageSize: Int,
        pageNum: Int,
    ): Observable<ListResp<Stock.ItemDto4>> {
        return api.getStockList4(hashMapOf<String, Any>().also {
            it["sourceId"] = id
            it["pageSize"] = pageSize
            it["pageNo"] = pageNum
        })
    }

    // 农用品使用记录
    fun getStockRecord1(
        id: String
    ): Observable<BaseResp<Stock.Dto3>> {
        return api.getStockRecord1(id)
    }

    // 肥料使用记录
    fun getStockRecord2(
        id: String
    ): Observable<BaseResp<Stock.Dto3>> {
        return api.getStockRecord2(id)
    }

    // 作物详情
    fun getCrop1(
        id: String
    ): Observable<BaseResp<Crop.Dto1>> {
        return api.getCrop1(id)
    }

    // 获取监控设备列表
    fun getMonitor(
        id: String, devType: String? = null, devStatus: Int? = null, searchContent: String? = null
    ): Observable<BaseResp<ListDto<Dev.ItemDto1>>> {
        // The nullable filters go to the api as they are, with no empty-string check, unlike the
        // map-based methods above.
        return api.getMonitor(id, devType, devStatus, searchContent)
    }

    // 获取智能设备最近图片
    fun getDevRecentlyMedia(
        batchKey: String? = null,
        devKey: String
    ): Observable<BaseResp<Dev.RecentlyMedia>> {
        return api.getDevRecentlyMedia(batchKey, devKey)
    }

    // 获取设备当前监控参数列表
    fun getDevMonitorData(devKey: String): Observable<BaseResp<Dev.MonitorData>> {
        return api.getDevMonitorData(devKey)
    }

    // 获取设备监控参数图表数据
    fun getDevChartData1(
        batchKey: String? = null,sn: String, elementKey: String, date: String
    ): Observable<BaseResp<AxisData>> {
       // Vendor checks run in a fixed order: FM, then SF, then CQ, then the serial prefix, then
       // the generic endpoint. A serial accepted by an earlier check never reaches a later one.
       // FM, SF and CQ responses are converted with the matching view's change mapper, and the
       // other endpoints return AxisData directly. batchKey is not used.
       return when {
            FMDevView.isFMDev(sn) -> {
                api.getFMDevChartData1(sn, elementKey, date).map { FMDevView.change(it) }
            }
            SFDevView.isSFDev(sn) -> {
                api.getSFDevChartData1(sn, elementKey, date).map { SFDevView.change(it) }
            }
            CQDevView.isCQDev(sn) -> {
                api.getCQDevChartData1(sn, elementKey, date).map { CQDevView.change(it) }
            }
            // Serials with this literal prefix use their own endpoints, and the date argument also
            // acts as a selector among them.
            sn.startsWith("QC000200020602") -> {
                when (date) {
                    "4","5","6","7"->{
                        // date values "4" to "7" pick this endpoint and are mapped to a third
                        // argument. For example, "5" sends "3" and "7" sends "12". The else branch
                        // is unreachable because the outer case only admits these four values.
                        api.getJYDevChartData3(sn, elementKey,when(date){
                            "4"->"1"
                            "5"->"3"
                            "6"->"6"
                            "7"->"12"
                            else->null
                        })
                    }
                    "8"->{
                        // date "8" uses a further endpoint with a fixed third argument of "7".
                        api.getJYDevChartData4(sn, elementKey,"7")
                    }
                    else->{
                        // Any other date string is passed through unchanged to the first endpoint
                        // for this prefix.
                        api.getJYDevChartData1(sn, elementKey, date)
                    }
                }
            }
            else -> {
                // Serials that match no vendor check or prefix fall back to the generic chart
                // endpoint.
                api.getDevChartData1(sn, elementKey, date)
            }
        }
    }

    /**
     * Month-level chart data routed the same way as getDevChartData1. For FM, SF and CQ, whether
     * batchKey is null or empty also selects between two endpoints, and only the no-batch
     * endpoint's result is passed through change.
     */
    fun getDevChartData2(
        batchKey: String? = null,sn: String, elementKey: String, month: String
    ): Observable<BaseResp<AxisData>> {
        // Example: an FM serial with batchKey null calls getFMDevChartData22 and maps it. With
        // batchKey "b1" it calls getFMDevChartData21 and returns the raw response. For SF the
        // numbering is reversed: the no-batch call is getSFDevChartData21.
        return when {
            FMDevView.isFMDev(sn) -> {
                if(batchKey.isNullOrEmpty())  api.getFMDevChartData22(sn, elementKey, month).map { FMDevView.change(it) }
                else   api.getFMDevChartData21(sn, elementKey, month)
            }
            SFDevView.isSFDev(sn) -> {
                if(batchKey.isNullOrEmpty()) api.getSFDevChartData21(sn, elementKey, month).map { SFDevView.change(it) }
                else api.getSFDevChartData22(sn, elementKey, month)
            }
            CQDevView.isCQDev(sn) -> {
                if(batchKey.isNullOrEmpty()) api.getCQDevChartData22(sn, elementKey, month).map { CQDevView.change(it) }
                else  api.getCQDevChartData21(sn, elementKey, month)
            }
            sn.startsWith("QC000200020602") -> {
                // The prefixed and generic devices ignore batchKey and pass the month through as
                // it is.
                api.getJYDevChartData2(sn, elementKey, month)
            }
            else -> {
                api.getDevChartData2(sn, elementKey, month)
            }
        }
    }

    /**
     * Same FM, SF and CQ ordering and batchKey split as getDevChartData2, with no month argument.
     * There is no separate prefix branch, so those serials go to the generic endpoint.
     */
    fun getDevChartData3(batchKey: String? = null,sn: String, elementKey: String): Observable<BaseResp<AxisData>> {
        return if (FMDevView.isFMDev(sn)) {
            if(batchKey.isNullOrEmpty())  api.getFMDevChartData32(sn, elementKey).map { FMDevView.change(it) }
            else  api.getFMDevChartData31(sn, elementKey)
        } else if (SFDevView.isSFDev(sn)) {
            if(batchKey.isNullOrEmpty())   api.getSFDevChartData31(sn, elementKey).map { SFDevView.change(it) }
            else  api.getSFDevChartData32(sn, elementKey)
        } else if (CQDevView.isCQDev(sn)) {
            if(batchKey.isNullOrEmpty())  api.getCQDevChartData32(sn, elementKey).map { CQDevView.change(it) }
            else  api.getCQDevChartData31(sn, elementKey)
        } else {
            api.getDevChartData3(sn, elementKey)
        }
    }

    // 生产批次筛选条件
    fun getFarmWork2(
        batchKey: String
    ): Observable<BaseResp<FarmWork.Dto3>> {
        // Fetches batch filter options by batch id and passes the key through unchanged.
        return api.getFarmWork2( batchKey)
    }

    // 获取筛选用户/人员列表
    fun getStaffOptList(
    ): Observable<BaseResp<ListDto<StaffOpt>>> {
        return api.getStaffOptList( )
    }

    // 获取统计信息
    fun getChartData1(
    ): Observable<BaseResp<Chart.Dto2>> {
        return api.getChartData1()
    }

    // 获取执行情况
    fun getChartData2(
    ): Observable<BaseResp<Chart.Dto1>> {
        return api.getChartData2()
    }

    // 获取积温情况
    fun getChartData3(
    ): Observable<BaseResp<Chart.Dto3>> {
        return api.getChartData3()
    }

    // 获取环境参数
    fun getChartData4(
        date:String
    ): Observable<BaseResp<Chart.Dto2>> {
        return api.getChartData4(date)
    }

    // 获取内外部气候
    fun getChartData5(
    ): Observable<BaseResp<Chart.Dto4>> {
        return api.getChartData5()
    }

    // 获取地图上的数据
    fun getMapData(
        farmKey: String, devType: String?, devStatus: Int?, searchContent: String?
    ): Observable<BaseResp<DataOnMap.Dto1>> {
        return api.getMapData(farmKey, devType, devStatus, searchContent)
    }

    // 获取当前地块
    fun getMassif(
        massifKey: String
    ): Observable<BaseResp<Massif.Dto1>> {
        // Fetches a single plot by its key with no extra parameters.
        return api.getMassif(massifKey)
    }

    // 获取设备类型
    fun getDevice2(
        farmKey: String
    ): Observable<BaseResp<DevMassifOptList>> {
        return api.getDevice2(farmKey)
    }
    // 获取设备批次
    fun getDevice1(
        devKey: String
    ): Observable<BaseResp<BatchOpt>> {
        return api.getDevice1(devKey)
    }


    // FM设备-设备控制数据
    fun getFMControl(
        sn: String
    ): Observable<BaseResp<FMDevView.Data.Control>> {
        // Control data is fetched per serial. FM and SF each have their own endpoint and view data
        // type.
        return api.getFMControl(sn)
    }

    fun getSFControl(
        sn: String
    ): Observable<BaseResp<SFDevView.Data.Control>> {
        return api.getSFControl(sn)
    }

    // FM设备-消息记录
    fun getFMDevMsg(
        sn: String
    ): Observable<BaseResp<FMDevView.Data.Msg>> {
        return api.getFMDevMsg(sn)
    }

    fun getSFDevMsg(
        sn: String
    ): Observable<BaseResp<SFDevView.Data.Msg>> {
        return api.getSFDevMsg(sn)
    }

    fun getCQDevMsg(
        sn: String
    ): Observable<BaseResp<CQDevView.Data.Msg>> {
        return api.getCQDevMsg(sn)
    }

    // FM设备-设备控制 下发任务
    fun doFMDevAddTask(
        sn: String, ctrModel: Int, famenNo: Int?, fineTuningAngle: Int?
    ): Observable<BaseResp<Any>> {
        // The serial and control mode are always sent. The valve number and fine-tuning angle are
        // added only when non-null, so a mode that needs neither can pass null for both.
        return api.doFMDevAddTask(hashMapOf<String, Any>().also {
            it["deviceSn"] = sn
            it["ctrModel"] = ctrModel
            if (famenNo != null)
                it["famenNo"] = famenNo
            if (fineTuningAngle != null)
                it["fineTuningAngle"] = fineTuningAngle
        })
    }

    fun doSFDevAddTask(
        sn: String, commCmdParams: String
    ): Observable<BaseResp<Any>> {
        // Unlike the FM task, the SF command is a single preformatted string passed straight to
        // the api.
        return api.doSFDevAddTask(sn, commCmdParams)
    }

    // 获取执行中任务列表
    fun getTaskManageList1(
        pageNum: Int,
        pageSize: Int,
        sn: String?,
        searchContent: String? = null,
    ): Observable<ListResp<TaskManage.ListData1>> {
        // Serial and search text are optional here. Without a serial, the query is not limited to
        // one device.
        return api.getTaskManageList1(hashMapOf<String, Any>().also {
            it["pageNo"] = pageNum
            it["pageSize"] = pageSize
            if (!sn.isNullOrEmpty())
                it["deviceSn"] = sn
            // The state is fixed per method: 0 here, 1 in getTaskManageList2 and 2 in
            // getTaskManageList3. Callers choose the state by choosing the method.
            it["state"] = 0
            if (!searchContent.isNullOrEmpty())
                it["search_LIKE_name"] = searchContent
        })
    }

    // 获取任务列表（state = 1）
    fun getTaskManageList2(
        pageNum: Int,
        pageSize: Int,
        sn: String,
        sDate: String?,
        eDate: String?,
    ): Observable<ListResp<TaskManage.ListData2>> {
        return api.getTaskManageList2(hashMapOf<String, Any>().also {
            it["pageNo"] = pageNum
            it["pageSize"] = pageSize
            it["deviceSn"] = sn
            // Requires a serial and adds an optional start/end time window.
            it["state"] = 1
            if (!sDate.isNullOrEmpty())
                it["startTime"] = sDate
            if (!eDate.isNullOrEmpty())
                it["endTime"] = eDate
        })
    }

    // 获取任务列表（state = 2）
    fun getTaskManageList3(
        pageNum: Int,
        pageSize: Int,
        sn: String,
        sDate: String?,
        eDate: String?,
    ): Observable<ListResp<TaskManage.ListData3>> {
        return api.getTaskManageList3(hashMapOf<String, Any>().also {
            it["pageNo"] = pageNum
            it["pageSize"] = pageSize
            it["deviceSn"] = sn
            // Same parameters as getTaskManageList2 apart from the fixed state value and the
            // result type.
            it["state"] = 2
            if (!sDate.isNullOrEmpty())
                it["startTime"] = sDate
            if (!eDate.isNullOrEmpty())
                it["endTime"] = eDate
        })
    }

    fun getDevOpts(
       id: String
    ): Observable<BaseResp<ListDto<TaskManage.Opt1>>> {
            // Loads the device options used when creating tasks, keyed by id.
            return api.getDevOpts( id)
    }

    // 创建/编辑任务
    fun addTask1(id:String?,idType:String,idGroup:String,name:String): Observable<BaseResp<Any>> {
        // A null or empty id means create and calls addTask1. Any other id edits that task through
        // updateTask1 with the same three fields.
        return if(id.isNullOrEmpty()) api.addTask1(idType ,idGroup ,name) else api.updateTask1(id,idType ,idGroup ,name)
    }

    // 删除执行中任务
    fun deleteTask1(id:String): Observable<BaseResp<Any>> {
        // deleteTask1, deleteTask2, deleteTask3 and deleteAllTask each call their own endpoint.
        // deleteAllTask is keyed by serial, while the others take a task id.
        return api.deleteTask1(id)
    }

    // 删除待执行任务
    fun deleteTask2(id:String): Observable<BaseResp<Any>> {
            return api.deleteTask2(id)
    }

    // 获取详情
    fun getTaskDetail1(id:String): Observable<BaseResp<TaskManage.Detail1>> {
        return api.getTaskDetail1(id)
    }

    // 删除设备所有任务
    fun deleteAllTask(sn:String): Observable<BaseResp<Any>> {
        return api.deleteAllTask(sn)
    }

    // 删除任务
    fun deleteTask3(id:String): Observable<BaseResp<Any>> {
        return api.deleteTask3(id)
    }

    // 新增/编辑任务
    fun addTask2(param: TaskManage.PendingTask): Observable<BaseResp<Any>> {
        // Group flag, once flag, state and control mode are always sent. The serial, start and end
        // times, interval and valve number are added only when non-null and non-empty.
        return api.addTask2(hashMapOf<String, Any>().also {
            it["isGroup"] = param.group
            val deviceSn = param.deviceSn
            if (!deviceSn.isNullOrEmpty())
            it["deviceSn"] = deviceSn
            // isOnce is sent even when interval is omitted, so the server receives the once flag
            // together with whichever time fields are present.
            it["isOnce"] = param.once
            val finalStartTime = param.finalStartTime
            if (!finalStartTime.isNullOrEmpty())
                it["finalStartTime"] = finalStartTime
            val finalEndTime = param.finalEndTime
            if (!finalEndTime.isNullOrEmpty())
                it["finalEndTime"] = finalEndTime
            val interval = param.interval
            if (!interval.isNullOrEmpty())
                it["interval"] = interval
            // state and ctrModel are written without any null check, taken directly from the
            // PendingTask.
            it["state"] = param.state
            it["ctrModel"] = param.ctrModel
            val famenNo = param.famenNo
            if (!famenNo.isNullOrEmpty())
                it["famenNo"] = famenNo})
    }
}
