/*
 * ViewModel holding a PhoneUserHelper together with the runtime configuration.
 */
package unnamed

import net.quarotro.android.RuntimeConfiguration
import androidx.lifecycle.ViewModel

class PhoneUserConfig(
    val phoneUserHelper: PhoneUserHelper,
    val config: RuntimeConfiguration
) : ViewModel()
