/*
 * Shows an image read from a file path in the launch intent and lets the user crop it in a
 * CutImageView. The toolbar's right button saves the cropped bitmap to a folder, deletes the
 * source file and returns the new path to the caller. Callers build the launch intent with
 * createIntent from a CropParam. The crop type, width and height extras fall back to the field
 * defaults when absent.
 */
package com.qc.support.act

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.view.View
import com.qc.support.view.aty.BasicAty
import com.qc.support.widget.BasicToolbar
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.utils.ImageUtil
import com.qcloud.qclib.imageselect.widget.CutImageView
import com.qcloud.qclib.utils.FileUtil
import java.io.File

/**
 * 图片裁剪
 */
class ImageCropAct : BasicAty() {
    private var mCutType: Int = CutImageView.RECT_TYPE
    /**
     * Width and height stay at -1 when the intent has no size extras, and that value is passed
     * unchanged to CutImageView.
     */
    private var mCutWidth = -1
    private var mCutHeight = -1

    override fun setContentView() {
        setContentView(R.layout.sup_act_image_crop)
    }

    override fun initUi() {
        intent.apply {
            mCutType = getIntExtra(KEY_CUT_TYPE, mCutType)
            mCutWidth = getIntExtra(KEY_CUT_WIDTH, mCutWidth)
            mCutHeight = getIntExtra(KEY_CUT_HEIGHT, mCutHeight)
        }

        findViewById<BasicToolbar>(R.id.toolbar)?.apply {
            title = "图片裁剪"
            rightBtn?.apply {
                setImageResource(R.mipmap.sup_ic_001)
                setOnClickListener { crop() }
                visibility = View.VISIBLE
            }
        }

        val path = intent.getStringExtra(KEY_IMAGE_PATH)
        if (!path.isNullOrEmpty()) {
            // Decodes with sampling against a 720 by 1080 target rather than at full size.
            val bitmap = ImageUtil.decodeSampledBitmapFromResource(path, 720, 1080)
            findViewById<CutImageView>(R.id.image_view)?.setBitmapData(bitmap, mCutType, mCutWidth, mCutHeight)
        }
    }

    private fun crop() {
        startLoading()

        // A null bitmap skips saving, and the result path becomes empty.
        val mBitmap: Bitmap? = findViewById<CutImageView>(R.id.image_view)?.clipImage()
        val imgPath: String

        if (mBitmap != null) {
            // From API 30 on, the app cache directory is used instead of the external storage
            // root, since scoped storage limits direct external writes. Both branches end in
            // picturePath/imgCut.
            val dir = if (Build.VERSION.SDK_INT >= 30) {
                    cacheDir.absolutePath + File.separator + FrameConfig.picturePath + File.separator + "imgCut"
                } else {
                    val dirSd = Environment.getExternalStorageDirectory().absolutePath
                    dirSd + File.separator + FrameConfig.picturePath + File.separator + "imgCut"
                }
            imgPath = ImageUtil.saveImage(mBitmap, dir)
            mBitmap.recycle()
        } else {
            imgPath = ""
        }

        // The original file is deleted even when cropping produced nothing, so the caller must not
        // reuse the old path.
        val oldPath = intent.getStringExtra(KEY_IMAGE_PATH)
        if (oldPath != null) {
            FileUtil.deleteFile(oldPath)
        }

        // The result is RESULT_OK even for an empty path, so the caller has to check for emptiness
        // itself.
        setResult(RESULT_OK, Intent().putExtra(KEY_IMAGE_PATH, imgPath))

        finish()
    }

    companion object {
        const val KEY_IMAGE_PATH = "KEY_IMAGE_PATH"
        const val KEY_CUT_TYPE = "KEY_CUT_TYPE"
        const val KEY_CUT_WIDTH = "KEY_CUT_WIDTH"
        const val KEY_CUT_HEIGHT = "KEY_CUT_HEIGHT"
        fun createIntent(ctx: Context, path: String, param: CropParam): Intent {
            val intent = Intent(ctx, ImageCropAct::class.java)
            intent.putExtra(KEY_IMAGE_PATH, path)
            intent.putExtra(KEY_CUT_TYPE, param.type)
            intent.putExtra(KEY_CUT_WIDTH, param.width)
            intent.putExtra(KEY_CUT_HEIGHT, param.height)
            return intent
        }
    }

    /**
     * 封装剪裁参数, type、width、height 均大于0时才需要裁剪
     * @param type CutImageView的裁剪类型, 不需要裁剪传null
     */
    class CropParam(var type: Int? = null, var width: Int? = null, var height: Int? = null) {
        /**
         * A null value counts as -1, so type 1, width 300, height 300 gives true, while a missing
         * height or a width of 0 gives false.
         */
        val isNeedCrop: Boolean get() {
            return (type?:-1) > 0 && (width?:-1) > 0 && (height?:-1) > 0
        }
    }
}
