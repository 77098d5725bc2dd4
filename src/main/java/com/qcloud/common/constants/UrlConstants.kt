/*
 * Holds relative endpoint paths for the server API, built by concatenating const strings at
 * compile time. All of them go through URL_PREFIX_MOBILE except two: UPLOAD_FILE is a bare literal
 * and CHECK_VERSION uses only URL_PREFIX. Several names resolve to the same path, for instance
 * GET_LAND_CHARGE_PERSON and GET_OPERATOR, or LIST_PLANT and HISTORICAL_PLANTING_LIST, so editing
 * one constant moves only the callers of that name. The paths carry no scheme, host or leading
 * slash, so they are relative to whatever base they are combined with.
 */
package com.qcloud.common.constants

/**
 *   网络地址统一管理
 */
object UrlConstants {
    /**
     * Root segment for every path built from it; changing it moves CHECK_VERSION and all
     * URL_PREFIX_MOBILE paths together, but not UPLOAD_FILE.
     */
    const val URL_PREFIX = "api/"
    /**
     * Concatenates to "api/mobile/", so LOGIN_BY_PASSWORD, for example, resolves to
     * "api/mobile/login". Both parts are const, so the result is fixed at compile time.
     */
    const val URL_PREFIX_MOBILE = URL_PREFIX + "mobile/"

    //上传文件
    const val UPLOAD_FILE = "app/file/add"

    //忘记密码
    const val FORGET_PASSWORD = URL_PREFIX_MOBILE + "forgetPassword"

    //获取验证码
    const val GET_CODE = URL_PREFIX_MOBILE + "sendCodeByLogin"
    /**
     * Differs from GET_CODE only in the last segment, "sendCode" here against "sendCodeByLogin"
     * there, so picking the wrong one calls a different server action.
     */
    const val GET_CODE_BY_VERIFY_PHONE = URL_PREFIX_MOBILE + "sendCode"

    //登陆
    const val LOGIN_BY_PASSWORD = URL_PREFIX_MOBILE + "login"
    /**
     * Code-based and password-based logins use separate paths, echoing the two codes in
     * AppConstants.LoginType, though nothing shown ties a code to a path.
     */
    const val LOGIN_BY_CODE = URL_PREFIX_MOBILE + "loginByMobile"
    /**
     * A third login path, "experience", separate from both credential-based ones.
     */
    const val LOGIN_WITH_TOURIST = URL_PREFIX_MOBILE + "experience"

    //获取图片验证码
    const val GET_PIC_CODE = URL_PREFIX_MOBILE + "flashVCode"

    /**
     * 获取天气信息
     */
    const val GET_WEATHER = URL_PREFIX_MOBILE + "weather/weatherData"

    //获取用户信息
    const val GET_USER_INFO = URL_PREFIX_MOBILE + "user/userInfo"

    //修改密码
    const val CHANGE_PASSWORD = URL_PREFIX_MOBILE + "changePassword"

    //退出登录
    const val LOGOUT = URL_PREFIX_MOBILE + "logout"

    //地图首页待种地块list
    const val LAND_MAP = URL_PREFIX_MOBILE + "homepage/list"

    //农场
    const val GET_FARM = URL_PREFIX_MOBILE + "plants/showFarmList"
    //种植方式
    const val GET_PLANT_METHOD = URL_PREFIX_MOBILE + "plants/showMethodList"
    //种植标准
    const val GET_PLANT_STANDARD = URL_PREFIX_MOBILE + "plants/showStandardList"
    //种植环境选项
    const val GET_PLANT_ENVIRONMENT = URL_PREFIX_MOBILE + "plants/showEnvsList"


    //获取生长周期
    const val GET_GROWTH_CYCLE = URL_PREFIX_MOBILE + "plants/getBatchPeriod"

    //获取地类
    const val GET_LAND_TYPE = URL_PREFIX_MOBILE + "plants/getLotType"

    //农作物品种
    const val GET_CROP_VARIETY = URL_PREFIX_MOBILE + "batch/getCropSeedByCropId"

    //通过农场查地块
    const val GET_MASSIF_BY_FARM = URL_PREFIX_MOBILE + "batch/getMassifByFarmId"

    //地块负责人
    const val GET_LAND_CHARGE_PERSON = URL_PREFIX_MOBILE + "plants/getMassifManagers"

    //基地负责人
    const val GET_BASE_CHARGE_PERSON = URL_PREFIX_MOBILE + "plants/getCompanyManagers"


    //种植计划操作人员
    const val GET_OPERATOR = URL_PREFIX_MOBILE + "plants/getMassifManagers"

