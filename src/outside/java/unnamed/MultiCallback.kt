/*
 * Function object that picks one of four actions by type. It can register the argument as an
 * observer, load a URL into a WebView, report a Throwable, or open B2B payment settings for a Long
 * id.
 */
package unnamed

import android.webkit.WebView

class MultiCallback(
    private val receiver: Any,
    private val type: Int
) : Function1<Any, Unit> {

    override fun invoke(arg: Any) {
        when (type) {
            0 -> {
                val provider = receiver as RegistryProvider
                val registry = provider.registry.invoke()
                // The check and the add happen together under the registry lock, so a duplicate
                // observer returns early and never triggers update.
                synchronized(registry.lock) {
                    if (registry.observers.contains(arg)) return
                    registry.observers.add(arg)
                }
                // Update runs outside the lock and only after a new observer has been added.
                registry.update()
            }
            1 -> {
                val url = receiver as String
                val webView = arg as WebView
                webView.loadUrl(url)
            }
            2 -> {
                val holder = receiver as ErrorReporterHolder
                val error = arg as Throwable
                holder.errorReporter.report(error)
            }
            else -> {
                (receiver as PaymentSettingsNavigator).openPaymentSettings(
                    arg as Long,
                    "B2B_PAYMENT_SETTINGS"
                )
            }
        }
    }
}
