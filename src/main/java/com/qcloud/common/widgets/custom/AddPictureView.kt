/*
 * Shows a three-column grid of picture tiles in which a trailing placeholder bean with id "-1"
 * acts as the add button, and routes taps to preview, delete or capture. Tapping the add tile
 * opens either a camera/album chooser or the camera directly, launching an activity for result on
 * the hosting Activity with one of the companion request codes. Those results arrive at the host,
 * and refreshPicture is the entry point for appending the resulting beans. XML attributes set the
 * initial flags. Every count sent through onPictureListener leaves out the placeholder.
 */
package com.qcloud.common.widgets.custom

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.qcloud.common.R
import com.qcloud.common.adapters.AddPictureAdapter
import com.qcloud.common.base.BaseBottomSheetDialog
import com.qcloud.common.beans.UploadPicBean
import com.qcloud.common.ui.widget.WaterCameraActivity
import com.qcloud.common.widgets.dialog.SelectPictureDialog
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.adapter.recyclerview.RecyclerViewUtil
import com.qcloud.qclib.bigimage.ImagePreview
import com.qcloud.qclib.imageselect.ui.PhotoPickerActivity
import com.qcloud.qclib.imageselect.utils.ImageSelectUtil
import kotlinx.android.synthetic.main.layout_of_add_picture.view.*

class AddPictureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {
    // Request codes given to startActivityForResult so the host's onActivityResult can tell
    // water-camera, plain-camera and album results apart.
    companion object {
        //拍照并水印请求
        const val CODE_FOR_TAKE_WATER_PICTURE = 1 shl 10//1024
        //拍照请求
        const val CODE_FOR_TAKE_PICTURE = 1 shl 10 or 1//1025
        //相册选取请求
        const val CODE_FOR_SELECT_ALBUM = 1 shl 11//2048
    }


    /**
     * 回调图片刷新的回调
     */
    var onPictureListener: OnPictureListener? = null
    // Passed unchanged to WaterCameraActivity on each water-camera launch, so bindData has to run
    // before the user can take a picture.
    private var code: String = ""
    private var name: String = ""
    private var mAdapter: AddPictureAdapter? = null

    private var isWaterCamera = true//拍照时是否使用水印相机
    private var isSelectAlbum = true//是否允许从相册选取
    // Counts real pictures only; the placeholder tile is never included in this limit.
    private var maxPictureNum = 3//最多上传图片的数量
    private var isCanDelete = true//是否允许删除
    private var isShowAdd = true//是否显示加号（有些上传之后不能再添加图片）