    //种植计划的进度状态
    const val STATUS_OPTION = URL_PREFIX_MOBILE + "plants/getTaskPlanStatus"

    //种植计划的环境类型
    const val ENVIRONMENT_OPTION = URL_PREFIX_MOBILE + "plants/showEnvsList"

    //种植标准类型
    const val STANDARD_OPTION = URL_PREFIX_MOBILE + "plants/showStandardList"

    //投入品分类列表
    const val INPUTS_CATEGORY = URL_PREFIX_MOBILE + "plants/getSourceCategory"

    //生长周期管理农事行为分类列表
    const val GET_FARMING_CATEGORY = URL_PREFIX_MOBILE + "plants/showActCategoryList"

    //生长周期管理农事行为列表
    const val GET_FARMING_BEHAVIOR = URL_PREFIX_MOBILE + "plants/showActivityList"


    //其他选项
    //地块
    const val MASSIF_OPTION = URL_PREFIX_MOBILE + "batch/getMassifIdByFarmIdAndCropId"

    //批次
    const val BATCH_OPTION = URL_PREFIX_MOBILE + "batch/getProductionBatchByMassifIdAndCropId"

    //生产管理库存计划
    const val INVENTORY_LIST = URL_PREFIX_MOBILE + "pickBatch/searchPickBatchList"

    //采收计划列表
    const val HARVESTING_PLAN_LIST = URL_PREFIX_MOBILE + "batch/searchPickBatchPlan"

    //采收计划修改
    const val HARVESTING_PLAN_MODIFY = URL_PREFIX_MOBILE + "batch/execPickBatchPlan"

    //采收计划新建
    const val ADD_HARVESTING_PLAN = URL_PREFIX_MOBILE + "pickBatch/savePickBatchPlan"

    //采收计划详情
    const val HARVESTING_PLAN_DETAILS = URL_PREFIX_MOBILE + "batch/pickBatchPlanDetail"

    //种植计划列表
    const val PLANTING_PLAN_LIST = URL_PREFIX_MOBILE + "batch/batchPlan"
    //种植计划详情
    const val PLANTING_PLAN_DETAILS = URL_PREFIX_MOBILE + "batch/batchPeriodPlan"
    //种植计划修改
    const val PLANTING_PLAN_MODIFY = URL_PREFIX_MOBILE + "batch/upBatchPeriodPlan"
    //种植计划新建
    const val PLANTING_PLAN_ADD = URL_PREFIX_MOBILE + "batch/upBatchPeriodPlanExt"


    //溯源详情
    const val SUYUAN_DETAIL = URL_PREFIX_MOBILE + "sale/traceDetail"

    //  检测报告
    //  检测报告列表
    const val TESTING_REPORT_LIST = URL_PREFIX_MOBILE + "pickBatch/detail"
    //  添加检测报告
    const val TESTING_REPORT_ADD = URL_PREFIX_MOBILE + "pickBatch/addDetection"
    //  检测报告详情
    const val TESTING_REPORT_DETAILS = URL_PREFIX_MOBILE + "pickBatch/detectionDetail"
    //  检测报告修改
    const val TESTING_REPORT_MODIFY = URL_PREFIX_MOBILE + "pickBatch/upDetection"
    //  检测报告中检测类型
    const val TESTING_CATEGORY_OPTION = URL_PREFIX_MOBILE + "plants/getCheckType"

    //报废
    const val SCRAP = URL_PREFIX_MOBILE + "pickBatch/addScrap"

    //种植方式
    // 方式列表
    const val PLANTING_METHOD_LIST = URL_PREFIX_MOBILE + "method/list"

    // 查看具体信息
    const val PLANTING_METHOD_DETAILS = URL_PREFIX_MOBILE + "method/show"

    // 新建种植方式
    const val PLANTING_METHOD_ADD = URL_PREFIX_MOBILE + "method/save"

    // 修改种植方式
    const val PLANTING_METHOD_MODIFY = URL_PREFIX_MOBILE + "method/edit"


    // 农资库存信息
    //供应商
    const val SUPPLIER_OPTION = URL_PREFIX_MOBILE + "sources/showSupplierList"

    //投入品计划列表
    const val INPUTS_LIST = URL_PREFIX_MOBILE + "batch/farmSourceList"

    //使用记录
    const val USAGE_RECORDS_LIST = URL_PREFIX_MOBILE + "sources/employList"

    //购买记录
    const val MATERIAL_PURCHASE = URL_PREFIX_MOBILE + "sources/stock"

