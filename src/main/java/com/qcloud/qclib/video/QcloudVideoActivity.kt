/*
 * Full-screen video playback screen. Callers launch it through openActivity, which packs url,
 * thumb, title, state and the full flag into Intent extras. onCreate reads these back, makes the
 * window immersive, sets up the player view with the optional shared skin, and starts playback
 * when a state was passed. The screen listens on the event bus between onStart and onStop, and
 * either of two event types closes it. onPause releases all videos unless manualQuit is set.
 */
package com.qcloud.qclib.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.qcloud.qclib.R

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全屏播放界面
 */
class QcloudVideoActivity : AppCompatActivity() {
    private var mVideoPlayer: QcloudVideoPlayer? = null
    /**
     * 当前是否是播放状态
     */
    private var isStart: Boolean = false
    /**
     * -1 means no state was passed; any other value makes onCreate press the start button.
     */
    private var mState: Int = -1
    private var mUrl: String = ""
    private var mTitle: String = ""
    private var mThumb: String = ""
    private var isFull: Boolean = false

    companion object {
        /**
         * A static flag shared by every instance. onCreate resets it to false, and while it is
         * true onPause leaves playback running.
         */
        var manualQuit: Boolean = false

        /**
         * 自定义皮肤
         */
        var skin: VideoSkin? = null
        fun openActivity(
            context: Context,
            url: String,
            thumb: String,
            title: String,
            state: Int = -1,
            isFull: Boolean = false
        ) {
            // These extra keys must match the ones onCreate reads.
            val intent = Intent(context, QcloudVideoActivity::class.java)
            intent.putExtra("URL", url)
            intent.putExtra("THUMB", thumb)
            intent.putExtra("TITLE", title)
            intent.putExtra("STATE", state)
            intent.putExtra("IS_FULL", isFull)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requestWindowFeature has to run before setContentView below, or the window feature
        // request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // 隐藏导航栏（沉浸式）
        val decorView: View = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        setContentView(R.layout.activity_video_player)
        mState = intent.getIntExtra("STATE", -1)
        mUrl = intent.getStringExtra("URL") ?: ""
        mTitle = intent.getStringExtra("TITLE") ?: ""
        mThumb = intent.getStringExtra("THUMB") ?: ""
        isFull = intent.getBooleanExtra("IS_FULL", false)
        // Example: with the default state of -1, isStart is false and playback does not start by
        // itself.
        isStart = mState != -1

        initView()

        // Stores this player's uuid in the media manager before any playback starts, using an
        // empty string when the player has none.
        QcloudMediaManager.instance.uuid = mVideoPlayer!!.uuid ?: ""
        manualQuit = false
        if (isStart) {
            // Starts playback by firing the start button's click listener, as a user tap would.
            mVideoPlayer?.ivStart?.performClick()
        }
    }


    private fun initView() {
        mVideoPlayer = findViewById(R.id.video_player)
        // The skin is applied before setUp, so the player is configured with the custom colors and
        // drawables.
        skin?.run {
            mVideoPlayer?.apply {
                setSkin(this@run.titleColor, this@run.timeColor, this@run.seekDrawable, this@run.bottomControlBackground, this@run.enlargRecId, this@run.shrinkRecId)
            }
        }
        mVideoPlayer?.setUp(mUrl, mThumb, mTitle,true,isFull)
        mVideoPlayer?.setState(mState)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(videoEvents: VideoEvents) {
        if (videoEvents.type == 366006 || videoEvents.type == 366007) {
            finish()
        }
    }

    /**
     * super is not called, so Back does not finish the activity directly; leaving is handed to the
     * player's quitFullScreen.
     */
    override fun onBackPressed() {
        mVideoPlayer?.quitFullScreen()
    }


    override fun onPause() {
        super.onPause()
        if (!manualQuit) {
            QcloudVideoPlayer.clickFullscreen = false
            QcloudVideoPlayer.releaseAllVideos()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration here pairs with unregistration in onStop. Failures, such as registering
            // twice, are printed instead of crashing the screen.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
