// Piece of CorporateAddEmployeeViewModel.kt: the lines that wait, verbatim. WAITS FOR: the trackingName of
// CorporateException.Generic/InvalidForm (declared nowhere: the type text the CorporateAddEmployeeValidationErrorSeen
// event carries for each) and CorporateEventRecorder's trackEmployeeWasNotAdded (declared nowhere, and no event class
// records an employee not added). featureFlag.getVariant().registrationFlowVersion() (declared nowhere) is
// registrationFlowVariantOf(featureFlag.isSimplifiedRegistrationFlowEnabled), as the view model's other tracking
// reads it (the invite's, the added employee's and the error sheets' tracking lines stand in the .kt).

import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVersion

// --- submitForm, CorporateException.Generic, first line
                                    tracking.trackRegistrationFlowWithType(
                                        navigationSource,
                                        exception.trackingName,
                                        featureFlag.getVariant().registrationFlowVersion(),
                                    )
                                    // Generic failures
// --- submitForm, CorporateException.InvalidForm, first line
                                    tracking.trackRegistrationFlowWithType(
                                        navigationSource,
                                        exception.trackingName,
                                        featureFlag.getVariant().registrationFlowVersion(),
                                    )
                                    // Loading is cleared
// --- submitForm, CorporateException.ExistingEmployee, first lines
                                    val variant =
                                        featureFlag.getVariant().registrationFlowVersion()

                                    // An existing employee is tracked separately from the
                                    // registration-flow failures above.
                                    tracking.trackEmployeeWasNotAdded(navigationSource, variant)
