/*
 * Camera helpers: choosing a preview size of a given aspect ratio, mapping display rotation to a
 * preview angle, reading a JPEG's rotation from EXIF data, and checking the system auto-rotate
 * setting. On API 24 and up, getPictureDegree reads EXIF through ExifInterface. Otherwise it uses
 * getNaturalOrientation, which walks the JPEG segments and the first IFD by hand, with pack as its
 * integer reader. No state is shared between the methods.
 */
package com.qcloud.common.utils

import android.app.Activity
import android.content.Context
import android.media.ExifInterface
import android.os.Build
import android.provider.Settings
import android.util.Size
import android.view.Surface
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

object CameraUtil {

    /**
     * 从候选尺寸中选择与给定宽高比一致、且最接近预览View大小的尺寸，
     * 没有符合比例的尺寸时返回第一个候选尺寸
     */
    fun chooseOptimalSize(
        choices: Array<Size>, textureViewWidth: Int,
        textureViewHeight: Int, maxWidth: Int, maxHeight: Int, aspectRatio: Size
    ): Size {

        //收集到的尺寸比给定的textureView宽高都大，高度适配比还得和给的 AspectRatio一样
        val bigEnough = ArrayList<Size>()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough = ArrayList<Size>()

        val w = aspectRatio.width
        val h = aspectRatio.height
        for (option in choices) {
            // A size qualifies only within the max bounds and when its height equals width*h/w in
            // integer division. For 4:3, 1440x1080 passes (1440*3/4 = 1080) and 1920x1080 does
            // not.
            if (option.width <= maxWidth && option.height <= maxHeight &&
                option.height == option.width * h / w //图片高宽比例必须和显示精度比例一致
            ) {
                if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                    bigEnough.add(option)
                } else {
                    notBigEnough.add(option)
                }
            }
        }

