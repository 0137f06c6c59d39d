/*
 * Converts each sidecar display feature it receives into the result of DisplayFeatureParser.parse.
 */
package unnamed;

import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class WindowFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sidecarDisplayFeature) {
        return DisplayFeatureParser.parse((SidecarDisplayFeature) sidecarDisplayFeature);
    }
}
