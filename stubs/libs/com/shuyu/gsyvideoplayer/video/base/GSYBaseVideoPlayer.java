// Stand-in for GSYVideoPlayer's player views (GSYVideoView .. GSYBaseVideoPlayer): a player, so a plain
// FrameLayout that decodes nothing. It keeps the URL, title, play state and position; shows the
// subclass's layout (getLayoutId, if not 0), the thumb while not started, a back button (top left) and
// a fullscreen button (bottom right); a tap starts (through showWifiDialog when not on Wi-Fi), pauses
// or resumes; a sideways drag seeks through touchSurfaceMove. Fullscreen puts a copy of the player over
// the activity's content; its back or fullscreen button brings the state back.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * Play state moves between CURRENT_STATE_NORMAL, PLAYING and PAUSE through play, onVideoPause and
 * release. Each of these calls refresh, which shows the thumb only in NORMAL. handOver carries the
 * URL, title, position and state between the inline player and its fullscreen copy.
 */
public abstract class GSYBaseVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected int mScreenWidth, mScreenHeight;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected int mDownPosition;
    protected float mSeekRatio = 1;
    protected int mSeekTimePosition;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected int mCurrentPosition;
    protected String mOriginUrl, mTitle;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mNeedLockFull, mShowFullAnimation = true, mRotateViewAuto = true, mLockLand;
    protected VideoAllCallBack mVideoAllCallBack;

    private final FrameLayout thumbContainer;
    private final ImageView backButton, fullscreenButton;
    private final int touchSlop;
    private View thumbImageView;
    private GSYBaseVideoPlayer smallPlayer;
    private float downX, downY;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        mScreenWidth = metrics.widthPixels;
        mScreenHeight = metrics.heightPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * metrics.density);
        backButton = new ImageView(context);
        addView(backButton, new LayoutParams(size, size, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        addView(fullscreenButton, new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END));
        setOnClickListener(v -> onPlayerClick());
        refresh();
    }

    public abstract int getLayoutId();

    public int getEnlargeImageRes() {
        return 0;
    }

    public int getShrinkImageRes() {
        return 0;
    }

    /**
     * cacheWithPlay is ignored and true is always returned, whereas the library uses the flag to
     * cache the video while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mOriginUrl = url;
        mTitle = title;
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        refresh();
        return true;
    }

    public String getOriginUrl() {
        return mOriginUrl;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    /** Plays from the start; nothing happens without a URL. */
    public void startPlayLogic() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) return;
        mCurrentPosition = 0;
        play();
    }

    private void play() {
        mCurrentState = CURRENT_STATE_PLAYING;
        GSYVideoManager.setPlaying(this);
        refresh();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        mCurrentState = CURRENT_STATE_PAUSE;
        refresh();
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) play();
    }

    /** Stops playing and goes back to the start. */
    public void release() {
        mCurrentState = CURRENT_STATE_NORMAL;
        mCurrentPosition = 0;
        refresh();
    }

    /** No media is decoded here, so the length is not known. */
    public int getDuration() {
        return 0;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbImageView = view;
        if (view != null) thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getThumbImageView() {
        return thumbImageView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /**
     * Nothing here reads this flag or the three set below it; the library uses them for the
     * fullscreen lock, the fullscreen animation and rotation.
     */
    public void setNeedLockFull(boolean needLockFull) {
        mNeedLockFull = needLockFull;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    /** A copy of this player (same class) over the activity's content, carrying the URL and state. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // actionBar and statusBar are ignored here, whereas the library hides the action bar and
        // status bar when they are true.
        Activity activity = findActivity(context);
        if (activity == null) return null;
        GSYBaseVideoPlayer full;
        try {
            full = getClass().getConstructor(Context.class, AttributeSet.class).newInstance(activity, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        full.mIfCurrentIsFullscreen = true;
        full.smallPlayer = this;
        handOver(this, full);
        OnClickListener exit = v -> full.exitFullscreen();
        full.backButton.setOnClickListener(exit);
        full.fullscreenButton.setOnClickListener(exit);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        full.refresh();
        return full;
    }

    private void exitFullscreen() {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        if (smallPlayer != null) handOver(this, smallPlayer);
    }

    private static void handOver(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCurrentPosition = from.mCurrentPosition;
        int state = from.mCurrentState;
        from.release();
        if (state == CURRENT_STATE_NORMAL) to.release();
        else to.play();
        if (state == CURRENT_STATE_PAUSE) to.onVideoPause();
    }

    protected Context getActivityContext() {
        return findActivity(getContext());
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** A stand-in has no dialog to show: playing starts at once. */
    protected void showWifiDialog() {
        startPlayLogic();
    }

    /** A renderer shows no seek dialog. */
    protected void showProgressDialog(float deltaX, String seekTime, int seekTimePosition, String totalTime, int totalTimeDuration) {
    }

    /** A full-width drag covers the whole length. */
    protected void touchSurfaceMove(float deltaX, float deltaY, float y) {
        if (!mChangePosition) return;
        int total = getDuration();
        // getDuration is always 0 here, so total is 0 and every drag clamps mSeekTimePosition to
        // 0. Releasing the drag then sets mCurrentPosition to 0.
        mSeekTimePosition = Math.max(0, Math.min(total, (int) (mDownPosition + total * deltaX / mScreenWidth / mSeekRatio)));
        showProgressDialog(deltaX, CommonUtil.stringForTime(mSeekTimePosition), mSeekTimePosition,
                CommonUtil.stringForTime(total), total);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX, dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                mDownPosition = mCurrentPosition;
                mChangePosition = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only sideways drags are handled here. Vertical drags change neither the volume
                // nor the brightness as they do in the library, so mChangeVolume and mBrightness
                // stay false.
                if (!mChangePosition && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) mChangePosition = true;
                if (mChangePosition) touchSurfaceMove(dx, dy, event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (mChangePosition) mCurrentPosition = mSeekTimePosition;
                else performClick();
                mChangePosition = false;
                return true;
            default:
                mChangePosition = false;
                return super.onTouchEvent(event);
        }
    }

    private void onPlayerClick() {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
        else if (isWifi()) startPlayLogic();
        else showWifiDialog();
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void refresh() {
        thumbContainer.setVisibility(mCurrentState == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        int icon = mIfCurrentIsFullscreen ? getShrinkImageRes() : getEnlargeImageRes();
        if (icon != 0) fullscreenButton.setImageResource(icon);
    }
}
