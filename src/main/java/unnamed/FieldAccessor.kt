/*
 * Named getter and setter for a field of an owner. requireField throws IllegalStateException
 * naming the field when it is unset.
 */
package unnamed

interface FieldAccessor<Owner, Field> {
    val name: String

    fun getField(owner: Owner): Field?

    fun requireField(owner: Owner): Field {
        return checkNotNull(getField(owner)) { "Field $name is not set" }
    }

    fun setField(owner: Any?, value: Any?): Any?
}
