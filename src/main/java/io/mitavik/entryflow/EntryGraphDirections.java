/*
 * Wraps the entry graph's pop action id in an argument-free NavDirections; the private constructor
 * leaves only static access.
 */
package io.mitavik.entryflow;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class EntryGraphDirections {
  private EntryGraphDirections() {
  }

  @NonNull
  public static NavDirections actionEntryGraphPop() {
    return new ActionOnlyNavDirections(R.id.action_entry_graph_pop);
  }
}
