/*
 * Water-quality monitor screen that gives the base activity its title and view-model class, asks
 * the view model for elements once views are set up, and passes every element list it emits to
 * replaceElement.
 */
package com.qcloud.monitor.ui.widget

import androidx.lifecycle.Observer

import com.qcloud.monitor.R
import com.qcloud.monitor.beans.ElementBean
import com.qcloud.monitor.ui.vm.WaterQualityVM

class WaterQualityActivity : BaseMonitorActivity<WaterQualityVM>() {

    override fun getTitleRes(): Int = R.string.title_monitor_water_quality

    override fun initViewModel(): Class<WaterQualityVM> = WaterQualityVM::class.java

    override fun initViewAndData() {
        super.initViewAndData()
        // Nothing is requested while mViewModel is null.
        mViewModel?.getElement()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.run {
            // When listElement is null no observer is registered and replaceElement never runs;
            // the activity itself is passed as the lifecycle owner for this subscription.
            listElement?.observe(this@WaterQualityActivity, object : Observer<List<ElementBean>> {
                override fun onChanged(it: List<ElementBean>) {
                    replaceElement(it)
                }
            })
        }
    }

    override fun onRefresh() {}

    override fun onDeviceOptionClick(sn: String) {}

    override fun loadChartData(bean: ElementBean) {}

}
