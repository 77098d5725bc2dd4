/*
 * The view model is created in onAttach from the host activity's Application. The fragment then
 * observes its toast and loading events and forwards them to toast and to the activity's loading
 * indicator. Because onAttach comes first, vm is ready by the time initUi runs.
 */
package com.qc.support.view.frag

import android.app.Activity
import android.app.Application
import android.content.Context
import com.qc.support.ext.initViewModelByReflex
import com.qc.support.view_model.BasicVm
import timber.log.Timber

abstract class BasicFragWithVm<V : BasicVm> : BasicFrag() {

    lateinit var viewModel: V
        protected set
    /**
     * If onAttach got a context that is not an Activity, viewModel is never set, and reading it
     * throws UninitializedPropertyAccessException.
     */
    val vm: V get() = viewModel

    /**
     * Overrides must still assign viewModel, or vm cannot be used.
     */
    protected open fun initViewModel(application: Application) {
        viewModel = initViewModelByReflex<V>(application)
        viewModel.apply {
            mToastEvent.observe(this@BasicFragWithVm) {
                this@BasicFragWithVm.toast(it)
            }

            mLoadingEvent.observe(this@BasicFragWithVm) {
                doWithBaseAty { aty ->
                    if (it) {
                        aty.startLoading()
                    } else {
                        aty.stopLoading()
                    }
                }
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Activity) {
            val application = context.application
            initViewModel(application)
        } else {
            Timber.w("attached context [$context] is not Activity type")
        }
    }

}
