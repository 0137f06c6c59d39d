/*
 * Static factories for the registration screen's navigation actions: one local action back to
 * login, plus the entry graph's pop action reused from EntryGraphDirections.
 */
package io.mitavik.entryflow.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.mitavik.entryflow.EntryGraphDirections;
import io.mitavik.entryflow.R;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegistrationFragmentToLoginFragment() {
    // A new argument-free action is built on each call, holding only the resource id.
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_loginFragment);
  }

  @NonNull
  public static NavDirections actionEntryGraphPop() {
    return EntryGraphDirections.actionEntryGraphPop();
  }
}
