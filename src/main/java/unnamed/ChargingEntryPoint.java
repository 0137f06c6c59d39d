package unnamed;

/**
 * Marker entry point: the components implement it, and nothing in the tree calls a member through it.
 */
public interface ChargingEntryPoint {}
