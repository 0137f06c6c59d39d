/*
 * Holds an optional payload and an optional error; equality and hashing compare both fields, and
 * nothing prevents both or neither being set.
 */
package net.quarotro.android.mvi

data class APIResult<T : Any>(
    val data: T? = null,
    val error: Error? = null
) {

    public override fun equals(other: Any?): kotlin.Boolean {
  if(this === other) return true
    if(other !is APIResult<*>) return false
    if(data != other.data) return false
    if(error != other.error) return false
    return true
}
    public override fun hashCode(): kotlin.Int {
  var result = data?.hashCode() ?: 0
    result = 31 * result + (error?.hashCode() ?: 0)
    return result
}
    /**
     * The payload is printed under the label success.
     */
    public override fun toString(): kotlin.String = "APIResult(success=${data}, error=${error})"
}
