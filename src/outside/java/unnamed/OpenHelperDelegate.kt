package unnamed

/** Gives access to the real implementation of SupportOpenHelper. */
interface OpenHelperDelegate {
  /** The real implementation of SupportOpenHelper. */
  val delegate: SupportOpenHelper
}
