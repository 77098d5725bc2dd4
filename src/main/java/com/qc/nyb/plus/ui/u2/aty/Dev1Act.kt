/*
 * Device detail screen that reads one device and a device list from its launch intent and runs
 * three view-model loads on each pull to refresh. startAct writes both extras under the property
 * names that the getters read back, so the keys stay in step.
 */
package com.qc.nyb.plus.ui.u2.aty

import android.content.Context
import android.content.Intent
import com.qc.nyb.plus.data.DevOpt1
import com.qc.nyb.toc.databinding.AppAct030Binding
import com.qc.support.view.aty.BasicAtyWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener

class Dev1Act : BasicAtyWithVm<Dev1Act.Vm>() {

  /**
   * Read from the intent on each access, and null when the extra is absent.
   */
  private val device: DevOpt1?
    get() = intent?.getParcelableExtra(Dev1Act::device.name)

  private val deviceList: ArrayList<DevOpt1>?
    get() = intent?.getParcelableArrayListExtra(Dev1Act::deviceList.name)

  /**
   * Inflated on first use; setContentView attaches its root, and the views are reached through
   * this binding.
   */
  private val mBinding: AppAct030Binding by lazy { AppAct030Binding.inflate(layoutInflater) }

  override fun setContentView() {
    setContentView(mBinding.root)
  }

  override fun initUi() {
    val toolbar = mBinding.toolbar
    toolbar.setTitle(device?.value)

    mBinding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(refreshLayout: IRefreshLayout) {
        viewModel.getChartView()
        viewModel.getSwitchStatus()
        viewModel.getDevMsg()
      }
    })
    mBinding.refreshLayout.autoRefresh()
  }

  class Vm : BasicVm() {

    fun getChartView() {}

    fun getSwitchStatus() {}

    fun getDevMsg() {}
  }

  companion object {

    fun startAct(context: Context, device: DevOpt1, deviceList: ArrayList<DevOpt1>) {
      val intent = Intent(context, Dev1Act::class.java)
        .putExtra(Dev1Act::device.name, device)
        .putExtra(Dev1Act::deviceList.name, deviceList)
      context.startActivity(intent)
    }
  }
}
