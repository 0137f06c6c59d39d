/*
 * Builds an EdgeEffectFactory from composition locals read through the marker: the context, the
 * density converter and the edge-effect settings. It returns null when no settings are provided.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import kotlin.jvm.functions.Function1;

public final class ProviderFactory2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ImmutableMapMarker immutableMapMarker = (ImmutableMapMarker) obj;
        int zero = ColorDefaults.Zero;
        Context context = (Context) immutableMapMarker.buildContent(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        PxDpSpConverter converter = (PxDpSpConverter) immutableMapMarker.buildContent(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        EdgeEffectSettings settings = (EdgeEffectSettings) immutableMapMarker.buildContent(CachedValueHolder.cachedValue);
        // A null settings local means no factory at all, though context and density have already
        // been read by then.
        if (settings == null) {
            return null;
        }
        // Only the glow colour and draw padding are taken from the settings.
        return new EdgeEffectFactory(context, converter, settings.glowColor, settings.drawPadding);
    }
}
