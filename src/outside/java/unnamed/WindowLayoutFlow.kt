/*
 * Passes its extension component and consumer adapter unchanged to WindowLayoutComponentAdapter.
 */
package unnamed

import androidx.window.extensions.layout.WindowLayoutComponent

class WindowLayoutFlow(
    extensionComponent: WindowLayoutComponent,
    consumerAdapter: LayoutConsumerAdapter
) : WindowLayoutComponentAdapter(
    extensionComponent,
    consumerAdapter
)
