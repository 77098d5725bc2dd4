/*
 * Plays one video from the intent's URL in a GSY player, with a Glide-loaded frame as its cover.
 * initUi builds an OrientationUtils kept in mOrientationUtils, wires the fullscreen button to it
 * and starts playback. The lifecycle overrides pause, resume and finally release the player. Back
 * press first leaves the rotated state, then releases videos and closes.
 */
package com.qc.nyb.plus.ui.aty

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qc.nyb.plus.widget.GSYVideoPlayer
import com.qc.support.ext.initImmersiveStatusBar
import com.qc.support.ext.valid
import com.qc.support.view.aty.SimpleAty
import com.qcloud.apt.app.getUrl
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.qc.nyb.toc.R

class PubVideoAty : SimpleAty() {

    private val mPlayer by lazy { findViewById<GSYVideoPlayer>(R.id.player) }
    private var mOrientationUtils: OrientationUtils? = null

    override fun getLayoutRes() = R.layout.app_aty028

    override fun initUi() {
        initImmersiveStatusBar()
        val player = mPlayer
        val orientationUtils = OrientationUtils(this, player)
        this.mOrientationUtils = orientationUtils
        //增加title
        var videoUrl: String
        // The apply block captures the same URL into videoUrl so the cover below loads from the
        // exact address being played.
        player.setUp(intent?.getUrl().valid().apply { videoUrl = this }, false, "")
        //增加封面
        AppCompatImageView(this).run {
            scaleType = ImageView.ScaleType.FIT_CENTER
            // Glide's frame option takes microseconds, so the cover is the frame at 3 seconds; the
            // placeholder shows until it loads.
            Glide.with(applicationContext)
                .setDefaultRequestOptions(
                    RequestOptions()
                        .frame(3_000_000)
                        .placeholder(R.mipmap.ic_140)
                )
                .load(videoUrl)
                .into(this@run)
            player.thumbImageView = this
        }
        //设置返回键
        player.backButton.visibility = View.GONE
        //设置全屏按键功能,这是使用的是选择屏幕，而不是全屏
        player.fullscreenButton.setOnClickListener { mOrientationUtils?.resolveByClick() }
        //开始播放
        player.startPlayLogic()
    }

    override fun onPause() {
        super.onPause()
        mPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mOrientationUtils?.releaseListener()
        // Releasing all videos stops any playback still held by the shared manager after this
        // screen is gone.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onBackPressed() {
        val player = mPlayer
        val orientationUtils = mOrientationUtils
        // When screenType is 0, back press clicks the fullscreen button, which calls
        // resolveByClick, and stays on this screen.
        if (orientationUtils != null && orientationUtils.screenType == 0) {
            player.fullscreenButton.performClick()
            return
        }
        //释放所有
        player.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        super.onBackPressed()
    }
}
