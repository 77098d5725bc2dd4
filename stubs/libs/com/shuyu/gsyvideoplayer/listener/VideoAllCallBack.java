// Stand-in for GSYVideoPlayer's VideoAllCallBack: the player-event listener type; the app only ever
// clears it, so this stand-in player reports nothing through it.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
