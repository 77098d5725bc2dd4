/*
 * Shows a crop's growth cycles as swipeable tabs, with one LifecycleFragment page per cycle, and
 * saves the planting plan drawn up across them. The crop and method id arrive as intent extras and
 * go to the layout binding and to DrawUpVM. The fragments fetch the same DrawUpVM from this
 * activity, so every tab works on one shared plan state. When the view model reports a submit
 * result, the screen confirms with a toast, returns RESULT_OK and closes.
 */
package com.qcloud.production.ui.crop

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import com.qcloud.common.interfaces.IOption
import com.qcloud.production.R
import com.qcloud.production.beans.CropBean
import com.qcloud.production.databinding.ActivityPlantingPlanDrawUpBinding
import com.qcloud.production.ui.crop.vm.DrawUpVM
import com.qcloud.production.ui.template.SwitchPageActivity
import com.qcloud.production.utils.OptionUtil

class DrawUpActivity : SwitchPageActivity<DrawUpVM, LifecycleFragment>() {

    private lateinit var binding: ActivityPlantingPlanDrawUpBinding

    // The content view is set from the binding, so no layout id is handed back
    override fun getLayoutId(): Int {
        binding = ActivityPlantingPlanDrawUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        return 0
    }

    override fun initViewModel() = DrawUpVM::class.java

    override fun getEmptyPrompt() = getString(R.string.there_is_no_growth_cycle_added_to_the_current_crop)

    /**
     * Builds one fragment per tab, in tab order, and gives each the tab option's key as a string,
     * which the fragment uses as its lifecycle id.
     */
    override fun getFragmentList(tabList: List<IOption>): List<LifecycleFragment> {
        val list = ArrayList<LifecycleFragment>()
        tabList.forEach {
            list.add(LifecycleFragment.newInstance(OptionUtil.getKeyAsString(it)))
        }
        return list
    }

    override fun bindData() {
        super.bindData()
        // Both extras can be null, because actionStart defaults them to null.
        val crop = intent?.getParcelableExtra<CropBean>(KEY_CROP)
        val idMethod = intent?.getStringExtra(KEY_METHOD)
        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = this
        binding.crop = crop
        binding.viewModel = mViewModel
        mViewModel?.let {
            it.bindingParams(crop?.idCrop, idMethod)
            // Every emission closes the screen, whatever value it carries.
            it.submitResultData.observe(this, Observer {
                showToast(R.string.saved_successfully)
                setResult(Activity.RESULT_OK)
                finish()
            })
        }
    }

    companion object {
        private const val KEY_CROP = "KEY_CROP"
        private const val KEY_METHOD = "KEY_METHOD"

        fun actionStart(
            context: Context,
            crop: CropBean? = null,
            idMethod: String? = null
        ) {
            context.startActivity(
                Intent(context, DrawUpActivity::class.java)
                    .putExtra(KEY_CROP, crop)
                    .putExtra(KEY_METHOD, idMethod)
            )
        }
    }
}
