/*
 * Gathers the results of a batch of chart requests into respList and posts one combined result
 * when the last one arrives. count and errorResp are shared Ref holders, so every instance built
 * for the same batch sees the same tally and the same error slot. Each call trims or pads y to the
 * length of x, stores the response with the option value, and checks whether the batch is done.
 */
package com.qc.nyb.plus.ui.frag

import com.qc.nyb.plus.data.AxisData
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.interfaces.IOption
import kotlin.jvm.internal.Ref

class ChartDataAction(
    private val count: Ref.IntRef,
    private val errorResp: Ref.ObjectRef<ErrorResp?>,
    private val respList:ArrayList<PubDevFrag01.Data.I1>,
    private val total:Int,
    private val viewModel:PubDevFrag01.ViewModel,
    private val elementOpt:IOption?
):Function3<String,BaseResp<AxisData>?,ErrorResp?,Unit> {

    override fun invoke(
        devSn: String,
        resp: BaseResp<AxisData>?,
        it: ErrorResp?
    ) {
        // The error slot takes the current call's error, even a null one, so only the last call's
        // error decides the outcome below.
        count.element++
        this.errorResp.element = it
        resp?.data?.apply {
            val xl:List<String> = x.notNull()
            val yl:List<Any> = y.notNull()
            val xSize = xl.size
            val ySize = yl.size
            //如果x或者y数据当中存在一个大小为0，则直接提交数据即可
            //或者x和y相等，也可以直接提交数据
            if (xSize == 0 || ySize == 0 || xSize == ySize ){

            }else{
                if (xSize > ySize){
                    //如xSize大于ySize,则用0f填充ySize至xSize处
                    val yl2 = arrayListOf<Any>().apply {
                        for (i in 0 until xSize){
                            // Example: x has 5 points and y has 3, so y becomes y0, y1, y2, 0f,
                            // 0f.
                            add(if (i in 0 until yl.size)yl[i] else 0f)
                        }
                    }
                    y = yl2
                }
                else if (ySize > xSize){
                    //截取xSize大小
                    val yl2 = arrayListOf<Any>().apply {
                        // Example: x has 5 points and y has 7, so only y0 to y4 are kept.
                        for (i in 0 until xSize){
                            add(yl[i])
                        }
                    }
                    y = yl2
                }
            }
        }
        resp?.let {
            respList.add(
                PubDevFrag01.Data.I1().apply {
                    d1 = it
                    d2 = elementOpt?.getValue()
                })
        }
        // Posts only when the count reaches total exactly; with a total of 0 nothing is ever
        // posted, because count is already at least 1 here.
        if (count.element == total) {
            //加载完成，发送结果
            errorResp.element?.let {
                viewModel
                    .mResp2
                    .postValue(ValueResp(isSuccess = false,resp = errorResp.element))
            }?:kotlin.run {
                viewModel.mResp2
                    .postValue(ValueResp(value = respList, isSuccess = true))
            }
        }
    }
}
