@file:JvmName("EmailValidation")

package net.quarotro.android.payments.tools.utils

import android.util.Patterns

/**
 * True when the whole value is an e-mail address by Android's address pattern.
 */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
