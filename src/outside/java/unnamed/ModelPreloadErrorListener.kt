/*
 * Logs model preload failures at error level through a shared logger. Its companion adds Compose
 * helpers for converting a dimension resource to dp and for attaching or reading layout tags.
 */
package unnamed

import android.util.Log
import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources

class ModelPreloadErrorListener : PreloadFailureListener {
    override fun onFailure(e: Exception) {
        val logger = ModelLogs.logger
        // Nothing is logged unless Android allows ERROR for the logger's tag, and the exception
        // itself is never written out.
        if (Log.isLoggable(logger.tag, Log.ERROR)) {
            logger.error("Error preloading model resource")
        }
    }

    companion object {
        val instance = ModelPreloadErrorListener()

        @JvmStatic
        @Composable
        fun resourceToDp(@DimenRes res: Int): Float {
            val resources = LocalResources.current
            val dimension = resources.getDimension(res)
            val density = LocalDensity.current.density
            return dimension / density
        }

        @JvmStatic
        fun LayoutChild.extractValue(): Any? = when (val parentData = this.parentData) {
            is LayoutTagParentData -> parentData.tag
            else -> null
        }

        @JvmStatic
        fun Modifier.withTag(tag: Any): Modifier = this.then(LayoutTagElement(tag))
    }
}
