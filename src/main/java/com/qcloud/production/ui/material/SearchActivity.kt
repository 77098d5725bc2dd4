/*
 * Shows a search screen for either pesticides or crops, chosen by the category extra that the
 * companion's intent builders put in. initViewAndData reads that category to set the title, hint
 * and search call, then waits for typing to settle before asking SearchVM to search. bindData
 * observes the view model's list and error data and shows either the results or an empty state.
 * Confirming returns the adapter's chosen item to the caller under KEY_RESULT and closes the
 * screen.
 */
package com.qcloud.production.ui.material

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.common.base.BaseActivity
import com.qcloud.production.R
import com.qcloud.production.adapter.SearchListAdapter
import com.qcloud.production.beans.CropLabelBean
import com.qcloud.production.beans.PesticideLabelBean
import com.qcloud.production.ui.material.vm.SearchVM
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.pro_activity_agricultural_material_search.*
import java.util.concurrent.TimeUnit

/**
 * Description: 农资搜索界面
 */
class SearchActivity : BaseActivity<SearchVM>() {
    private lateinit var listAdapter: SearchListAdapter
    /**
     * Category read from the intent; it stays 0 when the extra is missing, and then no search runs
     * and the empty text is blank.
     */
    private var type: Int? = null

    companion object {
        private const val KEY_PESTICIDE = 1
        private const val KEY_CROP = 2
        private const val KEY_CATEGORY = "KEY_CATEGORY"
        private const val KEY_FARM = "KEY_FARM"

        /**
         * 搜索农药
         */
        fun searchPesticide(context: Context) =
            Intent(context, SearchActivity::class.java)
                .putExtra(KEY_CATEGORY, KEY_PESTICIDE)

        /**
         * 搜索作物
         */
        fun searchCrop(context: Context, idFarm: String) =
            Intent(context, SearchActivity::class.java)
                .putExtra(KEY_CATEGORY, KEY_CROP)
                .putExtra(KEY_FARM, idFarm)

        /**
         * Public so the calling screen can read the chosen bean from the returned intent.
         */
        const val KEY_RESULT = "KEY_RESULT"
    }

    override fun getLayoutId(): Int {
        return R.layout.pro_activity_agricultural_material_search
    }

    override fun initViewModel(): Class<SearchVM> {
        return SearchVM::class.java
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.run {
            // Only String errors are toasted; any other error value is ignored.
            errorData.observe(
                this@SearchActivity,
                Observer {
                    if (it is String) {
                        showToast(it)
                    }
                }
            )
            listData.observe(
                this@SearchActivity,
                Observer {
                    // An empty result list shows the category's "no related" message instead of
                    // clearing the adapter.
                    if (it.isEmpty()) {
                        displayEmptyUI()
                    } else {
                        listAdapter.refreshList(it)
                        layoutEmpty.showContent()
                    }
                }
            )
        }
    }

    override fun initViewAndData() {
        type = intent?.getIntExtra(KEY_CATEGORY, 0)
        // Stays null for any category other than pesticide or crop, so typing then never triggers
        // a search.
        var searchAction: ((String) -> Unit)? = null
        val editText = searchView?.editText
        when (type) {
            KEY_PESTICIDE -> {
                toolbar.setTitleText(getString(R.string.search_for_pesticides))
                editText?.setHint(getString(R.string.pls_input_pesticide_registration_certificate_number_or_pesticide_name))
                searchAction = {
                    mViewModel?.searchPesticide(it)
                }
            }
            KEY_CROP -> {
                toolbar.setTitleText(getString(R.string.search_for_crops))
                editText?.setHint(getString(R.string.pls_input_crop_name))
                searchAction = {
                    mViewModel?.searchCrop(it)
                }
                // The farm id is passed to the view model before any search can run, so crop
                // searches use it.
                mViewModel?.bindingParam(idFarm = intent?.getStringExtra(KEY_FARM))
            }
        }
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The trimmed text is captured now and compared with the box's text when the timer
                // fires.
                val key = s.toString().trim()
                // Search only once the input has stayed unchanged for 300 ms
                compositeDisposable.add(
                    Observable.timer(300, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Every change starts its own timer, so only the last one matches.
                            // Typing "a" then "ab" quickly makes the "a" timer see "ab" and stop,
                            // while the "ab" timer searches.
                            val isMatch = key == editText.text.toString().trim()
                            if (!isMatch) {
                                return@subscribe
                            }
                            // Clearing the box, or entering only spaces, shows the empty state
                            // rather than searching.
                            if (key.isEmpty()) {
                                displayEmptyUI()
                            } else {
                                searchAction?.invoke(key)
                            }
                        }
                )
            }
        })
        listAdapter = SearchListAdapter(context = this@SearchActivity)
        recyclerView.adapter = listAdapter
        recyclerView.layoutManager = LinearLayoutManager(this@SearchActivity)
        // 确认事件
        btnConfirm?.setOnRealButtonClickListener {
            // The result carries the data only when the chosen item is a pesticide or crop bean.
            // Otherwise RESULT_OK is still returned, with no data.
            val temp = listAdapter.getChosen()
            if (temp is PesticideLabelBean) {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, temp))
            } else if (temp is CropLabelBean) {
                setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, temp))
            } else {
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }

    /**
     * The message follows the category set in initViewAndData, so the first debounced search must
     * not run before it is set.
     */
    fun displayEmptyUI() {
        when (type) {
            KEY_PESTICIDE -> {
                layoutEmpty.setEmptyText(getString(R.string.no_related_pesticides))
            }
            KEY_CROP -> {
                layoutEmpty.setEmptyText(getString(R.string.no_related_crops))
            }
            else -> {
                layoutEmpty.setEmptyText("")
            }
        }
        layoutEmpty.showEmpty()
    }

    /**
     * Holds the debounce timers so that they are disposed with the activity and none fire after it
     * is destroyed.
     */
    var compositeDisposable = CompositeDisposable()
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        compositeDisposable.clear()
    }
}
