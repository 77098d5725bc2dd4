/*
 * Carries a refresh flag and an error message that defaults to the load-failure string.
 */
package com.qcloud.production.beans

import com.qcloud.common.base.BaseApplication
import com.qcloud.production.R

class RefreshResponse {
    var errorMessage: String = BaseApplication.mApplication?.getString(R.string.load_failed) ?: ""
    var isRefresh = false
}
