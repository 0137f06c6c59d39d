package unnamed

import net.quarotro.android.parking.flows.componenet.wheelscreen.impl.handlers.WheelPageHandler

/**
 * Exposes the wheel page handler provider and input service locator passed in.
 */
public class WheelScreenController(
    wheelPageHandlerProvider: Provider4<WheelPageHandler>,
    inputServiceLocator: InputServiceLocator
) : BaseViewModel() {
    public val handlerProvider: Provider4<WheelPageHandler> = wheelPageHandlerProvider
    public val inputServiceLocator: InputServiceLocator = inputServiceLocator
}
