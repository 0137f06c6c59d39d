/*
 * Static factories for the login screen's navigation actions: one local action toward
 * registration, plus the entry graph's pop action reused from EntryGraphDirections.
 */
package io.mitavik.entryflow.login;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import io.mitavik.entryflow.EntryGraphDirections;
import io.mitavik.entryflow.R;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegistrationFragment() {
    // Each call builds a new action that carries only the destination id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment);
  }

  @NonNull
  public static NavDirections actionEntryGraphPop() {
    return EntryGraphDirections.actionEntryGraphPop();
  }
}
