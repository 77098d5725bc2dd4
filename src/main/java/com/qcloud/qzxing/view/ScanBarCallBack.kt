package com.qcloud.qzxing.view

/**
 * 扫描线: what the scan view asks of the moving scan line.
 */
interface ScanBarCallBack {
    fun startScanAnimator()

    fun stopScanAnimator()

    fun setScanConfig(lineColor: Int, lineStyle: Int, lineSpeed: Int)

    fun cameraStartLaterInit()
}
