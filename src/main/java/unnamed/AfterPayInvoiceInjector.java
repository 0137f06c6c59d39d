package unnamed;

/**
 * The activity component's injector of the AfterPay invoice activity, which has no injected
 * fields: its context listener only checks that the component is one.
 */
public interface AfterPayInvoiceInjector {
}
