/*
 * Returns true unless the order's status code equals 1; missing details or status also return
 * true.
 */
package unnamed

fun isNotCharging(order: OrderState): Boolean {
    val status = order.details?.status
    val code = if (status != null) StatusCode(status.code) else null
    return !(code != null && code.value == 1)
}
