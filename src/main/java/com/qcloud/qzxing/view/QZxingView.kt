/*
 * Default concrete scan view on top of ScanZxingView. It names the floor layout resource, then
 * returns the scan-rect, light, location, scan-bar, four corner and description views found by id
 * among this view's descendants. Those lookups can only succeed once that layout's views are in
 * the hierarchy. Each decoded text is handed to onScanResultListener.
 */
package com.qcloud.qzxing.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.qzxing.R

/**
 * ══════════════════════════════════════════════════════════
 *  扫描视图
 * ══════════════════════════════════════════════════════════
 */

class QZxingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScanZxingView(context, attrs, defStyleAttr) {

    /**
     * Forwards decoded content to the listener; when no listener is set, the result is silently
     * dropped.
     */
    override fun resultBack(content: String) {
        if (onScanResultListener != null) {
            onScanResultListener!!.onResult(content)
        }
    }

    /**
     * Layout resource id whose children supply every view that the provide methods below look up
     * by id.
     */
    override fun provideFloorView(): Int {
        return R.layout.qzxing_default_floorview;
    }

    override fun provideParseRectView(): View {
        return findViewById(R.id.scanRectView);
    }

    override fun provideLightView(): ScanLightViewCallBack {
        return findViewById<ScanLightView>(R.id.lightView);
    }

    override fun provideLocView(): ScanLocViewCallBack {
        return findViewById<LocationView>(R.id.locView);
    }

    override fun provideScanBarView(): ScanBarCallBack {
        return findViewById<ScanBarView>(R.id.scanBarView);
    }

    override fun provideLeftTopCorner(): ScanCornerViewCallBack {
        return findViewById<CornerView>(R.id.leftTop);
    }

    override fun provideRightTopCorner(): ScanCornerViewCallBack {
        return findViewById<CornerView>(R.id.rightTop);
    }

    override fun provideLeftBottomCorner(): ScanCornerViewCallBack {
        return findViewById<CornerView>(R.id.leftBottom);
    }

    override fun provideRightBottomCorner(): ScanCornerViewCallBack {
        return findViewById<CornerView>(R.id.rightBottom);
    }

    override fun provideDecView(): AppCompatTextView {
        return findViewById(R.id.tvDec);
    }

}
