/*
 * Formats a navigation argument as a route placeholder, so parkingUserId becomes
 * parkingUserId={parkingUserId}.
 */
package unnamed

import androidx.navigation.NamedNavArgument

object ParamFormatter : (NamedNavArgument) -> CharSequence {
    override fun invoke(it: NamedNavArgument): CharSequence {
        return "${it.name}={${it.name}}"
    }
}
