/*
 * Works as a one-argument callback, and the constructor used decides both the stored payload and
 * what invoke must receive. The model form expects a RouteBuilder and the click form a
 * SemanticsPropertyReceiver. Passing the other type makes the casts in invoke throw
 * ClassCastException.
 */
package unnamed

import net.quarotro.android.corporate.feature.common.ui.navigation.arg.feature.CorporateRegistrationFormArgProvider
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Either fills a route with the registration form argument and label,
 * or sets the label and click action on a semantics receiver.
 */
class ArgRouteAction : (Any?) -> Unit {
    /**
     * Set to 0 by the model constructor and 1 by the click constructor; invoke treats any value
     * other than 0 as the click form.
     */
    private val kind: Int
    private val payload: Any?
    private val label: String?

    constructor(label: String?, model: CorporateRegistrationFormArgProvider.Companion.ArgModel) {
        this.kind = 0
        this.payload = model
        this.label = label
    }

    constructor(label: String?, onClick: () -> Unit) {
        this.kind = 1
        this.payload = onClick
        this.label = label
    }

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val model = payload as CorporateRegistrationFormArgProvider.Companion.ArgModel
                (p1 as RouteBuilder).apply {
                    putArg(ArgReader.REGISTRATION_FORM_NAV_TYPE, model)
                    putString(NavigationSourceSavedState.NAVIGATION_SOURCE_KEY, label)
                }
            }
            else -> {
                val onClick = payload as (() -> Unit)
                val scope = p1 as SemanticsPropertyReceiver
                androidx.compose.ui.semantics.b.j(scope, label)
                androidx.compose.ui.semantics.b.f(scope) { onClick.invoke(); true }
            }
        }
    }
}
