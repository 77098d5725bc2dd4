// Stand-in for GSYVideoPlayer's GSYVideoManager: one video plays at a time; it knows the playing
// player and can release it.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import java.lang.ref.WeakReference;

public class GSYVideoManager {
    private static WeakReference<GSYBaseVideoPlayer> sPlaying = new WeakReference<>(null);

    /** Called by a player that starts: the one playing before it is released. */
    public static void setPlaying(GSYBaseVideoPlayer player) {
        GSYBaseVideoPlayer previous = sPlaying.get();
        sPlaying = new WeakReference<>(player);
        if (previous != null && previous != player) previous.release();
    }

    public static void releaseAllVideos() {
        GSYBaseVideoPlayer playing = sPlaying.get();
        sPlaying = new WeakReference<>(null);
        if (playing != null) playing.release();
    }
}
