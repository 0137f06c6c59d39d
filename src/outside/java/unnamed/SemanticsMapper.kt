/*
 * Function chosen by kind. Kinds 0 and 1 apply semantics to a SemanticsSetter through two
 * different helpers and return Unit. Any other kind applies the none style to a TextStyler and
 * returns its result, so a wrong argument type throws ClassCastException.
 */
package unnamed

import net.quarotro.android.epclient.web.data.styler.Style
import net.quarotro.android.epclient.web.data.styler.TextStyler

class SemanticsMapper(i: Int) : Function1<Any?, Any?> {
    @JvmField
    val kind: Int = i

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val semanticsSetter = p1 as SemanticsSetter
                androidx.compose.ui.semantics.b.e(semanticsSetter)
                return Unit
            }
            1 -> {
                val semanticsSetter2 = p1 as SemanticsSetter
                SemanticsHelper.configure(semanticsSetter2)
                return Unit
            }
            else -> return Style.applyNoneStyle(p1 as TextStyler)
        }
    }
}
