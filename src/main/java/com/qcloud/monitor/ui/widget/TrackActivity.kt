/*
 * Activity shell for the track screen that sets its layout and TrackVM class, with an empty
 * initViewAndData.
 */
package com.qcloud.monitor.ui.widget

import com.qcloud.common.base.BaseActivity
import com.qcloud.monitor.R
import com.qcloud.monitor.ui.vm.TrackVM

class TrackActivity: BaseActivity<TrackVM>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_monitor_track
    }

    override fun initViewModel(): Class<TrackVM> {
        return TrackVM::class.java
    }

    override fun initViewAndData() {

    }
}
