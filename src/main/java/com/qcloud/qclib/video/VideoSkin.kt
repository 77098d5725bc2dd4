package com.qcloud.qclib.video

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Colours and images for the player's controls, handed to [QcloudVideoPlayer.setSkin] by
 * [QcloudVideoActivity].
 */
class VideoSkin(
    @ColorInt var titleColor: Int,
    @ColorInt var timeColor: Int,
    @DrawableRes var seekDrawable: Int,
    @DrawableRes var bottomControlBackground: Int,
    @DrawableRes var enlargRecId: Int,
    @DrawableRes var shrinkRecId: Int
)
