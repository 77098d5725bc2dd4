/*
 * Defines the stock record data shapes: a paged query request, four list-item classes, a form
 * holder and a nested record made of three parts. Each item class can travel between Android
 * components as a Parcel: writeToParcel writes its strings in a fixed order, and its CREATOR reads
 * them back by position straight into the constructor, so the write order, the read count and the
 * parameter list must stay aligned. Three item classes also implement MaterialItem1.IData, each
 * mapping different fields to the same getters. Every item class builds its display quantity from
 * netContent followed by a label for the sourceUnit code.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qc.nyb.plus.ext.removeTrailingZeros
import com.qc.nyb.plus.widget.MaterialItem1

/**
 * Serves only as a namespace with no members of its own, so each DTO is referred to as
 * Stock.ItemDto1, Stock.Dto3 and so on.
 */
class Stock {

    /**
     * Holds 25 nullable strings and is Parcelable but, unlike the other item classes, does not
     * implement MaterialItem1.IData, so it cannot be passed where an IData is expected.
     */
    class ItemDto1(
        var createDate: String? = null,
        var createUser: String? = null,
        var farmId: String? = null,
        var farmName: String? = null,
        var fertilizerLicense: String? = null,
        var fertilizerType: String? = null,
        var fertilizerTypeStr: String? = null,
        var id: String? = null,
        var inDates: String? = null,
        var inventory: String? = null,
        var manufacturer: String? = null,
        var pesticideId: String? = null,
        var pesticideNum: String? = null,
        var pesticideType: String? = null,
        var pesticideTypeStr: String? = null,
        var sourceCategory: String? = null,
        var sourceCategoryStr: String? = null,
        var sourceName: String? = null,
        var sourceUnit: String? = null,
        var standard: String? = null,
        var totalIn: String? = null,
        var totalOut: String? = null,
        var updateDate: String? = null,
        var updateUser: String? = null,
        var netContent: String? = null
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemDto1> = object : Parcelable.Creator<ItemDto1> {

                // Reads exactly 25 strings and passes them to the constructor by position, so the
                // first string read becomes createDate and the 25th becomes netContent. Inserting
                // a field anywhere other than at the end of both this list and writeToParcel
                // shifts every later value into the wrong property.
                override fun createFromParcel(parcel: Parcel): ItemDto1 {
                    return ItemDto1(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                // Called when a typed array of these items is unparcelled; the slots start as null
                // and are filled afterwards.
                override fun newArray(size: Int): Array<ItemDto1?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Zero means the parcel contains no file descriptors, which holds because every field is a
         * String.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes each field in constructor order. A null field is written as a null string and
         * read back as null, so empty values survive the round trip. The flags argument is unused
         * because strings need no special handling.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(createDate)
            parcel.writeString(createUser)
            parcel.writeString(farmId)
            parcel.writeString(farmName)
            parcel.writeString(fertilizerLicense)
            parcel.writeString(fertilizerType)
            parcel.writeString(fertilizerTypeStr)
            parcel.writeString(id)
            parcel.writeString(inDates)
            parcel.writeString(inventory)
            parcel.writeString(manufacturer)
            parcel.writeString(pesticideId)
            parcel.writeString(pesticideNum)
            parcel.writeString(pesticideType)
            parcel.writeString(pesticideTypeStr)
            parcel.writeString(sourceCategory)
            parcel.writeString(sourceCategoryStr)
            parcel.writeString(sourceName)
            parcel.writeString(sourceUnit)
            parcel.writeString(standard)
            parcel.writeString(totalIn)
            parcel.writeString(totalOut)
            parcel.writeString(updateDate)
            parcel.writeString(updateUser)
            parcel.writeString(netContent)
        }

        /**
         * A plain method here, not an override. It appends a unit label to netContent, so with
         * netContent "500" and sourceUnit "1" the result is the text for "500" followed by 克.
         * Codes other than "1" to "5", including null, give an empty label, and only the
         * netContent text remains.
         */
        fun getUnit(): String {
            // Maps the unit code to its display label
            val unit = when (sourceUnit) {
                "1" -> "克"
                "2" -> "公斤"
                "3" -> "毫升"
                "4" -> "升"
                "5" -> "颗/株"
                else -> ""
            }
            // "%s%s" simply joins the two parts with no separator or locale-dependent formatting.
            // removeTrailingZeros is called on a nullable String, so that extension must accept a
            // null receiver.
            return String.format(
                "%s%s",
                netContent.removeTrailingZeros(),
                unit
            )
        }
    }

    /**
     * Query parameters for a paged stock list. Everything is nullable, so a caller sets only the
     * filters it needs.
     */
    class Dto1 {
        var idCategory: String? = null
        var idFarm: String? = null
        var searchContent: String? = null
        /**
         * The paging values are nullable Ints rather than primitives, so an unset page stays null
         * instead of defaulting to 0.
         */
        var pageSize: Int? = null
        var pageNum: Int? = null
    }

    class ItemDto4(
        @SerializedName("administrant")
        var admin: String? = null,
        @SerializedName("administrantName")
        var adminName: String? = null,
        var createDate: String? = null,
        var createUser: String? = null,
        var farmId: String? = null,
        var farmName: String? = null,
        var id: String? = null,
        var manufacturer: String? = null,
        var sourceCategory: String? = null,
        var sourceId: String? = null,
        var sourceName: String? = null,
        var sourceUnit: String? = null,
        @SerializedName("unit")
        var mUnit: String? = null,
        var updateDate: String? = null,
        var updateUser: String? = null,
        var useAmount: String? = null,
        var useDate: String? = null,
        var useDateStr: String? = null,
        var netContent: String? = null
    ) : Parcelable, MaterialItem1.IData {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemDto4> = object : Parcelable.Creator<ItemDto4> {

                // Reads 19 strings positionally. The 13th becomes mUnit and the 12th becomes
                // sourceUnit, matching the order in which writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel): ItemDto4 {
                    return ItemDto4(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ItemDto4?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The IData getters expose raw fields directly, with no formatting, so null passes
         * straight through to the caller.
         */
        override fun getID() = id

        /**
         * Reports sourceCategory as stored, whereas ItemDto3 reports sourceCategoryStr and
         * ItemDto2 reports categoryName.
         */
        override fun getCategory() = sourceCategory

        /**
         * Uses the preformatted useDateStr, not useDate, as the displayed date.
         */
        override fun getDate() = useDateStr

        override fun getName() = sourceName

        override fun getFarm() = farmName

        /**
         * The quantity is the use amount, while getUnit describes netContent and sourceUnit. The
         * two are separate values that the caller combines.
         */
        override fun getQuantity() = useAmount

        /**
         * Same code-to-label table as the other item classes, so the five codes must be changed in
         * every copy together. The label comes from sourceUnit, not from mUnit.
         */
        override fun getUnit(): String {
            // Maps the unit code to its display label
            val unit = when (sourceUnit) {
                "1" -> "克"
                "2" -> "公斤"
                "3" -> "毫升"
                "4" -> "升"
                "5" -> "颗/株"
                else -> ""
            }
            return String.format(
                "%s%s",
                netContent.removeTrailingZeros(),
                unit
            )
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The write order must match the 19 constructor parameters, starting with admin and ending
         * with netContent.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(admin)
            parcel.writeString(adminName)
            parcel.writeString(createDate)
            parcel.writeString(createUser)
            parcel.writeString(farmId)
            parcel.writeString(farmName)
            parcel.writeString(id)
            parcel.writeString(manufacturer)
            parcel.writeString(sourceCategory)
            parcel.writeString(sourceId)
            parcel.writeString(sourceName)
            parcel.writeString(sourceUnit)
            parcel.writeString(mUnit)
            parcel.writeString(updateDate)
            parcel.writeString(updateUser)
            parcel.writeString(useAmount)
            parcel.writeString(useDate)
            parcel.writeString(useDateStr)
            parcel.writeString(netContent)
        }
    }

    /**
     * Describes a stock-in record with 15 nullable strings. Its IData getters draw on the inbound
     * fields inAmount and inDateStr.
     */
    class ItemDto3(
        var dateInProductStr: String? = null,
        var dateOfExpiryStr: String? = null,
        var farmName: String? = null,
        var id: String? = null,
        var inAmount: String? = null,
        var inDateStr: String? = null,
        var inPrice: String? = null,
        var manufacturer: String? = null,
        var sourceCategoryStr: String? = null,
        var sourceName: String? = null,
        var sourceUnit: String? = null,
        var standard: String? = null,
        var unitPrice: String? = null,
        var createUserName: String? = null,
        var netContent: String? = null
    ) : Parcelable, MaterialItem1.IData {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemDto3> = object : Parcelable.Creator<ItemDto3> {

                // Reads 15 strings in the order writeToParcel writes them, from dateInProductStr
                // to netContent.
                override fun createFromParcel(parcel: Parcel): ItemDto3 {
                    return ItemDto3(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ItemDto3?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun getID() = id

        /**
         * Returns the preformatted category text rather than a code.
         */
        override fun getCategory() = sourceCategoryStr

        override fun getDate() = inDateStr

        override fun getName() = sourceName

        override fun getFarm() = farmName

        /**
         * Reports the amount received as the quantity, where ItemDto4 and ItemDto2 report
         * useAmount.
         */
        override fun getQuantity() = inAmount

        override fun getUnit(): String {
            // Maps the unit code to its display label
            val unit = when (sourceUnit) {
                "1" -> "克"
                "2" -> "公斤"
                "3" -> "毫升"
                "4" -> "升"
                "5" -> "颗/株"
                else -> ""
            }
            // Produces the same result as the other copies, for example netContent "2" with code
            // "4" gives the text for "2" followed by 升.
            return String.format("%s%s", netContent.removeTrailingZeros(), unit)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * createUserName is written between unitPrice and netContent, which is where the 14th read
         * in CREATOR expects it.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(dateInProductStr)
            parcel.writeString(dateOfExpiryStr)
            parcel.writeString(farmName)
            parcel.writeString(id)
            parcel.writeString(inAmount)
            parcel.writeString(inDateStr)
            parcel.writeString(inPrice)
            parcel.writeString(manufacturer)
            parcel.writeString(sourceCategoryStr)
            parcel.writeString(sourceName)
            parcel.writeString(sourceUnit)
            parcel.writeString(standard)
            parcel.writeString(unitPrice)
            parcel.writeString(createUserName)
            parcel.writeString(netContent)
        }
    }

    /**
     * Describes a usage record with 17 fields. Here netContent and sourceUnit come last in the
     * constructor, so CREATOR's 16th and 17th reads fill them.
     */
    class ItemDto2(
        var administrant: String? = null,
        var baseFarmWorkName: String? = null,
        var batchNumber: String? = null,
        @SerializedName("category")
        var mCategory: String? = null,
        var categoryName: String? = null,
        var cropName: String? = null,
        var farmName: String? = null,
        var fertilizerType: String? = null,
        var periodName: String? = null,
        var pesticideType: String? = null,
        var planId: String? = null,
        var sourceName: String? = null,
        var standard: String? = null,
        var useAmount: String? = null,
        var workTime: String? = null,
        var netContent: String? = null,
        var sourceUnit: String? = null
    ) : Parcelable, MaterialItem1.IData {

        /**
         * This class has no id field, so an IData consumer always receives null as its ID.
         */
        override fun getID(): String? = null

        /**
         * Uses categoryName for display; the raw category from JSON key "category" is kept
         * separately in mCategory.
         */
        override fun getCategory() = categoryName

        override fun getDate() = workTime

        override fun getName() = sourceName

        override fun getFarm() = farmName

        override fun getQuantity() = useAmount

        /**
         * Converts the unit code to a label in the same way as the other item classes; an unknown
         * code leaves only the netContent text.
         */
        override fun getUnit(): String {
            // Maps the unit code to its display label
            val unit = when (sourceUnit) {
                "1" -> "克"
                "2" -> "公斤"
                "3" -> "毫升"
                "4" -> "升"
                "5" -> "颗/株"
                else -> ""
            }
            return String.format("%s%s", netContent.removeTrailingZeros(), unit)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Declared before the companion, which makes no difference. The writes still have to
         * follow constructor order, from administrant through sourceUnit.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(administrant)
            parcel.writeString(baseFarmWorkName)
            parcel.writeString(batchNumber)
            parcel.writeString(mCategory)
            parcel.writeString(categoryName)
            parcel.writeString(cropName)
            parcel.writeString(farmName)
            parcel.writeString(fertilizerType)
            parcel.writeString(periodName)
            parcel.writeString(pesticideType)
            parcel.writeString(planId)
            parcel.writeString(sourceName)
            parcel.writeString(standard)
            parcel.writeString(useAmount)
            parcel.writeString(workTime)
            parcel.writeString(netContent)
            parcel.writeString(sourceUnit)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ItemDto2> = object : Parcelable.Creator<ItemDto2> {

                // Reads 17 strings, so adding a field means updating this call, the constructor
                // and writeToParcel at the same position.
                override fun createFromParcel(parcel: Parcel): ItemDto2 {
                    return ItemDto2(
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
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<ItemDto2?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds user-entered form values. Manufacturer and warehouse keeper each have a key and a
     * value field that are set as separate strings.
     */
    class Dto2 {
        var quantity: String? = null
        var dateOfUsage: String? = null
        var dateOfPurchase: String? = null
        var price: String? = null
        var keyManufactor: String? = null
        var valueManufactor: String? = null
        var remark: String? = null
        /**
         * Nullable list of picture strings; null and an empty list are different states for any
         * consumer that checks them.
         */
        var pictures: List<String>? = null
        var keyWarehouseKeeper: String? = null
        var valueWarehouseKeeper: String? = null
        var dateOfManufacture: String? = null
        var dateOfValidity: String? = null
    }

    /**
     * Groups three independently nullable parts, so code that reads source, sourceStock or
     * sourceDistribute has to handle each one being absent.
     */
    class Dto3(
        var source: Dto4? = null,
        var sourceStock: Dto5? = null,
        var sourceDistribute: Dto6? = null
    )

    /**
     * Identifies the source item by sourceId and name together with its category, manufacturer and
     * farm.
     */
    class Dto4(
        var farmName: String? = null,
        var manufacturer: String? = null,
        var name: String? = null,
        var sourceCategory: String? = null,
        var sourceId: String? = null
    )

    /**
     * Stock-in details: dates, amount, price and providerId, all kept as strings with no parsing.
     */
    class Dto5(
        var dateInProduct: String? = null,
        var dateOfExpiry: String? = null,
        var id: String? = null,
        var inAmount: String? = null,
        var inDate: String? = null,
        var inPrice: String? = null,
        var providerId: String? = null
    )

    class Dto6(
        var userAmout: String? = null,
        var useDate: String? = null,
        var administrant: String? = null
    )
}
