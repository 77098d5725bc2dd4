/*
 * Plays one video in an IjkVideoView, taking the path and the toolbar title from intent extras
 * that openActivity fills. initViewAndData runs initView, initPlayer and startPlay in that order,
 * because the media controller created in initView is attached to the view in initPlayer. A blank
 * path shows a toast and closes the screen. The ITrackHolder methods forward track queries and
 * selections to the video view, and onStop uses mBackPressed to choose between moving playback to
 * the background and stopping and releasing the player.
 */
package com.qcloud.monitor.ui.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TableLayout
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.widgets.custom.CustomToolbar
import com.qcloud.monitor.R
import com.qcloud.monitor.media.AndroidMediaController
import com.qcloud.monitor.media.ITrackHolder
import com.qcloud.monitor.media.IjkVideoView
import com.qcloud.monitor.media.RecentMediaStorage
import com.qcloud.monitor.ui.vm.PlayerVM
import com.qcloud.qclib.utils.StringUtil
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo

class PlayerActivity : BaseActivity<PlayerVM>(), ITrackHolder {

    private var mVideoPath: String? = null

    override fun initViewModel(): Class<PlayerVM> {
        return PlayerVM::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_player
    }

    override fun initViewAndData() {
        // Read here as a nullable string; startPlay decides what a missing or blank value does.
        mVideoPath = intent.getStringExtra("VIDEO_PATH")

        initView()
        initPlayer()
        startPlay()
    }

    /**
     * Set in initView; initPlayer reads it, so swapping those two calls would throw on access to
     * an uninitialized lateinit property.
     */
    private lateinit var mMediaController: AndroidMediaController
    //初始化视图
    private fun initView() {
        mMediaController = AndroidMediaController(this, false)
        val videoTitle = intent?.getStringExtra("VIDEO_TITLE") ?: ""
        findViewById<CustomToolbar>(R.id.toolbar).setTitleText(videoTitle)
    }

    //初始化播放器
    private fun initPlayer() {
        // Native libraries are loaded before the view is configured; the profiling begun here is
        // ended in onStop.
        IjkMediaPlayer.loadLibrariesOnce(null)
        IjkMediaPlayer.native_profileBegin("libijkplayer.so")

        findViewById<IjkVideoView>(R.id.video_view).setMediaController(mMediaController)
        findViewById<IjkVideoView>(R.id.video_view).setHudView(findViewById(R.id.hud_view))
        // The HUD view is handed to the player but kept hidden.
        findViewById<TableLayout>(R.id.hud_view).setVisibility(View.GONE)
    }

    //开始播放
    private fun startPlay() {
        if (StringUtil.isNotBlank(mVideoPath)) {
            val settings = RecentMediaStorage(this)
            // The path is handed to RecentMediaStorage before playback starts.
            settings.saveUrlAsync(mVideoPath)

            // 渲染方式与画面比例
            findViewById<IjkVideoView>(R.id.video_view).setRender(2)
            findViewById<IjkVideoView>(R.id.video_view).setAspectRatio(0)
            findViewById<IjkVideoView>(R.id.video_view).setVideoPath(mVideoPath)
            findViewById<IjkVideoView>(R.id.video_view).start()
        } else {
            showToast("Null Data Source")
            finish()
        }
    }

    override fun getTrackInfo(): Array<ITrackInfo> {
        return findViewById<IjkVideoView>(R.id.video_view).getTrackInfo()
    }

    override fun selectTrack(stream: Int) {
        findViewById<IjkVideoView>(R.id.video_view).selectTrack(stream)
    }

    override fun deselectTrack(stream: Int) {
        findViewById<IjkVideoView>(R.id.video_view).deselectTrack(stream)
    }

    override fun getSelectedTrack(trackType: Int): Int {
        return findViewById<IjkVideoView>(R.id.video_view).getSelectedTrack(trackType)
    }

    private var mBackPressed = false

    override fun onBackPressed() {
        // Set before super.onBackPressed finishes the activity, so the onStop that follows stops
        // and releases the player instead of keeping it for background play.
        mBackPressed = true
        super.onBackPressed()
    }

    override fun onStop() {
        super.onStop()
        // Playback outlives onStop only when the screen was left without Back and the view reports
        // background play as enabled; every other case stops, releases and ends background play.
        if (!mBackPressed) {
            if (findViewById<IjkVideoView>(R.id.video_view).isBackgroundPlayEnabled()) {
                findViewById<IjkVideoView>(R.id.video_view).enterBackground()
            } else {
                findViewById<IjkVideoView>(R.id.video_view).stopPlayback()
                findViewById<IjkVideoView>(R.id.video_view).release(true)
                findViewById<IjkVideoView>(R.id.video_view).stopBackgroundPlay()
            }
        } else {
            findViewById<IjkVideoView>(R.id.video_view).stopPlayback()
            findViewById<IjkVideoView>(R.id.video_view).release(true)
            findViewById<IjkVideoView>(R.id.video_view).stopBackgroundPlay()
        }
        // Runs on every onStop and pairs with native_profileBegin in initPlayer.
        IjkMediaPlayer.native_profileEnd()
    }

    companion object{

        /**
         * 跳转并传递参数
         */
        fun openActivity(context: Context, videoPath: String?, videoTitle: String?) {
            // The extra keys must match the ones read in initViewAndData and initView; null
            // arguments are put in as they are.
            val intent = Intent(context, PlayerActivity::class.java)
            intent.putExtra("VIDEO_PATH", videoPath)
            intent.putExtra("VIDEO_TITLE", videoTitle)
            context.startActivity(intent)
        }
    }
}
