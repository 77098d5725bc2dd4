package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp

/**
 * 错误处理器
 * 将错误信息注入到分页数据对象中，并通过ViewModel刷新列表
 *
 * @param pagingDto 分页数据对象，用于存储错误信息
 * @param viewModel 视图模型，用于刷新列表
 */
internal class ListDataErrorHandler(
    private val pagingDto: PageDto<Dev.Media.ItemDto>,
    private val viewModel: SuptAty006.ViewModel
) : (ErrorResp) -> Unit {

    /**
     * 处理错误响应并刷新列表
     *
     * @param resp 错误响应对象
     */
    override fun invoke(resp: ErrorResp) {
        // Only mErrorResp is set; list data and total already held in pagingDto are passed on as
        // they are.
        pagingDto.mErrorResp = resp // 将错误信息注入分页数据
        viewModel.refreshListData(pagingDto) // 刷新列表
    }
}
