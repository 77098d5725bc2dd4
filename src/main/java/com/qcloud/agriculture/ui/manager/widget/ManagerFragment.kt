/*
 * Builds the home management screen, a pull-to-refresh page with an image banner at the top and
 * groups of text buttons that open other screens. A pull to refresh calls ManagerVM.loadData, and
 * the bannerRes list from the view model comes back into bindData. bindData ends the refresh and
 * then either fills the banner or shows a single static image. The refresh listener and banner
 * setup in initBanner must be in place before beginLoad starts a refresh, or the refresh would not
 * reach the view model. The land and plant buttons call openActivity directly, and most other
 * buttons navigate through ARouter path strings.
 */
package com.qcloud.agriculture.ui.manager.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.alibaba.android.arouter.launcher.ARouter
import com.qcloud.agriculture.R
import com.qcloud.agriculture.ui.land.widget.LandActivity
import com.qcloud.agriculture.ui.manager.vm.ManagerVM
import com.qcloud.agriculture.ui.plant.widget.PlantActivity
import com.qcloud.common.base.BaseFragment
import com.qcloud.qclib.image.GlideUtil
import com.qcloud.qclib.refresh.PullRefreshLayout
import com.qcloud.qclib.refresh.api.RefreshLayout
import com.qcloud.qclib.refresh.listener.OnRefreshListener
import com.qcloud.qclib.widget.customview.banner.CustomBanner
import com.qcloud.qclib.widget.customview.banner.ViewCreator

/**
 * 首页管理
 */
class ManagerFragment : BaseFragment<ManagerVM>() {
    /**
     * Nullable and set once in initBanner. bindData reaches it only through safe calls, so banner
     * updates are skipped without error if the layout has no R.id.banner view.
     */
    private var mBanner: CustomBanner<String>? = null

    override fun getLayoutId(): Int = R.layout.fragment_manager

    override fun initViewModel(): Class<ManagerVM> = ManagerVM::class.java

    /**
     * Banner and refresh setup runs first so that the refresh listener exists before any load
     * starts. The button groups after it only attach click listeners and do not depend on each
     * other's order.
     */
    override fun initViewAndData() {
        initBanner()
        //生产计划
        initProductionView()
        //监测预警
        initMonitorView()
        //疑难诊断
        initDiagnosisView()
        //自动控制
        initIotView()
        //数据统计
        initDataStatistics()
    }

