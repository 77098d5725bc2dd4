package com.qcloud.common.utils

import android.content.Context
import android.view.OrientationEventListener
import com.qcloud.common.interfaces.OnScreenOrientationChangeListener

/**
 * Sensor 中的静态变量值表示不同的屏幕方向，关系如下：
 * 0 表示手机处于竖屏模式；
 * 90 表示手机屏幕向左旋转，即处于左侧横屏模式；
 * 180 表示手机屏幕颠倒，即处于反向竖屏模式；
 * 270 表示手机屏幕向右旋转，即处于右侧横屏模式；
 *
 * 若 onOrientationChanged(int rotation) 回调参数如下：
 * -1 表示不能判断角度；0 表示手机位于最顶部；90 表示手机位于右侧；180 表示手机位于底部；270 表示手机位于左侧
 */
class OrientationEventUtil(context: Context, private val onScreenOrientationChangeListener: OnScreenOrientationChangeListener?) : OrientationEventListener(context) {

    /**
     * Holds the last reported bucket, which is 0, 90, 180 or 270, starting at 0.
     */
    var ratotion = 0

    override fun onOrientationChanged(orientation: Int) {
        val newRotation = convert2Orientation(orientation)
        // Only a change of bucket reaches the listener, so small movement within one range is
        // ignored.
        if (newRotation == ratotion) {
            return
        }
        val oldRotation = ratotion
        ratotion = newRotation

        onScreenOrientationChangeListener?.screenOrientationChange(newRotation, oldRotation)
    }

    /**
     *  @param orientation 根据rotation角度来决定不同orientation
     *  rotation在[0,25]和(345,360)的时候，let Orientation = 0，竖屏
     *  rotation在[76，115]的时候，let  Orientation = 90，右向屏幕
     *  rotation在[166，195]的时候，let  Orientation = 180，反向竖屏
     *  rotation在[255，285]的时候，let  Orientation = 270，左屏幕
     *  其余角度保持当前方向
     * @return
     */
    private fun convert2Orientation(orientation: Int): Int {
        // Angles in the gaps, such as 50 or exactly 345, and ORIENTATION_UNKNOWN keep the current
        // bucket. This keeps readings near a boundary from flipping back and forth.
        return when {
            orientation == ORIENTATION_UNKNOWN -> ratotion
            orientation in 0..25 -> 0
            orientation > 345 -> 0
            orientation in 76..115 -> 90
            orientation in 166..195 -> 180
            orientation in 255..285 -> 270
            else -> {
                ratotion
            }
        }
    }
}
