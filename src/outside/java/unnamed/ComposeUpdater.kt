package unnamed

import androidx.compose.runtime.Composer
import java.util.ArrayList
import java.util.Collections

object ComposeUpdater : ConfigSection {
    override val name = "delete-account-screen-closed"

    override fun properties(): Map<String, AnalyticsParam> =
        emptyMap()

    /** Applies [block] with [value] only while the composer is inserting. */
    @JvmStatic
    fun <T> applyWhenInserting(composer: Composer, value: Int?, block: T.(Int?) -> Unit) {
        // Outside insertion the block is skipped entirely.
        if (composer.inserting) {
            composer.apply(value, block)
        }
    }

    /** Always applies [block] to the current node. */
    @JvmStatic
    fun <T> applyUnitBlock(composer: Composer, block: (T) -> Unit) {
        // Wraps the block so it matches the receiver-style apply signature.
        composer.apply(Unit, NodeBlockAdapter(block, 1))
    }

    /** Remembers [value] and applies [block] when inserting or when the value changed. */
    @JvmStatic
    fun <T, V> setValue(composer: Composer, value: V, block: T.(V) -> Unit) {
        // Skips both remember and apply when an existing node already holds an equal value.
        if (!composer.inserting && composer.rememberedValue() == value) {
            return
        }
        composer.updateRememberedValue(value)
        composer.apply(value, block)
    }

    @JvmStatic
    fun <T> unmodifiableCopy(list: List<T>?): List<T> {
        // Null becomes an empty list, so callers never get null.
        if (list == null) {
            return Collections.emptyList()
        }
        // Copies first so later changes to the source list do not show through.
        return Collections.unmodifiableList(ArrayList(list))
    }

    /** Remembers [value] when inserting or changed; applies [block] only when not inserting. */
    @JvmStatic
    fun <T, V> updateValue(composer: Composer, value: V, block: T.(V) -> Unit) {
        val inserting = composer.inserting
        // During insertion the value is remembered but not applied.
        if (inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            if (!inserting) {
                composer.apply(value, block)
            }
        }
    }
}
