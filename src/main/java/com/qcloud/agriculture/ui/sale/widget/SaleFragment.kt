/*
 * A sales home screen that shows a banner carousel fed by `SaleVM.bannerRes`, plus buttons that
 * open the sale product, sale order and trace screens. A refresh on `pull_refresh` calls
 * `mViewModel.loadData()` through the listener set in `initBanner`, and `beginLoad` starts the
 * first load that same way. Each emitted banner list ends the refresh and swaps between the
 * carousel and the static `iv_banner` image.
 */
package com.qcloud.agriculture.ui.sale.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.sale.vm.SaleVM
import com.qcloud.common.base.BaseFragment
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.banner.CustomBanner
import com.qcloud.qclib.widget.customview.banner.ViewCreator

import kotlinx.android.synthetic.main.fragment_sale.*
import kotlinx.android.synthetic.main.item_of_banner.view.*

class SaleFragment : BaseFragment<SaleVM>() {

    // Looked up from `mView` in `initBanner`; every use goes through `?.`, so if the view is not
    // found the banner calls do nothing.
    private var mBanner: CustomBanner<String>? = null

    override fun initViewModel(): Class<SaleVM> = SaleVM::class.java

    // `initBanner` also installs the refresh listener, so it is what turns `autoRefresh()` into a
    // data load.
    override fun initViewAndData() {
        initBanner()
        initOrderView()
        initECommerceView()
        initVerifyProductView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_sale

    override fun beginLoad() {
        pull_refresh.autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        // The refresh is finished on every emission, empty or not, so the spinner stops even when
        // there are no banners.
        mViewModel?.bannerRes?.observe(this, Observer {
            pull_refresh.finishRefresh()
            // An empty list hides the carousel and shows the fixed `iv_banner` image instead.
            if (it.isNotEmpty()) {
                mBanner?.visibility = View.VISIBLE
                iv_banner.visibility = View.GONE
                mBanner?.replaceData(it)
                // With one image (size 1) auto-turning is stopped and swiping is disabled, so a
                // single page does not cycle.
                if (it.size < 2) {
                    mBanner?.stopTurning()
                    mBanner?.disableScroll()
                }
            } else {
                mBanner?.visibility = View.GONE
                iv_banner.visibility = View.VISIBLE
            }
        })
    }

    private fun initOrderView() {
        btn_sale_product.setOnClickListener {
            SaleProductActivity.openActivity(requireContext())
        }
        btn_sale_order.setOnClickListener {
            SaleOrderActivity.openActivity(requireContext())
        }
        btn_suyuan_manager.setOnClickListener {
            SuyuanActivity.openActivity(requireContext())
        }
    }

    private fun initECommerceView() {
        btn_jingdong.setOnClickListener {

        }
        btn_automatic_oxygenation.setOnClickListener {

        }
        btn_automatic_disinfection.setOnClickListener {

        }
    }

    private fun initVerifyProductView() {
        btn_verify_active_products.setOnClickListener {

        }
    }

    private fun initBanner() {
        pull_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel?.loadData()
            }
        })
        // `mView` is the fragment's root view from the base class.
        mBanner = mView?.findViewById(R.id.banner)
        mBanner?.isLeftRightShrink(true)
        mBanner?.setIndicatorGravity(CustomBanner.IndicatorGravity.CENTER_HORIZONTAL, 0, 0, 16)

        // `setPages` returns the banner, which is why `startTurning(3000)` can be chained on the
        // result.
        mBanner?.setPages(object : ViewCreator<String> {
            override fun createView(context: Context, position: Int): View {
                // A throwaway `LinearLayout` is passed as parent with attach set to false, so the
                // item's layout params are resolved without adding it to that layout.
                return LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_of_banner,
                    LinearLayout(requireContext()), false
                )
            }

            // Each page's data string is handed to `GlideUtil` as the image source, with
            // `R.mipmap.bmp_banner` as the default image resource.
            override fun updateUi(context: Context, view: View, position: Int, data: String) {
                GlideUtil.loadImage(
                    requireContext(),
                    view.ivImg,
                    data,
                    R.mipmap.bmp_banner
                )
            }
        })?.startTurning(3000)
    }

}