    /**
     * Starts a refresh through the layout rather than calling loadData directly, so the pull
     * indicator is shown and the request goes through the onRefresh listener registered in
     * initBanner.
     */
    override fun beginLoad() {
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh).autoRefresh()
    }

    override fun bindData() {
        super.bindData()
        // Every emission of the banner URL list ends the running refresh first, so the indicator
        // stops whether or not the list is empty.
        mViewModel?.bannerRes?.observe(this, {
            requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh).finishRefresh()
            // A non-empty list hides the static iv_banner image and shows the scrolling banner. An
            // empty list does the reverse, so one of the two views is visible after each load.
            if (it.isNotEmpty()) {
                mBanner?.visibility = View.VISIBLE
                requireView().findViewById<AppCompatImageView>(R.id.iv_banner).visibility =
                        View.GONE
                mBanner?.replaceData(it)
                // For a single image, auto-turning and swiping are both switched off. For example,
                // a one-URL list shows that image fixed in place, while a list of two or more
                // keeps cycling.
                if (it.size < 2) {
                    mBanner?.stopTurning()
                    mBanner?.disableScroll()
                }
            } else {
                mBanner?.visibility = View.GONE
                requireView().findViewById<AppCompatImageView>(R.id.iv_banner).visibility =
                        View.VISIBLE
            }
        })
    }

    /**
     * 生产计划
     */
    private fun initProductionView() {
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_land).setOnClickListener {
            LandActivity.openActivity(requireContext())
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_plant).setOnClickListener {
            PlantActivity.openActivity(requireContext())

        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_farming_plan).setOnClickListener {
            // Route strings must match the paths the target activities are registered under with
            // ARouter, and each tap builds a fresh navigation request.
            ARouter.getInstance().build("/production/plan/PlantingPlanActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_harvesting_plan).setOnClickListener {
            ARouter.getInstance().build("/production/plan/HarvestingPlanActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_stock).setOnClickListener {
            ARouter.getInstance().build("/production/inventory/ManageActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_cost).setOnClickListener {
            ARouter.getInstance().build("/production/cost/ManageActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_info).setOnClickListener {
            ARouter.getInstance().build("/production/material/ManageActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_product).setOnClickListener {
            ARouter.getInstance().build("/production/crop/ManageActivity").navigation()
        }
    }

    /**
     * 监测预警
     */
    private fun initMonitorView() {
        requireView().findViewById<AppCompatTextView>(R.id.btn_monitor_environment)
            .setOnClickListener {
                ARouter.getInstance().build("/monitor/EnvironmentActivity").navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_monitor_soil).setOnClickListener {
            ARouter.getInstance().build("/monitor/SoilActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_monitor_water_quality)
            .setOnClickListener {
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_monitor_temp)
            .setOnClickListener {
                ARouter.getInstance().build("/monitor/RoomTempActivity").navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_activity_track)
            .setOnClickListener {
                ARouter.getInstance().build("/monitor/TrackActivity").navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_monitor_video).setOnClickListener {
            ARouter.getInstance().build("/monitor/VideoActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_device).setOnClickListener {
            ARouter.getInstance().build("/monitor/DeviceActivity").navigation()
        }
    }

    /**
     * 疑难诊断
     */
    private fun initDiagnosisView() {
        requireView().findViewById<AppCompatTextView>(R.id.btn_diagnose_ai).setOnClickListener {
            ARouter.getInstance().build("/diagnosis/ai/CropSearchActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_disease)
            .setOnClickListener {
                ARouter.getInstance().build("/diagnosis/disease/CropSearchActivity").navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_manage_pests).setOnClickListener {
            ARouter.getInstance().build("/diagnosis/pest/CropSearchActivity").navigation()
        }
        requireView().findViewById<AppCompatTextView>(R.id.btn_expert_consultation)
            .setOnClickListener {
                ARouter.getInstance().build("/diagnosis/consult/ExpertActivity").navigation()
            }
    }

    /**
     * 自动控制
     */
    private fun initIotView() {
        requireView().findViewById<AppCompatTextView>(R.id.btn_automatic_irrigation)
            .setOnClickListener {
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_automatic_oxygenation)
            .setOnClickListener {
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_automatic_disinfection)
            .setOnClickListener {
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_automatic_feed).setOnClickListener {
        }
    }

    /**
     * 数据统计
     */
    private fun initDataStatistics() {
        requireView().findViewById<AppCompatTextView>(R.id.btn_statistics_plant)
            .setOnClickListener {
                ARouter.getInstance().build("/statistics/PlantStatisticsActivity")
                    .navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_statistics_info)
            .setOnClickListener {
                ARouter.getInstance().build("/statistics/InfoStatisticsActivity")
                    .navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_statistics_sale)
            .setOnClickListener {
                ARouter.getInstance().build("/statistics/SaleStatisticsActivity")
                    .navigation()
            }
        requireView().findViewById<AppCompatTextView>(R.id.btn_statistics_cost)
            .setOnClickListener {
                ARouter.getInstance().build("/statistics/CostStatisticsActivity")
                    .navigation()
            }
    }

    private fun initBanner() {
        requireView().findViewById<PullRefreshLayout>(R.id.pull_refresh).setOnRefreshListener(
            object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Every refresh, whether pulled by hand or started by autoRefresh, asks the
                    // view model to reload. The results arrive through bannerRes, which bindData
                    // observes.
                    mViewModel?.loadData()
                }
            })
        // Looked up through mView instead of requireView(), unlike the other lookups in this
        // class, and stored for later use by bindData.
        mBanner = mView?.findViewById<CustomBanner<String>>(R.id.banner)
        mBanner?.isLeftRightShrink(true)
        mBanner?.setIndicatorGravity(
            CustomBanner.IndicatorGravity.CENTER_HORIZONTAL,
            marginBottom = 16
        )//设置指示器的位置
        // Pages come from the item_of_banner layout and are filled for each position by updateUi.
        // startTurning(3000) is chained on the result of setPages and starts automatic cycling
        // after setup. bindData may stop it again when the list is short.
        mBanner?.setPages(object : ViewCreator<String> {
            override fun createView(context: Context, position: Int): View {
                // Inflating against a throwaway LinearLayout with attachToRoot set to false lets
                // the item root's layout parameters be resolved without attaching it. The returned
                // view stays unattached so the banner can place it.
                val root = LayoutInflater.from(requireContext()).inflate(
                    R.layout.item_of_banner,
                    LinearLayout(requireContext()),
                    false
                )
                return root
            }

            // data is one URL string from the bannerRes list. The image view inside the page is
            // looked up again on every bind, and GlideUtil loads the URL into it with
            // R.mipmap.bmp_banner passed as the extra resource.
            override fun updateUi(context: Context, view: View, position: Int, data: String) {
                val iv = view.findViewById<AppCompatImageView>(R.id.iv_banner)
                GlideUtil.loadImage(requireContext(), iv, data, R.mipmap.bmp_banner)
            }
        })?.startTurning(3000)
    }
}
