/*
 * Lets the user pick images from the device's media store and returns their file paths to the
 * caller as a string list under KEY_RESULT. initUi reads the maximum count and optional crop
 * settings from the launching intent, sets up the toolbar, folder label and a three-column grid,
 * then asks for storage permission. On success, a background thread queries every image, orders
 * them newest first and groups them by parent directory, with an all-images folder at index 0. The
 * grid adapter is created only after the RecyclerView is laid out, so the layout callback and the
 * loader thread both try to show the first folder. Whichever of them runs once both the adapter
 * and the folder list exist fills the grid. With a max count of zero, a single tap ends selection,
 * optionally through ImageCropAct.
 */
package com.qc.support.act

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qc.support.ext.startAtyForResult
import com.qc.support.permission.PerReqDesc
import com.qc.support.permission.ResActPerChecker
import com.qc.support.view.aty.BasicAty
import com.qc.support.widget.BasicToolbar
import com.qcloud.qclib.R
import com.qcloud.qclib.imageselect.adapter.ImageSelectAdapter
import com.qcloud.qclib.imageselect.beans.FolderBean
import com.qcloud.qclib.imageselect.window.FolderPop
import com.qcloud.qclib.utils.StringUtil
import java.io.File
import timber.log.Timber

class ImageSelectAct : BasicAty() {
    
    /**
     * Callers send KEY_MAX_COUNT, KEY_PER_PRO_TIT and KEY_PER_PRO_CON as intent extras, and
     * KEY_RESULT carries the chosen path list back.
     */
    companion object {
        const val KEY_MAX_COUNT = "KEY_MAX_COUNT"
        const val KEY_THE_PRO_DIA_CLA = "KEY_THE_PRO_DIA_CLA"
        const val KEY_PER_PRO_TIT = "KEY_PER_PRO_TIT"
        const val KEY_PER_PRO_CON = "KEY_PER_PRO_CON"
        const val KEY_RESULT = "KEY_RESULT"
    }
    
    //==========================================================================================
    protected var mMaxCount: Int = 0
    /**
     * Stays null until the RecyclerView's post callback runs, so setFolder and confirm must
     * tolerate a null adapter.
     */
    protected var mListAdapter: ImageSelectAdapter? = null
    private var mRecyclerView: RecyclerView? = null
    private var mTvFolderName: AppCompatTextView? = null
    
    private var mFolderPop: FolderPop? = null
    /**
     * Written by the loader thread and read on the main thread; when present, index 0 is the
     * all-images folder.
     */
    private var mFolderList: ArrayList<FolderBean>? = null
    private val mCropParam by lazy {
        ImageCropAct.CropParam()
    }
    
    override fun setContentView() {
        setContentView(R.layout.sup_act_image_select)
    }
    
    override fun initUi() {
        // Zero means single-pick mode: the toolbar confirm button is hidden and each tap either
        // confirms or starts cropping.
        mMaxCount = intent.getIntExtra(KEY_MAX_COUNT, 0)
        
        mCropParam.apply {
            // -1 marks an absent extra, so the CropParam default is kept; for example, a missing
            // KEY_CUT_WIDTH leaves the default width.
            val cropType = intent.getIntExtra("KEY_CUT_TYPE", -1)
            
            if (-1 != cropType) {
                type = cropType
            }
            
            val cropWidth = intent.getIntExtra("KEY_CUT_WIDTH", -1)
            if (-1 != cropWidth) {
                width = cropWidth
            }
            
            val cropHeight = intent.getIntExtra("KEY_CUT_HEIGHT", -1)
            if (-1 != cropHeight) {
                height = cropHeight
            }
        }
        
        initView()
        initImages()
        
    }
    
