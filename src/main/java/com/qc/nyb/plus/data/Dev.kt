/*
 * Groups the Gson-mapped shapes of device responses as classes nested under Dev, each holding
 * nullable strings named by its @SerializedName annotations. Yes/no states such as switch,
 * connection and ownership stay as strings, and Dto1 treats them as true only when the text is
 * exactly "1". Media.ItemDto and ItemDto1 can also travel through Android Parcels, where each
 * creator reads the strings back in the same order that writeToParcel wrote them.
 */
package com.qc.nyb.plus.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qc.support.ext.valid
import com.qc.support.interfaces.IOption

class Dev {

    /**
     * Links a device, by serial number and device id, to a massif id, with audit fields kept as
     * unparsed strings.
     */
    class Dto3 {
        @SerializedName("deviceSn")
        var devSn: String? = null
        @SerializedName("deviceId")
        var devKey: String? = null
        @SerializedName("massifId")
        var massifKey: String? = null
        var id: String? = null
        var createDate: String? = null
        var createUser: String? = null
        var updateDate: String? = null
        var updateUser: String? = null
    }

    /**
     * This nested Dto2 is a different class from the top-level com.qc.nyb.plus.data.Dto2; inside
     * Dev the short name resolves to this one.
     */
    class Dto2 {
        @SerializedName("farmAddr")
        var address: String? = null
    }

    class Dto1 {

        @SerializedName("deviceName")
        var devName: String? = null
        var switchStatus: String? = null
        @SerializedName("isConnect")
        var online: String? = null

        @SerializedName("isOwn")
        var own: String? = null

        /**
         * Only the exact string "1" counts as owned, so null, "0" or any other text yields false.
         */
        fun isOwn(): Boolean = "1" == own

        @SerializedName("serialNumber")
        var sn: String? = null

        @SerializedName("deviceTypeName")
        var typeValue: String? = null

        @SerializedName("farmKey")
        var farmKey: String? = null

        @SerializedName("farmName")
        var farmValue: String? = null

        @SerializedName("addr")
        var address: String? = null

        @SerializedName("id")
        var devKey: String? = null

        @SerializedName("iconUrl")
        var thumbnail: String? = null


        fun isOpened(): Boolean {
            return "1" == switchStatus
        }

        /**
         * Stores "1" or "0", so isOpened() returns the same Boolean afterwards.
         */
        fun setOpen(isOpen: Boolean) {
            this.switchStatus = if (isOpen) "1" else "0"
        }

        fun isOnline(): Boolean {
            return "1" == this.online
        }

        /**
         * Works like setOpen: true stores "1" and false stores "0", which isOnline() reads back
         * unchanged.
         */
        fun setOnline(isOnline: Boolean) {
            this.online = if (isOnline) "1" else "0"
        }
    }

    class MonitorData {
        /**
         * The JSON nests the device under a "deviceInfo" object; data stays null when the response
         * lacks it.
         */
        @SerializedName("deviceInfo")
        var data: Data? = null

        class Data {
            @SerializedName("deviceName")
            var devValue: String? = null
            @SerializedName("deviceId")
            var devKey: String? = null
            @SerializedName("serialNumber")
            var devSn: String? = null
            /**
             * Kept as the raw server string; unlike Dto1, there is no Boolean helper here.
             */
            var isConnect: String? = null
            var time: String? = null
            var deviceDataList: List<Opt>? = null
        }
    }

    class ChannelList {
        @SerializedName("channels")
        var list: List<String>? = null
    }

    class Media {
        class ItemDto(

            @SerializedName("elementValue")
            var mUrl: String? = null,
            @SerializedName("collectDate")
            var mDate: String? = null

        ) : Parcelable {

            /**
             * The order of these writes is the wire format: createFromParcel reads the first
             * string into mUrl and the second into mDate, so both methods must change together.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(mUrl)
                parcel.writeString(mDate)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Android finds the companion named CREATOR to rebuild ItemDto objects from a Parcel.
             */
            companion object CREATOR : Parcelable.Creator<ItemDto> {
                override fun createFromParcel(parcel: Parcel): ItemDto {
                    return ItemDto(parcel.readString(), parcel.readString())
                }

                override fun newArray(size: Int): Array<ItemDto?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    class RecentlyMedia {
        var video: String? = null
        var image: String? = null
    }

    class ItemDto1(
        /*
                设备名称
        */
        @SerializedName("deviceName")
        var devValue: String? = null,

        var iconUrl: String? = null,
        var status: String? = null,

        @SerializedName("serialNumber")
        var devSn: String? = null,

        var deviceTypeName: String? = null,

        // 是否在线: 1: 是
        var isConnect: String? = null,

        /*
                    设备id
                */
        @SerializedName("id")
        var devKey: String? = null

    ) : IOption, Parcelable {


        /**
         * The IOption key and value come from devKey (JSON "id") and devValue (JSON "deviceName"),
         * each passed through valid().
         */
        override val key: Any get() = devKey.valid()

        override val value: String get() = devValue.valid()

        /**
         * Writes seven strings in constructor order; createFromParcel passes them back by
         * position, so adding, removing or reordering a field means changing both methods.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(devValue)
            parcel.writeString(iconUrl)
            parcel.writeString(status)
            parcel.writeString(devSn)
            parcel.writeString(deviceTypeName)
            parcel.writeString(isConnect)
            parcel.writeString(devKey)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ItemDto1> {
            override fun createFromParcel(parcel: Parcel): ItemDto1 {
                return ItemDto1(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ItemDto1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
