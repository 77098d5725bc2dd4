/*
 * Gson container that pairs a period list with a person list. Each list stays null if its JSON key
 * is missing.
 */
package com.qc.nyb.plus.data

import com.google.gson.annotations.SerializedName

class PeriodWithExecutorOpt {

    @SerializedName("productionPeriods")
    var periodList: List<PeriodOpt>? = null

    @SerializedName("personlist")
    var executorList: List<ExecutorOpt>? = null

}
