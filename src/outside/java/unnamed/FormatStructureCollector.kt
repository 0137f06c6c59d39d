/*
 * Walks a format structure tree depth-first and appends every atom to result in the order met.
 * Constants add nothing, and signed or optional wrappers are looked through to their inner format.
 */
package unnamed

import kotlinx.datetime.internal.format.OptionalFormatStructure
import kotlinx.datetime.internal.format.SignedFormatStructure

public object FormatStructureCollector {
    @JvmStatic
    fun <T>collectAtoms(result: MutableList<AtomFormat<T>>, format: FormatStructure<T>) {
        when (format) {
            is AtomStructure<T> -> result += format.atom
            is ConcatenatedFormatStructure<T> -> format.formats.forEach { collectAtoms(result, it) }
            is ConstantFormatStructure<T> -> {}
            is SignedFormatStructure<T> -> collectAtoms(result, format.format)
            is AlternativesFormatStructure<T> -> {
                // Primary atoms come before each alternative's, and an atom found in several
                // branches is added once per branch.
                collectAtoms(result, format.primary)
                format.alternatives.forEach { nestedFormat -> collectAtoms(result, nestedFormat) }
            }
            is OptionalFormatStructure<T> -> collectAtoms(result, format.format)
        }
    }
}
