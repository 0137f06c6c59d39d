package unnamed;

/**
 * Entry point of the singleton component that hands out the charge-by-order navigation the home's
 * parking flow launcher is given.
 */
public interface AppFeatureConfigEntryPoint {
    PositionListener appFeatureConfig();
}
