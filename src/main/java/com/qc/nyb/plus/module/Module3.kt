/*
 * Exposes farm, crop, material, device and staff option lookups as RxJava Observables over one
 * request interface built by FrameRequest. Most methods pass their arguments straight to the
 * matching IApi3 call and return its Observable untouched. getMaterialOpt first turns its
 * arguments into a query map. getFarmWorkOpt1 first passes its key through valid().
 * getDevElementOpt picks an endpoint from the device serial number, and for FM devices it builds
 * the answer in memory with no request. The only state is the shared api instance, so the methods
 * may be called in any order.
 */
package com.qc.nyb.plus.module

import com.qc.nyb.plus.data.AccountOpt
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.CropOpt
import com.qc.nyb.plus.data.Dev
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.data.DevOptList
import com.qc.nyb.plus.data.DevOpts
import com.qc.nyb.plus.data.ElementOpt
import com.qc.nyb.plus.data.FarmOpt
import com.qc.nyb.plus.data.FarmWorkOpt
import com.qc.nyb.plus.data.MassifTypeOptList
import com.qc.nyb.plus.data.MaterialOpt
import com.qc.nyb.plus.data.Opt
import com.qc.nyb.plus.data.PeriodOpt
import com.qc.nyb.plus.data.PeriodWithExecutorOpt
import com.qc.nyb.plus.data.PesticideOpt2
import com.qc.nyb.plus.data.PlantingCycleOpt
import com.qc.nyb.plus.ext.isManagerUser
import com.qc.nyb.plus.module.api.IApi3
import com.qc.nyb.plus.widget.CQDevView
import com.qc.nyb.plus.widget.FMDevView
import com.qc.nyb.plus.widget.SFDevView
import com.qc.support.data.ListDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.valid
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.network.FrameRequest
import io.reactivex.Observable

class Module3 : BaseModuleImpl() {
    /**
     * Created on first use through lazy, so building a Module3 makes no request object until some
     * lookup runs; after that every method here shares the one instance.
     */
    private val api: IApi3 by lazy {
        FrameRequest.getInstance().createRequest(IApi3::class.java)
    }

    fun getFarmMassifOpt(): Observable<BaseResp<ListDto<FarmOpt>>> {
        return api.getFarmMassifOpt()
    }

    fun getDevCategoryOpt(): Observable<BaseResp<ListDto<Opt>>> {
        return api.getDevCategoryOpt()
    }

    /**
     * Arguments go to the API in the same order, and null farmKey, searchContent or status are
     * forwarded as null rather than dropped; isBatchFinish is false unless the caller sets it.
     */
    fun getCropOpt(
        farmKey: String? = null, pageSize: Int, pageNum: Int,
        searchContent: String? = null, status: String? = null, isBatchFinish: Boolean = false
    ): Observable<ListResp<CropOpt>> {
        return api.getCropOpt(farmKey, pageSize, pageNum, searchContent, status, isBatchFinish)
    }

    fun getPeriodOpt(batchKey: String): Observable<BaseResp<ListDto<PeriodOpt>>> {
        return api.getPeriodOpt(batchKey)
    }

    fun getFarmWorkOpt1(farmKey: String? = null): Observable<BaseResp<ListDto<FarmWorkOpt>>> {
        // farmKey goes through valid() before the call, unlike the nullable arguments of the other
        // lookups, which reach the API as given.
        return api.getFarmWorkOpt1(farmKey.valid())
    }

    fun getFarmWorkOpt2(
        searchContent: String? = null, batchKey: String? = null
    ): Observable<BaseResp<ListDto<Opt>>> {
        return api.getFarmWorkOpt2(searchContent, batchKey)
    }

    fun getMaterialOpt(
        categoryKey: String? = null,
        searchContent: String? = null,
        pageSize: Int,
        pageNum: Int
    ): Observable<ListResp<MaterialOpt>> {
        // pageNum is sent under the key "pageNo", and a filter is added only when it is non-null
        // and non-empty. For example, categoryKey "", searchContent "seed", pageSize 20 and
        // pageNum 1 give {pageSize=20, pageNo=1, search_LIKE_sourceName=seed}, with no category
        // entry.
        return api.getMaterialOpt(
            HashMap<String, Any>().apply {
                put("pageSize", pageSize)
                put("pageNo", pageNum)
                categoryKey?.run {
                    if (isNotEmpty()) put("search_EQ_sourceCategory", categoryKey)
                }
                if (isManagerUser()) {
                    searchContent?.run {
                        if (isNotEmpty()) put("search_LIKE_sourceName", searchContent)
                    }
                } else {
                    searchContent?.run {
                        if (isNotEmpty()) put("search_LIKE_sourceName", searchContent)
                    }
                }
            }
        )
    }

    fun getAccountOpt(farmKey: String): Observable<BaseResp<ListDto<AccountOpt>>> {
        return api.getAccountOpt(farmKey)
    }

