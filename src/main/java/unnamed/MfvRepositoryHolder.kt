/*
 * Wraps an MfvRepository in a class exposing it as one property, adding no behaviour.
 */
package unnamed

import net.quarotro.android.mvvm.multifactorverification.contanier.helpers.MfvRepository

class MfvRepositoryHolder(
    val repository: MfvRepository
)
