/*
 * Worker factory that returns null for every worker class name, so it builds no workers.
 */
package unnamed

import android.content.Context

import androidx.work.WorkerParameters

internal object NullWorkerFactory : ThemeRemoteSource() {

    override fun createWorkerFromFactory(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): androidx.work.d? = null
}
