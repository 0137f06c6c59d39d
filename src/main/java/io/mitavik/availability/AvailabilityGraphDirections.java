/*
 * Wraps the availability graph's pop action id in an argument-free NavDirections; the private
 * constructor leaves only static access.
 */
package io.mitavik.availability;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class AvailabilityGraphDirections {
  private AvailabilityGraphDirections() {
  }

  @NonNull
  public static NavDirections actionAvailabilityGraphPop() {
    return new ActionOnlyNavDirections(R.id.action_availability_graph_pop);
  }
}
