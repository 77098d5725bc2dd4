/*
 * Screen for adding a crop or editing an existing one, depending on whether a crop id arrives in
 * the intent. bindData wires the layout binding to ModifyVM and observes its picture, submit,
 * error, loading and refresh results. It also sets isAdd, which initViewAndData reads for the
 * title, the refresh setup and the loading of details. initViewAndData sets up a one-picture grid
 * and the cancel and save buttons. Pictures picked elsewhere come back through onActivityResult
 * and are uploaded by the view model.
 */
package com.qcloud.production.ui.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.adapter.SentPictureListAdapter
import com.qcloud.production.databinding.ActivityCropModifyBinding
import com.qcloud.production.ui.crop.vm.ModifyVM
import com.qcloud.production.utils.LogicUtils.initPictureListAdapter
import com.qcloud.production.utils.LogicUtils.onPictureSelectionResponse
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_crop_modify.*
import kotlinx.android.synthetic.main.activity_crop_modify_real.*

// 编辑 or 新增 作物
class CropModifyActivity : BaseActivity<ModifyVM>() {
    companion object {
        private const val KEY_CROP = "KEY_CROP"

        private const val PICTURE_MAX_NUMBER = 1

        /**
         * A null or empty idCrop opens the screen in add mode; any other id opens that crop for
         * editing.
         */
        fun actionStart(context: Context, idCrop: String? = null) =
            Intent(context, CropModifyActivity::class.java).putExtra(KEY_CROP, idCrop)
    }

    private lateinit var binding: ActivityCropModifyBinding
    private lateinit var pictureListAdapter: SentPictureListAdapter

    private var isAdd = false

    // The view is inflated and set here through the binding, and 0 is returned in place of a
    // layout id.
    override fun getLayoutId(): Int {
        binding = ActivityCropModifyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<ModifyVM> = ModifyVM::class.java

    override fun bindData() {
        super.bindData()
        // Lets LiveData used in the layout's bindings update the views with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        val idCrop = intent?.getStringExtra(KEY_CROP)
        isAdd = idCrop.isNullOrEmpty()

        // If mViewModel is null, no parameters are bound and nothing is observed.
        mViewModel?.let { vm ->
            vm.bindingParam(idCrop)

            vm.pictureListData.observe(this, Observer {
                pictureListAdapter.addPictures(it)
            })
            // Any value on submitResultData counts as success: it shows a toast, returns RESULT_OK
            // to the caller and closes the screen.
            vm.submitResultData.observe(this, Observer {
                showToast(getString(R.string.saved_successfully))
                setResult(Activity.RESULT_OK)
                finish()
            })
            // Only String errors are shown; other error values are ignored.
            vm.errorData.observe(this, Observer {
                if (it is String) showToast(it)
            })
            vm.loadingAction.observe(this, Observer {
                if (it) startLoadingDialog()
                else stopLoadingDialog()
            })
            // Each refresh outcome stops the spinner. A true value also turns pull refresh off and
            // shows the content instead of the empty view.
            vm.pullRefreshAction.observe(this, Observer {
                layoutPullRefresh?.finishRefresh()
                if (it) {
                    layoutPullRefresh?.setEnableRefresh(false)
                    layoutEmpty?.showContent()
                }
            })
        }
    }

    override fun initViewAndData() {
        toolbar.setTitleText(getString(if (isAdd) R.string.crop_add else R.string.crop_modify))

        // Writes the current picture count and the limit of 1 into the counter. It runs once with
        // 0 and is then passed to the adapter setup.
        val updateSizeAction: (Int) -> Unit = {
            tvMaxPicture.setTextWithPrefix(
                String.format(
                    getString(R.string.upload_pictures_quantity), it, PICTURE_MAX_NUMBER
                )
            )
        }
        updateSizeAction(0)

        pictureListAdapter = initPictureListAdapter(
            PICTURE_MAX_NUMBER, updateSizeAction
        ).also {
            pictureRecyclerView.adapter = it
            pictureRecyclerView.isNestedScrollingEnabled = false
            // Three-column grid that never scrolls by itself, with nested scrolling off, leaving
            // scrolling to the surrounding layout.
            pictureRecyclerView.layoutManager = object : GridLayoutManager(this, 3) {
                override fun canScrollVertically() = false
            }
        }

        btnCancel.setOnRealButtonClickListener {
            finish()
        }
        btnSave.setOnRealButtonClickListener {
            val pictures = pictureListAdapter.getPictures()
            // Only the first picture's id is sent, in line with the one-picture limit; with no
            // picture, null is submitted.
            val pictureId: String? = if (pictures.isNotEmpty()) {
                pictures[0].id
            } else null
            mViewModel?.submit(pictureId)
        }

        // A new crop has nothing to load, so content shows at once. An existing crop loads its
        // details through the refresh listener, which autoRefresh triggers right away.
        if (isAdd) {
            layoutPullRefresh?.setEnableRefresh(false)
            layoutEmpty?.showContent()
        } else {
            layoutPullRefresh?.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel?.getCropDetails()
                }
            })
            layoutPullRefresh?.autoRefresh()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The shared helper handles the picture selection result; whatever it passes on is
        // uploaded through the view model.
        onPictureSelectionResponse(requestCode, resultCode, data, {
            mViewModel?.upload(it)
        })
    }
}
