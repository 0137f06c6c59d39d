/*
 * Open subclass that passes its component and adapter unchanged to WindowLayoutExtensionBackend.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

open class WindowLayoutComponentAdapter(
    component: WindowLayoutComponent,
    adapter: WindowAdapter
) : WindowLayoutExtensionBackend(component, adapter)
