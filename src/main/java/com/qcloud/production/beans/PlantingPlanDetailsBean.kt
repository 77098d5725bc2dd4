/*
 * Receives one plan's details from the server. Gson renames the keys: the farm becomes the base,
 * the period becomes the lifecycle, the administrant becomes the executor and createUser becomes
 * the publisher. Each pair keeps the server's id beside its display name, and two lists carry
 * inputs and pictures.
 */
package com.qcloud.production.beans

import com.google.gson.annotations.SerializedName
import com.qcloud.common.beans.InputsBean

class PlantingPlanDetailsBean {

    /**
     * Code looking for the farm id has to read idBase, because farmId is renamed here.
     */
    @SerializedName("farmId")
    var idBase: String? = null

    @SerializedName("farmName")
    var base: String? = null

    @SerializedName("periodId")
    var idLifecycle: String? = null

    @SerializedName("periodName")
    var lifecycleName: String? = null
    var cropName: String? = null

    @SerializedName("batchId")
    var idBatch: String? = null

    @SerializedName("batchNumber")
    var batch: String? = null

    @SerializedName("activityCategoryId")
    var idCategory: String? = null

    @SerializedName("activityCategoryName")
    var category: String? = null

    @SerializedName("farmActivityId")
    var idAction: String? = null

    @SerializedName("farmActivityName")
    var action: String? = null

    @SerializedName("planWorkDate")
    var executionTime: String? = null

    /**
     * The administrant key carries the id, and administrantName carries the name shown to the
     * user.
     */
    @SerializedName("administrant")
    var idExecutor: String? = null

    @SerializedName("administrantName")
    var executor: String? = null

    @SerializedName("createUser")
    var idPublisher: String? = null

    @SerializedName("createUserName")
    var publisher: String? = null

    @SerializedName("massifName")
    var acre: String? = null

    /**
     * Inputs arrive under "farmSource" and pictures under "localImgs".
     */
    @SerializedName("farmSource")
    var inputsList: List<InputsBean>? = null

    @SerializedName("localImgs")
    var pictureList: List<SentPictureVo>? = null
}
