package unnamed;

/**
 * Carries no state; only its type and identity are available.
 */
public final class EmptyMarker {
}
