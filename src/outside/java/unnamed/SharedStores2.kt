/*
 * Locals supplying a BehaviorStore built from KoinGlobal.current and a new NeverEqualState.
 */
package unnamed

val LocalBehaviorStore = ScopedLocal { BehaviorStore(KoinGlobal.current) }

val LocalNeverEqualPolicy = compositionLocalOf { NeverEqualState() }
