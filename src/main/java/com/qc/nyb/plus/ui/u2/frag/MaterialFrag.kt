/*
 * Builds a screen with three sections, each showing up to two entries loaded through IModule2,
 * plus buttons that open other stock screens. The refresh listener calls ViewModel.getData, which
 * sends three requests; each posts its result to one EventLiveData, and the observers in
 * initObserver fill the matching section. Tapping an entry card reads the cached response at that
 * card's index and opens a detail screen for it; its result callback reloads all three sections.
 * mObs is reset once all three requests have answered, whether they succeeded or failed.
 */
package com.qc.nyb.plus.ui.u2.frag

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.qc.nyb.plus.data.Stock
import com.qc.nyb.plus.ext.change1
import com.qc.nyb.plus.ext.change2
import com.qc.nyb.plus.module.IModule2
import com.qc.nyb.toc.R
import com.qc.nyb.toc.databinding.AppUi2FragMaterialBinding
import com.qc.support.data.resp.ErrorResp
import com.qc.support.data.resp.ListResp
import com.qc.support.data.resp.ValueResp
import com.qc.support.ext.startAtyForResult
import com.qc.support.jetpack.EventLiveData
import com.qc.support.view.frag.BasicFragWithVm
import com.qc.support.view_model.BasicVm
import com.qc.support.widget.refresh_layout.interfaces.IRefreshLayout
import com.qc.support.widget.refresh_layout.listener.OnRefreshListener
import com.qcloud.apt.app.goStockAty1
import com.qcloud.apt.app.goStockAty6
import com.qcloud.apt.app.goStockAty7
import com.qcloud.apt.app.intentToStockAty2
import com.qcloud.apt.app.intentToStockAty3
import com.qcloud.qclib.base.module.ModuleCallback

class MaterialFrag : BasicFragWithVm<MaterialFrag.ViewModel>() {

    /**
     * Assigned in getContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mDataBinding: AppUi2FragMaterialBinding

    override fun getContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.app_ui2_frag_material, container, false)
        // Without a lifecycle owner, bound observables in the layout would not update the views.
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    override fun initUi() {
        // Observers are attached here, before autoRefresh at the end of this block starts the
        // first load.
        initObserver()
        mDataBinding.apply {
            vm = viewModel
            // INVISIBLE hides the left button but keeps its space, so the centred title does not
            // shift.
            toolbar.leftBtnView.visibility = View.INVISIBLE
            toolbar.titleView.apply {
                gravity = Gravity.CENTER
                text = getString(R.string.cw_0286)
            }

            v1.setOnClickListener {
                onClick1()
            }
            v2.setOnClickListener {
                onClick2()
            }
            v3.setOnClickListener {
                onClick3()
            }
            v4.setOnClickListener {
                onClick4()
            }
            v8.setOnClickListener {
                onClick5()
            }

            // v6 and v7 show entries 0 and 1 of mResp2, set in onResp1; their handlers read the
            // same indices.
            v6.setOnClickListener {
                onClick7()
            }
            v7.setOnClickListener {
                onClick8()
            }

            // v10 and v11 show entries 0 and 1 of mResp3, set in onResp2.
            v10.setOnClickListener {
                onClick9()
            }
            v11.setOnClickListener {
                onClick10()
            }

            v12.setOnClickListener {
                onClick6()
            }

            // Inside this class, this listener is the only path into getData.
            refreshLayout.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: IRefreshLayout) {
                    refresh()
                }
            })
            refreshLayout.autoRefresh()
        }
    }

    /**
     * onClick1, onClick2 and onClick3 differ only in the string code passed to goStockAty1.
     */
    private fun onClick1() {
        requireContext().goStockAty1("2")
    }

    private fun onClick2() {
        requireContext().goStockAty1("3")
    }

    private fun onClick3() {
        requireContext().goStockAty1("1")
    }

    /**
     * onClick4 and onClick5 both pass an empty materialType and differ only in flag.
     */
    private fun onClick4() {
        requireContext().goStockAty6(
            flag = true, materialType = ""
        )
    }

    private fun onClick5() {
        requireContext().goStockAty6(
            flag = false, materialType = ""
        )
    }

    private fun onClick6() {
        requireContext().goStockAty7(
            materialType = ""
        )
    }

