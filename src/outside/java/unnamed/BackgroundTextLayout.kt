/*
 * Lays out text on a background executor supplied through the composition, when the text length
 * and the device allow it. layout reads the executor from the composer. If the executor exists and
 * the text qualifies, layout remembers a task keyed on its inputs and runs it on that executor.
 * Otherwise it only opens and closes an empty group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.os.Build
import androidx.compose.ui.unit.LayoutDirection
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException

object BackgroundTextLayout {
    private val backgroundExecutor = BehaviorStore(BackgroundLayoutLambda(0))
    /**
     * Cached after the first qualifying length check; null means the processor count has not been
     * read yet.
     */
    private var multiCoreAvailable: Boolean? = null

    @JvmStatic
    fun layout(paragraphIntrinsics: androidx.compose.ui.text.AnnotatedString, overFlow: TextStyleValue, fontResolver: androidx.compose.ui.text.font.d.a, spanStyles: List<androidx.compose.ui.text.AnnotatedString.Range<TextPlaceholder>>?, composer: androidx.compose.runtime.Composer, coreApi: Int) {
        val executor = composer.consume(this.backgroundExecutor) as Executor?
        if (executor != null && isBackgroundLayoutSupported(paragraphIntrinsics.b.length)) {
            // The two branches use distinct group keys, so the composer can tell them apart across
            // recompositions.
            composer.startReplaceGroup(-518761746)
            val layoutDirection = composer.consume(androidx.compose.ui.platform.LocalLayoutDirection) as LayoutDirection
            val density = composer.consume(androidx.compose.ui.platform.LocalDensity) as PxDpSpConverter
            try {
                // The coreApi bits carry the caller's change flags for overFlow and
                // paragraphIntrinsics. Where those bits settle the answer, composer.changed is not
                // asked. Any changed input replaces the remembered task.
                val changed = ((((coreApi and 0x70) xor 0x30) > 32 && composer.changed(overFlow)) || (coreApi and 0x30) == 32) or
                        composer.changed(layoutDirection.ordinal) or
                        composer.changedInstance(spanStyles) or
                        ((((coreApi and 0xe) xor 6) > 4 && composer.changed(paragraphIntrinsics)) || (coreApi and 6) == 4) or
                        composer.changed(density) or
                        composer.changedInstance(fontResolver)
                var current = composer.rememberedValue()
                if (changed || current == androidx.compose.runtime.Composer.Empty) {
                    val task = BackgroundTextLayoutTask(overFlow, layoutDirection, spanStyles, paragraphIntrinsics, density, fontResolver)
                    composer.updateRememberedValue(task)
                    current = task
                }
                // The remembered task is executed on every pass through here, not only when it is
                // newly created.
                executor.execute(current as Runnable)
            } catch (ignored: RejectedExecutionException) {
                // Background layout is skipped when the executor rejects the task.
            }
            composer.endReplaceGroup()
            return
        }
        composer.startReplaceGroup(-523310345)
        composer.endReplaceGroup()
    }

    @JvmStatic
    fun isBackgroundLayoutSupported(length: Int): Boolean {
        // Only API 28 and up, texts of 8 to 999 characters, and devices with at least 4 cores
        // qualify. For example, a length of 1000 returns false.
        if (Build.VERSION.SDK_INT >= 28 && length >= 8 && length < 1000) {
            if ((this.multiCoreAvailable == null)) {
                this.multiCoreAvailable = Runtime.getRuntime().availableProcessors() >= 4
            }
            if (this.multiCoreAvailable!!) {
                return true
            }
        }
        return false
    }
}
