/*
 * Scraps one inventory item. actionStart puts the InventoryBean in the intent, and bindData hands
 * it to ScrapVM and connects the view binding. On a submit result it shows a toast, sets RESULT_OK
 * and finishes, which lets the calling list refresh. String errors appear as toasts, and
 * loadingAction shows or hides the loading dialog.
 */
package com.qcloud.production.ui.inventory

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer

import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.beans.InventoryBean
import com.qcloud.production.databinding.ActivityScrapBinding
import com.qcloud.production.ui.inventory.vm.ScrapVM

class ScrapActivity : BaseActivity<ScrapVM>() {

    private lateinit var binding:ActivityScrapBinding

    companion object{
        private const val KEY_INVENTORY = "KEY_INVENTORY"

        fun actionStart(context: Context, inventory: InventoryBean? =  null) =
             Intent(context, ScrapActivity::class.java).putExtra(KEY_INVENTORY,inventory)
    }

    override fun getLayoutId(): Int{
        // The binding is assigned here and read in bindData, so bindData depends on this running
        // first.
        binding = ActivityScrapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel(): Class<ScrapVM> = ScrapVM::class.java

    override fun initViewAndData() {}

    override fun bindData() {
        super.bindData()
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        mViewModel?.apply {
            // A missing extra passes null to bindingParams.
            bindingParams(intent?.getParcelableExtra(KEY_INVENTORY))
            submitResultData.observe(this@ScrapActivity, Observer {
                showToast(this@ScrapActivity.getString(R.string.scrap_successfully))
                setResult(Activity.RESULT_OK)
                finish()
            })

            errorData.observe(this@ScrapActivity, Observer {
                // Non-string error values are ignored.
                if(it is String)  showToast(it)
            })

            loadingAction.observe(this@ScrapActivity, Observer {
                if(it) { startLoadingDialog() } else { stopLoadingDialog() }
            })

        }
    }

}
