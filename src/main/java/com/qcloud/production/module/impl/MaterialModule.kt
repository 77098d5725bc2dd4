/*
 * Turns call arguments into request parameter maps for material operations (supplier options,
 * material lists, purchasing, adding, editing, label search and record lists) and passes each map
 * to one method of the shared api, returning its Observable unchanged. Every method builds a fresh
 * HashMap, puts its required keys, then adds optional keys only when their value is non-null.
 * Adding and editing choose their keys by a category code "0" to "3". The api instance is the only
 * state shared by the methods, and they need no particular call order.
 */
package com.qcloud.production.module.impl

import com.qcloud.common.beans.dto.PagingResponse
import com.qcloud.common.utils.StringUtils
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.MaterialBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.beans.SupplierOption
import com.qcloud.production.beans.UsageRecordsBean
import com.qcloud.production.beans.WarehousingRecords
import com.qcloud.production.net.IMaterialApi
import com.qcloud.qclib.base.module.BaseModuleImpl
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.network.FrameRequest

import io.reactivex.Observable

import java.util.HashMap

import timber.log.Timber

/**
 *      @description    农资相关业务逻辑处理类
 */
class MaterialModule : BaseModuleImpl() {
	/**
	 * Created once per module instance and reused by every request method below.
	 */
	private val api = FrameRequest.getInstance().createRequest<IMaterialApi>(IMaterialApi::class.java)


	/** 获取供应商列表 */
	fun getSupplierOption(idMaterial: String): Observable<BaseResponse<SupplierOption.List>> =
		api.getSupplierOption(HashMap<String, Any>().apply {
			// The material id goes under the "sourceId" key, the same key that purchasing, editing
			// and the record lists use for it.
			put("sourceId", idMaterial)
		})


	/** 获取农资列表 */
	fun getMaterialList(pageNo: Int, pageSize: Int, idFarm: String? = null, idCategory: String? = null): Observable<BaseResponse<MaterialBean.List>> =
		api.getMaterialList(HashMap<String, Any>().apply {
			put("pageNo", pageNo)
			put("pageSize", pageSize)
			// A null filter is left out of the map rather than sent, so with both filters null the
			// request carries only pageNo and pageSize.
			idFarm?.let { put("farmId", it) }
			idCategory?.let { put("categoryId", it) }
		})


	/** 农资入库 */
	fun purchasingMaterial(id: String, purchaseQuantity: String? = null, purchaseDate: String? = null, productionDate: String? = null, validityDate: String? = null, idSupplier: String? = null, unitPrice: String? = null): Observable<BaseResponse<Any>> =
		api.purchasingMaterial(HashMap<String, Any>().apply {
			put("sourceId", id)
			// Each optional value is added only when non-null, so a call with only
			// purchaseQuantity "10" sends {sourceId, inAmount=10}; the strings are passed through
			// unparsed.
			purchaseQuantity?.also { put("inAmount", it) }
			purchaseDate?.also { put("inDate", it) }
			productionDate?.also { put("dateInProduct", it) }
			validityDate?.also { put("dateOfExpiry", it) }
			idSupplier?.also { put("supplierId", it) }
			unitPrice?.also { put("inPrice", it) }
		})


	/** 添加农资 */
	fun addMaterial(id: String?, data: MaterialBean, pesticide: PesticideLabelBean? = null, crop: CropLabelBean? = null): Observable<BaseResponse<Any>> =
		api.addMaterial(HashMap<String, Any>().apply {
			// The id here acts as the category code and picks which keys are sent; for any other
			// value, null included, only a warning is logged and the map reaches api.addMaterial
			// empty.
			when (id) {
				"0" -> {
					// Each branch puts categoryId from the same id through StringUtils.getValidity
					// before adding its own fields.
					put("categoryId", StringUtils.getValidity(id))
					data.farm?.key?.also {
						// farmId is added only when the farm key is a String; a key of any other
						// type is skipped without notice.
						if (it is String) put("farmId", it)
					}
					data.name?.also { put("sourceName", it) }
					data.manufacturer?.also { put("manufacturer", it) }
					data.specifications?.also { put("standard", it) }
					data.unit?.also { put("unit", it) }
				}
				"1" -> {
					put("categoryId", StringUtils.getValidity(id))
					data.farm?.key?.also {
						if (it is String) put("farmId", it)
					}

					// For category "1", the name and manufacturer come from the chosen pesticide
					// label, not from data, so a null pesticide leaves out sourceName,
					// manufacturer, pesticideNum and pesticideType.
					pesticide?.apply {
						registrationNumber?.also { put("pesticideNum", it) }
						category?.also { put("pesticideType", it) }
						name?.also { put("sourceName", it) }
						manufacturer?.also { put("manufacturer", it) }
					}
					data.specifications?.also { put("standard", it) }
					data.unit?.also { put("unit", it) }
				}
				"2" -> {
					put("categoryId", StringUtils.getValidity(id))
					data.farm?.key?.also {
						if (it is String) put("farmId", it)
					}

					// Category "2" links the material to the chosen crop label by its id.
					crop?.id?.also { put("cropId", it) }
					data.name?.also { put("sourceName", it) }
					data.manufacturer?.also { put("manufacturer", it) }
					data.specifications?.also { put("standard", it) }
					data.unit?.also { put("unit", it) }
				}
				"3" -> {
					put("categoryId", StringUtils.getValidity(id))
					data.farm?.key?.also {
						if (it is String) put("farmId", it)
					}

					data.name?.also { put("sourceName", it) }
					data.fertilizer?.key?.also { put("fertilizerType", it as String) }
					data.manufacturer?.also { put("manufacturer", it) }
					// Only category "3" sends fertilizerType and fertilizerLicense.
					data.license?.also { put("fertilizerLicense", it) }
					data.specifications?.also { put("standard", it) }
					data.unit?.also { put("unit", it) }
				}
				else -> Timber.w("未知农资类型")
			}
		})

