/*
 * Groups image paths under one album folder name; addImage appends in call order, duplicates
 * included.
 */
package com.qcloud.qclib.imageselect.beans

/** 相册文件夹：名字和其中的图片路径 **/
class FolderBean(var name: String, var images: ArrayList<String> = ArrayList()) {
    fun addImage(path: String) {
        images.add(path)
    }
}