    //添加批次
    const val ADD_PLANT = URL_PREFIX_MOBILE + "batch/add"

    //种植列表
    const val LIST_PLANT = URL_PREFIX_MOBILE + "batch/plant/searchBatchList"

    //编辑批次
    const val EDIT_PLANT = URL_PREFIX_MOBILE + "batch/update"

    //历史批次
    const val HISTORICAL_PLANTING_LIST = URL_PREFIX_MOBILE + "batch/plant/searchBatchList"

    //  生长周期列表
    const val LIFECYCLE_LIST = URL_PREFIX_MOBILE + "plans/show"

    //新增生长周期
    const val PLANTING_ADD = URL_PREFIX_MOBILE + "plans/save"

    //批次详情
    const val DETAIL_PLANT = URL_PREFIX_MOBILE + "batch/plant/batchDetail"

    // 地块列表
    const val LIST_LAND = URL_PREFIX_MOBILE + "massif/list"

    // 新增地块
    const val ADD_LAND = URL_PREFIX_MOBILE + "massif/add"

    // 编辑地块
    const val EDIT_LAND = URL_PREFIX_MOBILE + "massif/update"

    // 删除地块
    const val DELETE_LAND = URL_PREFIX_MOBILE + "massif/delete"

    // 地块详情
    const val LAND_DETAIL = URL_PREFIX_MOBILE + "massif/getMassifById"

    //可种植作物列表
    const val CROP_LIST = URL_PREFIX_MOBILE + "crops/list"

    //增加作物
    const val ADD_CROP = URL_PREFIX_MOBILE + "crops/save"

    //编辑作物
    const val MODIFY_CROP = URL_PREFIX_MOBILE + "crops/edit"

    //作物详情
    const val CROP_DETAILS = URL_PREFIX_MOBILE + "crops/show"

    //新增商品
    const val ADD_SALE_PRODUCT = URL_PREFIX_MOBILE + "sale/saveSale"

    //编辑启用或者禁用
    const val ENABLE_OR_DISABLE_CROP = URL_PREFIX_MOBILE + "crops/update"
    //商品出售列表
    const val LIST_SALE_PRODUCT = URL_PREFIX_MOBILE + "pickBatch/searchPickBatchList"

    //销售订单列表
    const val LIST_SALE_ORDER = URL_PREFIX_MOBILE + "sale/searchSaleInfo"


    //农资列表
    const val MATERIAL_LIST = URL_PREFIX_MOBILE + "sources/list"

    //搜索投入品
    const val SEARCH_PESTICIDE = URL_PREFIX_MOBILE + "sources/search"

    //搜索作物
    const val SEARCH_CROP = URL_PREFIX_MOBILE + "crops/search"

    //搜索作物
    const val SEARCH_CROPS = URL_PREFIX_MOBILE + "crops/findCrops"

    //新增品种
    const val ADD_VARIETY = URL_PREFIX_MOBILE + "variety/save"

    //修改农资
    const val MATERIAL_MODIFY = URL_PREFIX_MOBILE + "sources/edit"

    //  品种列表
    const val VARIETY_LIST = URL_PREFIX_MOBILE + "variety/list"

    //修改品种
    const val MODIFY_VARIETY = URL_PREFIX_MOBILE + "variety/edit"


    //新增农资
    const val MATERIAL_ADD = URL_PREFIX_MOBILE + "sources/save"

    //  入库记录
    const val WAREHOUSING_RECORDS_LIST = URL_PREFIX_MOBILE + "sources/stockList"

    //  投入品成本
    const val COST_OF_INPUTS_LIST = URL_PREFIX_MOBILE + "capital/show"

    //  生产成本
    const val COST_OF_CROPS_LIST = URL_PREFIX_MOBILE + "capital/list"

    //    作物分类
    const val CROP_CATEGORY = URL_PREFIX_MOBILE + "category/showCategoryList"


    //水肥机设备开关
    const val MODIFY_SF_DEVICE_SWITCH_STATUS = URL_PREFIX_MOBILE + "scene/shuifei/onOrOff"
    //水肥机设备开关状态
    const val GET_SF_DEVICE_SWITCH_STATUS = URL_PREFIX_MOBILE + "scene/shuifei/getState"
    //水肥机设备开关列表
    const val SF_DEVICE_TAP_LIST = URL_PREFIX_MOBILE + "scene/shuifei/getCtList"
    //首页设备列表
    const val GET_LAND_DEVICE = URL_PREFIX_MOBILE + "homepage/showDevice"
    //溯源列表
    const val LIST_SUYUAN = URL_PREFIX_MOBILE + "sale/searchTraceList"

