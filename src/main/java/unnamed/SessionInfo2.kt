/*
 * Contract exposing an area-specific info sheet state with a text label.
 */
package unnamed

interface SessionInfo2 {
  val session: AreaSpecificInfoSheetState
  val label: String
}
