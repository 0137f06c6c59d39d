/*
 * Room data access for work tags that runs each query as a blocking call on the database. Inserts
 * bind through an adapter whose statement skips rows that break a constraint.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking

class WorkTagDaoImpl(
    @JvmField val __db: RoomDatabase
) : WorkTagDao {
    @JvmField
    val __insertAdapterOfWorkTag: WorkTagInsertAdapter = WorkTagInsertAdapter()

    override fun getTagsByWorkSpecId(id: String): List<String> {
        // Read-only, without a transaction.
        return performBlocking(
            __db,
            true,
            false,
            SelectTagsLambda(id, 1)
        )
    }

    override fun insertTag(workTag: WorkTag) {
        // Writable and inside a transaction.
        performBlocking(
            __db,
            false,
            true,
            DispatchLambda3(1, this, workTag)
        )
    }

    class WorkTagInsertAdapter : SqlRowWriter<WorkTag>() {
        override fun getSql(): String =
            "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

        override fun bindStatement(statement: DatabaseStatement, entity: WorkTag) {
            // Indexes are 1-based and follow the column order in getSql.
            statement.bindString(1, entity.tag)
            statement.bindString(2, entity.workSpecId)
        }
    }
}
