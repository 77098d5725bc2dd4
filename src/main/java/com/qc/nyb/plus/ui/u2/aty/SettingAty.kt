/*
 * Settings screen built on SettingVm, whose layout is inflated through DataBinding and whose rows
 * lead to avatar change, avatar preview, nickname change and password change. Changing the avatar
 * shows a source selector, then either takes a camera picture after a permission check or picks
 * from the album. In both cases the chosen picture is passed to viewModel.updateAvatar. The
 * nickname dialog starts from the name held in viewModel.mObs.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.ui.vm.SettingVm
import com.qc.nyb.plus.widget.dialog.NameModifyDialog2
import com.qc.nyb.toc.databinding.AppAty013Binding
import com.qc.support.ext.displayPictureSourceSelector
import com.qc.support.ext.previewPicture
import com.qc.support.ext.startAlbumIntentForResult
import com.qc.support.ext.startCameraIntentForResult
import com.qc.support.ext.valid
import com.qc.support.intent.AlbumIntent
import com.qc.support.intent.CameraIntent
import com.qc.support.permission.ActPerChecker
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.apt.app.goSuptAty005

class SettingAty : BasicAtyWithVm<SettingVm>() {

    /** DataBinding 内容模板 */
    private val mDataBinding: AppAty013Binding by lazy {
        // Inflates the layout and sets it as the content view in one step. The lifecycle owner
        // lets bound LiveData values follow this activity.
        DataBindingUtil.setContentView<AppAty013Binding>(this, com.qc.nyb.toc.R.layout.app_aty013).apply {
            this.lifecycleOwner = this@SettingAty
        }
    }

    /** 界面权限检查适配器 */
    private val mPermissionChecker: ActPerChecker by lazy { ActPerChecker(this) }

    /*** 修改密码 */
    private fun modifyPw() {
        goSuptAty005()
    }

    /*** 修改昵称 */
    private fun modifyName() {
        // Null when mObs holds no value, in which case the dialog receives null.
        val cName = viewModel.mObs.get()?.mName
        NameModifyDialog2(this, cName).apply {
            setOnConfirmClickListener {
                // A confirmed name equal to the current one sends no update. For example,
                // confirming "Tom" unchanged does nothing.
                if (it != cName) {
                    viewModel.updateUserName(it)
                }
            }
            show()
        }
    }

    /** 开启相机 */
    private fun startCamera() {
        // 定义权限清单
        val mList = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        // Launches the camera only after every listed permission passes. On failure, a toast names
        // the missing group instead.
        mPermissionChecker.check(
            onSuccess = {
                this@SettingAty.startCameraIntentForResult(
                    intent = CameraIntent(this@SettingAty),
                    onSuccess = {
                        viewModel.updateAvatar(it)
                    },
                    onError = {
                        toast("获取图片失败")
                    },
                )
            },
            onError = {
                // 检查权限
                val mCameraGranted = ActivityCompat.checkSelfPermission(
                    this@SettingAty, Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
                val mResult2 = mutableListOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ).map {
                    // Storage counts as granted only if both read and write are granted.
                    ActivityCompat.checkSelfPermission(
                        this@SettingAty, it
                    ) == PackageManager.PERMISSION_GRANTED
                }
                val mStorageGranted = mResult2.all { it }
                val cContent = if (mCameraGranted && !mStorageGranted) {
                    "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                } else if (!mCameraGranted && mStorageGranted) {
                    "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                } else {
                    "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                }
                toast(cContent)
            },
            title = "访问存储空间/相机权限说明",
            content = "用于上传头像功能中使用相机拍摄图片和读写图片文件。",
            permissions = *mList,
        )
    }

    /** 开启相册 */
    private fun startAlbum() {
        this.startAlbumIntentForResult(intent = AlbumIntent(
            context = this,
            permissionPromptTitle = "访问存储空间权限说明",
            permissionPromptContent = "用于上传头像功能中使用相机拍摄图片和读写图片文件。",
        ), onSuccess = {
            if (it.isEmpty()) {
                // An empty selection is treated as a failure. Otherwise only the first picture is
                // used as the avatar.
                toast("获取图片失败")
            } else {
                viewModel.updateAvatar(it[0])
            }
        }, onError = {
            toast("获取图片失败")
        })
    }

    /*** 修改头像 */
    private fun modifyAvatar() {
        displayPictureSourceSelector(title = "修改头像", onCamera = {
            startCamera()
        }, onGallery = {
            startAlbum()
        })
    }

    /*** 预览头像 */
    private fun previewAvatar() {
        // The safe call yields null when no user is stored, and valid() is applied to that
        // nullable value before previewing.
        UserManager.getInstance().userDto?.mAvatar.valid().let {
            previewPicture(it)
        }
    }

    /**
     * Intentionally empty because the lazy mDataBinding sets the content view when initUi first
     * reads it.
     */
    override fun setContentView() {
        // 不主动调用 setContentView 方法，使用 DataBinding

    }

    override fun initUi() {
        // This first access of mDataBinding triggers inflation, so the view exists before the
        // listeners are attached.
        this.mDataBinding.apply {
            this.vm = viewModel
            // 标题栏
            toolbar.setTitle(getString(com.qc.nyb.toc.R.string.cw_0246))
            // 修改头像
            this.v1.setOnClickListener {
                modifyAvatar()
            }
            // 预览头像
            this.v2.setOnClickListener {
                previewAvatar()
            }
            // 修改昵称
            this.v3.setOnClickListener {
                modifyName()
            }
            // 修改密码
            this.v7.setOnClickListener {
                modifyPw()
            }
        }
    }
}
