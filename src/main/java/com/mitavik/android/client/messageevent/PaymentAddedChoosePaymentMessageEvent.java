/*
 * Event with no fields or methods, so its type is the whole message.
 */
package com.mitavik.android.client.messageevent;

public class PaymentAddedChoosePaymentMessageEvent {
}
