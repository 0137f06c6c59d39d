package unnamed;

/**
 * Injects the home map fragment.
 */
public interface MapEntryPoint extends MapboxFragmentListener {}
