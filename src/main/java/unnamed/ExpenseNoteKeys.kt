package unnamed

import androidx.navigation.NavType
import androidx.navigation.navArgument

/**
 * Holds the key under which an expense note is stored (the note pages' optional argument).
 */
object ExpenseNoteKeys {
    // A nullable string, absent when a page opens the note page without a note (as the routes' other optional strings).
    val expenseNoteKey = navArgument("expenseNote") { type = NavType.StringType; nullable = true }
}
