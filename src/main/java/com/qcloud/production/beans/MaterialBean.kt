/*
 * Holds one material record read from JSON by Gson and lets it travel between Android components
 * as a Parcelable. The SerializedName annotations map server keys such as sourceId, facturer or
 * totalIn onto the Kotlin field names. writeToParcel and the nested Creator must agree field by
 * field: eighteen values are written and then read back in the same sequence, through the
 * eighteen-argument constructor whose parameters follow that order. The nested List class wraps
 * the array that a response carries under its sources key.
 */
package com.qcloud.production.beans

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qcloud.common.interfaces.IOption

class MaterialBean : Parcelable {

    @SerializedName(value = "sourceId")
    var id: String? = null
    @SerializedName(value = "sourceName")
    var name: String? = null
    @SerializedName(value = "categoryId")
    var idCategory: String? = null
    @SerializedName(value = "categoryName")
    var category: String? = null
    @SerializedName(value = "standard")
    var specifications: String? = null
    /**
     * Has no annotation, so Gson matches it by the JSON key unit; license and farmName below are
     * matched the same way.
     */
    var unit: String? = null
    @SerializedName(value = "facturer")
    var manufacturer: String? = null
    var license: String? = null
    @SerializedName(value = "farmId")
    var idFarm: String? = null
    var farmName: String? = null
    /**
     * Unlike idFarm and farmName, this holds an IOption, so it is parcelled with writeValue and
     * readValue instead of the string calls.
     */
    var farm: IOption? = null
    @SerializedName(value = "cropId")
    var idCrop: String? = null
    var cropName: String? = null

    @SerializedName(value = "sourceTypeId")
    var idFertilizer: String? = null
    @SerializedName(value = "sourceTypeName")
    var fertilizerName: String? = null
    var fertilizer: IOption? = null

    @SerializedName(value = "totalIn")
    var purchaseQuantity: String? = null
    @SerializedName(value = "inventory")
    var existingQuantity: String? = null

    /**
     * Gives Gson and callers an empty instance in which each field starts as null.
     */
    constructor()

    /**
     * Used by Creator with positional arguments, so reordering these parameters changes which
     * parcel value lands in which field.
     */
    constructor(
        id: String?,
        name: String?,
        idCategory: String?,
        category: String?,
        specifications: String?,
        unit: String?,
        manufacturer: String?,
        license: String?,
        idFarm: String?,
        farmName: String?,
        farm: IOption?,
        idCrop: String?,
        cropName: String?,
        idFertilizer: String?,
        fertilizerName: String?,
        fertilizer: IOption?,
        purchaseQuantity: String?,
        existingQuantity: String?
    ) {
        this.id = id
        this.name = name
        this.idCategory = idCategory
        this.category = category
        this.specifications = specifications
        this.unit = unit
        this.manufacturer = manufacturer
        this.license = license
        this.idFarm = idFarm
        this.farmName = farmName
        this.farm = farm
        this.idCrop = idCrop
        this.cropName = cropName
        this.idFertilizer = idFertilizer
        this.fertilizerName = fertilizerName
        this.fertilizer = fertilizer
        this.purchaseQuantity = purchaseQuantity
        this.existingQuantity = existingQuantity
    }

    override fun describeContents(): Int {
        // Zero means none of the contents needs special marshalling, such as a file descriptor.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, and readString later returns it as null, so empty fields
        // round-trip unchanged.
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(idCategory)
        dest.writeString(category)
        dest.writeString(specifications)
        dest.writeString(unit)
        dest.writeString(manufacturer)
        dest.writeString(license)
        dest.writeString(idFarm)
        dest.writeString(farmName)
        // writeValue stores a type tag ahead of the object, which lets readValue rebuild it with
        // IOption's class loader.
        dest.writeValue(farm)
        dest.writeString(idCrop)
        dest.writeString(cropName)

        // The fertilizer group comes after the crop fields; a field added anywhere in this
        // sequence needs a read at the same position in createFromParcel.
        dest.writeString(idFertilizer)
        dest.writeString(fertilizerName)
        dest.writeValue(fertilizer)
        dest.writeString(purchaseQuantity)
        dest.writeString(existingQuantity)
    }

    // Reads the fields in the order written by writeToParcel
    class Creator : Parcelable.Creator<MaterialBean> {
        override fun createFromParcel(parcel: Parcel): MaterialBean {
            // Each argument consumes the next value from the parcel, so the argument order here
            // has to match the write order above.
            return MaterialBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(IOption::class.java.classLoader) as IOption?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(IOption::class.java.classLoader) as IOption?,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MaterialBean?> {
            // Android uses this to size arrays of parcelled beans; the slots start as null until
            // they are filled.
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by reflection when it
         * unparcels the class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<MaterialBean> = Creator()
    }

    /**
     * Its name shadows Kotlin's List inside MaterialBean, which is why the field below spells out
     * kotlin.collections.List.
     */
    class List {
        @SerializedName(value = "sources")
        var list: kotlin.collections.List<MaterialBean>? = null
    }
}
