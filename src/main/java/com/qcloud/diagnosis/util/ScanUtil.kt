/*
 * Starts a code scan from an Activity by configuring the shared QrManager with fixed options
 * tinted by the app's primary color. It then launches ScanActivity and passes each successful
 * ScanResult to an optional caller block. The configuration is rebuilt on every call, so each scan
 * starts from these settings.
 */
package com.qcloud.diagnosis.util

import android.app.Activity
import androidx.core.content.ContextCompat
import com.qcloud.diagnosis.R
import com.qcloud.diagnosis.ui.ai.ScanActivity
import com.qcloud.qzbar.QrManager
import com.qcloud.qzbar.beans.QrConfig
import com.qcloud.qzbar.beans.ScanResult
import timber.log.Timber

object ScanUtil {

    /**
     * An extension on Activity, used from outside ScanUtil through a member import or within its
     * scope; a null block means the result is only logged.
     */
    fun Activity.scanQRCode(block: ((result: ScanResult) -> Unit)? = null){
        // Resolved once and reused for the corner, scan line and title background colors.
        val themeColor = ContextCompat.getColor(this,R.color.colorPrimary)
        // init must receive the built config before startScan, which is chained on its result and
        // uses this activity to open ScanActivity.
        QrManager.getInstance().init(QrConfig.Builder()
            .setShowDes(false)                   //是否显示下方描述信息
            .setShowLight(false)                 //是否显示手电筒
            .setShowTitle(false)                 //是否显示扫描框上面的文字
            .setShowAlbum(false)                 //是否显示相册
            .setCornerColor(themeColor)              //设置扫描框四角的颜色
            .setLineColor(themeColor)                //设置扫描线的颜色
            .setLineSpeed(2000)                  //设置扫描线的速度
            .setScanType(1)            //设置扫码类型（二维码，条形码，全部，自定义）
            .setScanViewType(1)      //设置扫描框类型（方形或者是圆形）
            .setCustombarcodeformat(25)     //此项只有在扫码类型为TYPE_CUSTOM时才有效
            .setPlaySound(true)               //是否扫描成功后调用系统声音提示
            .setIsOnlyCenter(true)              //是否只识别框中内容(默认为全屏识别)
            .setTitleBackgroudColor(themeColor)       //设置状态栏颜色
            .setBackImageRes(R.mipmap.icon_back)             //返回键的图片
            .setShowZoom(false)              //设置是否显示缩放控件
            .setAutoZoom(false)               //是否自动缩放
            .setFingerZoom(false)             //双指缩放
            .setScreenOrientation(1)//设置扫描页面的显示方式是横屏还是竖屏(默认为竖屏)
            .setDoubleEngine(false)           //识别引擎选择(true为识别速度较慢，准确率较高的识别。false相反)
            .setLooperScan(false)             //是否连扫（扫了第一次结果之后还会继续扫第二次）
            .setLooperWaitTime(5*1000)               //连扫的时间间隔
            .setScanLineStyle(1)   //扫描线样式(线形,网格)
            .setAutoLight(false)              //光线暗的时候自动开启闪光灯
            .setShowVibrator(false)           //扫描成功后是否震动
            .setShowBackBtn(true)                             //返回键是否显示
            .setBackBtnBgRes(R.drawable.btn_accent_radius_selector)  //返回键背景
            .create()).startScan(this, ScanActivity::class.java,object:QrManager.OnScanResultCallback{
                // Only the success callback is implemented here.
                override fun onScanSuccess(result: ScanResult) {
                    Timber.d("result: $result")
                    // The block runs after the log line, and only with a successful result.
                    block?.invoke(result)
                }
            })
    }

}
