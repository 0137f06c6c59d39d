@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl
import net.quarotro.android.permissionhelper.location.impl.LocationPermissionHandlers

public object LocationPermissionContent {
    @JvmField
    public val contentProvider: BrazeLazyProvider2 = FlowFactory2.localOf(DefaultValueFactory(1))

    @JvmStatic
    public fun Content(content: ComposableLambdaImpl, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val composerImpl = composer!!.startRestartGroup(-249708658)
        // Bit 0 of changed forces execution; (changed and 3) == 2 means the argument is unchanged,
        // so the body may be skipped.
        if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
            // The remembered permission handler is provided to content, so readers of
            // contentProvider inside it see that handler.
            FlowFactory2.provide(
                contentProvider.provides(LocationPermissionHandlers.rememberHandler(composerImpl)),
                unnamed.ComposableLambdas2.rememberComposableLambda(1325281998, LocationPermissionBody(content), composerImpl),
                composerImpl,
                56,
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        // The restart lambda lets the runtime recompose just this function with the same content
        // and changed flags.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope?.updateScope(LocationPermissionRestart(content, changed))
        }
    }
}
