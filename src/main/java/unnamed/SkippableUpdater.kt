/*
 * Wraps a Composer in an inline value class, with a constructor published for inline callers.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.JvmInline

@JvmInline
value class SkippableUpdater<T> @PublishedApi internal constructor(
    val composer: Composer
) {
    override fun toString(): String = "SkippableUpdater(composer=$composer)"
}
