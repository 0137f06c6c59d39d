package unnamed

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.view.SurfaceView
import android.window.SurfaceSyncGroup
import androidx.compose.runtime.MutableState

/**
 * A SurfaceView that, on Android 14 (API 34), marks the pending [SurfaceSyncGroup]
 * held in [syncGroupHolder] as ready after each draw and then clears it.
 */
class SyncingSurfaceView(
    context: Context,
    private val syncGroupHolder: MutableState<SurfaceSyncGroup?>,
) : SurfaceView(context) {

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The sync group is marked ready only on API level 34 exactly; on other levels the holder
        // is left untouched.
        if (Build.VERSION.SDK_INT == 34) {
            syncGroupHolder.value?.markSyncReady()
            // Clearing after marking means each sync group is marked ready at most once, on the
            // first draw after it was set.
            syncGroupHolder.value = null
        }
    }
}
