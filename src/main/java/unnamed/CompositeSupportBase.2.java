// Piece of unnamed/CompositeSupportBase.java: waits for the fragments of AppFragmentInjector.2.kt (these interfaces name WaitingFragment, AddVehicleInRegistrationFragment, the Mfv container fragments, MarketingConsentFragment, LegacyFlagPickerFragment, UpdatePhoneFragment and the permit fragments); PermitEntryPoint stands in the list again since session 8 wave 16; each name goes back in the implements list at its place (ApplicationInjector stands there again since session 24 wave 37): FragmentContextEntryPoint after ReceiverInjector, VehicleEntryPoint after ParkingEntryPoint, AccountEntryPoint and NotificationEntryPoint after PaymentEntryPoint, SettingsEntryPoint after MapEntryPoint, SessionEntryPoint first on the second line.
package unnamed;

// names of the implements list of class CompositeSupportBase
// FragmentContextEntryPoint, VehicleEntryPoint, AccountEntryPoint, NotificationEntryPoint, SettingsEntryPoint, SessionEntryPoint,
