/*
 * A Compose stack frame: a group key plus optional source info and offset.
 */
package unnamed

data class ComposeStackTraceFrame(
    val groupKey: Int,
    val sourceInfo: GroupSourceInfo?,
    val groupOffset: Int?
)
