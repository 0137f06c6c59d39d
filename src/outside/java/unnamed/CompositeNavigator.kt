/*
 * Merges four navigator interfaces into one type with no added members.
 */
package unnamed

interface CompositeNavigator : BaseNavigator, ScreenNavigator, FlowNavigator, ExternalNavigator
