package net.quarotro.android.discounts.parking

import unnamed.ImmutableLists

/**
 * Maps the error flag and the loaded discounts to the screen state.
 * A missing list means the discounts are still loading; the selected codes are not used here.
 */
internal val applyDiscountsUiState: suspend (Boolean, List<Any?>?, List<String>) -> ApplyDiscountsUiState =
    { hasError, discounts, _ ->
      when {
        // Error wins over any loaded list, so a failed reload shows Error even when old discounts
        // exist.
        hasError -> {
          ApplyDiscountsUiState.Error
        }

        // Null means not loaded yet; an empty list counts as Loaded.
        discounts == null -> {
          ApplyDiscountsUiState.Loading
        }

        else -> {
          ApplyDiscountsUiState.Loaded(ImmutableLists.copyOf(discounts))
        }
      }
    }
