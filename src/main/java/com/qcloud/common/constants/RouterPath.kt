/*
 * Collects the route strings that name screens, each a slash-led module path ending in an activity
 * class name. Routes are grouped by feature: production management, statistics, agricultural
 * technical services and monitoring, with the login entry on its own. The constants are plain
 * strings, so nothing checks them, and a typo yields a route that matches no screen.
 */
package com.qcloud.common.constants

/**
 *   路由地址统一管理
 *   命名规则：模块/模块子模块/类
 */
object RouterPath {
    /**
     * Only this route sits under the app module. Several routes share a final class name, such as
     * ManageActivity or CropSearchActivity, and differ only in their module and submodule
     * segments, so each full string has to stay unique.
     */
    const val LOGIN_PAGE = "/app/EntranceActivity"

    /// /////////////   生产管理    START  /////////////////////////////////

    //作物管理
    const val MANAGEMENT_OF_CROP = "/production/crop/ManageActivity"

    //生产管理-->规划派建-->种植规划
    const val MANAGEMENT_OF_PLANTING_PLAN = "/production/plan/PlantingPlanActivity"

    //生产管理-->投入品选择界面
    const val INPUTS_SELECTION = "/production/plan/InputsListActivity"

    //生产管理-->投入品管理
    const val MANAGEMENT_OF_INVENTORY = "/production/inventory/ManageActivity"

    //生产管理-->采收计划
    const val MANAGEMENT_OF_HARVESTING_PLAN = "/production/plan/HarvestingPlanActivity"

    //生产管理-->成本管理
    const val MANAGEMENT_OF_COST = "/production/cost/ManageActivity"

    //生产管理-->农资管理
    const val MANAGEMENT_OF_AGRICULTURAL_MATERIALS = "/production/material/ManageActivity"

    // /////////////   生产管理    END /////////////////////////////////

    // /////////////   统计分析    START /////////////////////////////////
    //销售统计
    const val STATISTICS_SALE = "/statistics/SaleStatisticsActivity"

    //成本统计
    const val STATISTICS_COST = "/statistics/CostStatisticsActivity"

    //种植统计
    const val STATISTICS_PLANT = "/statistics/PlantStatisticsActivity"

    //信息统计
    const val STATISTICS_INFO = "/statistics/InfoStatisticsActivity"

    // /////////////   统计分析    END /////////////////////////////////

    // /////////////   农技服务   START /////////////////////////////////
    // 专家咨询
    const val EXPERT_CONSULTATION = "/diagnosis/consult/ExpertActivity"

    // 人工智能诊断
    const val AI_DIAGNOSIS = "/diagnosis/ai/CropSearchActivity"

    // 作物病害管理
    const val MANAGEMENT_OF_PLANT_DISEASE = "/diagnosis/disease/CropSearchActivity"

    // 作物虫害管理
    const val MANAGEMENT_OF_PLANT_PEST = "/diagnosis/pest/CropSearchActivity"
    // /////////////   农技服务   END /////////////////////////////////

    // /////////////   视频监控   START /////////////////////////////////
    // 实时视频
    const val MONITOR_VIDEO = "/monitor/VideoActivity"

    // 设备管理
    const val MANAGE_DEVICE = "/monitor/DeviceActivity"

    // 环境
    const val MONITOR_ENVIRONMENT = "/monitor/EnvironmentActivity"

    // 土壤
    const val MONITOR_SOIL = "/monitor/SoilActivity"

    // 水质
    const val MONITOR_WATER_QUALITY = "/monitor/WaterQualityActivity"

    //室温
    const val MONITOR_ROOM_TEMP = "/monitor/RoomTempActivity"

    //足迹
    const val MONITOR_ACTIVITY_TRACK = "/monitor/TrackActivity"


    // /////////////   视频监控   END /////////////////////////////////
}
