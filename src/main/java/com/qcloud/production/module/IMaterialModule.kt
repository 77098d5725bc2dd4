/*
 * Declares the material operations callers can request, from crop and pesticide lookups and paged
 * listings to creating, editing and purchasing materials. Each method returns a ModuleCall
 * wrapping its typed response, and the ProxyTarget annotation names MaterialModule as the class
 * behind the interface.
 */
package com.qcloud.production.module

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.beans.SupplierOption
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.production.module.impl.MaterialModule
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCall
import com.qcloud.qclib.base.module.ProxyTarget
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean

@ProxyTarget(MaterialModule::class)
interface IMaterialModule : BaseModule {

    fun searchCrop(idFarm: String, content: String?): ModuleCall<BaseResponse<ReturnDataBean<CropLabelBean>>>
    /**
     * Page number and size are required, and the material and category filters default to null, so
     * a caller can list everything by passing only the paging values.
     */
    fun getUsageRecordsList(pageNo: Int, pageSize: Int, idMaterial: String? = null, idCategory: String? = null): ModuleCall<PagingResponse<UsageRecordsBean>>
    fun searchPesticide(content: String?): ModuleCall<BaseResponse<ReturnDataBean<PesticideLabelBean>>>
    /**
     * Unlike the other list calls here, this one yields a BaseResponse around MaterialBean.List
     * rather than a PagingResponse.
     */
    fun getMaterialList(pageNo: Int, pageSize: Int, idFarm: String? = null, idCategory: String? = null): ModuleCall<BaseResponse<MaterialBean.List>>
    fun addMaterial(id: String? = null, data: MaterialBean, pesticide: PesticideLabelBean? = null, crop: CropLabelBean? = null): ModuleCall<BaseResponse<Any>>
    fun modifyMaterial(data: MaterialBean): ModuleCall<BaseResponse<Any>>
    /**
     * Only the material id is required, and every purchase detail, including quantity and unit
     * price, is an optional string.
     */
    fun purchasingMaterial(id: String, purchaseQuantity: String? = null, purchaseDate: String? = null, productionDate: String? = null, validityDate: String? = null, idSupplier: String? = null, unitPrice: String? = null): ModuleCall<BaseResponse<Any>>
    fun getSupplierOption(idMaterial: String): ModuleCall<BaseResponse<SupplierOption.List>>
    fun getWarehousingRecordsList(pageNo: Int, pageSize: Int, idMaterial: String? = null, idCategory: String? = null): ModuleCall<PagingResponse<WarehousingRecords>>

}
