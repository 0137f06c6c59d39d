/*
 * Models each form field as its own subtype that carries the current text, whether the field is
 * supported, whether it is required, and its validation result. The sealed base exposes these four
 * values the same way for every field, so callers can handle any field through the base type.
 * Meanwhile, the exhaustive when in withValue returns a copy of the same subtype with only the
 * text replaced.
 */
package unnamed

import net.quarotro.android.accountpage.common.utils.ValidationResult

/**
 * The properties are open so each data subclass can override them as constructor properties, which
 * gives every subtype data-class equality and a copy over all four values; withValue relies on
 * that copy.
 */
sealed class FieldValidation(open val value: String, open val isSupported: Boolean, open val isRequired: Boolean, open val validity: ValidationResult) {
    /**
     * Any new subtype also needs a branch in withValue, because that when is an expression over a
     * sealed class and will not compile without one.
     */
    data class FirstName(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class LastName(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class PersonalIdentityNumber(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class Email(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class StreetAddress(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity )
    data class HouseNumber(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class PostalCode(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)
    data class City(override val value: String, override val isSupported: Boolean, override val isRequired: Boolean, override val validity: ValidationResult) : FieldValidation(value, isSupported, isRequired, validity)

    /** The same field with the value the user typed (the form's text field change). */
    fun withValue(value: String): FieldValidation = when (this) {
        is FirstName -> copy(value = value)
        is LastName -> copy(value = value)
        is PersonalIdentityNumber -> copy(value = value)
        is Email -> copy(value = value)
        is StreetAddress -> copy(value = value)
        is HouseNumber -> copy(value = value)
        is PostalCode -> copy(value = value)
        is City -> copy(value = value)
    }
}
