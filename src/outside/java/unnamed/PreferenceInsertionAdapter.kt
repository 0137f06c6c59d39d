/*
 * Supplies the insert-or-replace SQL for Preference rows and binds key and value to its
 * placeholders.
 */
package unnamed

class PreferenceInsertionAdapter : InsertAdapter() {
    override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)"
    }

    override fun bind(statement: DatabaseStatement, entity: Any) {
        (entity as Preference).also {
            // Placeholder indexes start at 1.
            statement.bindText(1, it.key)
            statement.bindLong(2, it.value)
        }
    }
}
