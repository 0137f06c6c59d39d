/*
 * Maps one argument according to kind. Kind 0 applies setSemantics to a SemanticsSetter in
 * SemanticsHelper's scope and returns Unit. Other kinds read two Ints from a list and wrap their
 * packRange result in PackedRange.
 */
package unnamed

class SemanticsPairMapper(val kind: Int) : Function1<Any?, Any> {
    override fun invoke(maxLpn: Any?): Any {
        return when (kind) {
            0 -> {
            val maxLpn = maxLpn as SemanticsSetter
            with(SemanticsHelper) {
                maxLpn.setSemantics()
            }
            Unit
            }
            else -> {
            val maxLpn = maxLpn as List<*>
            val licensePlateMaxDigits = maxLpn[0] as Int
            val stopDateText = maxLpn[1] as Int
            PackedRange(licensePlateMaxDigits.packRange(stopDateText))
            }
        }
    }
}
