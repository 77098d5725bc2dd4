/*
 * Holds app-wide constants: string names used as keys for user data, screen parameters, location
 * and sensor values. It also holds integer codes for main tabs and login modes, a photo directory
 * path and the page size.
 */
package com.qcloud.common.constants

/**
 * 全局常量
 */
object AppConstants {
    /**
     * 微信
     */
    const val WECHAT_APP_ID = "WECHAT_APP_ID_PLACEHOLDER"
    const val WECHAT_CODE = "wechat_code"

    /**
     *用户相关
     */
    const val USER_ID = "user_id"
    const val USER_NAME = "user_name"
    const val USER_MOBILE = "user_mobile"
    const val USER_TYPE = "user_type"

    /**
     *   主界面 tab 常量
     */
    object TabMain {
        /**
         * Codes run from 0 to 3 without gaps, so a new tab needs a code none of these uses.
         */
        const val TAB_HOME = 0
        const val TAB_MANAGER = 1
        const val TAB_SALE = 2
        const val TAB_MINE = 3
    }

    /**
     *   登陆类型
     */
    object LoginType {
        const val LOGIN_BY_CODE = 1
        const val LOGIN_BY_PASSWORD = 2
    }

    /**
     *   关键字常量
     */
    const val KEY_OF_ID = "param_of_id"
    const val KEY_OF_MOBILE = "param_of_mobile"
    const val KEY_OF_NAME = "param_of_name"
    const val KEY_OF_STATUS = "param_of_status"
    const val KEY_OF_TYPE = "param_of_type"

    /**
     *   定位相关常量
     */
    const val LAST_LAT = "last_lat"
    const val LAST_LNG = "last_lng"
    const val KEY_OF_LAND = "key_of_land"

    /**
     *   传感器
     */
    const val KEY_OF_OBJECT = "key_of_object"
    const val KEY_OF_IS_WARN = "key_of_is_warn"
    const val KEY_OF_DEVICE = "key_of_device"

    const val CURRENT_BASE_ID = "current_base_id"
    const val CURRENT_BASE_NAME = "current_base_name"

    const val WATER_PICTURE_DIR = "/Agriculture/waterPhoto"

    const val IS_AGREE_PRIVACY = "is_agree_privacy"

    /**
     * A page returning fewer items than this can be recognised with
     * PagingResponse.noMore(PAGE_SIZE).
     */
    const val PAGE_SIZE = 20
}
