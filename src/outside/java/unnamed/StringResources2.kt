/*
 * Resolves string resources inside composition, swapping in a "text_"-prefixed variant when a
 * camera parking rename flag is on. getStringResource forwards to formatStringResource with no
 * format arguments. That function resolves the normal string first, so it stays the result when
 * the flag is off, when the variant is missing or when the lookup throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext

object StringResources2 {
    @JvmStatic
    fun getStringResource(composer: Composer?, resourceId: Int): String {
        return formatStringResource(resourceId, arrayOf<Any>(), composer)
    }

    // With the rename flag on, a "text_"-prefixed variant of the resource is preferred when it exists.
    @JvmStatic
    fun formatStringResource(resId: Int, formatArgs: Array<Any>, composer: Composer?): String {
        // Every return path closes this replace group, which keeps the composer's groups balanced.
        composer!!.startReplaceGroup(931918721)
        val context = composer.consume(LocalContext) as Context
        val prefix = "text_"
        val isFeatureFlagEnabled = (ManualAnprStateHolder.composeViewModel(composer) as ManualAnprState)
            .configBehavior.isEnabled(FeatureFlags.OffstreetCameraParkingRename.INSTANCE)
        var result: String = unnamed.ComposeCalls.stringResource(resId, formatArgs.copyOf(), composer, 0)

        if (!isFeatureFlagEnabled) {
            composer.endReplaceGroup()
            return result
        }

        try {
            val entryName = context.getResources().getResourceEntryName(resId)
            // An entry named parking_title is looked up as text_parking_title; getIdentifier
            // returns 0 when no such string exists.
            val customEntryName = "$prefix$entryName"
            val customResId = context.getResources().getIdentifier(customEntryName, "string", context.getPackageName())

            if (customResId != 0) {
                result = context.getString(customResId, *formatArgs)
            }
        } catch (e: Exception) {
            val log = Logger.Default
            log.tag("cameraParkingStringResource")
            log.error(e, "String resource not found")
        }

        composer.endReplaceGroup()
        return result
    }
}
