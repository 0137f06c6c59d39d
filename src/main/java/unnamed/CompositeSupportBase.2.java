// Piece of unnamed/CompositeSupportBase.java: waits for the fragments of AppFragmentInjector.2.kt (these interfaces name WaitingFragment, AddVehicleInRegistrationFragment, the Mfv container fragments, MarketingConsentFragment, LegacyFlagPickerFragment and the permit fragments); PermitEntryPoint stands in the list again since session 8 wave 16, SessionEntryPoint (UpdatePhoneFragment) since session 24 wave 37 (updatephone1); each name goes back in the implements list at its place: ApplicationInjector after ComponentEntryPoints.FactoryEntryPoint, FragmentContextEntryPoint after ReceiverInjector, VehicleEntryPoint after ParkingEntryPoint, NotificationEntryPoint after PaymentEntryPoint (AccountEntryPoint, the MFV fragments', stands there since wave 38, mfv3), SettingsEntryPoint after MapEntryPoint.
package unnamed;

// names of the implements list of class CompositeSupportBase
// FragmentContextEntryPoint, VehicleEntryPoint, NotificationEntryPoint, SettingsEntryPoint,
