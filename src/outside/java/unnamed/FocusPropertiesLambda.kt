/*
 * When applied to focus properties, passes the held focus requester to their d member.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

class FocusPropertiesLambda(private val focusRequester: FocusRequester) : Function1<FocusProperties, Unit> {

    override fun invoke(focusProperties: FocusProperties) {
        focusProperties.d(focusRequester)
    }
}
