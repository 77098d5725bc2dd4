/*
 * Lets the user pick gallery images in a three-column grid, or only take one camera photo, and
 * returns the paths as a string list under EXTRA_SELECT_RESULT with RESULT_OK. Take-photo-only
 * mode sets no layout: the camera starts at once, and its result or failure ends the activity. In
 * picker mode the gallery is read on a background thread into the adapter, which holds the
 * selection. A photo taken from the grid is returned alone.
 */
package com.qcloud.qclib.imageselect.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qcloud.qclib.FrameConfig
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.adapter.ImageSelectAdapter
import com.qcloud.qclib.imageselect.listener.OnRecyclerViewScrollListener
import com.qcloud.qclib.utils.FileUtil
import java.io.File

/**
 * 从相册选图（网格多选，确定后返回），或只拍一张照片；
 * 结果 Intent 的 "select_result" 里是图片路径的列表，用 [getSelectedPhotos] 读取
 */
class PhotoPickerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR"
        private const val EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT"
        private const val EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS"
        private const val EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL"
        private const val EXTRA_TAKE_PHOTO = "EXTRA_TAKE_PHOTO"
        const val EXTRA_SELECT_RESULT = "select_result"
        private const val REQUEST_CODE_CAMERA = 1
        private const val STATE_PHOTO_PATH = "photo_path"

        /**
         * A null intent, or one without the result extra, gives an empty list.
         */
        @JvmStatic
        fun getSelectedPhotos(intent: Intent?): ArrayList<String> =
            intent?.getStringArrayListExtra(EXTRA_SELECT_RESULT) ?: ArrayList()

        /** 只拍照：打开相机，拍得的照片作为结果返回 **/
        internal fun cameraIntent(context: Context): Intent =
            Intent(context, PhotoPickerActivity::class.java).putExtra(EXTRA_TAKE_PHOTO, true)
    }

    /**
     * Each setter writes into one shared Intent, and build returns that same Intent.
     */
    class IntentBuilder(context: Context) {
        private val mIntent = Intent(context, PhotoPickerActivity::class.java)

        /** 拍照保存的文件夹，给出时选图页可拍照 **/
        fun cameraFileDir(dir: File?) = apply { mIntent.putExtra(EXTRA_CAMERA_FILE_DIR, dir) }

        fun maxChooseCount(count: Int) = apply { mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, count) }

        fun selectedPhotos(photos: ArrayList<String>?) = apply { mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, photos) }

        /** 滑动列表时暂停加载图片 **/
        fun pauseOnScroll(pause: Boolean) = apply { mIntent.putExtra(EXTRA_PAUSE_ON_SCROLL, pause) }

        fun build(): Intent = mIntent
    }

    private var mCameraDir: File? = null
    private var mTakePhotoOnly = false
    /**
     * Read from the intent in picker mode; with 0, a selection returns at once and the confirm
     * button is hidden.
     */
    private var mMaxCount = 1
    private var mAdapter: ImageSelectAdapter? = null
    /** 相机写入照片的文件 **/
    private var mPhotoPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCameraDir = intent.getSerializableExtra(EXTRA_CAMERA_FILE_DIR) as File?
        mTakePhotoOnly = intent.getBooleanExtra(EXTRA_TAKE_PHOTO, false)
        mPhotoPath = savedInstanceState?.getString(STATE_PHOTO_PATH)
        if (mTakePhotoOnly) {
            // On recreation the camera was already launched; mPhotoPath, restored just above, lets
            // onActivityResult return the photo instead of opening the camera again.
            if (savedInstanceState == null) takePhoto()
            return
        }
        setContentView(R.layout.qc_act_photo_picker)
        mMaxCount = intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1)

        findViewById<View>(R.id.btn_back)?.setOnClickListener { finish() }
        findViewById<View>(R.id.btn_camera)?.apply {
            visibility = if (mCameraDir != null) View.VISIBLE else View.GONE
            setOnClickListener { takePhoto() }
        }
        val btnConfirm = findViewById<TextView>(R.id.btn_confirm)!!
        btnConfirm.setOnClickListener { confirm() }
        // 单选时选中即返回，不用确定
        if (mMaxCount == 0) btnConfirm.visibility = View.GONE

        // A third of the screen width, matching the three grid columns (1080 pixels gives 360), is
        // passed to the adapter with the limit.
        val adapter = ImageSelectAdapter(this, resources.displayMetrics.widthPixels / 3, mMaxCount)
        // Paths passed in with selectedPhotos start out selected, and the button text counts them.
        intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS)?.let { adapter.selectImages.addAll(it) }
        btnConfirm.text = getString(R.string.qc_confirm_count, adapter.selectImages.size, mMaxCount)
        adapter.setOnImageSelectListener(object : ImageSelectAdapter.OnImageSelectListener {
            override fun onImageSelect(image: String, isSelect: Boolean, selectCount: Int) {
                btnConfirm.text = getString(R.string.qc_confirm_count, selectCount, mMaxCount)
                // With a limit of 0, selecting an image confirms at once; deselecting does not.
                if (mMaxCount == 0 && isSelect) confirm()
            }
        })
        mAdapter = adapter
        findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = GridLayoutManager(this@PhotoPickerActivity, 3)
            this.adapter = adapter
            if (intent.getBooleanExtra(EXTRA_PAUSE_ON_SCROLL, false)) {
                addOnScrollListener(OnRecyclerViewScrollListener(this@PhotoPickerActivity))
            }
        }
        loadImages()
    }

    /** 在后台线程读出相册里的图片，新的在前 **/
    private fun loadImages() {
        // Queried on a new thread; runOnUiThread hands the list back so the adapter is changed on
        // the main thread.
        Thread {
            val images = ArrayList<String>()
            contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows whose path column is null are skipped.
                    cursor.getString(0)?.let { images.add(it) }
                }
            }
            runOnUiThread { mAdapter?.replaceList(images) }
        }.start()
    }

    private fun confirm() {
        val images = mAdapter?.selectImages ?: ArrayList()
        // With nothing selected, a toast asks for a choice and the activity stays open.
        if (images.isEmpty()) {
            Toast.makeText(this, R.string.qc_select_image_first, Toast.LENGTH_SHORT).show()
            return
        }
        // A copy is returned, so the result does not share the adapter's list.
        finishWith(ArrayList(images))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The camera app runs while this activity may be destroyed; without this, the photo path
        // would be lost.
        outState.putString(STATE_PHOTO_PATH, mPhotoPath)
    }

    private fun takePhoto() {
        // Without a folder from the caller, photos go to a camera subfolder of the external cache
        // dir, or of the internal one when there is no external dir.
        val dir = mCameraDir ?: File(externalCacheDir ?: cacheDir, "camera")
        if (!dir.exists()) dir.mkdirs()
        val photo = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        mPhotoPath = photo.absolutePath
        try {
            // The camera writes to the Uri given as EXTRA_OUTPUT; the returned data Intent is not
            // read, only mPhotoPath.
            startActivityForResult(Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileUtil.getUriFromFile(this, photo, FrameConfig.packetName))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CODE_CAMERA)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.qc_no_camera, Toast.LENGTH_SHORT).show()
            // Take-photo-only mode has no screen to fall back to, so it closes.
            if (mTakePhotoOnly) finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_CODE_CAMERA) return
        val path = mPhotoPath
        // Success returns just the photo path; a cancel or failure closes only in take-photo-only
        // mode and otherwise leaves the grid open.
        if (resultCode == RESULT_OK && path != null) {
            finishWith(arrayListOf(path))
        } else if (mTakePhotoOnly) {
            finish()
        }
    }

    private fun finishWith(images: ArrayList<String>) {
        // Results from both the grid and the camera leave through this one extra.
        setResult(RESULT_OK, Intent().putStringArrayListExtra(EXTRA_SELECT_RESULT, images))
        finish()
    }
}
