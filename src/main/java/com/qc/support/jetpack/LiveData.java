/*
 * Subclasses supply the value storage and setValue/postValue. This class keeps the per-observer
 * wrappers in observerMap, where subclasses can reach each wrapper to hand it a value, and it
 * offers a shared main-thread Handler. observe and removeObserver must run on the main thread.
 */
package com.qc.support.jetpack;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A value holder whose observers each keep their own copy of the value: a value written into an
 * observer's entry ({@link ObserverWrapper#setValue}) is delivered to it once, when its owner is at
 * least started, and then dropped. Observers leave with their owner's destruction.
 */
public abstract class LiveData<T> {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    /**
     * A LinkedHashMap keeps the observers in the order they were added.
     */
    protected final Map<Observer<? super T>, ObserverWrapper> observerMap = new LinkedHashMap<>();

    @Nullable
    public abstract T getValue();

    public abstract void setValue(T value);

    public abstract void postValue(T value);

    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        checkMainThread("observe");
        // A second observe of the same observer is ignored, even with another owner, and a
        // destroyed owner never gets a wrapper.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observerMap.containsKey(observer)) {
            return;
        }
        ObserverWrapper wrapper = new ObserverWrapper(owner, observer);
        observerMap.put(observer, wrapper);
        // Adding to the lifecycle replays the owner's current state to the wrapper at once;
        // nothing is pending yet, so nothing is delivered.
        owner.getLifecycle().addObserver(wrapper);
    }

    public void removeObserver(@NonNull Observer<? super T> observer) {
        checkMainThread("removeObserver");
        ObserverWrapper wrapper = observerMap.remove(observer);
        if (wrapper != null) {
            wrapper.mOwner.getLifecycle().removeObserver(wrapper);
        }
    }

    public boolean hasObservers() {
        return !observerMap.isEmpty();
    }

    protected void checkMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    protected Handler getMainHandler() {
        return sMainHandler;
    }

    protected class ObserverWrapper implements LifecycleEventObserver {
        final LifecycleOwner mOwner;
        final Observer<? super T> mObserver;
        private T mValue;
        private boolean mPending;

        ObserverWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            mOwner = owner;
            mObserver = observer;
        }

        public T getValue() {
            return mValue;
        }

        /**
         * A newer value replaces one that is still waiting: if values A and then B are set while
         * the owner is stopped, the observer receives only B.
         */
        public void setValue(T value) {
            mValue = value;
            mPending = true;
            dispatch();
        }

        private void dispatch() {
            if (mPending && mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                // The pending flag and the value are cleared before onChanged, so a value set from
                // inside onChanged starts a fresh delivery instead of being wiped.
                mPending = false;
                T value = mValue;
                mValue = null;
                mObserver.onChanged(value);
            }
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // removeObserver also detaches the wrapper from the lifecycle; any other event,
                // such as ON_START, retries the waiting delivery.
                removeObserver(mObserver);
            } else {
                dispatch();
            }
        }
    }
}
