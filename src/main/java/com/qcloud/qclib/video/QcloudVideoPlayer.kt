/*
 * Frames a VideoView with a title at the top and a centred play button. Tapping the button makes
 * this player's uuid the owner in QcloudMediaManager, hides the button and starts playback;
 * completion brings the button back. setUp must give a URL first. Each instance registers weakly
 * in a companion list, so releaseAllVideos can stop every live player and clear the owner.
 */
package com.qcloud.qclib.video

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * The video player view: a [VideoView] playing the URL given to [setUp], the title above it and a
 * start button over it. Each player has its own uuid.
 */
class QcloudVideoPlayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * A random value per instance, used to mark playback ownership.
     */
    val uuid: String? = UUID.randomUUID().toString()
    val ivStart = ImageView(context)
    private val mVideoView = VideoView(context)
    private val mTvTitle = TextView(context)
    var url: String = ""
        private set
    var thumb: String = ""
        private set
    /**
     * -1 until setState; it is stored and read back, and nothing here acts on it.
     */
    var state: Int = -1
        private set

    init {
        // -1 and -2 stand for MATCH_PARENT and WRAP_CONTENT. Children added later draw on top, so
        // the button overlays the video.
        addView(mVideoView, LayoutParams(-1, -1, Gravity.CENTER))
        addView(mTvTitle, LayoutParams(-1, -2, Gravity.TOP))
        addView(ivStart, LayoutParams(-2, -2, Gravity.CENTER))
        ivStart.setImageResource(android.R.drawable.ic_media_play)
        ivStart.setOnClickListener { start() }
        mVideoView.setOnCompletionListener { ivStart.visibility = VISIBLE }
        // Weak references keep the registry from holding views alive; cleared ones are pruned in
        // releaseAllVideos.
        sPlayers.add(WeakReference(this))
    }

    /**
     * @param fullScreen the player fills its screen
     * @param landscape  the host screen turns to landscape
     */
    fun setUp(url: String, thumb: String, title: String, fullScreen: Boolean, landscape: Boolean) {
        this.url = url
        this.thumb = thumb
        mTvTitle.text = title
        // The orientation changes only when both flags are set and the context is an Activity.
        if (fullScreen && landscape) {
            (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mVideoView.setVideoURI(Uri.parse(url))
    }

    fun setState(state: Int) {
        this.state = state
    }

    fun setSkin(titleColor: Int, timeColor: Int, seekDrawable: Int, bottomControlBackground: Int, enlargRecId: Int, shrinkRecId: Int) {
        mTvTitle.setTextColor(titleColor)
    }

    private fun start() {
        // Marks this player as the owner of playback.
        QcloudMediaManager.instance.uuid = uuid ?: ""
        ivStart.visibility = GONE
        mVideoView.start()
    }

    private fun release() {
        mVideoView.stopPlayback()
        ivStart.visibility = VISIBLE
    }

    /**
     * Leaves the full-screen player: playback stops and its screen closes.
     */
    fun quitFullScreen() {
        // Stops playback first, then closes the host screen when the context is an Activity.
        release()
        (context as? Activity)?.finish()
    }

    companion object {
        private val sPlayers = ArrayList<WeakReference<QcloudVideoPlayer>>()

        var clickFullscreen: Boolean = false

        fun releaseAllVideos() {
            // Removes dead references before releasing the remaining players.
            sPlayers.removeAll { it.get() == null }
            sPlayers.forEach { it.get()?.release() }
            // Afterwards no player owns playback.
            QcloudMediaManager.instance.uuid = ""
        }
    }
}
