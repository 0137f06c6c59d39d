/*
 * Gives callers two navigation actions, each taken from the matching static factory on
 * PaymentGraphDirections and returned unchanged as NavDirections; the private constructor keeps
 * the class from being instantiated.
 */
package com.mitavik.android.client.fragment.payments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.mitavik.android.client.PaymentGraphDirections;

public class CPSWebViewFragmentDirections {
  private CPSWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentGraphPop() {
    return PaymentGraphDirections.actionPaymentGraphPop();
  }

  @NonNull
  public static NavDirections actionGlobalFireMissilesDialogFragment2() {
    return PaymentGraphDirections.actionGlobalFireMissilesDialogFragment2();
  }
}
