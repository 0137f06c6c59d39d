/*
 * Exposes the availability graph's pop action to this screen by delegating to the graph-level
 * directions, returning whatever NavDirections that call builds.
 */
package io.mitavik.availability.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.mitavik.availability.AvailabilityGraphDirections;

public class AvailabilityMapLegendFragmentDirections {
  private AvailabilityMapLegendFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAvailabilityGraphPop() {
    return AvailabilityGraphDirections.actionAvailabilityGraphPop();
  }
}
