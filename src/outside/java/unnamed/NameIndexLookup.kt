/*
 * Packs two unrelated deferred actions behind one function value: the constructor picks a mode,
 * and invoke uses it to cast the two stored objects back. Mode 0 returns the name-to-index map and
 * mode 1 returns Unit.
 */
package unnamed

import androidx.compose.foundation.text.TextLinkScope
import kotlin.collections.LinkedHashMap
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.Json

/**
 * Depending on the constructor, either builds a map from the alternative names of a
 * descriptor's elements to their indices, or handles a click on a text link.
 */
class NameIndexLookup private constructor(
    val mode: Int,
    val target: Any,
    val jsonOverwrite: Any
) : () -> Any {

    /**
     * Mode 0 stores the descriptor as target and the Json instance as jsonOverwrite.
     */
    constructor(
        formatBuilder: Json,
        descriptor: ElementDescriptor
    ) : this(0, descriptor, formatBuilder)

    /**
     * Mode 1 keeps only the range and the router; scope is not stored.
     */
    constructor(
        scope: TextLinkScope,
        range: androidx.compose.ui.text.AnnotatedString.Range<*>,
        uriHandler: UrlRouter
    ) : this(1, range, uriHandler)

    /**
     * The casts hold only because mode matches the constructor that set it; any mode other than 0
     * takes the link branch.
     */
    override fun invoke(): Any = when (mode) {
        0 -> {
            val formatBuilder = jsonOverwrite as Json
            val descriptor = target as ElementDescriptor

            val result = LinkedHashMap<String, Int>()
            NamingChecks.verify(formatBuilder, descriptor)
            for (i in 0 until descriptor.elementsCount) {
                with(descriptor.getElementAnnotations(i)) {
                    // Only an element with exactly one AlternativeNames annotation contributes;
                    // singleOrNull yields null for none or several, so such elements are skipped.
                    filterIsInstance<AlternativeNames>().singleOrNull()
                }?.names?.forEach { name ->
                    val elementKind = when (descriptor.kind) {
                        SingletonBase.SecondSingleton -> "enum value"
                        else -> "property"
                    }
                    // A name claimed twice, e.g. "id" on elements 0 and 2, throws when element 2
                    // is reached, naming both elements.
                    if (result.containsKey(name))
                        throw JsonException(
                            "The suggested name '$name' for $elementKind ${descriptor.getElementName(i)} " +
                                "is already one of the names for $elementKind ${descriptor.getElementName(result.getValue(name))} " +
                                "in $descriptor"
                        )
                    result[name] = i
                }
            }
            // With no names found the empty LinkedHashMap is swapped for emptyMap; otherwise
            // entries keep element order.
            if (result.isEmpty()) emptyMap<String, Int>() else result
        }

        else -> {
            val state = target as androidx.compose.ui.text.AnnotatedString.Range<*>
            val linkScope = jsonOverwrite as UrlRouter

            when (val annotation = state.a) {
                is androidx.compose.ui.text.e.b -> {
                    val clickAction = annotation.c
                    // A non-null c is called with the annotation; otherwise the router opens the
                    // annotation's a, and an IllegalArgumentException from it is dropped.
                    if (clickAction != null) {
                        clickAction.onClick(annotation)
                    } else {
                        try {
                            linkScope.open(annotation.a)
                        } catch (ignored: IllegalArgumentException) {
                            // Links that cannot be opened are ignored.
                        }
                    }
                }

                is androidx.compose.ui.text.e.a -> {
                    // For this annotation type a null c makes the click a no-op; any other
                    // annotation is ignored.
                    annotation.c?.onClick(annotation)
                }

                else -> {}
            }
            Unit
        }
    }
}
