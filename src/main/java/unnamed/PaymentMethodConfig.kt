package unnamed

/** The edit account details form's first name rule: the interface's (shown, optional). */
class PaymentMethodConfig : FieldValidator
