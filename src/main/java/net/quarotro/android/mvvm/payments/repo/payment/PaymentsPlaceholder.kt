/*
 * Declares only an empty class, with no fields, methods or behavior.
 */
package net.quarotro.android.mvvm.payments.repo.payment

class PaymentsPlaceholder
