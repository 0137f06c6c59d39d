/*
 * ViewModel that holds a Provider of WheelPageHandler and an InputServiceLocator, so callers can
 * ask the provider for a handler when they need one rather than at construction.
 */
package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler
import javax.inject.Provider
import androidx.lifecycle.ViewModel

public class WheelScreenController(
    wheelPageHandlerProvider: Provider<WheelPageHandler>,
    inputServiceLocator: InputServiceLocator
) : ViewModel() {
    public val handlerProvider: Provider<WheelPageHandler> = wheelPageHandlerProvider
    public val inputServiceLocator: InputServiceLocator = inputServiceLocator
}
