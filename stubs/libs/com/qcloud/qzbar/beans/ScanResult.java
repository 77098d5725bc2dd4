// Stand-in for the qzbar scanner library's ScanResult: the decoded content and its kind.
package com.qcloud.qzbar.beans;

public class ScanResult {
    public String content;
    public int type;

    @Override
    public String toString() {
        return "ScanResult{content='" + content + "', type=" + type + "}";
    }
}