        // 从足够大的尺寸中选择最小的
        if (bigEnough.size > 0) {
            // The smallest area that covers the view is preferred, else the largest smaller size.
            // With no qualifying size the first choice is returned, so choices must not be empty.
            return Collections.min(bigEnough, CompareSizesByArea())
        } else if (notBigEnough.size > 0) {
            // 选择比textureView小的预览尺寸，但是尺寸要尽可能接近
            return Collections.max(notBigEnough, CompareSizesByArea())
        } else {
            return choices[0]
        }
    }

    class CompareSizesByArea : Comparator<Size> {
        // We cast here to ensure the multiplications won't overflow
        override fun compare(lhs: Size, rhs: Size): Int {
            // signum turns the Long area difference into -1, 0 or 1, which fits the Int return.
            return java.lang.Long.signum(
                lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height
            )
        }
    }


    /**
     * The angle equals (90 - rotation in degrees) mod 360. For example, ROTATION_180 gives (90 -
     * 180 + 360) mod 360 = 270. An unmatched value leaves 0.
     */
    fun getPreviewDegree(activity: Activity): Int {
        var degree = 0
        // 获得手机的方向
        val rotation = activity.windowManager.defaultDisplay.rotation
        // 根据手机的方向计算相机预览画面应该选择的角度
        when (rotation) {
            Surface.ROTATION_0 -> degree = 90
            Surface.ROTATION_90 -> degree = 0
            Surface.ROTATION_180 -> degree = 270
            Surface.ROTATION_270 -> degree = 180
        }
        return degree
    }

    /**
     * 获取照片角度
     * @param bytes 拍到的照片数据
     * @return
     */
    fun getPictureDegree(bytes: ByteArray): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 以上 使用ExifInterface新接口从数据流获取图片角度
            val `is` = ByteArrayInputStream(bytes)
            readPictureDegree(`is`)
        } else {
            getNaturalOrientation(bytes)
        }
    }

    fun readPictureDegree(stream: InputStream): Int {
        var degree = 0
        try {
            // An IOException is logged and 0 is returned. Orientation codes other than the three
            // plain rotations, such as mirrored ones, also give 0.
            val exifInterface = ExifInterface(stream)
            // 获取图片的旋转角度
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return degree
    }

    /**
     * 获取照片的旋转角度
     * @return
     */
    fun getNaturalOrientation(jpeg: ByteArray?): Int {
        // Returns 0 for null input, a bad segment length, no EXIF segment, an unknown byte-order
        // header or no orientation tag.
        if (jpeg == null) {
            return 0
        }
        //find the right starting position for traversal.
        var offset = 0
        var length = 0
        // Each pass consumes a 0xFF byte and reads the marker byte after it. A non-0xFF byte, or
        // fewer than four remaining bytes, ends the scan.
        while (offset + 3 < jpeg.size && jpeg[offset++].toInt() and 0xFF == 0xFF) {

            val marker = jpeg[offset].toInt() and 0xFF
            // Check if the marker is a padding.
            if (marker == 0xFF) {
                continue
            }
            offset++

            // Check if the marker is SOI or TEM.
            if (marker == 0xD8 || marker == 0x01) {
                continue
            }
            // Check if the marker is EOI or SOS.
            if (marker == 0xD9 || marker == 0xDA) {
                break
            }

            // Get the length and check if it is reasonable.
            length = pack(jpeg, offset, 2, false)
            // The big-endian length counts its own two bytes, so anything below 2 is invalid.
            if (length < 2 || offset + length > jpeg.size) {
                return 0
            }

            // Break if the marker is EXIF in APP1.
            if (marker == 0xE1 && length >= 8 &&
                pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                pack(jpeg, offset + 6, 2, false) == 0
            ) {
                // Steps past the length and the six-byte identifier to the TIFF header, and length
                // becomes the bytes left in the segment.
                offset += 8
                length -= 8
                break
            }

            // Skip other markers.
            offset += length
            // Cleared so that, if the loop ends on another marker, the EXIF parsing below is
            // skipped.
            length = 0
        }

        // JEITA CP-3451 Exif Version 2.2
        if (length > 8) {
            // Identify the byte order.
            var tag = pack(jpeg, offset, 4, false)
            if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                return 0
            }
            val littleEndian = tag == 0x49492A00

            // Get the offset and check if it is reasonable.
            var count = pack(jpeg, offset + 4, 4, littleEndian) + 2
            // count is the first IFD's offset from the TIFF header plus 2, so offset lands just
            // past the IFD's entry count. The usual offset 8 gives 10, the smallest value
            // accepted.
            if (count < 10 || count > length) {
                return 0
            }
            offset += count
            length -= count

            // Get the count and go through all the elements.
            count = pack(jpeg, offset - 2, 2, littleEndian)
            // Each IFD entry is 12 bytes, with its value field 8 bytes in. The loop stops when the
            // entries run out or fewer than 12 bytes remain.
            while (count-- > 0 && length >= 12) {
                // Get the tag and check if it is orientation.
                tag = pack(jpeg, offset, 2, littleEndian)
                if (tag == 0x0112) {
                    val orient = pack(jpeg, offset + 8, 2, littleEndian)
                    return when (orient) {
                        3 -> 180
                        6 -> 90
                        8 -> 270
                        else -> 0
                    }
                }
                offset += 12
                length -= 12
            }
        }

        return 0
    }

    /**
     * Reads length bytes at offset as one integer. Little-endian reads start at the last byte and
     * step back, so bytes 12 34 give 0x1234 big-endian and 0x3412 little-endian. Callers must keep
     * the range inside bytes.
     */
    private fun pack(bytes: ByteArray, offset: Int, length: Int, littleEndian: Boolean): Int {
        var step = 1
        var offset = offset
        var length = length
        var result = 0
        if (littleEndian) {
            offset += length - 1
            step = -1
        }

        while (length-- > 0) {
            result = result shl 8 or (bytes[offset].toInt() and 0xFF)
            offset += step
        }
        return result
    }

    //判断屏幕方向自动旋转是否打开
    fun isScreenAutoRotate(context: Context): Boolean {
        // A missing setting counts as 0, so only a stored value of exactly 1 gives true.
        val rotation = try {
            Settings.System.getInt(
                context.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            )
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            0
        }
        return rotation == 1
    }

}
