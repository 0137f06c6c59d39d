/*
 * BaseContainer subclass whose constructor takes one Compose runtime argument.
 */
package unnamed

class ComposeSlotHolder(slot: androidx.compose.runtime.m) : BaseContainer()
