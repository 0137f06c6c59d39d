package unnamed

/**
 * Simple class that provides itself
 */
class SelfReference : SelfProvider<SelfReference>, AbstractCopyNode2() {
  /**
   * Returns this same instance, not a copy.
   */
  override fun self(): SelfReference {
    return this
  }
}
