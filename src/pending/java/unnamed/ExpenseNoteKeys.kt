package unnamed

/**
 * Holds the key under which an expense note is stored, built with an empty configuration block.
 */
object ExpenseNoteKeys {
    val expenseNoteKey = create("expenseNote") {}
}
