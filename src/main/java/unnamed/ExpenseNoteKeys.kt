package unnamed

import androidx.navigation.navArgument

/**
 * Holds the key under which an expense note is stored, built with an empty configuration block.
 */
object ExpenseNoteKeys {
    val expenseNoteKey = navArgument("expenseNote") {}
}
