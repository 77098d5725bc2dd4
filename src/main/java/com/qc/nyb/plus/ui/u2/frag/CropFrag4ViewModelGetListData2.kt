/*
 * Error handler for the paged device list. It records the error on the shared page object and
 * refreshes the view model so the page reflects the failure.
 */
package com.qc.nyb.plus.ui.u2.frag

import com.qc.nyb.plus.data.Dev
import com.qc.support.data.PageDto
import com.qc.support.data.resp.ErrorResp

internal class CropFrag4ViewModelGetListData2(
    private val pageDto: PageDto<Dev.ItemDto1>,
    private val viewModel: CropFrag4.ViewModel,
) : (ErrorResp) -> Unit {
    override fun invoke(it: ErrorResp) {
        pageDto.mErrorResp = it
        viewModel.refreshListData(pageDto)
    }

}
