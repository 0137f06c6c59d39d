package unnamed

/** The edit account details form's last name rule: the interface's (shown, optional). */
class LastNameValidation : FieldValidator
