package com.qcloud.common.net

import com.qcloud.common.beans.AreaBean
import com.qcloud.common.beans.BatchDto
import com.qcloud.common.beans.BehaviorBean
import com.qcloud.common.beans.CategoryBean
import com.qcloud.common.beans.CropBean
import com.qcloud.common.beans.CropSearchBean
import com.qcloud.common.beans.CropVarietyBean
import com.qcloud.common.beans.FarmBean
import com.qcloud.common.beans.GrowthCycleBean
import com.qcloud.common.beans.IdNameBean
import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantMethodBean
import com.qcloud.common.beans.PlantStandardBean
import com.qcloud.common.beans.WeatherListBean
import com.qcloud.common.beans.dto.OptionString
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import io.reactivex.Observable
import java.util.HashMap
import retrofit2.http.POST
import retrofit2.http.QueryMap

//选项下拉类 接口
interface IOptionApi {

    //查询农场基地
    @POST("api/mobile/plants/showFarmList")
    fun getFarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<FarmBean>>>

    //查询作物种类
    @POST("api/mobile/crops/showCropList")
    fun getCrops(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<CropBean>>>

    //搜索作物
    @POST("api/mobile/crops/findCrops")
    fun searchCrops(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<CropSearchBean>>>

    //查询地块
    @POST("api/mobile/batch/getMassifByFarmId")
    fun getMassifByFarm(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<IdNameBean>>>

    //查询作物品种
    @POST("api/mobile/batch/getCropSeedByCropId")
    fun getCropVariety(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<CropVarietyBean>>>

    //查询生产批次
    @POST("api/mobile/batch/getProductionBatchByMassifIdAndCropId")
    fun getBatchOption(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<BatchDto>>>

    //查询基地负责人
    @POST("api/mobile/plants/getCompanyManagers")
    fun getBaseChargePerson(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<IdNameBean>>>

    //查询作业人员
    @POST("api/mobile/plants/getMassifManagers")
    fun getOperator(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<IdNameBean>>>

    //查询地块信息
    @POST("api/mobile/batch/getMassifIdByFarmIdAndCropId")
    fun getMassifOption(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<IdNameBean>>>

    //查询种植环境
    @POST("api/mobile/plants/showEnvsList")
    fun getPlantEnvironment(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<PlantEnvironmentBean>>>

    //查询种植方式
    @POST("api/mobile/plants/showMethodList")
    fun getPlantMethod(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<PlantMethodBean>>>

    //查询种植标准
    @POST("api/mobile/plants/showStandardList")
    fun getPlantStandard(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<PlantStandardBean>>>

    //查询作物生长周期
    @POST("api/mobile/plants/getBatchPeriod")
    fun getGrowthCycle(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<GrowthCycleBean>>>

    //农事类型
    @POST("api/mobile/plants/showActCategoryList")
    fun getFarmingCategory(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<CategoryBean>>>

    //农事行为
    @POST("api/mobile/plants/showActivityList")
    fun getFarmingBehavior(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<BehaviorBean>>>

    //天气预报
    @POST("api/mobile/weather/weatherData")
    fun getWeather(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<WeatherListBean>>

    //投入品分类
    @POST("api/mobile/plants/getSourceCategory")
    fun getInputsCategory(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<OptionString>>>

    //查询下级地址
    @POST(value = "api/mobile/supportArea/getAreaChilds")
    fun getArea(@QueryMap map: HashMap<String, Any>): Observable<BaseResponse<ReturnDataBean<AreaBean>>>
}
