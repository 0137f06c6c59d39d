package unnamed

import androidx.compose.foundation.gestures.Orientation

// Merged into the file of the app's SubscriptionUpsellEvent (unnamed/SubscriptionUpsellEvent.kt): Room's column-index
// helpers over its SQLiteStatement (androidx.room.util's getColumnIndex / getColumnIndexOrThrow, here over SqlStatement
// and CursorSqlStatement, which no tree declares) and a LazyList layout-info main-axis size helper (OrientedLayoutInfo,
// declared nowhere) and a CharSequence-or-toString helper; the served Room and Compose libraries have them, and no project
// code calls them.
/** Index of the column [name], also trying its backtick-quoted form; -1 if there is none. */
fun SqlStatement.findColumnIndex(name: String): Int {
    val index = columnIndexOfName(name)
    if (index >= 0) {
        return index
    }
    val quotedIndex = columnIndexOfName("`$name`")
    if (quotedIndex >= 0) {
        return quotedIndex
    }
    return -1
}

/**
 * Linear scan returning the first column with this exact, case-sensitive name, or -1; columnCount
 * of zero gives -1.
 */
fun SqlStatement.columnIndexOfName(name: String): Int {
    val columnCount = getColumnCount()
    for (i in 0 until columnCount) {
        if (name == getColumnName(i)) {
            return i
        }
    }
    return -1
}

/**
 * Throws instead of returning -1; the message lists every column name in order, e.g. "[id, name]".
 */
fun requireColumnIndex(stmt: SqlStatement, name: String): Int {
    val index = stmt.findColumnIndex(name)
    if (index >= 0) {
        return index
    }
    val columnCount = stmt.getColumnCount()
    val columnNames = ArrayList<String?>(columnCount)
    for (i in 0 until columnCount) {
        columnNames.add(stmt.getColumnName(i))
    }
    val available = columnNames.joinToString()
    throw IllegalArgumentException("Column '$name' does not exist. Available columns: [$available]")
}

/** Viewport size along the main axis: the height when vertical, otherwise the width. */
fun mainAxisViewportSize(layoutInfo: OrientedLayoutInfo): Int {
    return (if (layoutInfo.orientation == Orientation.Vertical) {
        layoutInfo.viewportSize and 0xffffffffL
    } else {
        layoutInfo.viewportSize shr 32
    }).toInt()
}

fun asCharSequence(value: Any): CharSequence {
    return if (value is CharSequence) value else value.toString()
}
