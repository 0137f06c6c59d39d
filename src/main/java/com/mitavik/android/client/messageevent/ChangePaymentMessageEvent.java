/*
 * Event that wraps one PaymentOptionsResponse passed to the constructor. The getter returns the
 * same reference, and no setter exists, so the wrapped response cannot be swapped after
 * construction.
 */
package com.mitavik.android.client.messageevent;

import io.mitavik.payments.api.PaymentOptionsResponse;

public class ChangePaymentMessageEvent {
    private PaymentOptionsResponse locationPaymentOptionsResponse;

    public ChangePaymentMessageEvent(PaymentOptionsResponse locationPaymentOptionsResponse) {
        this.locationPaymentOptionsResponse = locationPaymentOptionsResponse;
    }

    public PaymentOptionsResponse getLocationPaymentOptionsResponse() {
        return locationPaymentOptionsResponse;
    }
}
