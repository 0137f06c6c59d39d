/*
 * Turns a navigation argument into its name in braces, e.g. "id" becomes "{id}".
 */
package unnamed

import androidx.navigation.NamedNavArgument

internal class BraceWrapper() : (NamedNavArgument) -> CharSequence {
    override fun invoke(it: NamedNavArgument): String {
        return "{" + it.name + "}"
    }
}
