/*
 * Device record used both as a selectable option and as a Parcelable for passing between Android
 * components. The option key is the serial number. The shown text prefers a user-set local name,
 * then the server name, then the serial number. The local name is held in memory and also stored
 * through SharedUtil under a key built from the stored "user_id" and the device id, so each user
 * keeps their own name per device. If either id is missing, nothing is read or written.
 */
package com.qcloud.monitor.beans

import android.os.Parcel
import android.os.Parcelable
import com.qcloud.common.interfaces.IOption
import com.qcloud.qclib.utils.SharedUtil
import timber.log.Timber

/**
 * 设备数据对象
 * @property id String?
 * @property serialNumber String?
 * @property deviceName String?
 * @property farmId String?
 * @property farmName String?
 * @property iconUrl String?
 * @property isBand String?
 * @property isConnect String?
 * @property isOwn String?
 * @property ownCompanyName String?
 * @property addr String?
 * @property deviceId String?
 * @property productModel String?
 * @constructor
 */
class DeviceBean(
    var id: String? = null,
    var serialNumber: String? = null,
    var deviceName: String? = null,
    var farmId: String? = null,
    var farmName: String? = null,
    var iconUrl: String? = null,
    var isBand: String? = null,
    var isConnect: String? = null,
    var isOwn: String? = null,
    var ownCompanyName: String? = null,
    var addr: String? = null,
    var deviceId: String? = null,
    var productModel: String? = null,
    private var localDeviceName: String? = null
) : IOption, Parcelable {
    /**
     * Key is the serial number alone, so it is null when serialNumber is unset.
     */
    override val key: Any? get() {
        return serialNumber
    }

    /**
     * The elvis chain falls through only on null. With no local name, deviceName null and
     * serialNumber "A1", the result is "A1". An empty deviceName "" is returned as is.
     */
    override val value: String? get() {
        return getLocalName() ?: deviceName ?: serialNumber
    }

    /**
     * 获取本地缓存名称key
     */
    private fun getLocalNameKey(): String? {
        // The local variable shadows the property. id is used only when deviceId is null or empty.
        val deviceId = if (deviceId.isNullOrEmpty()) id else deviceId
        if (deviceId.isNullOrEmpty()) {
            Timber.w("设备id为null")
            return null
        }
        val userId = SharedUtil.getString("user_id")
        if (userId.isNullOrEmpty()) {
            Timber.w("用户id为null")
            return null
        }
        // For example, user id "7" and device id "D9" give the storage key "7-D9".
        return String.format("%s-%s", userId, deviceId)
    }

    /**
     * 设置设备本地名称
     * @param deviceName String?
     */
    fun setLocalName(deviceName: String?) {
        // The field is set even when no key can be built, so the name still shows for this
        // instance without being stored.
        this.localDeviceName = deviceName
        getLocalNameKey()?.let {
            // A null or empty name deletes the stored entry instead of storing a blank.
            if (deviceName.isNullOrEmpty()) {
                SharedUtil.remove(it)
            } else {
                SharedUtil.writeString(it, deviceName)
            }
        }
    }

    /**
     * 获取本地设备名称
     * @return String?
     */
    fun getLocalName(): String? {
        // The in-memory value wins. Storage is read only when that value is null or empty, and it
        // is read again on every call.
        return if (localDeviceName.isNullOrEmpty()) {
            getLocalNameKey()?.let {
                SharedUtil.getString(it)
            }
        } else {
            localDeviceName
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(serialNumber)
        parcel.writeString(deviceName)
        parcel.writeString(farmId)
        parcel.writeString(farmName)
        parcel.writeString(iconUrl)
        parcel.writeString(isBand)
        parcel.writeString(isConnect)
        parcel.writeString(isOwn)
        parcel.writeString(ownCompanyName)
        parcel.writeString(addr)
        parcel.writeString(deviceId)
        parcel.writeString(productModel)
        // The local name is written last as the fourteenth string, matching the last constructor
        // parameter.
        parcel.writeString(localDeviceName)
    }

    companion object CREATOR : Parcelable.Creator<DeviceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            // The 14 strings are read back in the exact order writeToParcel wrote them and are
            // mapped by constructor position, so changing the order of either side breaks the
            // round trip.
            return DeviceBean(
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

        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
