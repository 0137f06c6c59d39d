/*
 * Binder callback for Play Integrity token requests. It keeps the session and the listener, and
 * registers itself under the integrity callback interface descriptor.
 */
package unnamed;

import java.util.Objects;

public final class IntegrityServiceCallbackStub extends IntegrityCallbackBinder {

    public final AppSession service;
    public final SessionRepository callbackHelper;
    public final PaymentTaskSource listener;

    public IntegrityServiceCallbackStub(AppSession service, PaymentTaskSource listener) {
        super();
        // A null service fails construction right away with NullPointerException.
        this.service = Objects.requireNonNull(service);
        // After this, queryLocalInterface with this descriptor returns this object itself.
        this.attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        this.callbackHelper = new SessionRepository("OnRequestIntegrityTokenCallback");
        this.listener = listener;
    }
}
