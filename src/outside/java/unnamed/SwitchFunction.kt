/*
 * Runs one of five branches chosen by kind, each first casting the argument to the type that
 * branch expects, so a wrong-typed or null argument fails with an exception. Kind 1 sets a
 * navigation argument's type, kind 3 always returns true, and kinds 0 and 1 and the fallback
 * return Unit.
 */
package unnamed

import androidx.compose.material3.SheetValue
import androidx.compose.material3.o

import kotlin.time.b
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

public class SwitchFunction(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val state = obj as ScreenState
                return Unit
            }
            1 -> {
                val navArgument = obj as NavArgumentBuilder
                navArgument.setType(NavType.ArgumentType)
                return Unit
            }
            2 -> return b(obj as Char)
            3 -> {
                val value = obj as SheetValue
                val sheetDefault = o.a_5
                return true
            }
            else -> {
                val receiver = obj as SemanticsPropertyReceiver
                SemanticsHelper.configure(receiver)
                return Unit
            }
        }
    }
}
