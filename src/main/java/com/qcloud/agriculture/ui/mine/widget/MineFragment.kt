/*
 * Shows the signed-in user's profile with buttons leading to the farm list, settings and role
 * verification screens. beginLoad starts a pull refresh whose listener calls MineVM.loadUserInfo.
 * The userInfo observer ends the refresh and fills the header. The error observer ends either the
 * refresh or a loading dialog, depending on isHandle, and toasts the message in both cases. The
 * mobile number from the last successful load is kept so the settings screen can show it.
 */
package com.qcloud.agriculture.ui.mine.widget

import android.view.View
import androidx.lifecycle.Observer
import com.qcloud.agriculture.R
import com.qcloud.agriculture.beans.UserInfoBean
import com.qcloud.agriculture.ui.mine.vm.MineVM
import com.qcloud.common.base.BaseFragment
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.utils.StringUtil
import kotlinx.android.synthetic.main.fragment_mine.*

/**
 * 我的
 */
class MineFragment : BaseFragment<MineVM>() {

    // This stays empty until the first user info arrives, so opening settings before then passes
    // an empty mobile.
    private var userMobile = ""

    override fun initViewModel(): Class<MineVM> {
        return MineVM::class.java
    }

    override fun initViewAndData() {
        initView()
    }

    override fun beginLoad() {
        // Loading goes through the refresh layout, so the spinner and the request start together
        // via the listener set in initView.
        pull_refresh.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        mViewModel?.userInfo?.observe(this, Observer {
            pull_refresh.finishRefresh()
            refreshData(it)
        })
        mViewModel?.errorValue?.observe(this, Observer {
            // A handled error only needs the refresh spinner stopped. Otherwise the loading dialog
            // is dismissed instead, and the spinner is left as it is.
            if (it.isHandle) {
                pull_refresh.finishRefresh()
            } else {
                stopLoadingDialog()
            }
            showToast(it.message)
        })
    }

    private fun initView() {
        pull_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.loadUserInfo()
            }
        })

        btn_message.setOnClickListener {
            showToast("消息")
        }

        btn_base_info.setOnClickListener {
            BaseListActivity.openActivity(requireContext())
        }

        btn_setting.setOnClickListener {
            SettingActivity.openActivity(requireContext(), userMobile)
        }

        btn_check_account.setOnClickListener {
            VerifyRoleActivity.openActivity(requireContext())
        }
    }

    private fun refreshData(info: UserInfoBean) {
        // A null mobile becomes an empty string, so SettingActivity always receives a non-null
        // value.
        userMobile = info.mobile ?: ""
        GlideUtil.loadCircleImage(requireContext(), iv_user_head, info.headImg, R.mipmap.bmp_user)
        tv_user_name.text = info.userName
        // A blank type name hides the label entirely rather than leaving an empty tag visible.
        if (StringUtil.isNotBlank(info.apiUserTypeName)) {
            tv_user_type.visibility = View.VISIBLE
            tv_user_type.text = info.apiUserTypeName
        } else {
            tv_user_type.visibility = View.GONE
        }
        // companyName fills the placeholder of the text_belong_company string resource.
        tv_belong_company.text = getString(R.string.text_belong_company, info.companyName)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

}
