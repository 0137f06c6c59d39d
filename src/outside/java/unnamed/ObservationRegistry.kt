/*
 * Keeps two multi-valued maps between scopes and observed values; dispatchInvalidations takes a
 * scope's recorded values out and removes entries matching that scope from each value.
 */
package unnamed

import androidx.collection.ObjectList

class ObservationRegistry {
    public val scopesByValue: ScopeSetMap<Any, Any> = MultiValueMapOps.createMap()
    public val dependents: ScopeSetMap<Any, Any> = MultiValueMapOps.createMap()
    public fun dispatchInvalidations(scope: Scope) {
        // A scope with nothing recorded returns at once.
        val removedValues = this.dependents.remove(scope) ?: return
        // The removed entry is either a list of values or a single value, so both shapes are
        // handled.
        if (removedValues is ItemBuilder<*>) {
            (removedValues as ObjectList<*>).forEach { value ->
                MultiValueMapOps.removeValuesIf(
                    this.scopesByValue,
                    value as TrackedValue,
                    KeyMatchPredicate(scope)
                )
            }
        } else {
            MultiValueMapOps.removeValuesIf(this.scopesByValue, removedValues as TrackedValue, KeyMatchPredicate(scope))
        }
    }
}
