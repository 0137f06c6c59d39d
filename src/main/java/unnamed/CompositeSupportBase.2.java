// Piece of unnamed/CompositeSupportBase.java: waits for the fragments of AppFragmentInjector.2.kt (these interfaces name WaitingFragment, LegacyFlagPickerFragment and the permit fragments); each name goes back in the implements list at its place: ApplicationInjector after ComponentEntryPoints.FactoryEntryPoint, FragmentContextEntryPoint after ReceiverInjector.
package unnamed;

// names of the implements list of class CompositeSupportBase
// FragmentContextEntryPoint,
