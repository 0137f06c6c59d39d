/*
 * Represents display text that is either empty, literal or a string resource. It resolves to a
 * String only inside composition, because resources are looked up through stringResource.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import java.util.Locale

sealed class UiText {
    object EmptyText : UiText() {
        override fun equals(other: Any?) = other is EmptyText
        /**
         * A fixed hash stays consistent with equals, since every EmptyText equals every other.
         */
        override fun hashCode() = 1190131801
        override fun toString() = "Empty"
    }

    /**
     * Has no equals override, so two instances with the same id and args compare by reference,
     * unlike DynamicText.
     */
    class ResourceText(
        val resourceId: Int,
        val lowercase: Boolean = false,
        val args: Array<Any> = emptyArray()
    ) : UiText()

    class DynamicText(val value: String) : UiText() {

        override fun equals(other: Any?) = when (other) {
            !is DynamicText -> false
            else -> value == other.value
        }

        override fun hashCode() = value.hashCode()
        override fun toString() = "DynamicString(value=$value)"
    }

    @Composable
    fun resolve(): String = when (this) {
        is DynamicText -> value
        EmptyText -> ""
        is ResourceText -> stringResource(resourceId, *args).let {
            if (lowercase) it.lowercase(Locale.ROOT) else it
        }
    }
}
