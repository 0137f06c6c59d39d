// Piece of CorporateThankYouViewModel.kt: the failure's tracking line in the state's combine
// (Resource.Error branch, after handleAction), verbatim. WAITS FOR: CorporateTracking.track (declared nowhere: neither
// CorporateTracking nor CorporateEventRecorder has a track(Event) member, and no event class records ThankYouLoadFailed).

                CorporateTracking.track(tracking, CorporateTracking.Event.ThankYouLoadFailed)