    fun getChannelOpt(batchKey: String, devKey: String): Observable<BaseResp<Dev.ChannelList>> {
        return api.getChannelOpt(batchKey, devKey)
    }

    fun getDevOpt(batchKey: String): Observable<BaseResp<DevOptList>> {
        return api.getDevOpt(batchKey)
    }

    fun getFertilizerOpt(): Observable<BaseResp<ListDto<Opt>>> {
        return api.getFertilizerOpt()
    }

    fun getPesticideOpt(): Observable<BaseResp<ListDto<Opt>>> {
        return api.getPesticideOpt()
    }

    fun searchPesticide(searchContent: String): Observable<BaseResp<ListDto<PesticideOpt2>>> {
        return api.searchPesticide(searchContent)
    }

    fun getWarehouseKeeperOpt1(id: String): Observable<BaseResp<ListDto<Opt>>> {
        return api.getWarehouseKeeperOpt(id)
    }

    fun getWarehouseKeeperOpt2(id: String): Observable<BaseResp<ListDto<Opt>>> {
        return api.getWarehouseKeeperOpt(id)
    }

    fun getSupplierOpt1(): Observable<BaseResp<ListDto<Opt>>>{
        return api.getSupplierOpt()
    }

    fun getSupplierOpt2(): Observable<BaseResp<ListDto<Opt>>>{
        return api.getSupplierOpt()
    }

    fun getExecutorOpt(batchKey: String): Observable<BaseResp<ListDto<Opt>>>{
        return api.getExecutorOpt(batchKey)
    }

    fun getPlantingCycleOpt() : Observable<BaseResp<ListDto<PlantingCycleOpt>>>{
        return api.getPlantingCycleOpt()
    }

    fun getPeriodWithExecutorOpt(id: String) : Observable<BaseResp<PeriodWithExecutorOpt>>{
        return api.getPeriodWithExecutorOpt(id)
    }

    /**
     * The serial is tested against FM, then SF, then CQ, then the literal prefix, and the first
     * match wins. A serial that passes more than one test therefore takes the earliest branch.
     * Anything unmatched falls through to the general element endpoint with batchKey and sn.
     */
    fun getDevElementOpt(batchKey: String? = null, sn: String): Observable<BaseResp<ListDto<ElementOpt>>> {
        return when {
            // FM devices have a fixed local element list
            FMDevView.isFMDev(sn) -> Observable.create { emitter ->
                val resp = BaseResp<ListDto<ElementOpt>>()
                // Builds a fresh response and list on every subscription, so callers that change
                // the returned list do not affect later subscribers.
                val dto = ListDto<ElementOpt>()
                dto.list = arrayListOf(
                    ElementOpt().apply {
                        element = "ballPosition"; elementDesc = "阀门开启角度"
                    },
                    ElementOpt().apply {
                        element = "mainBoardTemperature"; elementDesc = "主板温度"
                    },
                    ElementOpt().apply {
                        element = "leftPressure"; elementDesc = "左边压力"
                    },
                    ElementOpt().apply {
                        element = "rightPressure"; elementDesc = "右边压力"
                    })
                resp.data = dto
                // Emits exactly one response and then completes, synchronously during subscribe
                // and with no network call. Only data is set on the response; its other fields
                // keep whatever BaseResp gives by default.
                emitter.onNext(resp)
                emitter.onComplete()
            }
            SFDevView.isSFDev(sn) -> api.getSFDevElementOpt(batchKey, sn)
            CQDevView.isCQDev(sn) -> api.getCQDevElementOpt(batchKey, sn)
            // This endpoint takes only the serial number, so any batchKey passed to
            // getDevElementOpt is not sent on this path.
            sn.startsWith("QC000200020602") -> api.getJYDevElementOpt(sn)
            else -> api.getDevElementOpt(batchKey, sn)
        }
    }

    fun getMassifTypeOpt(): Observable<BaseResp<MassifTypeOptList>> {
        return api.getMassifTypeOpt()
    }

    fun getDevMassifOpt(farmKey: String): Observable<BaseResp<DevMassifOptList>> {
        return api.getDevMassifOpt(farmKey)
    }

    fun getBatchOpt(devKey: String, massifKey:String): Observable<BaseResp<BatchOpt>> {
        return api.getBatchOpt(devKey, massifKey)
    }

    fun getCompanyOpt(): Observable<BaseResp<ListDto<Opt>>> {
        return api.getCompanyOpt()
    }

    fun getFarmWorkOpt3(periodKey: String): Observable<BaseResp<ListDto<Opt>>> {
        return api.getFarmWorkOpt3(periodKey)
    }

    /**
     * farmKey may be null and is forwarded unchanged, while searchContent must be given.
     */
    fun searchCrop(farmKey: String?, searchContent: String): Observable<BaseResp<ListDto<Opt>>> {
        return api.searchCrop(farmKey, searchContent)
    }

    fun getDevTypeOpts(): Observable<BaseResp<DevOpts>> {
        return api.getDetTypeOpts()
    }

}
