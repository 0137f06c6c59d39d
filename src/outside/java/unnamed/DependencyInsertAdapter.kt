/*
 * Supplies the INSERT text and the binding that EntityInsertAdapter uses; bind indexes 1 and 2
 * must follow the column order work_spec_id, prerequisite_id.
 */
package unnamed

class DependencyInsertAdapter : EntityInsertAdapter<Dependency>() {
    public override fun createQuery(): String {
        return "INSERT OR IGNORE INTO `Dependency` (`work_spec_id`,`prerequisite_id`) VALUES (?,?)"
    }

    public override fun bind(statement: SQLiteStatement, entity: Dependency) {
        statement.bindText(1, entity.workSpecId)
        statement.bindText(2, entity.prerequisiteId)
    }
}
