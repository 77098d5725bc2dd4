package com.qcloud.qclib.imageselect.beans

/** 相册文件夹；isTakePhotoEnabled 时列表首格为拍照 **/
class PhotoFolderBean(
    var name: String,
    var photos: ArrayList<String> = ArrayList(),
    var isTakePhotoEnabled: Boolean = false
)
