/*
 * Data models for farm work records, mapped from JSON by Gson through @SerializedName, plus one
 * form-state holder for data binding. Dto4 and its nested I1 and I2 are Parcelable and are written
 * field by field, so each CREATOR must read values in exactly the order its writeToParcel writes
 * them. A nullable nested object is framed by a 0/1 presence int. A nullable MaterialOpt list also
 * gets a size int before its elements. Dto6 and Dto6List describe a batch's development periods
 * and their tasks. Dto1, Dto2 and Dto3 are plain Gson targets with no behaviour beyond small label
 * helpers.
 */
package com.qc.nyb.plus.data

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.google.gson.annotations.SerializedName
import com.qc.nyb.toc.R
import com.qc.support.data.PictureDto
import com.qc.support.data.resp.ListResp
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

/**
 * Serves only as a namespace for the nested model classes and holds no state of its own.
 */
class FarmWork {

    /**
     * Combines batch info, plan details, two picture URL lists and a material list, and can be
     * passed between Android components through a Parcel.
     */
    class Dto4(
        var id: String? = null,

        @SerializedName("batchInfo")
        var mBatchData: I1? = null,

        @SerializedName("planInfo")
        var mPlan: I2? = null,

        @SerializedName("localImgs")
        var mMpPicList: List<String>? = null,

        @SerializedName("deviceImgs")
        var mDevPicList: List<String>? = null,

        @SerializedName("farmSource")
        var mMatOptList: List<MaterialOpt>? = null
    ) : Parcelable {

        /**
         * Both null and an empty list give false, so callers need only this one check.
         */
        fun haveMpPic(): Boolean = mMpPicList?.isNotEmpty() == true

        fun haveDevPic(): Boolean = mDevPicList?.isNotEmpty() == true

        /**
         * Starts from whatever valid() returns for the plan date and appends a morning/afternoon
         * label from planAmPm. For example, with mAmOrPm "2" the result is the date, a space and
         * the cw_0279 string. Any other code, or a missing plan, leaves the date unchanged.
         */
        fun getValidPlanDate(ctx: Context): String {
            var date = mPlan?.mPlanDate.valid()
            val amOrPm =
                when (mPlan?.mAmOrPm) {
                    "1" -> ctx.getString(R.string.cw_0278)
                    "2" -> ctx.getString(R.string.cw_0279)
                    else -> ""
                }
            // The space is added only when a label exists, so an unknown code never leaves a
            // trailing space.
            if (amOrPm.isNotEmpty()) date = String.format("%s %s", date, amOrPm)
            return date
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Write order is id, framed I1, framed I2, local pictures, device pictures, then the
         * framed material list. createFromParcel in the companion below reads in this same order,
         * so any change must be made in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Writes 0 for null. Otherwise it writes 1 and then the I1 fields inline, with no
            // class name, so the reader must already know the type that follows.
            mBatchData.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            mPlan.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                }
            }
            // writeStringList records null separately from empty, and createStringArrayList
            // restores a null list as null.
            parcel.writeStringList(mMpPicList)
            parcel.writeStringList(mDevPicList)
            // For example, two materials produce 1, 2 and then the fields of each MaterialOpt in
            // turn. The reader uses the count to know how many elements to rebuild.
            mMatOptList.let {
                if (it == null) parcel.writeInt(0)
                else {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { e -> e.writeToParcel(parcel, flags) }
                }
            }
        }

        /**
         * Identifies the crop, plot, batch and farm that a farm-work record belongs to, as six
         * strings.
         */
        class I1(
            @SerializedName("cropName")
            var mCropValue: String? = null,
            @SerializedName("massifName")
            var mMassifValue: String? = null,
            @SerializedName("batchId")
            var mBatchKey: String? = null,
            @SerializedName("batchNum")
            var mBatchValue: String? = null,
            @SerializedName("farmId")
            var mFarmKey: String? = null,
            @SerializedName("farmName")
            var mFarmValue: String? = null
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mCropValue)
                parcel.writeString(mMassifValue)
                parcel.writeString(mBatchKey)
                parcel.writeString(mBatchValue)
                parcel.writeString(mFarmKey)
                parcel.writeString(mFarmValue)
            }

            /**
             * Reads the six strings into the constructor by position. The constructor parameter
             * order and the write order above must stay aligned, or values land in the wrong
             * fields.
             */
            companion object CREATOR : Parcelable.Creator<I1> {
                override fun createFromParcel(parcel: Parcel): I1 {
                    return I1(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<I1?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Plan details. Its p5 list comes from a "farmSource" key nested inside planInfo, separate
         * from the top-level farmSource list held in Dto4.mMatOptList.
         */
        class I2(
            @SerializedName("periodId")
            var mPeriodKey: String? = null,
            @SerializedName("farmWarn")
            var mPeriodValue: String? = null,
            @SerializedName("planName")
            var mFarmWorkValue: String? = null,
            @SerializedName("chargeMan")
            var mExecutorValue: String? = null,
            @SerializedName("administrantId")
            var mExecutorKey: String? = null,
            @SerializedName("planWorkDate")
            var mPlanDate: String? = null,
            @SerializedName("planAmPm")
            var mAmOrPm: String? = null,
            @SerializedName("farmSource")
            var p5: List<MaterialOpt>? = null,
            @SerializedName("createUser")
            var p6: String? = null,
            @SerializedName("createDate")
            var p7: String? = null,
            @SerializedName("workTime")
            var mActExecTime: String? = null,
            @SerializedName("planType")
            var mPlanType: String? = null,
            @SerializedName("status")
            var mStatusKey: String? = null,
            @SerializedName("farmWorkId")
            var mFarmWorkKey: String? = null,
            @SerializedName("createUserId")
            var mCreatorKey: String? = null
        ) : Parcelable {

            /**
             * Per the planType note in Dto6.I2, "1" marks an out-of-plan task. "0", null and any
             * other value give false.
             */
            fun isOutOfPlan(): Boolean = "1" == mPlanType

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Writes seven strings, the framed material list, then seven more strings. The
             * positional constructor call in CREATOR below depends on this exact sequence.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mPeriodKey)
                parcel.writeString(mPeriodValue)
                parcel.writeString(mFarmWorkValue)
                parcel.writeString(mExecutorValue)
                parcel.writeString(mExecutorKey)
                parcel.writeString(mPlanDate)
                parcel.writeString(mAmOrPm)
                p5.let {
                    if (it == null) parcel.writeInt(0)
                    else {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        it.forEach { e -> e.writeToParcel(parcel, flags) }
                    }
                }
                parcel.writeString(p6)
                parcel.writeString(p7)
                parcel.writeString(mActExecTime)
                parcel.writeString(mPlanType)
                parcel.writeString(mStatusKey)
                parcel.writeString(mFarmWorkKey)
                parcel.writeString(mCreatorKey)
            }

            companion object CREATOR : Parcelable.Creator<I2> {
                override fun createFromParcel(parcel: Parcel): I2 {
                    // Kotlin evaluates constructor arguments left to right, so each parcel read
                    // happens in the sequence listed here. That sequence mirrors writeToParcel.
                    return I2(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt().run {
                            // Inside run, this is the element count that was read, so the list is
                            // presized to it. Inside apply, this becomes the list, which is why
                            // the count is reached as this@run.
                            ArrayList<MaterialOpt>(this).apply {
                                val creator = MaterialOpt.CREATOR
                                repeat(this@run) { add(creator.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<I2?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Builds an empty Dto4 and assigns the fields in apply. Statement order, not constructor
         * order, sets the read sequence here.
         */
        companion object CREATOR : Parcelable.Creator<Dto4> {
            override fun createFromParcel(parcel: Parcel): Dto4 {
                return Dto4().apply {
                    id = parcel.readString()
                    // A 0 flag means no batch was written. A 1 flag means the I1 fields follow
                    // directly in the parcel.
                    mBatchData = if (parcel.readInt() == 0) null
                    else I1.createFromParcel(parcel)
                    mPlan = if (parcel.readInt() == 0) null
                    else I2.createFromParcel(parcel)
                    mMpPicList = parcel.createStringArrayList()
                    mDevPicList = parcel.createStringArrayList()
                    // A 0 flag gives a null list. Otherwise the next int is the element count, and
                    // exactly that many MaterialOpt objects are read.
                    mMatOptList = if (parcel.readInt() == 0) null
                    else parcel.readInt().run {
                        ArrayList<MaterialOpt>(this).apply {
                            repeat(this@run) { add(MaterialOpt.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                }
            }

            override fun newArray(size: Int): Array<Dto4?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A batch summary whose perList holds development periods, each carrying its tasks under
     * "taskpager". It is read by Gson only and is not Parcelable.
     */
    class Dto6 {
        @SerializedName("batchId")
        var batchKey: String? = null

        @SerializedName("batchNumber")
        var batchValue: String? = null
        var farmName: String? = null
        var massifName: String? = null
        var cropName: String? = null

        @SerializedName("cropMainImg")
        var thumbnail: String? = null

        @SerializedName("perList")
        var list: List<I1>? = null

        /**
         * A development period with its date range and the tasks scheduled in it.
         */
        class I1 {
            var periodId: String? = null
            var periodName: String? = null
            var startDate: String? = null
            var endDate: String? = null

            @SerializedName("taskpager")
            var list: List<I2>? = null
        }

        /**
         * One task entry in a period. Its fields use the JSON key names directly, so no
         * annotations are needed.
         */
        class I2 {
            var id: String? = null
            var administrant: String? = null
            var workTime: String? = null
            var planName: String? = null
            var planType: String? = null //计划类别（ 1：计划外计划、0 ：计划内计划）
            var periodValue: String? = null
            var status: String? = null
            var planDate: String? = null
        }

    }

    /**
     * A farm-work item as returned by the server, including the assignee's name and avatar,
     * materials, and two picture URL lists.
     */
    class Dto1 {
        var id: String? = null

        @SerializedName("name")
        var mFarmWorkValue: String? = null

        @SerializedName("administrantName")
        var mManager: String? = null

        @SerializedName("adminImage")
        var mAvatar: String? = null

        @SerializedName("workTime")
        var mActExecTime: String? = null

        @SerializedName("planType")
        var mPlanType: String? = null

        @SerializedName("planWorkDate")
        var mPlanExecDate: String? = null

        @SerializedName("cropName")
        var mCropValue: String? = null

        @SerializedName("massifName")
        var mMassifValue: String? = null

        @SerializedName("batchNumber")
        var mBatchValue: String? = null

        @SerializedName("periodName")
        var mPeriodValue: String? = null

        @SerializedName("planAmPm")
        var mAmOrPm: String? = null

        @SerializedName("farmSource")
        var mMatOptList: List<MaterialOpt>? = null

        @SerializedName("status")
        var mStatusKey: String? = null

        @SerializedName("images")
        var pictureList1: List<String>? = null

        @SerializedName("deviceImages")
        var pictureList2: List<String>? = null

        /**
         * Uses the same rule as I2.isOutOfPlan: only "1" is out of plan.
         */
        fun isOutOfPlan(): Boolean = "1" == mPlanType

        /**
         * "1" maps to cw_0278 and "2" to cw_0279. Null or any other code gives an empty string,
         * matching the labels used by Dto4.getValidPlanDate.
         */
        fun getAmOrPmStr(ctx: Context): String {
            return when (mAmOrPm) {
                "1" -> ctx.getString(R.string.cw_0278)
                "2" -> ctx.getString(R.string.cw_0279)
                else -> ""
            }
        }

    }

    /**
     * Property names match the JSON keys, so Gson maps them by field name. The only exception is
     * avatar, which is read from "adminImage".
     */
    class Dto2(
        var batchNumber: String? = null,
        var cropName: String? = null,
        var farmSource: List<MaterialOpt>? = null,
        var id: String? = null,
        var images: List<String>? = null,
        var massifName: String? = null,
        var name: String? = null,
        var periodName: String? = null,
        var planAmPm: String? = null,
        var planType: String? = null,
        var planWorkDate: String? = null,
        var status: String? = null,
        var statusStr: String? = null,
        var workTime: String? = null,
        var administrantName: String? = null,
        @SerializedName("adminImage")
        var avatar: String? = null
    )

    /**
     * Holds the choices on a farm-work form. The four selections are ObservableFields, so bound
     * views refresh when set() is called. The plain vars do not notify observers.
     */
    class Dto5 {
        /**
         * Each field is created by lazy on first access, so it is built once and the same instance
         * is kept for the object's lifetime.
         */
        val mFarmOpt: ObservableField<IOption> by lazy { ObservableField<IOption>() }
        val mCropOpt: ObservableField<IOption> by lazy { ObservableField<IOption>() }
        val mPeriodOpt: ObservableField<IOption> by lazy { ObservableField<IOption>() }
        val mFarmWorkOpt: ObservableField<IOption> by lazy { ObservableField<IOption>() }

        var mAmOrPm: String? = null
        /**
         * These picture lists hold PictureDto objects rather than the URL strings used in Dto4.
         */
        var mMpPicList: List<PictureDto>? = null
        var mDevPicList: List<PictureDto>? = null
        var mMatOptList: List<MaterialOpt>? = null
        var mActExecTime: String? = null
    }

    /**
     * Pairs a batch's full details with its planting-cycle periods.
     */
    class Dto3 {
        var batch: I1? = null

        var periods: List<PlantingCycle.Dto2>? = null

        /**
         * Batch details. Only the crop, massif and name keys that differ from the property names
         * are remapped; every other property uses its JSON key as is.
         */
        class I1 {
            var estimateCapacity: String? = null
            var id: String? = null
            var batchNumber: String? = null
            var acreage: String? = null

            @SerializedName("cropName")
            var cropValue: String? = null

            @SerializedName("cropId")
            var cropKey: String? = null
            var plantingDate: String? = null
            var showValue: String? = null
            var plantEndDate: String? = null
            var plantingDay: String? = null

            @SerializedName("massifId")
            var massifKey: String? = null
            var category: String? = null
            var currPeriodName: String? = null // 发育期名
            var status: String? = null
            var growthDate: String? = null // 发育期日期
            var productAmount: String? = null
            var plantingDateStr: String? = null

            /**
             * 品类图片
             */
            var cropMainImg: String? = null
            var deviceImgUrl: String? = null
            var deviceVedioUrl: String? = null
            var costAmount: String? = null
            var useAmount: String? = null
            var sourceId: String? = null
            var scrapAmount: String? = null
            var plantAmount: String? = null
            var createUser: String? = null
            var updateDate: String? = null
            var farmId: String? = null
            var balance: String? = null
            var dimensionTime: String? = null
            var pickStatus: String? = null
            var syappIcon: String? = null
            var inventoryAmount: String? = null
            var sourceName: String? = null
            var pickUnit: String? = null
            var lastStoreDate: String? = null
            var planCount: String? = null
            var unitPrice: String? = null
            var periodPercent: String? = null
            var createDate: String? = null
            var updateUser: String? = null

            @SerializedName("massifName")
            var massifValue: String? = null
            var farmName: String? = null
            var companyName: String? = null
            var saleAmount: String? = null
            var companyId: String? = null

        }

    }

    /**
     * A response envelope whose result is a ListResp subclass. That subclass exposes the page's
     * Dto6 entries through dataList, read from the "items" key.
     */
    class Dto6List {
        var result: I1? = null

        class I1 : ListResp<Dto6>() {
            @SerializedName("items")
            var dataList: List<Dto6>? = null
        }
    }

}
