/*
 * Builds a MapFilterLayerModifier for the given layers. Its other four dependencies come from the
 * component and app component held by the SwitchingProvider.
 */
package unnamed;

import net.quarotro.android.map.common.layers.MapFilterLayerModifier;
import net.quarotro.android.map.common.layers.MapLayers;

public final class MapFilterLayerModifierFactory implements MapFilterLayerModifier.MapFilterLayerModifierFactory {

    public final ParkingFlowsComponent.SwitchingProvider $dependencies;

    public MapFilterLayerModifierFactory(ParkingFlowsComponent.SwitchingProvider dependencies) {
        this.$dependencies = dependencies;
    }

    @Override
    public final MapFilterLayerModifier create(MapLayers layers) {
        ParkingFlowsComponent.SwitchingProvider switchingProvider = this.$dependencies;
        // The providers are queried on every create call, so whether two modifiers share these
        // objects depends on how each provider is scoped.
        return new MapFilterLayerModifier(
                layers,
                switchingProvider.component.mapFilterProvider.get(),
                switchingProvider.component.areaFilterUpdates.get(),
                switchingProvider.appComponent.getCrashReporter(),
                switchingProvider.appComponent.configBehaviorProvider2.get()
        );
    }
}
