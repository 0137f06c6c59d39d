// Piece of PaymentSettingsComposable.java (same package in src/main; not compiled). Wave 23 (paysettings2): the
// provider's call in invoke(...) waits for unnamed.Function1Provider (pending: rememberAddPaymentMethodsCallback's
// chain, NavigationCallback, EntryPointHelper, AddPaymentMethodsEntryPoint, AddPaymentMethodsErrorResult,
// localComponentContext, is declared nowhere); until it is back the builder passes null for $useCase$delegate and the
// screen's sixteenth callback is null. These lines stood where the file now sets invoke2 to null:
        // Zero is passed as the changed mask, so the provider treats none of its inputs as known
        // stable.
        Integer integer = 0;
        // Resolved inside composition because the provider takes the composer, so it cannot be
        // computed at construction.
        Function1 invoke2 = (Function1) this.$useCase$delegate.invoke(composer2, integer);
