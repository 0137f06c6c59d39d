/*
 * A function object whose kind, fixed at construction, picks one of three actions on its argument.
 * Each branch casts the argument with as, and a mismatch throws ClassCastException.
 */
package unnamed

import androidx.navigation.NavOptionsBuilder
import kotlinx.datetime.format.Padding
import net.quarotro.android.epclient.web.data.styler.Style
import net.quarotro.android.epclient.web.data.styler.TextStyler

/* synthetic */
class ConfigurationFunction(private val kind: Int) : (Any?) -> Any? {
  override fun invoke(p: Any?): Any? = when (this.kind) {
    0 -> {
        (p as NavOptionsBuilder).b = true
        Unit
    }
    // Returns whatever Style.applyGrayStyle returns; the other kinds return Unit.
    1 -> Style.applyGrayStyle(      p as TextStyler)
    else -> {
        val builder = p as a16.d
        b16.b(builder, ':')
        builder.p(Padding.ZERO)
        Unit
    }
  }
}
