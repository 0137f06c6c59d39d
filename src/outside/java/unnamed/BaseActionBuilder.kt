/*
 * Adds to BaseBuilder an action configuration builder created from the same environment, so
 * subclasses can configure generic actions alongside their own configuration.
 */
package unnamed

import com.adyen.checkout.action.core.GenericActionConfiguration
import com.adyen.checkout.components.core.internal.Configuration
import com.adyen.checkout.core.Environment

abstract class BaseActionBuilder<
    ConfigurationT : Configuration,
    BuilderT : BaseBuilder<ConfigurationT, BuilderT>
>(environment: Environment) : BaseBuilder<ConfigurationT, BuilderT>(environment) {

    val actionConfiguration: GenericActionConfiguration.a = GenericActionConfiguration.a(environment)
}