    // Attributes are read first because the adapter is built with isCanDelete and the initial
    // placeholder depends on isShowAdd; the layout is added before initViewAndData so that
    // list_picture resolves to an inflated view.
    init {
        initAttrs(context,attrs)
        // Inflated against a throwaway LinearLayout without attaching, then added here at full
        // width and wrapped height.
        addView(LayoutInflater.from(context).inflate(
            R.layout.layout_of_add_picture, LinearLayout(context),false),
            LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT))
        initViewAndData(context)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        if (attrs != null){
            var mType = context.obtainStyledAttributes(attrs, R.styleable.AddPicture)
            try {
                isWaterCamera = mType.getBoolean(R.styleable.AddPicture_isWaterCamera,true)
                isSelectAlbum = mType.getBoolean(R.styleable.AddPicture_isSelectAlbum,true)
                maxPictureNum = mType.getInteger(R.styleable.AddPicture_maxPictureNum,3)
                isCanDelete = mType.getBoolean(R.styleable.AddPicture_isCanDelete,true)
                isShowAdd = mType.getBoolean(R.styleable.AddPicture_isShowAdd,true)
            } finally {
                // Recycling in finally releases the TypedArray even if one of the reads throws.
                mType.recycle()
            }
        }
    }
    /**
     * 适配器
     */
    private fun initViewAndData(context: Context) {
        mAdapter = AddPictureAdapter(context,isCanDelete)
        // The grid has three columns whatever maxPictureNum is.
        list_picture.layoutManager = GridLayoutManager(context,3)
        RecyclerViewUtil.addGirdItemDecoration(list_picture,3,R.dimen.layout_margin,false)
        list_picture.adapter = mAdapter
        mAdapter?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (mAdapter?.itemCount ?: 0 > 0) {
                    // The preview list skips the placeholder. Because the placeholder is only ever
                    // appended at the end, the tapped position still points at the same picture in
                    // this filtered list.
                    val list = ArrayList<String>()
                    mAdapter!!.mList.forEach {
                        if (it.id != "-1"){//排除添加图片占位
                            // A null url becomes an empty entry so the remaining indices stay
                            // aligned with adapter positions.
                            list.add(it.url ?: "")
                        }
                    }
                    if (list.size > 0) {
                        ImagePreview.getInstance()
                            .setContext(context)
                            .setImageList(list)//url:string
                            .setIndex(position)//显示下标
                            .setShowCloseButton(false)//显示关闭按钮
                            .setEnableDragClose(true)//开启手势下滑关闭
                            .setShowDownButton(false)//显示下载按钮
                            .setShowIndicator(true)
                            .start()//启动
                    }
                }
            }
        })
        mAdapter?.setOnHolderClick(object : CommonRecyclerAdapter.OnHolderClickListener<UploadPicBean> {
            override fun onHolderClick(view: View, t: UploadPicBean, position: Int) {
                if (view.id == R.id.btn_add_picture){
                    // The add tile goes through the chooser dialog only when album selection is
                    // allowed; otherwise it opens the camera at once.
                    if (isSelectAlbum){//选择相册
                        showSelectPicture()
                    } else {//直接相机
                        toTakePicture()
                    }
                } else if (view.id == R.id.iv_delete){//删除
                    showDelete(position)
                }
            }
        })
        if (isShowAdd) {
            val list = ArrayList<UploadPicBean>().apply {
                add(createDefaultPic())
            }
            mAdapter?.replaceList(list)
        }
    }

    private fun createDefaultPic(): UploadPicBean {
        return UploadPicBean().apply {
            id = "-1"//添加图片占位
        }
    }

    private var mPictureDialog: SelectPictureDialog? = null

    private fun showSelectPicture() {
        // The dialog is created once and reused; re-setting the listener on each show just
        // replaces the previous one.
        if (mPictureDialog == null){
            mPictureDialog = SelectPictureDialog(context)
        }
        mPictureDialog?.setOnDialogBtnClickListener(object : BaseBottomSheetDialog.OnDialogBtnClickListener{
            override fun onBtnClick(view: View) {
                if (view.id == R.id.btn_camera){//照相
                    toTakePicture()
                } else if (view.id == R.id.btn_album){//相册选择
                    // The item count minus the placeholder gives the pictures already shown, e.g.
                    // two pictures plus the add tile gives itemCount 3 and current 2.
                    val current = (mAdapter?.itemCount ?: 1) - 1
                    toSelectPicture(current)
                }
            }
        })
        mPictureDialog?.show()
    }

    /**
     * 拍照
     */
    private fun toTakePicture() {
        // The view's context must be an Activity, and an AppCompatActivity for the plain camera,
        // or the casts throw ClassCastException.
        if (isWaterCamera){//水印相机
            WaterCameraActivity.openActivity(context as Activity,code, name, CODE_FOR_TAKE_WATER_PICTURE)
        } else {//直接相机
            ImageSelectUtil.startCamera(context as AppCompatActivity, CODE_FOR_TAKE_PICTURE)
        }
    }

    /**
     * 跳转相册
     * @param number 已有数量
     */
    private fun toSelectPicture(number: Int) {
        // With maxPictureNum 3 and one picture already shown, the picker allows 2 more.
        val assignCount = maxPictureNum - number//还可选取数量
        val intent = PhotoPickerActivity.IntentBuilder(context)
            // 保存的拍照图片文件夹
            .cameraFileDir(null)
            // 最多选择照片数量
            .maxChooseCount(assignCount)
            // 已选中的照片数量
            .selectedPhotos(ArrayList())
            // 是否滑动时，暂停加载图片
            .pauseOnScroll(false)
            .build()
        (context as Activity).startActivityForResult(intent, CODE_FOR_SELECT_ALBUM)
    }

    /**
     * 删除框
     */
    private fun showDelete(position: Int) {
        TipDialog.Builder(context)
            .content(R.string.toast_delete_picture)
            .onPositive(object : TipDialog.OnBtnClickListener {
                override fun onClick(dialog: TipDialog) {
                    // After the removal, a placeholder is appended whenever isCreateDefault
                    // reports false. This brings the add tile back once a full list drops below
                    // the limit.
                    mAdapter?.remove(position)
                    if (isShowAdd && mAdapter?.isCreateDefault() == false){//不存在默认添加图片
                        mAdapter?.addBeanAtEnd(createDefaultPic())
                    }
                    // For example, two pictures plus the placeholder give size 3, which is
                    // reported as 2.
                    val number = (mAdapter?.mList?.size ?: 1) - (if (isShowAdd) 1 else 0)//减去默认
                    onPictureListener?.onRefreshNumber(number)
                }
            }).show()
    }

    /**
     * 绑定对应的code和name
     */
    fun bindData(code: String, name: String) {
        this.code = code
        this.name = name
    }

    /**
     * 刷新
     */
    fun refreshPicture(list: List<UploadPicBean>) {
        var number = 0//回调图片数量
        if (isShowAdd) {//要显示加号，比如可以选择图片时，上传后图片还能进行补充
            //删除加号
            val itemCount = mAdapter?.itemCount ?: 1
            // Drops the trailing placeholder before the new beans are appended.
            mAdapter?.remove(itemCount - 1)
            // itemCount still includes the removed placeholder, so this is true exactly when the
            // new picture total reaches maxPictureNum. With max 3, one picture plus the
            // placeholder (itemCount 2) and one new bean gives 3, not above 3, so the placeholder
            // returns and number is 2. Two new beans give 4, leaving three pictures and no add
            // tile.
            if (itemCount + list.size > maxPictureNum) {
                //超过数量
                mAdapter?.addListAtEnd(list)
                number = mAdapter?.mList?.size ?: 1
            } else {
                val newList = ArrayList<UploadPicBean>().apply {
                    addAll(list)//默认有添加的位置
                    add(createDefaultPic())
                }
                mAdapter?.addListAtEnd(newList)
                number = (mAdapter?.mList?.size ?: 1) - 1
            }
            onPictureListener?.onRefreshNumber(number)
        } else {//直接替换
            // Replaces every tile without adding a placeholder, and no count is reported on this
            // path.
            mAdapter?.replaceList(list)
        }
    }

    /**
     * 是否拍照并且生成水印照片
     */
    fun isWaterCamera(isValue: Boolean){
        this.isWaterCamera=isValue
    }

    /**
     * 是否选择相册
     */
    fun isSelectAlbum(isValue: Boolean){
        this.isSelectAlbum=isValue
    }

    // These setters only affect later taps and refreshes; the tiles already shown are not rebuilt.
    fun setMaxPictureNum(number: Int){
        this.maxPictureNum = number
    }

    // Receives the picture count, without the placeholder, after a delete and after a refresh that
    // keeps the add tile.
    interface OnPictureListener {
        fun onRefreshNumber(number: Int)
    }
}