    private fun initView() {
        findViewById<BasicToolbar>(R.id.toolbar)?.let {
            it.setTitle("图片选择")
            val textView = it.rightTextView
            textView?.setOnClickListener {
                confirm()
            }
            textView?.visibility = View.VISIBLE
            // In single-pick mode there is nothing to confirm, so the button is hidden; otherwise
            // the label starts at a count of zero.
            if (mMaxCount == 0) {
                it.rightTextView?.visibility = View.GONE
            } else {
                setSelectBtnText(0)
            }
        }
        
        mTvFolderName = findViewById<AppCompatTextView>(R.id.tv_folder_name)?.apply {
            setOnClickListener {
                selectFolder()
            }
        }
        
        mRecyclerView = findViewById<RecyclerView>(R.id.recycler_view)?.apply {
            layoutManager = GridLayoutManager(this@ImageSelectAct, 3)
            
            // Posting defers adapter creation until layout gives the view a width; a 1080 px wide
            // grid yields 360 px cells.
            post {
                mListAdapter = ImageSelectAdapter(this@ImageSelectAct, mRecyclerView!!.width / 3, mMaxCount)
                mRecyclerView?.adapter = mListAdapter
                mListAdapter?.setOnImageSelectListener(object : ImageSelectAdapter.OnImageSelectListener {
                    
                    override fun onImageSelect(image: String, isSelect: Boolean, selectCount: Int) {
                        
                        if (mMaxCount == 0) {
                            if (mCropParam.isNeedCrop) {
                                // Only the last entry of the adapter's selection is sent to
                                // cropping.
                                val images = mListAdapter?.selectImages ?: ArrayList()
                                if (images.isNotEmpty()) {
                                    val imagePath = images[images.size - 1]
                                    // The cropped path is read from KEY_IMAGE_PATH, falls back to
                                    // an empty string, and is returned as a one-element list.
                                    startAtyForResult(ImageCropAct.createIntent(this@ImageSelectAct, imagePath, mCropParam)) { result ->
                                        val cutPath = result.getStringExtra("KEY_IMAGE_PATH") ?: ""
                                        val data = Intent()
                                        data.putStringArrayListExtra(KEY_RESULT, arrayListOf(cutPath))
                                        setResult(RESULT_OK, data)
                                        finish()
                                    }
                                } else {
                                    Timber.e("选中图片数量不应该为零")
                                }
                            } else {
                                confirm()
                            }
                        } else {
                            setSelectBtnText(selectCount)
                        }
                        
                    }
                })
                // If the loader finished before layout, the earlier setFolder call returned early
                // for lack of an adapter, so the first folder is applied here.
                mFolderList?.let { folderList ->
                    if (folderList.isNotEmpty()) {
                        setFolder(folderList[0])
                    }
                }
            }
            
        }
    }
    
    private fun selectFolder() {
        val folders = mFolderList
        if (folders.isNullOrEmpty()) {
            return
        }
        // The popup is built once with the folder list as it is at first open and is reused on
        // later clicks.
        if (mFolderPop == null) {
            mFolderPop = FolderPop(this)
            mFolderPop?.setFolders(folders)
            mFolderPop?.setOnSelectListener(object : FolderPop.OnSelectListener {
                override fun onSelect(folder: FolderBean) {
                    setFolder(folder)
                }
            })
        }
        // Safe to dereference only because this runs from the folder label's own click listener.
        mFolderPop?.showAsDropDown(mTvFolderName!!)
    }
    
    private fun setFolder(folder: FolderBean?) {
        if (folder == null) {
            return
        }
        // Without an adapter, nothing changes, not even the folder label.
        val adapter = mListAdapter ?: return
        mTvFolderName?.text = folder.name
        // Scrolls to the top before swapping lists, so a newly chosen folder starts at its first
        // image.
        mRecyclerView?.scrollToPosition(0)
        adapter.replaceList(folder.images ?: arrayListOf())
    }
    
    //==========================================================================================
    protected fun setSelectBtnText(count: Int) {
        // With a count of 2 and a max of 9, the label ends in (2/9); the else branch is reached
        // only for a zero or negative max.
        findViewById<BasicToolbar>(R.id.toolbar)?.rightTextView?.run {
            if (mMaxCount > 0) {
                text = String.format("确定(%d/%d)", count, mMaxCount)
            } else {
                text = String.format("确定(%d)", count)
            }
        }
    }
    
