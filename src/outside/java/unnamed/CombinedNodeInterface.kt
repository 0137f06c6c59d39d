/*
 * Merges five interfaces into one internal type; SC is declared in, so it is only consumed.
 */
package unnamed

internal interface CombinedNodeInterface<in SC> :
    MessageRouter<SC>,
    ParentRef,
    ResponseGuardHolder,
    ErrorTolerantMessageHandler,
    ValidationInfoHolder
