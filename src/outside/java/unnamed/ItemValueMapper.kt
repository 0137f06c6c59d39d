/*
 * A function object that maps a database statement to the value it reads.
 */
package unnamed

class ItemValueMapper : (DatabaseStatement) -> Any {
    override fun invoke(it: DatabaseStatement): Any = it.readValue()
}
