// Piece of net/quarotro/android/marketingconsent/MarketingConsentViewModel3.kt; not compiled.
// This member came verbatim from the class body of MarketingConsentViewModel3, where it stood after
// pullData. pullData now collects the terms flow with unnamed.TermsConsentCollector (the collector
// of this view model that the tree holds, writing the terms text, the marketing consent and the
// vehicle-location picker flag into ReviewConsentViewState), so nothing calls this member. It waits
// for names declared nowhere: TermsAndConditions (the repository answers
// LoadResult<TermsResponse>), primaryTerms (ReviewConsentViewState holds termsText),
// CountryAvailability.isSupported(), KeyValueStore2.collectedVehicleRegistration, a logger and
// OneAppBrand.isSecondaryBrand.

    /**
     * A failed result or one with null primaryTerms leaves state untouched, so isLoadingData stays
     * true and the retry sheet flag stays set.
     */
    private suspend fun onSuccessTriggerDecision(
        result: Result<TermsAndConditions>
    ) {
        result.onSuccess {
            val primaryTerms = it.primaryTerms
            if (primaryTerms != null) {
                val isCountrySupported = supportedCountries.isSupported()
                val vehicleLocationCollected = local.collectedVehicleRegistration
                logger.d("$isCountrySupported && $vehicleLocationCollected")
                when {
                    // In a supported country the vehicle location must be collected before the
                    // terms are shown; primaryTerms is not stored here.
                    isCountrySupported && !vehicleLocationCollected ->
                        viewStateStream.update { state ->
                            state.copy(
                                isLoadingData = false,
                                showVehicleLocationPicker = true
                            )
                        }

                    // Terms appear only once the vehicle registration is already stored locally.
                    isCountrySupported && vehicleLocationCollected ->
                        viewStateStream.update { state ->
                            state.copy(
                                primaryTerms = primaryTerms,
                                isLoadingData = false,
                            )
                        }

                    // Unsupported countries skip the vehicle step. The secondary brand leaves the
                    // screen instead, and loading is not cleared.
                    !isCountrySupported -> {
                        if (flavor.getBrand().isSecondaryBrand) {
                            effectFlow.emit(MarketingConsentEffect2.NavigateBack)
                        } else {
                            viewStateStream.update { state ->
                                state.copy(
                                    primaryTerms = primaryTerms,
                                    isLoadingData = false,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
