/*
 * Singleton that holds two shared ValueHolder instances: one for navigation events and one for
 * navigation state.
 */
package unnamed

object NavigationHolders {
    val navigationEvents: ValueHolder<SnapshotCounter> = ValueHolder<SnapshotCounter>()
    val navigationState: ValueHolder<MutableNodeVector<Playback>> = ValueHolder<MutableNodeVector<Playback>>()
}
