/*
 * Wraps the received string in a one-item list for picture upload.
 */
package com.qc.nyb.plus.ui.u1.aty

class CameraResultHandler(private val activity: FarmWorkModifyAty) : ((String) -> Unit) {
    override fun invoke(it: String) {
        activity.viewModel.uploadPictures(arrayListOf(it))
    }
}
