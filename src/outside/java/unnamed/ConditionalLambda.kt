package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.io.File

// Selector 0 applies semantics to the receiver; any other selector handles a file.
class ConditionalLambda(val selector: Int) : (Any?) -> Any? {
    override operator fun invoke(p1: Any?): Any? {
         // Any selector other than 0 casts p1 to File, so a wrong argument type throws
         // ClassCastException.
         return when (selector) {
            0 -> {
                fxg.a(p1 as SemanticsPropertyReceiver)
                Unit
            }

            else -> com.braze.triggers.managers.a.a(p1 as File)
        }

    }
}
