/*
 * A StandardGSYVideoPlayer that supplies its own layout and its own fullscreen enlarge and shrink
 * icons. Where the base class would show its Wi-Fi dialog, it starts playback instead, and it
 * replaces the drag handling used for seeking.
 */
package com.qc.nyb.plus.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.qc.nyb.toc.R
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

class GSYVideoPlayer : StandardGSYVideoPlayer {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.app_widget_video_player
    }

    override fun getEnlargeImageRes(): Int {
        return R.mipmap.ic_132
    }

    override fun getShrinkImageRes(): Int {
        return R.mipmap.ic_133
    }

    override fun showWifiDialog() {
        startPlayLogic()
    }

    override fun touchSurfaceMove(deltaX: Float, deltaY: Float, v: Float) {
        var curWidth = 0
        if (activityContext != null) {
            // curWidth is mScreenHeight when getCurrentScreenLand reports true and mScreenWidth
            // otherwise, and it stays 0 without an activity context.
            curWidth = if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenHeight else mScreenWidth
            if (CommonUtil.getCurrentScreenLand(activityContext as Activity)) mScreenWidth else mScreenHeight
        }

        if (mChangePosition) {
            val totalTimeDuration = duration
            // The drag distance is scaled by the duration over curWidth, then divided by
            // mSeekRatio. E.g. mDownPosition 10000, duration 60000, deltaX 100, curWidth 1000 and
            // mSeekRatio 1 give 10000 + 6000 = 16000.
            mSeekTimePosition = (mDownPosition + totalTimeDuration * deltaX / curWidth / mSeekRatio).toInt()
            // The position is clamped between zero and the total duration.
            if (mSeekTimePosition > totalTimeDuration) mSeekTimePosition = totalTimeDuration
            if (mSeekTimePosition < 0) mSeekTimePosition = 0
            val seekTime = CommonUtil.stringForTime(mSeekTimePosition)
            val totalTime = CommonUtil.stringForTime(totalTimeDuration)
            showProgressDialog(deltaX, seekTime, mSeekTimePosition, totalTime, totalTimeDuration)
        } else if (mChangeVolume) {

        } else {
            mBrightness
        }
    }

}
