package com.qcloud.agriculture.module

import com.qcloud.agriculture.beans.SaleDetailBean
import com.qcloud.agriculture.beans.SaleOrderBean
import com.qcloud.agriculture.beans.SaleProductBean
import com.qcloud.agriculture.beans.SuyuanBean
import com.qcloud.agriculture.beans.SuyuanDetailBean
import com.qcloud.agriculture.module.impl.SaleModuleImpl
import com.qcloud.common.beans.ResultListBean
import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse

import org.json.JSONObject

/**
 * @Description : 销售模块
 */
@ProxyTarget(SaleModuleImpl::class)
interface ISaleModule : BaseModule {

    /**
     * 销售果蔬列表
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param pageNo 当前页
     * @param pageSize 每页显示条数
     */
    fun listProduct(startDate:String,endDate:String,pageNo:Int,pageSize:Int):ModuleCall<PagingResponse<SaleProductBean>>

    /**
     * 提交销售
     * @param saleDate 销售日期
     * @param buyer 购买方
     * @param buyerPhone 购买方联系电话
     * @param saleInfos 销售信息
     */
    fun addSale(saleDate: String,buyer: String,buyerPhone: String,saleInfos: String):ModuleCall<BaseResponse<JSONObject>>


    /**
     * 销售订单
     * @param startDate 开始时间
     * @param endDate 结束时间
     * @param pageNo 当前页
     * @param pageSize 每页显示条数
     */
    fun listOrder(startDate:String,endDate:String,pageNo:Int,pageSize:Int):ModuleCall<PagingResponse<SaleOrderBean>>


    /**
     * 订单详情
     * @param saleOrderId 订单ID
     */
    fun orderDetail(saleOrderId:String):ModuleCall<BaseResponse<SaleDetailBean>>


    /**
     * 溯源列表
     */
    fun listSuyuan(startDate:String,endDate:String,pageNo:Int,pageSize:Int):ModuleCall<PagingResponse<SuyuanBean>>


    /**
     * 溯源详情
     * @param orderId 订单ID
     */
    fun suyuanDetail(orderId:String):ModuleCall<BaseResponse<ResultListBean<SuyuanDetailBean>>>
}
