/*
 * QR scanning screen with an AI-diagnosis title. It has a gallery entry that calls fromAlbum and a
 * back button that sets result code 401 and then finishes.
 */
package com.qcloud.diagnosis.ui.ai

import android.os.Bundle
import android.view.View
import com.qcloud.common.utils.ViewUtils
import com.qcloud.diagnosis.R
import com.qcloud.qzbar.QRActivity
import kotlinx.android.synthetic.main.dia_activity_scan.*

class ScanActivity : QRActivity() {
    override fun getLayout(): Int {
        return R.layout.dia_activity_scan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        toolbar.setTitleText(getString(R.string.AI_diagnosis))
        ViewUtils.singleClick(layoutGallery) {
            fromAlbum()
        }
        btnBack.setOnRealButtonClickListener(View.OnClickListener {
            // The result must be set before finish() so the launching screen receives 401 instead
            // of the default result.
            setResult(401)
            finish()
        })
    }
}
