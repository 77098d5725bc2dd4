/*
 * Shows a role verification screen whose data comes from VerifyRoleVM through LiveData. Pulling to
 * refresh calls loadData, and the info observer then stops the refresh and fills the user fields.
 * Tapping the base field loads the bases once through loadBase and keeps them in listBase. Later
 * taps reuse that list in a single SelectBaseDialog, and the chosen farm names are written back
 * into the base field. The confirm button opens a VerifyRoleDialog whose button closes the
 * activity.
 */
package com.qcloud.agriculture.ui.mine.widget

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.BaseInfoBean
import com.qcloud.agriculture.ui.mine.vm.VerifyRoleVM
import com.qcloud.agriculture.widgets.dialog.SelectBaseDialog
import com.qcloud.agriculture.widgets.dialog.VerifyRoleDialog
import com.qcloud.common.base.BaseActivity
import com.qcloud.qclib.base.CommonDialog
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.utils.StringUtil

class VerifyRoleActivity : BaseActivity<VerifyRoleVM>() {

    companion object {

        /**
         * Starts the screen with no extras, so everything it shows is loaded later by
         * VerifyRoleVM.
         */
        fun openActivity(context:Context){
            val intent = Intent(context,VerifyRoleActivity::class.java);
            context.startActivity(intent);
        }

    }

    override fun initViewModel(): Class<VerifyRoleVM> = VerifyRoleVM::class.java

    /**
     * Built on the first showBaseDialog call and kept, so every later tap reopens the same dialog.
     */
    private var mBaseDialog:SelectBaseDialog? = null;

    /// 初始化界面值显示
    override fun initViewAndData() {
        // Runs before autoRefresh so the refresh listener is already attached when the automatic
        // refresh starts.
        initView();

        /// 刷新数据
        findViewById<PullRefreshLayout>(R.id.pull_refresh)
            .autoRefresh();
    }

    override fun bindData() {
        super.bindData()

        // 绑定详情数据
        mViewModel?.infoValue?.observe(this,object : Observer<String>{
            override fun onChanged(t: String) {
                findViewById<PullRefreshLayout>(R.id.pull_refresh)
                    .finishRefresh();

                findViewById<AppCompatTextView>(R.id.tv_user_name)
                    .text = "张三";
                findViewById<AppCompatTextView>(R.id.tv_phone)
                    .text = "13000000000";
            }
        })

        // 绑定loading 或者错误提示
        mViewModel?.errorValue?.observe(this,object : Observer<LoadResBean>{
            override fun onChanged(t: LoadResBean) {

                if(t.isHandle){
                    findViewById<PullRefreshLayout>(R.id.pull_refresh)
                        .finishRefresh();
                }else{
                    this@VerifyRoleActivity.stopLoadingDialog();
                }
            }
        })

        // Answers a loadBase call: the cache is replaced rather than appended, and the dialog
        // opens at once, so a single tap both loads and shows the bases.
        mViewModel?.listBase?.observe(this,object :Observer<List<BaseInfoBean>>{
            override fun onChanged(t: List<BaseInfoBean>) {

                this@VerifyRoleActivity.stopLoadingDialog()

                this@VerifyRoleActivity.listBase.clear();
                this@VerifyRoleActivity.listBase.addAll(t);

                this@VerifyRoleActivity.showBaseDialog();
            }

        })
    }

    /**
     * Cache of bases; while it is empty, a tap on the base field requests them again.
     */
    private var listBase:MutableList<BaseInfoBean> = ArrayList();

    private fun initView() {

        findViewById<PullRefreshLayout>(R.id.pull_refresh)
            .setOnRefreshListener(object :OnRefreshListener{
                override fun onRefresh(refreshLayout: RefreshLayout) {

                    // 加载数据
                    mViewModel?.loadData();
                }

            });

        findViewById<AppCompatTextView>(R.id.tv_base)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {

                    // An empty cache starts a load behind a loading dialog, and the listBase
                    // observer opens the dialog when the data arrives.
                    if(listBase.isEmpty()){
                        this@VerifyRoleActivity.startLoadingDialog()
                        this@VerifyRoleActivity.mViewModel?.loadBase();
                    }else{
                        this@VerifyRoleActivity.showBaseDialog();
                    }
                }
            })

        findViewById<AppCompatTextView>(R.id.btn_confirm)
            .setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {

                    showSuccessDialog();
                }
            });
    }

    /// 选择基地显示弹框
    private fun showBaseDialog() {

        // Guards both callers, so an empty result from loadBase shows a toast instead of an empty
        // dialog.
        if(listBase.isEmpty()){
            this@VerifyRoleActivity.showToast(R.string.toast_no_base_select);
            return;
        }

        if(mBaseDialog == null){
            mBaseDialog = SelectBaseDialog(this@VerifyRoleActivity);
            // The list is handed over only when the dialog is built; listBase is refilled only
            // while empty, and the dialog is never built from an empty list, so the two stay the
            // same.
            mBaseDialog?.replaceList(listBase);

            mBaseDialog?.onBaseSelectCallback = object :SelectBaseDialog.OnBaseSelectCallback{
                override fun onSelect(bases: List<BaseInfoBean>) {

                    // 显示选择的基地列表
                    val listName = ArrayList<String>();
                    bases.forEach {
                        // A missing farm name becomes an empty string, so each selected base still
                        // adds one entry to the list passed to combineList.
                        listName.add(it.farmName ?: "")
                    }

                    findViewById<AppCompatTextView>(R.id.tv_base)
                        .text = StringUtil.combineList(listName,",");
                }
            };
        }

        mBaseDialog?.show();
    }

    // 认证成功弹框
    private fun showSuccessDialog() {
        // A new dialog is built on each confirm tap instead of being cached like the base dialog.
        val dialog = VerifyRoleDialog(this@VerifyRoleActivity);
        dialog.onDialogBtnClickListener = object : CommonDialog.OnDialogBtnClickListener {
            override fun onBtnClick(v: View) {

                this@VerifyRoleActivity.finish();
            }
        };

        dialog.show();
    }

    override fun getLayoutId(): Int = R.layout.activity_verify_role

}
