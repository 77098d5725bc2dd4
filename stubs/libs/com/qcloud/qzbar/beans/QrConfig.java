// Stand-in for the qzbar scanner library's QrConfig: the scan screen's settings, kept as the builder sets them.
package com.qcloud.qzbar.beans;

/**
 * Screen settings held as public fields, which the nested Builder fills one setter at a time. A
 * field that is never set keeps Java's default of false or 0. create() returns the builder's
 * single instance rather than a copy, so any setter called on the same Builder after create()
 * still changes the config that create() already returned.
 */
public class QrConfig {
    public boolean showDes;
    public boolean showLight;
    public boolean showTitle;
    public boolean showAlbum;
    public int cornerColor;
    public int lineColor;
    public int lineSpeed;
    public int scanType;
    public int scanViewType;
    public int custombarcodeformat;
    public boolean playSound;
    public boolean isOnlyCenter;
    public int titleBackgroudColor;
    public int backImageRes;
    public boolean showZoom;
    public boolean autoZoom;
    public boolean fingerZoom;
    public int screenOrientation;
    public boolean doubleEngine;
    public boolean looperScan;
    public int looperWaitTime;
    public int scanLineStyle;
    public boolean autoLight;
    public boolean showVibrator;
    public boolean showBackBtn;
    public int backBtnBgRes;

    public static class Builder {
        private final QrConfig config = new QrConfig();

        public Builder setShowDes(boolean value) {
            config.showDes = value;
            return this;
        }

        public Builder setShowLight(boolean value) {
            config.showLight = value;
            return this;
        }

        public Builder setShowTitle(boolean value) {
            config.showTitle = value;
            return this;
        }

        public Builder setShowAlbum(boolean value) {
            config.showAlbum = value;
            return this;
        }

        public Builder setCornerColor(int value) {
            config.cornerColor = value;
            return this;
        }

        public Builder setLineColor(int value) {
            config.lineColor = value;
            return this;
        }

        public Builder setLineSpeed(int value) {
            config.lineSpeed = value;
            return this;
        }

        public Builder setScanType(int value) {
            config.scanType = value;
            return this;
        }

        public Builder setScanViewType(int value) {
            config.scanViewType = value;
            return this;
        }

        public Builder setCustombarcodeformat(int value) {
            config.custombarcodeformat = value;
            return this;
        }

        public Builder setPlaySound(boolean value) {
            config.playSound = value;
            return this;
        }

        public Builder setIsOnlyCenter(boolean value) {
            config.isOnlyCenter = value;
            return this;
        }

        public Builder setTitleBackgroudColor(int value) {
            config.titleBackgroudColor = value;
            return this;
        }

        public Builder setBackImageRes(int value) {
            config.backImageRes = value;
            return this;
        }

        public Builder setShowZoom(boolean value) {
            config.showZoom = value;
            return this;
        }

        public Builder setAutoZoom(boolean value) {
            config.autoZoom = value;
            return this;
        }

        public Builder setFingerZoom(boolean value) {
            config.fingerZoom = value;
            return this;
        }

        public Builder setScreenOrientation(int value) {
            config.screenOrientation = value;
            return this;
        }

        public Builder setDoubleEngine(boolean value) {
            config.doubleEngine = value;
            return this;
        }

        public Builder setLooperScan(boolean value) {
            config.looperScan = value;
            return this;
        }

        public Builder setLooperWaitTime(int value) {
            config.looperWaitTime = value;
            return this;
        }

        public Builder setScanLineStyle(int value) {
            config.scanLineStyle = value;
            return this;
        }

        public Builder setAutoLight(boolean value) {
            config.autoLight = value;
            return this;
        }

        public Builder setShowVibrator(boolean value) {
            config.showVibrator = value;
            return this;
        }

        public Builder setShowBackBtn(boolean value) {
            config.showBackBtn = value;
            return this;
        }

        public Builder setBackBtnBgRes(int value) {
            config.backBtnBgRes = value;
            return this;
        }

        public QrConfig create() {
            return config;
        }
    }
}
