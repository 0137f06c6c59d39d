/*
 * Zero-argument action picked by kind. Kind 0 keeps a ModifierNodeHost's ripple layer in step with
 * the RippleConfiguration read from a modifier local: it detaches and clears the cached layer when
 * no configuration is set, and builds one when none exists. Kind 1 returns null, and every other
 * kind sets an IntValueSource to 1 when it reads 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction31 implements Function0 {
    public final int kind;
    public final Object target;

    public DeferredAction31(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;

        switch (kind) {
            case 0:
                ModifierNodeHost host = (ModifierNodeHost) target;
                RippleConfiguration config = (RippleConfiguration) ModifierLocalReader.get(
                        host, DefaultStyles.LocalMapIconStyle);

                // Drop the layer when no configuration is provided, otherwise create it once.
                if (config == null) {
                    PooledRippleNode layer = host.cachedLayer;
                    if (layer != null) {
                        host.detachLayer(layer);
                    }
                    host.cachedLayer = null;
                } else if (host.cachedLayer == null) {
                    // An existing layer is kept even if the configuration changed; only a missing
                    // layer triggers creation.
                    ContentColorResolver colorResolver = new ContentColorResolver(host);
                    StatusLambda rippleContainer = new StatusLambda(host, 1);
                    RippleSpec<Float> fadeSpec = RippleAnimationDefaults.fadeSpec;
                    // Density, clipping and scale are read from the host once, when the layer is
                    // built.
                    PooledRippleNode layer = new PooledRippleNode(
                            host.density,
                            host.clipToBounds,
                            host.scale,
                            colorResolver,
                            rippleContainer);
                    host.attachLayer(layer);
                    host.cachedLayer = layer;
                }

                return Unit.INSTANCE;
            case 1:
                return null;
            default:
                IntValueSource source = (IntValueSource) target;
                // Only 0 is replaced: a stored 0 becomes 1, while a stored 5 stays 5.
                if (source.readIntValue() == 0) {
                    source.applyIntValue(1);
                }

                return Unit.INSTANCE;
        }
    }
}
