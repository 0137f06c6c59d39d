/*
 * Composable lambda body that shows the permission allow-button text in the theme's bodyMedium
 * style, or skips its group when the composer says it may.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer

class PermissionAllowButton : Function3<ModifierProvider2, Composer, Int, Unit> {
    override fun invoke(
        scope: ModifierProvider2,
        composer: Composer,
        modifier1: Int
    ) {
        // The first argument is true unless the flags masked by 17 equal exactly 16; the low bit
        // is passed alongside.
        if (composer.shouldExecute(modifier1 and 17 != 16, modifier1 and 1)) {
            val style = composer.consume(ProviderHolder2.provider).bodyMedium
            unnamed.ComposeCalls.Text(
                unnamed.ComposeCalls.stringResource(PermissionStrings.permission_button_allow, composer, 0),
                null,
                0L,
                0L,
                null,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                composer,
                0,
                0,
                131070
            )
        } else {
            // Skipping leaves the previously composed text in place.
            composer.skipToGroupEnd()
        }
    }
}
