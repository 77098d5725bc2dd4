/*
 * Observes DataOnMap.Vo values from an RxJava stream for SuptMassifAty02's view model. Each value
 * stops loading and is posted to mResp6, wrapped in a ValueResp with true. An error only stops
 * loading.
 */
package com.qc.nyb.plus.ui.u2.aty

import com.qc.nyb.plus.data.DataOnMap
import com.qc.support.data.resp.ValueResp
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GetMapDataObserver(
  private val viewModel: SuptMassifAty02.ViewModel
) : Observer<DataOnMap.Vo> {

  override fun onSubscribe(d: Disposable) {
  }

  override fun onNext(t: DataOnMap.Vo) {
    viewModel.stopLoading()
    viewModel.mResp6.postValue(ValueResp(t, true))
  }

  override fun onError(e: Throwable) {
    viewModel.stopLoading()
  }

  override fun onComplete() {
  }
}