    private fun refresh() {
        viewModel.getData()
    }

    private fun onClick7() {
        // get(0) throws IndexOutOfBoundsException on an empty list; the catch turns that into
        // null, so the tap does nothing. A null response or null list also gives null here.
        val dto = try {
            viewModel.mResp2.value?.mResp?.get(0)
        }catch (_:Exception ){
            null
        }
        if (dto != null){
            // An entry without an id is skipped silently.
            val id = dto.id?:return
            // The trailing lambda calls refresh, which reloads all three sections, not only this
            // one.
            startAtyForResult(
                intent = requireContext().intentToStockAty2(
                    id = id,
                    stock = dto.change1()
                )
            ){
                refresh()
            }
        }

    }
    /**
     * Same as onClick7 but for index 1. With a one-entry list, get(1) throws and is caught, so
     * nothing opens.
     */
    private fun onClick8() {
        val dto = try {
            viewModel.mResp2.value?.mResp?.get(1)
        }catch (_:Exception ){
            null
        }
        if (dto != null){
            val id = dto.id?:return
            startAtyForResult(
                intent = requireContext().intentToStockAty2(
                    id = id,
                    stock = dto.change1()
                )
            ){
                refresh()
            }
        }

    }
    /**
     * Reads from mResp3 instead: ItemDto4 entries are converted with change2 and opened through
     * intentToStockAty3.
     */
    private fun onClick9() {
        val dto = try {
            viewModel.mResp3.value?.mResp?.get(0)
        }catch (_:Exception ){
            null
        }
        if (dto != null){
            val id = dto.id?:return
            startAtyForResult(
                intent = requireContext().intentToStockAty3(
                    id = id,
                    stock = dto.change2()
                )
            ){
                refresh()
            }
        }

    }
    /**
     * Index 1 of mResp3, backing card v11; a short list is handled as in onClick8.
     */
    private fun onClick10() {
        val dto = try {
            viewModel.mResp3.value?.mResp?.get(1)
        }catch (_:Exception ){
            null
        }
        if (dto != null){
            val id = dto.id?:return
            startAtyForResult(
                intent = requireContext().intentToStockAty3(
                    id = id,
                    stock = dto.change2()
                )
            ){
                refresh()
            }
        }

    }

    /**
     * The names do not line up. mResp1 (ItemDto2) feeds onResp3 and v13–v15. mResp2 (ItemDto3)
     * feeds onResp1 and v5–v7. mResp3 (ItemDto4) feeds onResp2 and v9–v11.
     */
    private fun initObserver() {
        val vm = viewModel
        vm.apply {
            mResp1.observe(this@MaterialFrag) { onResp3(it) }
            mResp2.observe(this@MaterialFrag) { onResp1(it) }
            mResp3.observe(this@MaterialFrag) { onResp2(it) }
        }
    }

