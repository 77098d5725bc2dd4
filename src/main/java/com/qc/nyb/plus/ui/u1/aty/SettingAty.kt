/*
 * Shows the basic account settings screen, where the user can change or preview their avatar,
 * rename themselves, or open the password screen. The layout is bound lazily the first time initUi
 * touches the binding. Each click listener leads to a helper, and chosen images or names go to the
 * view model's update methods. Camera and album paths both end in viewModel.updateAvatar, and
 * failures on both paths show the same toast.
 */
package com.qc.nyb.plus.ui.u1.aty

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.qc.nyb.plus.manager.UserManager
import com.qc.nyb.plus.ui.vm.SettingVm
import com.qc.nyb.plus.widget.dialog.NameModifyDialog2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppAty012Binding
import com.qc.support.ext.displayPictureSourceSelector
import com.qc.support.ext.previewPicture
import com.qc.support.ext.startAlbumIntentForResult
import com.qc.support.ext.startCameraIntentForResult
import com.qc.support.ext.valid
import com.qc.support.intent.AlbumIntent
import com.qc.support.intent.CameraIntent
import com.qc.support.permission.ActPerChecker
import com.qc.support.view.aty.BasicAtyWithVm
import com.qcloud.apt.app.goExAty002

/**
 * 注释: 设置--基本信息
 */
class SettingAty  : BasicAtyWithVm<SettingVm>() {
    /**
     * Left empty so the base class sets no layout; the lazy binding below sets the content view
     * instead.
     */
    override fun setContentView() {}

    /**
     * DataBindingUtil.setContentView runs on first access, which is in initUi. Setting
     * lifecycleOwner lets bound LiveData refresh the views.
     */
    private val mDataBinding by lazy { DataBindingUtil.setContentView<AppAty012Binding>(this, R.layout.app_aty012).apply { lifecycleOwner = this@SettingAty } }
    private val mPermissionChecker: ActPerChecker by lazy { ActPerChecker(this) }

    override fun initUi() {
        mDataBinding.vm = viewModel
        mDataBinding.toolbar.setTitle(getString(R.string.cw_0246))
        mDataBinding.v1.setOnClickListener { modifyAvatar() }
        mDataBinding.v2.setOnClickListener { previewAvatar() }
        mDataBinding.v3.setOnClickListener { modifyName() }
        mDataBinding.v7.setOnClickListener { modifyPw() }
    }

    private fun previewAvatar(){
        // Reads the avatar from UserManager's current user, not from the view model; a null
        // userDto passes null into valid().
        previewPicture(UserManager.getInstance().userDto?.mAvatar.valid())
    }

    private fun modifyAvatar() {
        // The first lambda is the camera choice and the second is the album choice.
        displayPictureSourceSelector("修改头像", { startCamera() }, { startAlbum() })
    }

    private fun startCamera(){
        val permissions = arrayOf(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // check runs the action block when the permissions are granted and the onError block
        // otherwise.
        mPermissionChecker.check(action@{
            startCameraIntentForResult(
                CameraIntent(this@SettingAty), onSuccess = { file -> viewModel.updateAvatar(file) },
                onError = { toast(msg = "获取图片失败") })
        },
            onError@{
                val context: Context = this@SettingAty
                // The message depends on which permissions are still denied: camera granted with
                // storage denied gives the storage message, and both denied gives the combined
                // one.
                val cameraGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                val storageGranted = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .map { ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
                    .all { it }
                val msg = if (cameraGranted && !storageGranted) {
                    "您还没有开启“存储空间”权限，开启后才能使用上传头像功能。"
                } else if (!cameraGranted && storageGranted) {
                    "您还没有开启“相机”权限，开启后才能使用上传头像功能。"
                } else {
                    "您还没有开启“存储空间”和“相机”权限，开启后才能使用上传头像功能。"
                }
                toast(msg = msg)
            },title = "访问存储空间/相机权限说明",content = "用于上传头像功能中使用相机拍摄图片和读写图片文件。",permissions = *permissions
        )
    }

    private fun startAlbum(){
        // Only the first returned file is used; an empty list gets the same failure toast as
        // onError.
        startAlbumIntentForResult(AlbumIntent(context = this, permissionPromptTitle = "访问存储空间权限说明", permissionPromptContent = "用于上传头像功能中使用相机拍摄图片和读写图片文件。"), onSuccess = {files ->
            if (files.isNotEmpty()) {
                files[0].apply {
                    viewModel.updateAvatar(this)
                }
            } else {
                toast(msg = "获取图片失败")
            }
        }, onError = {
            toast(msg = "获取图片失败")
        })
    }

    private fun modifyName() {
        // Uses let rather than ?.let, so the dialog also opens when mObs holds null, with a null
        // origName.
        viewModel.mObs.get()?.mName.let { origName ->
            NameModifyDialog2(this@SettingAty, origName).apply {
                // An unchanged name sends no update.
                setOnConfirmClickListener { name ->
                    if (name != origName) viewModel.updateUserName(name)
                }

            }.show()
        }

    }

    private fun modifyPw() {
        goExAty002()
    }

}
