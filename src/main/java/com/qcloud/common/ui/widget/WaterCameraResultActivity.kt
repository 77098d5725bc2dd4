/*
 * Full-screen preview of a captured photo whose file path arrives in the FILE_PATH extra. Callers
 * start it through openActivity, which uses startActivityForResult with request code 2399. The
 * retake button deletes the file and finishes, while the use button returns RESULT_OK with the
 * same path under FILE_PATH.
 */
package com.qcloud.common.ui.widget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.qcloud.common.R
import com.qcloud.common.base.BaseActivity
import com.qcloud.common.ui.vm.WaterCameraVM
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.utils.FileUtil

class WaterCameraResultActivity : BaseActivity<WaterCameraVM>() {

    companion object {
        const val CHECK_WATER_PICTURE = 2399
        fun openActivity(activity: Activity, filePath: String?) {
            val intent = Intent(activity, WaterCameraResultActivity::class.java)
            intent.putExtra("FILE_PATH", filePath)
            activity.startActivityForResult(intent, CHECK_WATER_PICTURE)
        }
    }

    override fun getLayoutId() = R.layout.activity_watermark_camera_result

    override fun initViewModel() = WaterCameraVM::class.java

    var filePath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window flags are set before super.onCreate, so they are in place before the base class
        // does its own setup.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun initViewAndData() {

        // Stored in the field so both button handlers work on the same path.
        filePath = intent.getStringExtra("FILE_PATH")

        GlideUtil.loadImageForFile(
            activity = this,
            imageView = findViewById<AppCompatImageView>(R.id.iv_picture),
            path = filePath,
            placeId = R.mipmap.bmp_picture
        )

        //重新拍摄
        findViewById<AppCompatTextView>(R.id.btn_remake).setOnClickListener {
            // A null path becomes an empty string here. No result is set, so the caller receives
            // RESULT_CANCELED.
            FileUtil.deleteFile(filePath ?: "")
            finish()
        }

        //使用图片
        findViewById<AppCompatTextView>(R.id.btn_use_picture).setOnClickListener {
            val intent = Intent()
            intent.putExtra("FILE_PATH", filePath)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

}
