/*
 * Maps one SidecarDisplayFeature to whatever SidecarFeatureTranslator.translate returns, as a
 * one-argument function.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarFeatureTranslator.translate((SidecarDisplayFeature) obj);
    }
}
