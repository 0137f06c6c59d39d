package unnamed;

import java.util.Set;

/**
 * Entry point of the singleton component that hands out the navigation handlers contributed to the
 * nav hosts' graphs.
 */
public interface NavigationHandlersEntryPoint {
    Set<NavigationHandler> navigationHandlers();
}
