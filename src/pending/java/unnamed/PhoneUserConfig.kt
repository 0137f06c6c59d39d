package unnamed

import net.quarotro.android.RuntimeConfiguration

/**
 * A view model holding the phone user helper and runtime configuration.
 */
class PhoneUserConfig(
    val phoneUserHelper: PhoneUserHelper,
    val config: RuntimeConfiguration
) : BaseViewModel()
