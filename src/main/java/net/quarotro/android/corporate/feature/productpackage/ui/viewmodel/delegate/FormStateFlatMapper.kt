/*
 * Wraps form loading in a cold flow, so each retry value starts its own FormStateLoader run over
 * the same delegate and repository.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate

import kotlinx.coroutines.flow.flow

import net.quarotro.android.corporate.repository.implementation.CorporateProductPackageRepositoryImpl

class FormStateFlatMapper(
    private val delegate: ProductPackageFormDelegate,
    private val repository: CorporateProductPackageRepositoryImpl
) {
    fun map(it: Int) = flow {
        FormStateLoader(
            delegate = delegate,
            repository = repository
        ).load(collector = this)
    }
}
