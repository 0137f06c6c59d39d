package unnamed

/** The edit account details form's e-mail rule (AccountInputValidator). */
interface EmailValidation : FieldValidator
