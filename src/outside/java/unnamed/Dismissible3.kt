package unnamed

/**
 * A lifecycle listener that can also be dismissed.
 */
interface Dismissible3 : LifecycleListener2 {
  fun dismiss()
}
