package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.FarmWork
import com.qc.support.data.PageDto
import com.qc.support.data.resp.BaseResp
import com.qc.support.data.resp.ErrorResp
import com.qc.support.ext.isLoginTimeout
import com.qcloud.qclib.base.module.ModuleCallback

class ListDataCallback(
    private val mPageDto: PageDto<FarmWork.Dto6>,
    private val viewModel: SuptFarmActAty06.ViewModel
) :ModuleCallback<BaseResp<FarmWork.Dto6List>>{

    override fun onSuccess(t: BaseResp<FarmWork.Dto6List>) {
        val data = t.data
        val result = data?.result
        //更新总数
        mPageDto.mTotalNum = result?.totalSize ?: 0
        //添加列表数据
        mPageDto.mListData.addAll(result?.dataList ?: emptyList())
        viewModel.refreshListData(mPageDto)
    }

    override fun onError(status: Int, message: String) {
        // The page number is rolled back before the login-timeout check, so the same page is
        // requested again even when this error is dropped.
        viewModel.decPageNum()
        if(isLoginTimeout(status)){
            return
        }
        val err = ErrorResp(status, null, null, message)
        // A failure on the first page ends the refresh; a failure on a later page ends the
        // load-more.
        if(mPageDto.isFirstPage){
            viewModel.finishRefresh(err)
        }else{
            viewModel.finishLoadMore(err)
        }
    }

}
