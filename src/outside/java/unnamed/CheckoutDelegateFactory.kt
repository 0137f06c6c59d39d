/*
 * Declares how a DelegateT, bounded by AdyenActionHandler, is built from an Adyen
 * CheckoutConfiguration, a SavedStateHandle and the Application; ComponentT and ConfigurationT do
 * not appear in the method.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import android.app.Application

import com.adyen.checkout.components.core.CheckoutConfiguration
import com.adyen.checkout.components.core.internal.Configuration

internal interface CheckoutDelegateFactory<ComponentT: Any, ConfigurationT : Configuration, DelegateT: AdyenActionHandler> {
    fun createDelegate(
        checkoutConfiguration: CheckoutConfiguration,
        savedStateHandle: SavedStateHandle,
        application: Application
    ): DelegateT
}
