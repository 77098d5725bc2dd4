/*
 * Shows the current weather. initViewAndData fills the lunar date once from LunarHelper, and
 * refreshWeather fills the icon, temperature and description from the first entry of a
 * WeatherListBean.
 */
package com.qcloud.agriculture.widgets.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.agriculture.R
import com.qcloud.common.beans.WeatherListBean
import com.qcloud.common.utils.LunarHelper
import com.qcloud.qclib.base.BaseLinearLayout

/**
 * 当前天气展示
 *
 */

class WeatherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseLinearLayout(context, attrs, defStyleAttr) {

    override fun getViewId(): Int {
        return R.layout.layout_weather
    }

    override fun initViewAndData() {
        findViewById<AppCompatTextView>(R.id.tv_lunar).text = LunarHelper.getInstance().getCurrLunar()
    }

    fun refreshWeather(bean: WeatherListBean?) {
        val weather = bean?.list
        // A null bean, a null list or an empty list sets the fixed text "28" and returns before
        // the icon or description are touched.
        if (weather == null || weather.isEmpty()) {
            findViewById<AppCompatTextView>(R.id.tv_temperature).text = "28"
            findViewById<LinearLayout>(R.id.layout_disaster).visibility = View.GONE
            return
        }
        // Only the first entry is shown. Its code becomes the image level of the weather icon, and
        // in both branches the disaster layout ends up hidden.
        val info = weather[0]
        findViewById<AppCompatImageView>(R.id.iv_weather).setImageLevel(info.code)
        findViewById<AppCompatTextView>(R.id.tv_temperature).text = info.temperature
        findViewById<AppCompatTextView>(R.id.tv_disaster).text = info.weather
        findViewById<LinearLayout>(R.id.layout_disaster).visibility = View.GONE
    }
}
