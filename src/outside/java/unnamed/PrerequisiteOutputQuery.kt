/*
 * Reads the output blobs of every work spec that workSpecId depends on, found through the
 * dependency table, and decodes each blob with Data.fromByteArray. No matching rows give an empty
 * list. The statement is closed in finally even when a step or decode throws.
 */
package unnamed

import androidx.work.Data
import java.util.ArrayList

public class PrerequisiteOutputQuery(@JvmField public val workSpecId: String) : (SqlConnection) -> List<Data> {

    override fun invoke(connection: SqlConnection): List<Data> {
        val statement = connection.prepare(
            "SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)"
        )
        try {
            statement.bindText(1, workSpecId)
            val list = ArrayList<Data>()
            while (statement.step()) {
                list.add(Data.fromByteArray(statement.getBlob(0)))
            }
            return list
        } finally {
            statement.close()
        }
    }
}
