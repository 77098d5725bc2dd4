package com.qcloud.qclib.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qcloud.qclib.base.module.BaseModule
import com.qcloud.qclib.base.module.ModuleCallback
import com.qcloud.qclib.base.module.ModuleDelegate
import com.qcloud.qclib.beans.BaseResponse
import com.qcloud.qclib.beans.LoadResBean
import com.qcloud.qclib.beans.ReturnDataBean
import com.qcloud.qclib.beans.RxBusEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The older classes' view model: their modules, error and toast values, and the EventBus
 * [RxBusEvent]s (-400 = login expired) as LiveData. Pending module calls are canceled in onCleared.
 */
open class BaseViewModel : ViewModel() {

    private val mModuleDelegate by lazy { ModuleDelegate() }

    private val mBusEvent = MutableLiveData<RxBusEvent>()

    val errorValue = MutableLiveData<LoadResBean>()

    val toastValue = MutableLiveData<String>()

    init {
        EventBus.getDefault().register(this)
    }

    fun <T : BaseModule> getModule(clazz: Class<T>): T = mModuleDelegate.getModule(clazz)

    fun getBusEvent(): LiveData<RxBusEvent>? = mBusEvent

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusEvent(event: RxBusEvent) {
        mBusEvent.value = event
    }

    /**
     * A list answer into [value]; a failure to [errorValue] (not handled by the screen).
     */
    protected fun <T> listCallback(value: MutableLiveData<List<T>>) = object : ModuleCallback<BaseResponse<ReturnDataBean<T>>> {
        override fun onSuccess(t: BaseResponse<ReturnDataBean<T>>) {
            value.value = t.data?.list ?: listOf()
        }

        override fun onError(status: Int, message: String) {
            errorValue.value = LoadResBean.builder().isHandle(false).message(message).build()
        }
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        mModuleDelegate.cancelAll()
        super.onCleared()
    }
}
