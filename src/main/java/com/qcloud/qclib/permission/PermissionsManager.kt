/*
 * Each request registers a one-off launcher in the activity's result registry under a fresh key
 * and launches the system permission dialog. It answers from a fresh checkSelfPermission of every
 * permission, not from the result map.
 */
package com.qcloud.qclib.permission

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks the user for runtime permissions (ActivityCompat.requestPermissions, answered through the
 * activity's onRequestPermissionsResult). [request] emits one Boolean, true only when every
 * permission is granted, then completes.
 */
class PermissionsManager(private val activity: AppCompatActivity) {

    /**
     * Subscription moves to the main thread, where the activity's result registry is used.
     */
    fun request(vararg permissions: String): Observable<Boolean> =
        Observable.create<Boolean> { emitter ->
            if (allGranted(permissions)) {
                emitter.onNext(true)
                emitter.onComplete()
                return@create
            }
            // lateinit lets the result callback unregister the launcher it belongs to.
            lateinit var launcher: ActivityResultLauncher<Array<String>>
            // A counter suffix keeps keys unique across concurrent requests.
            launcher = activity.activityResultRegistry.register(
                KEY_PREFIX + sNextKey.getAndIncrement(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) {
                launcher.unregister()
                emitter.onNext(allGranted(permissions))
                emitter.onComplete()
            }
            // Disposing before the answer unregisters the launcher, so no result reaches a
            // disposed emitter.
            emitter.setCancellable { launcher.unregister() }
            launcher.launch(arrayOf(*permissions))
        }.subscribeOn(AndroidSchedulers.mainThread())

    private fun allGranted(permissions: Array<out String>) = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        private const val KEY_PREFIX = "com.qcloud.qclib.permission.PermissionsManager#"
        private val sNextKey = AtomicInteger()
    }
}
