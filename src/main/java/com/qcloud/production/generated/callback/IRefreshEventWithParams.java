/*
 * Adapts the IRefreshEventWithParams interface to one shared Listener. Each instance carries a
 * source id, and invoke forwards the live data and argument array to the listener together with
 * that id, so a single listener can serve many sources and tell them apart.
 */
package com.qcloud.production.generated.callback;

public final class IRefreshEventWithParams implements com.qcloud.production.widgets.option.interfaces.IRefreshEventWithParams {
    final IRefreshEventWithParams.Listener mListener;
    final int mSourceId;

    public IRefreshEventWithParams(IRefreshEventWithParams.Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void invoke(androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> mutableLiveData, java.lang.Object[] objectArray) {
        this.mListener._internalCallbackInvoke(this.mSourceId , mutableLiveData, objectArray);
    }
    public interface Listener {
        void _internalCallbackInvoke(int sourceId , androidx.lifecycle.MutableLiveData<java.util.List<com.qcloud.common.interfaces.IOption>> mutableLiveData, java.lang.Object[] objectArray);
    }
}
