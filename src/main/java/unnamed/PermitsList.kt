/*
 * Exposes a singleton TextProvider2 whose members all delegate to
 * createRouteDefaults("internalPermits").
 */
package unnamed

data object PermitsList : TextProvider2 by createRouteDefaults("internalPermits")
