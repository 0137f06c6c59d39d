@file:JvmName("CamelCase")

package net.quarotro.android.payments.tools.utils

import java.util.Locale

/**
 * A backend constant in camel case, as the API names payment methods: "AFTER_PAY_DIRECT_DEBIT"
 * gives "afterPayDirectDebit", "PAYPAL" gives "paypal".
 */
fun toCamelCase(value: String): String =
    value.lowercase(Locale.ROOT)
        .split('_')
        .filter { it.isNotEmpty() }
        .mapIndexed { index, part -> if (index == 0) part else part.replaceFirstChar { it.titlecase(Locale.ROOT) } }
        .joinToString("")
