/*
 * A popUpTo option that also pops the target destination itself.
 */
package unnamed

import androidx.navigation.PopUpToBuilder

class NavigateToInclusiveAction : Function1<PopUpToBuilder, Unit> {

    override fun invoke(options: PopUpToBuilder) {
        options.inclusive = true
    }
}