	/** 修改农资 */
	fun modifyMaterial(data: MaterialBean): Observable<BaseResponse<Any>> =
		api.modifyMaterial(HashMap<String, Any>().apply {
			// Editing takes the category from data.idCategory, not from a parameter; when it is
			// null or unknown, a warning is logged and the map stays empty.
			data.idCategory?.also {
				when (it) {
					"0" -> {
						put("sourceId", StringUtils.getValidity(data.id))
						data.name?.also { put("sourceName", it) }
						data.idCategory?.also { put("categoryId", it) }
						data.manufacturer?.also { put("manufacturer", it) }
						data.specifications?.also { put("standard", it) }
						data.unit?.also { put("unit", it) }
					}
					"1" -> {
						// Category "1" sends only the id, category, standard and unit, so its name
						// and manufacturer cannot be changed through this call.
						put("sourceId", StringUtils.getValidity(data.id))
						data.idCategory?.also { put("categoryId", it) }
						data.specifications?.also { put("standard", it) }
						data.unit?.also { put("unit", it) }
					}
					"2" -> {
						put("sourceId", StringUtils.getValidity(data.id))
						data.name?.also { put("sourceName", it) }
						data.idCategory?.also { put("categoryId", it) }
						data.idCrop?.also { put("cropId", it) }
						data.manufacturer?.also { put("manufacturer", it) }
						data.specifications?.also { put("standard", it) }
						data.unit?.also { put("unit", it) }
					}
					"3" -> {
						put("sourceId", StringUtils.getValidity(data.id))
						data.name?.also { put("sourceName", it) }
						data.idCategory?.also { put("categoryId", it) }
						data.fertilizer?.key?.also {
							// As when adding, fertilizerType is sent only when the key is a
							// String.
							if (it is String) put("fertilizerType", it)
						}
						data.manufacturer?.also { put("manufacturer", it) }
						data.license?.also { put("fertilizerLicense", it) }
						data.specifications?.also { put("standard", it) }
						data.unit?.also { put("unit", it) }
					}
					else -> Timber.w("未知农资类型")
				}
			} ?: Timber.w("未知农资类型")
		})


	/** 搜索 农药 标签 */
	fun searchPesticide(content: String): Observable<BaseResponse<ReturnDataBean<PesticideLabelBean>>> =
		api.searchPesticide(HashMap<String, Any>().apply {
			put("input", content)
		})


	/** 搜索 作物 标签 */
	fun searchCrop(idFarm: String, content: String): Observable<BaseResponse<ReturnDataBean<CropLabelBean>>> =
		api.searchCrop(HashMap<String, Any>().apply {
			// The crop search is scoped to one farm, while the pesticide search above takes only
			// the text.
			put("farmId", idFarm)
			put("cropName", content)
		})


	/** 获取入库记录列表 */
	fun getWarehousingRecordsList(pageNo: Int, pageSize: Int, idMaterial: String? = null, idCategory: String? = null): Observable<PagingResponse<WarehousingRecords>> =
		api.getWarehousingRecordsList(HashMap<String, Any>().apply {
			// Unlike the material list, the record lists return a PagingResponse; filters follow
			// the same rule of being omitted when null.
			put("pageNo", pageNo)
			put("pageSize", pageSize)
			idMaterial?.also { put("sourceId", it) }
			idCategory?.also { put("categoryId", it) }
		})


	/** 获取 使用记录列表 */
	fun getUsageRecordsList(pageNo: Int, pageSize: Int, idMaterial: String? = null, idCategory: String? = null): Observable<PagingResponse<UsageRecordsBean>> =
		api.getUsageRecordsList(HashMap<String, Any>().apply {
			// Uses the same keys as the warehousing list, so the two record queries can share
			// paging and filter values.
			put("pageNo", pageNo)
			put("pageSize", pageSize)
			idMaterial?.also { put("sourceId", it) }
			idCategory?.also { put("categoryId", it) }
		})
}
