package com.qc.support.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.app.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

fun <T : ViewDataBinding> Fragment.initDataBinding(
    @LayoutRes idRes: Int,
    inflater: LayoutInflater,
    container: ViewGroup?
): T {
    // attachToParent is false, so the root comes back unattached and is not added to container
    // here.
    val binding: T = DataBindingUtil.inflate(inflater, idRes, container, false)
    // Specify the current fragment as the lifecycle owner of the binding. This is used so that
    // the binding can observe LiveData updates
    binding.lifecycleOwner = this
    return binding
}

fun <T : ViewDataBinding> ComponentActivity.initDataBinding(@LayoutRes idRes: Int): T {
    // Inflates the layout and also sets it as the activity content view.
    val binding:T  = DataBindingUtil.setContentView(this, idRes)
    // Specify the current activity as the lifecycle owner of the binding. This is used so that
    // the binding can observe LiveData updates
    binding.lifecycleOwner = this //this 定义在 LifecycleOwner 中
    return binding
}
