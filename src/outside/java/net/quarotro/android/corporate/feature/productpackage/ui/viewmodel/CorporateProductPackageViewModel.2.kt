// Piece of CorporateProductPackageViewModel.kt: the line that waits for a tracking member. Neither
// CorporateTracking nor CorporateEventRecorder has a track(Event) member, and no event class records GenericErrorShown
// (as CorporateThankYouViewModel.2.kt's ThankYouLoadFailed). In screenState's observeVisible() map, before confirm():

                            tracking.track(CorporateTracking.Event.GenericErrorShown)
