/*
 * Holds the settings for a scan screen: how the scan line and frame corners look, the flashlight
 * icons and captions, the prompt text, and the sound and vibration flags. Builder makes one
 * ScanConfig up front, each setter writes one field and returns the same builder so calls can be
 * chained, and create() hands back that same object.
 */
package com.qcloud.qzxing

import android.graphics.Color

class ScanConfig {
    var lineColor = Color.parseColor("#ff5f00")//线的颜色
    /**
     * Defaults to LINE_FAST, which is 1000; the companion constants grow from 1000 to 3000 as the
     * documented speed goes from fast to slow.
     */
    var lineSpeed = LINE_FAST//扫描线速度
    /**
     * Plain Int with no named constants here, so setScanLineStyle stores any value without
     * checking it.
     */
    var lineStyle = 2//扫描线样式
    var cornerColor = Color.parseColor("#ff5f00")//扫码框角颜色


    /**
     * Stored as a raw dp number; the setter does no conversion to pixels.
     */
    var cornerWidth = 10//扫码框角宽度(dp)
    /**
     * Both flashlight images default to drawable ids from the library's own mipmap resources.
     */
    var lightOnRes = R.mipmap.qzxing_light_open//手电筒开时的图片
    var lightOffRes = R.mipmap.qzxing_light_close//手电筒关时的图片
    var lightOnDec = "轻触照亮"//手电筒开时的信息显示
    var lightOffDec = "轻触关闭"//手电筒关时的信息显示
    var isShowDes = true//是否需要显示
    var decText = "请将二维码放到扫码框内"//信息提示文字

    var isPlaySound = true//是否需要播放提示音
    var isVibrator = false//是否需要震动
    /**
     * Holds an Int raw resource id, not a file path, and defaults to R.raw.scan.
     */
    var dingPath = R.raw.scan//提示音

    /**
     * scan config builder
     */
    class Builder {
        /**
         * The single ScanConfig this builder fills; it is created in init, so every setter writes
         * into the same instance.
         */
        private val watcher: ScanConfig

        init {
            watcher = ScanConfig()
        }
        /**
         * 设置扫描线颜色
         *
         * @param color
         * @return
         */
        fun setScanLineColor(color: Int): Builder {
            watcher.lineColor = color
            return this
        }

        /**
         * 设置扫描线速度
         *
         * @param speed
         * @return
         */
        fun setScanLineSpeed(speed: Int): Builder {
            watcher.lineSpeed = speed
            return this
        }

        /**
         * 设置扫描线样式
         *
         * @param style
         * @return
         */
        fun setScanLineStyle(style: Int): Builder {
            watcher.lineStyle = style
            return this
        }

        /**
         * 设置扫描角颜色
         *
         * @param color
         * @return
         */
        fun setCornerColor(color: Int): Builder {
            watcher.cornerColor = color
            return this
        }

        /**
         * 设置扫描角宽度(dp)
         *
         * @param dp
         * @return
         */
        fun setCornerWidth(dp: Int): Builder {
            watcher.cornerWidth = dp
            return this
        }

        /**
         * 设置手电照亮图片
         *
         * @param res
         * @return
         */
        fun setLightOnRes(res: Int): Builder {
            watcher.lightOnRes = res
            return this
        }

        /**
         * 设置手电关闭图片
         *
         * @param res
         * @return
         */
        fun setLightOffRes(res: Int): Builder {
            watcher.lightOffRes = res
            return this
        }

        /**
         * 设置闪照亮提示文字
         *
         * @param dec
         * @return
         */
        fun setLightOnDec(dec: String): Builder {
            watcher.lightOnDec = dec
            return this
        }

        /**
         * 设置闪照关闭提示文字
         *
         * @param dec
         * @return
         */
        fun setLightOffDec(dec: String): Builder {
            watcher.lightOffDec = dec
            return this
        }

        /**
         * 设置是否显示描述信息
         *
         * @param show
         * @return
         */
        fun setShowDes(show: Boolean): Builder {
            watcher.isShowDes = show
            return this
        }

        /**
         * 设置描述信息文字
         *
         * @param text
         * @return
         */
        fun setDecText(text: String): Builder {
            watcher.decText = text
            return this
        }

        /**
         * 设置是否启用扫描提示音
         *
         * @param play
         * @return
         */
        fun setPlaySound(play: Boolean): Builder {
            watcher.isPlaySound = play
            return this
        }

        /**
         * 设置是否启用振动
         *
         * @param vibrator
         * @return
         */
        fun setVibrator(vibrator: Boolean): Builder {
            watcher.isVibrator = vibrator
            return this
        }

        /**
         * 设置扫描提示音(如果不想使用默认的可以设置，否则请使用默认的,默认使用R.raw.scan)
         *
         * @param ding
         * @return
         */
        fun setDingPath(ding: Int): Builder {
            watcher.dingPath = ding
            return this
        }

        /**
         * Returns the live instance rather than a copy, so calling create() twice gives the same
         * object, and any setter called afterwards changes a config already handed out.
         */
        fun create(): ScanConfig {
            return watcher
        }
    }

    /**
     * The speed presets are ordered, so a larger value means a slower scan line; setScanLineSpeed
     * also accepts any other Int.
     */
    companion object {
        /**
         * 扫描线高速
         */
        const val LINE_FAST = 1000
        /**
         * 扫描线中速
         */
        const val LINE_MEDIUM = 2000
        /**
         * 扫描线低速
         */
        const val LINE_SLOW = 3000
    }
}
