// Stand-in for the qzbar scanner library's QrManager: keeps the configuration and the result callback and
// starts the scan screen; the camera that would deliver a result is a device's part and is not here.
package com.qcloud.qzbar;

import android.app.Activity;
import android.content.Intent;

import com.qcloud.qzbar.beans.QrConfig;
import com.qcloud.qzbar.beans.ScanResult;

public class QrManager {
    private static final QrManager INSTANCE = new QrManager();
    private QrConfig config;
    private OnScanResultCallback callback;

    public static QrManager getInstance() {
        return INSTANCE;
    }

    public QrManager init(QrConfig config) {
        this.config = config;
        return this;
    }

    public void startScan(Activity activity, Class<?> cls, OnScanResultCallback callback) {
        this.callback = callback;
        activity.startActivity(new Intent(activity, cls));
    }

    public interface OnScanResultCallback {
        void onScanSuccess(ScanResult result);
    }
}
