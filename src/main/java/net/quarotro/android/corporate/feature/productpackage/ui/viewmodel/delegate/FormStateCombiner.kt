/*
 * Merges a loaded form with the current package selection and loading flag: a null selection keeps
 * the form's own id, and a terms option is rebuilt only when the form already had one.
 */
package net.quarotro.android.corporate.feature.productpackage.ui.viewmodel.delegate

import unnamed.FormModel
import unnamed.Terms

class FormStateCombiner {
    fun combine(
        formModel: FormModel,
        selectedPackage: Long?,
        loading: Boolean,
    ) = formModel.copy(
        selectedProductPackageId = selectedPackage ?: formModel.selectedProductPackageId,
        termsAndConditions = Terms(
            text = formModel.termsAndConditions.text,
            option = if (formModel.termsAndConditions.option != null) Terms.TermsOption(
                isAgreedWithTermsAndConditions = loading
            ) else null,
        ),
    )
}
