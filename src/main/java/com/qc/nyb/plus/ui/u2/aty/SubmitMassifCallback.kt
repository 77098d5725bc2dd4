/*
 * Copies the values just submitted back onto the selected plot after a successful submit, then
 * publishes the updated plot through the view model's mResp3 with a true flag. The response passed
 * in is never read, and the coordinate string comes from the view model.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DataOnMap
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.stringKey
import com.qc.support.interfaces.IOption

/**
 * [SuptMassifAty02.ViewModel] 提交成功后回写地块信息
 */
internal class SubmitMassifCallback(
    private val massif: DataOnMap.Dto1.I3?,
    private val name: String,
    private val acreage: String,
    private val typeOpt: IOption,
    private val managerOpt: IOption,
    private val num1: String,
    private val num2: String,
    private val model: SuptMassifAty02.ViewModel,
) : (BaseResp<Any>) -> Unit {
    override fun invoke(it: BaseResp<Any>) {
        // If massif is null, every assignment is skipped, but the post at the end still runs and
        // carries a null value.
        massif?.massifValue = name
        massif?.acreage = acreage
        massif?.typeKey = typeOpt.stringKey
        massif?.typeValue = typeOpt.value
        massif?.managerKey = managerOpt.stringKey
        massif?.managerValue = managerOpt.value
        massif?.num1 = num1
        massif?.num2 = num2
        // This reads mLatLngListStr when the callback runs, not when it is constructed.
        massif?.latLngStr = model.mLatLngListStr
        model.mResp3.postValue(ValueResp(massif, true))
    }
}