    /**
     * A failed request posts a null mResp, which becomes an empty list here. So an error shows the
     * same cw_0295 empty text as a real empty result. With one entry, v6 is filled and v7 is made
     * INVISIBLE, keeping its layout space.
     */
    private fun onResp1(resp: ValueResp<List<Stock.ItemDto3>>) = mDataBinding.apply {
        val list = resp.mResp ?: listOf()
        if (list.isEmpty()) {
            v5.mtDel.display(true)
            v5.mtDel.setEmptyText(getString(R.string.cw_0295))
        } else {
            v5.displayContent()

            if (list.isNotEmpty()) v6.setData(list[0])
            if (list.size > 1) {
                v7.setData(list[1])
                v7.visibility = View.VISIBLE
            } else {
                v7.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same logic as onResp1, applied to the ItemDto4 section in v9, v10 and v11.
     */
    private fun onResp2(resp: ValueResp<List<Stock.ItemDto4>>) = mDataBinding.apply {
        val list = resp.mResp ?: listOf()
        if (list.isEmpty()) {
            v9.mtDel.display(true)
            v9.mtDel.setEmptyText(getString(R.string.cw_0295))
        } else {
            v9.displayContent()

            if (list.isNotEmpty()) v10.setData(list[0])
            if (list.size > 1) {
                v11.setData(list[1])
                v11.visibility = View.VISIBLE
            } else {
                v11.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Same logic as onResp1, applied to the ItemDto2 section in v13, v14 and v15.
     */
    private fun onResp3(resp: ValueResp<List<Stock.ItemDto2>>) = mDataBinding.apply {
        val list = resp.mResp ?: listOf()
        if (list.isEmpty()) {
            v13.mtDel.display(true)
            v13.mtDel.setEmptyText(getString(R.string.cw_0295))
        } else {
            v13.displayContent()

            if (list.isNotEmpty()) v14.setData(list[0])
            if (list.size > 1) {
                v15.setData(list[1])
                v15.visibility = View.VISIBLE
            } else {
                v15.visibility = View.INVISIBLE
            }
        }
    }


    /**
     * Keeps each section's last response in its own EventLiveData, so click handlers can read
     * entries without a new request.
     */
    class ViewModel : BasicVm() {

        /**
         * The module is looked up on first use, which is the first getData call.
         */
        private val iModule2: IModule2 by lazy {
            (this as BasicVm).getModule(IModule2::class.java)
        }

        /**
         * Reset by getData after all three requests answer.
         */
        val mObs: ObservableField<Boolean?> by lazy { ObservableField() }

        val mResp1: EventLiveData<ValueResp<List<Stock.ItemDto2>>> by lazy { EventLiveData() }
        val mResp2: EventLiveData<ValueResp<List<Stock.ItemDto3>>> by lazy { EventLiveData() }
        val mResp3: EventLiveData<ValueResp<List<Stock.ItemDto4>>> by lazy { EventLiveData() }

        fun getData() {
            // Each getData call has its own counter, so overlapping refreshes do not share counts.
            // For example, two successes and one error still reach 3 and reset mObs.
            var count = 0
            // Ends the refresh once all three requests have answered
            val finishRefresh = {
                count++
                if (count >= 3) {
                    // ObservableField.set notifies only when the value changes. Setting null first
                    // makes the next set(false) notify even when mObs already held false.
                    mObs.set(null)
                    mObs.set(false)
                }
            }

            // pageSize 2 with pageNum 1 asks only for the first two entries, which is the most
            // each section's two cards can show. All filters are null.
            iModule2.getStockUsageList1(
                idFarm = null,
                materialType = null,
                date = null,
                pageSize = 2,
                pageNum = 1
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto2>> {
                override fun onSuccess(t: ListResp<Stock.ItemDto2>) {
                    // A missing list becomes an empty list, so observers get a non-null list on
                    // success.
                    mResp1.postValue(ValueResp(t.list ?: listOf(), true))
                    finishRefresh.invoke()
                }

                override fun onError(status: Int, message: String) {
                    // On error, mResp is null and the status and message go into ErrorResp. The
                    // counter still advances, so one failure does not stop the refresh from
                    // ending.
                    mResp1.postValue(ValueResp(null, false, ErrorResp(status, mPromptMsg = message)))
                    finishRefresh.invoke()
                }
            })

            // Second request, with the same paging; its result goes to mResp2.
            iModule2.getStockList1(
                idFarm = null,
                materialType = null,
                pageSize = 2,
                pageNum = 1
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto3>> {
                override fun onSuccess(t: ListResp<Stock.ItemDto3>) {
                    mResp2.postValue(ValueResp(t.list ?: listOf(), true))
                    finishRefresh.invoke()
                }

                override fun onError(status: Int, message: String) {
                    mResp2.postValue(ValueResp(null, false, ErrorResp(status, mPromptMsg = message)))
                    finishRefresh.invoke()
                }
            })

            // Third request, with the same paging; its result goes to mResp3.
            iModule2.getStockList2(
                idFarm = null,
                materialType = null,
                pageSize = 2,
                pageNum = 1
            ).enqueue(object : ModuleCallback<ListResp<Stock.ItemDto4>> {
                override fun onSuccess(t: ListResp<Stock.ItemDto4>) {
                    mResp3.postValue(ValueResp(t.list ?: listOf(), true))
                    finishRefresh.invoke()
                }

                override fun onError(status: Int, message: String) {
                    mResp3.postValue(ValueResp(null, false, ErrorResp(status, mPromptMsg = message)))
                    finishRefresh.invoke()
                }
            })
        }
    }

}
