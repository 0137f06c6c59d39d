// Piece of unnamed/CompositeSupportBase.java: waits for the fragments of AppFragmentInjector.2.kt (these interfaces name WaitingFragment, LegacyFlagPickerFragment and the permit fragments); PermitEntryPoint stands in the list again since session 8 wave 16, SessionEntryPoint (UpdatePhoneFragment) since session 24 wave 37 (updatephone1), VehicleEntryPoint and NotificationEntryPoint (AddVehicleInRegistrationFragment, MarketingConsentFragment) since session 25 wave 38 (register4), AccountEntryPoint (the MFV fragments') since wave 38 (mfv3), SettingsEntryPoint (LegacyFlagPickerFragment) after MapEntryPoint since upiecesA; each name goes back in the implements list at its place: ApplicationInjector after ComponentEntryPoints.FactoryEntryPoint, FragmentContextEntryPoint after ReceiverInjector.
package unnamed;

// names of the implements list of class CompositeSupportBase
// FragmentContextEntryPoint,
