package unnamed

/**
 * The payment methods page's screen component; the hub hands a new builder of it to
 * PaymentMethodsPageActivity on every injection.
 */
class PaymentMethodsViewModelFactory {
    class Builder : ScreenComponent.Builder
}
