package com.qcloud.monitor.media

import android.content.Context
import android.widget.MediaController

/**
 * 播放控制条: 系统 MediaController, useFastForward 决定是否显示快进快退
 */
class AndroidMediaController(context: Context, useFastForward: Boolean) : MediaController(context, useFastForward)
