/*
 * A FrameLayout holding a SurfaceView and one IjkMediaPlayer, which it offers to a MediaController
 * through MediaPlayerControl. The surface callback and setVideoPath meet through mSurfaceHolder,
 * so the display is attached by whichever comes second. setVideoPath replaces the player; release
 * and stopPlayback drop it. After that, control calls do nothing and queries return zero values.
 * Lifting a touch shows or hides the controller.
 */
package com.qcloud.monitor.media

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import android.widget.MediaController
import android.widget.TableLayout
import tv.danmaku.ijk.media.player.IjkMediaPlayer
import tv.danmaku.ijk.media.player.misc.ITrackInfo

/**
 * 视频播放控件: 每个地址一个 IjkMediaPlayer, 控制条跟随点击显示或隐藏
 */
class IjkVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), MediaController.MediaPlayerControl {

    /**
     * Null before the first path and after release; every call checks for it.
     */
    private var mMediaPlayer: IjkMediaPlayer? = null
    private var mMediaController: MediaController? = null
    private var mHudView: TableLayout? = null
    /** The surface the player draws on, once it is created */
    private var mSurfaceHolder: SurfaceHolder? = null

    var videoPath: String? = null
        private set

    /** 渲染方式, 画面比例 */
    var render = 0
        private set
    var aspectRatio = 0
        private set

    init {
        setBackgroundColor(Color.BLACK)
        addView(SurfaceView(context).apply {
            holder.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    mSurfaceHolder = holder
                    // Attaches a player that was created before the surface existed.
                    mMediaPlayer?.setDisplay(holder)
                }

                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    mSurfaceHolder = null
                    // Detaches the player so it no longer draws to a surface that is gone.
                    mMediaPlayer?.setDisplay(null)
                }
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setMediaController(controller: MediaController) {
        // The old controller is hidden before it is replaced, so it does not stay on screen.
        mMediaController?.hide()
        mMediaController = controller
        controller.setMediaPlayer(this)
        controller.setAnchorView(this)
    }

    fun setHudView(hudView: TableLayout?) {
        mHudView = hudView
    }

    fun setRender(render: Int) {
        this.render = render
    }

    fun setAspectRatio(aspectRatio: Int) {
        this.aspectRatio = aspectRatio
    }

    /**
     * A new path releases the player of the old one and prepares a new player for it.
     */
    fun setVideoPath(path: String?) {
        videoPath = path
        // false keeps the path just stored.
        release(false)
        mMediaPlayer = IjkMediaPlayer().apply {
            setDataSource(path)
            // mSurfaceHolder may still be null here; surfaceCreated then attaches the display
            // later.
            setDisplay(mSurfaceHolder)
            prepareAsync()
        }
    }

    override fun start() {
        mMediaPlayer?.start()
    }

    override fun pause() {
        mMediaPlayer?.pause()
    }

    override fun isPlaying(): Boolean = mMediaPlayer?.isPlaying == true

    /**
     * The player's long milliseconds narrowed to Int; 0 without a player.
     */
    override fun getDuration(): Int = (mMediaPlayer?.duration ?: 0).toInt()

    override fun getCurrentPosition(): Int = (mMediaPlayer?.currentPosition ?: 0).toInt()

    override fun seekTo(pos: Int) {
        mMediaPlayer?.seekTo(pos.toLong())
    }

    override fun getBufferPercentage(): Int = 0

    override fun canPause(): Boolean = true

    override fun canSeekBackward(): Boolean = true

    override fun canSeekForward(): Boolean = true

    override fun getAudioSessionId(): Int = 0

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            mMediaController?.let { if (it.isShowing) it.hide() else it.show() }
        }
        // Always consumes the event; otherwise ACTION_UP would not reach this view after the DOWN.
        return true
    }

    fun getTrackInfo(): Array<ITrackInfo> = mMediaPlayer?.trackInfo ?: emptyArray()

    fun selectTrack(stream: Int) {
        mMediaPlayer?.selectTrack(stream)
    }

    fun deselectTrack(stream: Int) {
        mMediaPlayer?.deselectTrack(stream)
    }

    /**
     * -1 when there is no player.
     */
    fun getSelectedTrack(trackType: Int): Int = mMediaPlayer?.getSelectedTrack(trackType) ?: -1

    /**
     * Playing on in the background is not offered, so leaving the screen always stops the player.
     */
    fun isBackgroundPlayEnabled(): Boolean = false

    fun enterBackground() {
    }

    fun stopBackgroundPlay() {
    }

    fun stopPlayback() {
        mMediaPlayer?.stop()
        // Passing true also clears videoPath.
        release(true)
    }

    /**
     * clearTargetState also forgets the path, so start() after it plays nothing.
     */
    fun release(clearTargetState: Boolean) {
        mMediaPlayer?.release()
        // A released player is not reused; setVideoPath builds a new one.
        mMediaPlayer = null
        if (clearTargetState) videoPath = null
    }
}
