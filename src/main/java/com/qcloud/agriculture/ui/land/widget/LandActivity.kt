/*
 * Shows the user's land plots in a pull-to-refresh list fed by LandVM, and lets the user edit,
 * delete or add a plot. The list reloads on every resume: the pull base class drives loadData,
 * which asks the view model, and the listValue and errorValue observers report the outcome back
 * through loadSuccess and loadError. Tapping a row opens AddActivity with the plot id. A long
 * press asks for confirmation before calling delete, and the deleteRes observer then refreshes the
 * list, shows a warning dialog or shows a toast. The add button asks for location permission
 * before it opens AddMapActivity.
 */
package com.qcloud.agriculture.ui.land.widget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.qcloud.agriculture.R
import com.qcloud.agriculture.adapters.LandAdapter
import com.qcloud.agriculture.beans.LandBean
import com.qcloud.agriculture.ui.land.vm.LandVM
import com.qcloud.common.base.BasePullActivity
import com.qcloud.common.widgets.custom.ThemeButton
import com.qcloud.common.widgets.dialog.TipDialog
import com.qcloud.qclib.adapter.recyclerview.CommonRecyclerAdapter
import com.qcloud.qclib.permission.PermissionsManager
import io.reactivex.disposables.Disposable

//我的地块
class LandActivity : BasePullActivity<LandVM, LandBean>(),
		CommonRecyclerAdapter.OnHolderClickListener<LandBean> {

	/**
	 * Stays null until initView builds it, so every use of it is a safe call.
	 */
	private var mAdapter: LandAdapter? = null

	companion object {
		//打开我的地块界面
		fun openActivity(context: Context) = context.startActivity(
				Intent(context, LandActivity::class.java))
	}

	override fun getTitleRes(): Int = R.string.title_my_land

	override fun initViewModel(): Class<LandVM> = LandVM::class.java

	override fun getLayoutId(): Int = R.layout.activity_my_land

	override fun initViewAndData() {
		super.initViewAndData()
		initView()
	}

	override fun onResume() {
		super.onResume()
		// Reloading here also refreshes the list after the user returns from the edit or add
		// screens.
		mPullRefresh?.autoRefresh()
	}

	override fun bindData() {
		super.bindData()
		//获取地块列表
		mViewModel?.listValue?.observe(this, Observer { bean ->
			loadSuccess(bean, "O~还没有地块喔，快点去创建吧")
		})
		//获取列表失败
		mViewModel?.errorValue?.observe(this, Observer { bean ->
			loadError(bean.message, bean.isHandle)
		})
		//删除地块
		mViewModel?.deleteRes?.observe(this, Observer { bean ->
			stopLoadingDialog()
			// After a successful delete the whole list is fetched again instead of removing the
			// row locally.
			if (bean.isHandle) {
				mPullRefresh?.autoRefresh()
			} else {
				// A refusal message that contains this phrase is shown in a warning dialog the
				// user must dismiss, and any other failure is shown only as a toast.
				if (bean.message.contains("不允许删除")) {
					showDeleteErrDialog(bean.message)
				} else {
					showToast(bean.message)
				}
			}
		})
	}

	//初始化界面
	private fun initView() {
		mAdapter = LandAdapter(this)
		val manager = LinearLayoutManager(this)
		// Hands the linear layout manager and the adapter to the base class's pull-list setup
		// before the click listeners are attached.
		initPullView(true, manager, mAdapter)
		//点击条目，编辑地块
		mAdapter?.setOnItemClickListener { _, _, position, _ ->
			val bean = mAdapter?.mList?.get(position)
			// A plot with no id opens the edit screen with an empty id, and the second argument is
			// always empty here.
			AddActivity.openActivity(this, bean?.id ?: "", "")
		}
		//长按条目，弹出删除对话框
		mAdapter?.setOnItemLongClickListener { _, _, position, _ ->
			val bean = mAdapter?.mList?.get(position)
			showDeleteDialog(bean)
			// Returns true to report the long press as handled.
			true
		}
		//点击条目的其他地方
		mAdapter?.setOnHolderClick(this)
		//点击创建地块
		findViewById<ThemeButton>(R.id.btn_add).setOnClickListener {
			requestLocationPermission()
		}
	}

	//申请定位权限
	private fun requestLocationPermission() {
		// The map screen opens only when the request emits true; a false result or an error both
		// show the refused-permission toast.
		PermissionsManager(this)
				.request(
						Manifest.permission.ACCESS_COARSE_LOCATION,
						Manifest.permission.ACCESS_FINE_LOCATION
				).subscribe(object : io.reactivex.Observer<Boolean> {
					override fun onComplete() = Unit
				
					override fun onSubscribe(d: Disposable) = Unit
				
					override fun onNext(t: Boolean) {
						if (t) {
							AddMapActivity.openActivity(this@LandActivity)
						} else {
							showToast(R.string.toast_refuse_location_permission)
						}
					}
				
					override fun onError(e: Throwable) {
						showToast(R.string.toast_refuse_location_permission)
					}
				
				})
	}

	override fun onHolderClick(view: View, t: LandBean, position: Int) {
		when (view.id) {
			// Only the call button inside a row is handled, and it dials the plot's administrant
			// number; clicks on other child views do nothing.
			R.id.btn_call -> callTel(t.administrantMobile)
		}
	}

	//显示删除地块对话框
	private fun showDeleteDialog(landBean: LandBean?) {
		TipDialog.Builder(this)
				.content(R.string.tip_delete_land)
				.onPositive(object : TipDialog.OnBtnClickListener {
					override fun onClick(dialog: TipDialog) {
						startLoadingDialog()
						// The loading dialog started here is closed by the deleteRes observer,
						// which runs on both success and failure.
						mViewModel?.delete(landBean?.id ?: "")
					}
				})
				.show()
	}

	//显示删除错误提示
	private fun showDeleteErrDialog(message: String) {
		// Offers a single back button and no negative button, so the dialog only informs the user.
		TipDialog.Builder(this)
				.content(message)
				.isWarn(true)
				.isNegative(false)
				.positiveBtnName(R.string.btn_back)
				.show()
	}

	//加载数据
	override fun loadData(isPush: Boolean) {
		// The isPush flag from the pull base class is passed to the view model unchanged.
		mViewModel?.loadData(isPush)
	}

	//替换列表
	override fun replaceList(list: List<LandBean>) {
		mAdapter?.replaceList(list)
	}

	//在列表尾部添加数据
	override fun addListAtEnd(list: List<LandBean>) {
		mAdapter?.addListAtEnd(list)
	}


}
