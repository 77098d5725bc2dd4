/*
 * Applies a DevMassifOptList result to SuptDevAty02.ViewModel. Device groups are flattened into
 * mOptList1, massifList replaces mOptList2, and mPoint is set from the option matching devKey.
 * Both results are then posted and refreshing is finished.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.os.Bundle
import com.baidu.mapapi.model.LatLng
import com.qc.nyb.plus.data.BatchOpt
import com.qc.nyb.plus.data.DevMassifOptList
import com.qc.nyb.plus.data.DevOpt2
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.getStringKey

//处理设备/地块列表结果, 并定位选中设备
class GetDeviceOnMassifList(val viewModel: SuptDevAty02.ViewModel,
                             val data1:BatchOpt,
                             val devKey:String,
                             val massifKey:String) :(BaseResp<DevMassifOptList>)->Unit{
    override fun invoke(resp2: BaseResp<DevMassifOptList>) {
        val data = resp2.data
        viewModel.apply {
            // Clearing first makes each call replace the earlier list; null data or a null group
            // list adds nothing.
            mOptList1.clear();
            (data?.devList ?: emptyList()).forEach {
                mOptList1.addAll(it.devList ?: emptyList())
            } }
        viewModel.apply { mOptList2.clear();mOptList2.addAll(data?.massifList ?: emptyList()) }
        viewModel.mPoint = viewModel.mOptList1.firstOrNull {
            // An empty devKey never matches, so mPoint becomes null. Only a DevOpt2 gives a point.
            // A null latitude or longitude throws from !! and is caught, which also leaves null.
            devKey.isNotEmpty() && devKey==it.getStringKey()
        }?.let {
            when(it){
                is DevOpt2 -> try {
                    LatLng(it.latitude!!.toBigDecimal().toDouble(),it.longitude!!.toBigDecimal().toDouble())
                }catch (e:Exception){
                    null
                }
                else -> null
            }
        }
        viewModel.mResp3.postValue(ValueResp(data1, true))
        viewModel.mResp5.postValue(ValueResp(data, true, mExtra =Bundle().apply { putString("devKey",devKey);putString("massifKey",massifKey) }))
        viewModel.finishRefresh()
    }
}