    /**
     * The selection is copied into a new list, so the returned extra does not follow later changes
     * to the adapter's list.
     */
    fun confirm() {
        val images = mListAdapter?.selectImages ?: ArrayList()
        
        if (images.isNullOrEmpty()) {
            toast("请选择图片")
            return
        }
        val data = Intent()
        data.putStringArrayListExtra(KEY_RESULT, ArrayList(images))
        setResult(RESULT_OK, data)
        finish()
    }
    
    //==========================================================================================
    private fun initImages() {
        // 首先检测是否可以读取 SD 卡图片
        val hasSDCard = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
        // Images are loaded only when external storage is mounted; otherwise a toast is shown and
        // the grid stays empty.
        if (hasSDCard) {
            // The permission prompt text comes from intent extras; a denial only shows a toast and
            // leaves the activity open.
            ResActPerChecker(
                    this,
                    PerReqDesc(
                            intent?.getStringExtra(KEY_PER_PRO_TIT),
                            intent?.getStringExtra(KEY_PER_PRO_CON)
                    )
            ).setPermissions(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).setOnSuccessAction {
                startGetImageThread()
            }.setOnErrorAction {
                toast("缺少访问存储空间的权限")
            }.check()
        } else {
            toast("SD卡不可使用，无法读取图片数据！")
        }
    }
    
    private fun startGetImageThread() {
        // The query runs off the main thread and sorts by DATE_ADDED ascending, so the reverse
        // below puts the newest image first.
        Thread(Runnable {
            val mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val mContentResolver = contentResolver
            val cursor = mContentResolver.query(mImageUri, arrayOf(
                    MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED,
                    MediaStore.Images.ImageColumns._ID
            ), null, null, MediaStore.Images.Media.DATE_ADDED)
            
            // 扫描图片的路径，并放入队列中
            // 扫描图片的路径
            val images = ArrayList<String>()
            // A null cursor yields an empty list, which produces only the all-images folder with
            // no images.
            while (null != cursor && cursor.moveToNext()) {
                // 取到了大图
                images.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
            }
            cursor?.close()
            images.reverse()
            
            // Assigned on the worker thread before the UI update is posted.
            mFolderList = splitFolder(images)
            runOnUiThread {
                mFolderList?.let { folderList ->
                    if (folderList.isNotEmpty()) {
                        setFolder(folderList[0])
                    }
                }
            }
        }).start()
    }
    
    //==========================================================================================
    private fun splitFolder(images: java.util.ArrayList<String>): java.util.ArrayList<FolderBean> {
        val folders = java.util.ArrayList<FolderBean>()
        // The first folder holds every path, including those that get no per-directory folder
        // below.
        folders.add(FolderBean("全部", images))
        images.forEach { imagePath ->
            val folderName = getFolderName(imagePath)
            // Paths without a parent segment are left out of per-directory grouping.
            if (StringUtil.isNotBlank(folderName)) {
                // Groups are keyed by directory name alone, so /a/DCIM/x.jpg and /b/DCIM/y.jpg
                // share one DCIM folder; folders appear in the order their newest image appears.
                folders.getFolder(folderName)?.let {
                    it.addImage(imagePath)
                } ?: kotlin.run {
                    val folderBean = FolderBean(folderName)
                    folderBean.addImage(imagePath)
                    folders.add(folderBean)
                }
            }
        }
        
        return folders
    }
    
    private fun getFolderName(imagePath: String): String {
        if (StringUtil.isNotBlank(imagePath)) {
            // /storage/emulated/0/DCIM/Camera/a.jpg splits into segments whose second-to-last is
            // Camera; trailing empty segments from a final separator are dropped first.
            val strings = imagePath.split(File.separator.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // A path with a single segment, such as a.jpg, falls through and yields an empty name.
            if (strings.size >= 2) {
                return strings[strings.size - 2]
            }
        }
        return ""
    }
    
    /**
     * Linear scan that returns the first folder with an equal name, or null when none matches or
     * the list is empty.
     */
    private fun List<FolderBean>.getFolder(name: String): FolderBean? {
        if (isNotEmpty()) {
            for (folder in this) {
                if (name == folder.name) {
                    return folder
                }
            }
        }
        return null
    }
    
}