    //公司下面的子公司
    const val SUBSIDIARY_LIST = URL_PREFIX_MOBILE + "device/getSubCompany"

    //关键要素列表
    const val LIST_MONITOR_ELEMENT = URL_PREFIX_MOBILE + "device/elementList"
    //关键要素详情
    const val KEY_ELEMENT_DETAILS = URL_PREFIX_MOBILE + "device/appDeviceData"

    /**
     * Same path as DEVICE_OPTION_BASE_ON_KEY_ELEMENT below, "api/mobile/device/deviceList". It is
     * not DEVICE_LIST, which ends in "device/list".
     */
    const val LIST_MONITOR_DEVICE = URL_PREFIX_MOBILE + "device/deviceList"

    /**
     * First of three element analysis paths that differ only in the time window named in their
     * last segment: by month, between dates and over thirty days.
     */
    const val COUNT_MONITOR_OF_MONTH = URL_PREFIX_MOBILE + "device/elementAnalysisByMonth"

    /**
     * Identical value to LIST_MONITOR_DEVICE, so the two names send requests to the same path.
     */
    const val DEVICE_OPTION_BASE_ON_KEY_ELEMENT = URL_PREFIX_MOBILE + "device/deviceList"

    /**
     * Between-dates variant of the element analysis path.
     */
    const val COUNT_MONITOR_OF_DATE = URL_PREFIX_MOBILE + "device/elementAnalysisBetweenDate"

    /**
     * Thirty-day variant; the path spells "ByThirtyDays", and the digits 30 appear only in the
     * constant name.
     */
    const val COUNT_MONITOR_OF_30 = URL_PREFIX_MOBILE + "device/elementAnalysisByThirtyDays"

    /**
     * The shorter "device/list" path, a different endpoint from LIST_MONITOR_DEVICE.
     */
    const val DEVICE_LIST = URL_PREFIX_MOBILE + "device/list"

    /**
     * Video paths stay under the device segment: "appVideos" for the list and "companyDevice" for
     * the options below.
     */
    const val VIDEO_LIST = URL_PREFIX_MOBILE + "device/appVideos"

    /**
     * Ends in "companyDevice" rather than a video segment, although the constant is named for
     * video options.
     */
    const val VIDEO_OPTION = URL_PREFIX_MOBILE + "device/companyDevice"

    /**
     * The unbind, distribute and farm-assignment paths here all sit under "device/" and differ
     * only in the last segment.
     */
    const val DEVICE_UNBIND = URL_PREFIX_MOBILE + "device/unbind"

    /**
     * Path "deviceToSubCompany"; SUBSIDIARY_LIST above uses the neighbouring
     * "device/getSubCompany".
     */
    const val DEVICE_DISTRIBUTE = URL_PREFIX_MOBILE + "device/deviceToSubCompany"

    /**
     * Path "assignToFarm"; farm details themselves go through GET_BASE_INFO and SAVE_BASE_INFO
     * below.
     */
    const val DEVICE_BIND_FARM = URL_PREFIX_MOBILE + "device/assignToFarm"

    /**
     * The only path under "supportArea/"; the "getAreaChilds" segment must match character for
     * character, spelling included.
     */
    const val GET_AREA = URL_PREFIX_MOBILE + "supportArea/getAreaChilds"

    /**
     * Same path as KEY_ELEMENT_DETAILS, "device/appDeviceData", under a different name.
     */
    const val COUNT_OF_PLANT = URL_PREFIX_MOBILE + "device/appDeviceData"

    /**
     * Reads farm details from "farm/detail", while farm lists come from GET_FARM under "plants/".
     */
    const val GET_BASE_INFO = URL_PREFIX_MOBILE + "farm/detail"

    /**
     * Pairs with GET_BASE_INFO under the same "farm/" segment, ending in "update".
     */
    const val SAVE_BASE_INFO = URL_PREFIX_MOBILE + "farm/update"


    /**
     * Distinct from CROP_LIST ("crops/list"), SEARCH_CROP ("crops/search") and SEARCH_CROPS
     * ("crops/findCrops"); only the last segment separates them.
     */
    const val GET_CROPS = URL_PREFIX_MOBILE + "crops/showCropList"

    /**
     * Built on URL_PREFIX alone, so it resolves to "api/appVersion/index" without the "mobile/"
     * segment.
     */
    const val CHECK_VERSION = URL_PREFIX + "appVersion/index"
}
