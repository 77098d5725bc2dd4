/*
 * Drives a Baidu map view from a LifecycleOwner's events. Resume and pause are forwarded to the
 * view. On destroy, the view is detached from its parent and destroyed, and then the optional
 * onDestroy callback runs. Views are held weakly, so this observer does not keep them alive after
 * their screen goes away.
 */
package com.qc.nyb.plus.map

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.TextureMapView
import java.lang.ref.WeakReference

class MapLifecycleObserver(
        mapView: MapView? = null,
        textureMapView: TextureMapView? = null,
        private val onDestroy: (() -> Unit)? = null
) : LifecycleEventObserver {

    private var mMapView: WeakReference<MapView>?
    private var mTextureMapView: WeakReference<TextureMapView>?

    init {
        // Only one view is kept; if both are given, mapView wins and textureMapView is ignored.
        if (mapView != null) {
            mMapView = WeakReference(mapView)
            mTextureMapView = null
        } else if (textureMapView != null) {
            mMapView = null
            mTextureMapView = WeakReference(textureMapView)
        } else {
            mMapView = null
            mTextureMapView = null
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                mMapView?.get()?.onResume()
                mTextureMapView?.get()?.onResume()
            }
            Lifecycle.Event.ON_PAUSE -> {
                mMapView?.get()?.onPause()
                mTextureMapView?.get()?.onPause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Detaches the view from its parent before destroying it; a view that was already
                // collected is skipped.
                mMapView?.get()?.run {
                    (parent as? ViewGroup)?.removeView(this)
                    onDestroy()
                }
                mTextureMapView?.get()?.run {
                    (parent as? ViewGroup)?.removeView(this)
                    onDestroy()
                }
                // Runs even when no view is left, so the owner's cleanup always happens on
                // destroy.
                onDestroy?.invoke()
            }
            else -> {
            }
        }
    }
}
