/*
 * Fixes DeferredValue2's type parameter to AdapterItem and adds no members.
 */
package unnamed

class ItemAdapter : DeferredValue2<AdapterItem>()
