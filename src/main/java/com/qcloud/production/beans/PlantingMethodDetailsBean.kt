/*
 * Holds a planting method's details: the method itself, the environment and standard options to
 * choose from, and the lifecycle stages found under the lifeCycle key.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.beans.PlantEnvironmentBean
import com.qcloud.common.beans.PlantStandardBean

class PlantingMethodDetailsBean {

    var method: Method? = null
    var environmentOptionList: List<PlantEnvironmentBean>? = null
    var standardOptionList: List<PlantStandardBean>? = null

    @SerializedName(value = "lifeCycle")
    var lifecycleList: List<LifecycleBean>? = null

    /**
     * The methodName key is matched as written, while the environment and standard ids and names
     * are renamed from their server keys.
     */
    class Method {
        var methodName: String? = null
        @SerializedName(value = "environmentName")
        var environment: String? = null
        @SerializedName(value = "environmentId")
        var idEnvironment: String? = null
        @SerializedName(value = "standardId")
        var idStandard: String? = null
        @SerializedName(value = "standardName")
        var standard: String? = null
    }
}
