// Piece of CorporateAddEmployeeViewModel.kt: the lines that wait, verbatim. WAITS FOR: CorporateEventRecorder's
// trackAddEmployeeCta, trackEmployeeAdded, trackAddEmployeeButtonTapped, trackEmployeeWasNotAdded,
// retrySubmofFormOnCorpAddEmpTapped (declared nowhere; the events CorporateAddEmployeeCtaTappedEvent,
// CorporateEmployeeAddedEvent, CorporateAddEmployeeButtonTappedEvent stand in src/main), CorporateTracking's
// ProductPackageEventModel and ErrorType, BusinessConfigFlags.getVariant and its registrationFlowVersion(), the
// trackingName of CorporateException.Generic/InvalidForm (declared nowhere).

import net.quarotro.android.corporate.tracking.CorporateTracking
import net.quarotro.android.corporate.tracking.registrationFlowVersion

// --- submitForm, before the loading flag
                // track event
                tracking.trackAddEmployeeCta(navigationSource)
// --- submitForm, Result5.Success, first lines
                            tracking.trackEmployeeAdded(navigationSource)
                            // `productPackage` is only set after a successful setup. If setup
                            // never succeeded, this tracking call is skipped.
                            productPackage?.let { productPackage ->
                                tracking.trackAddEmployeeButtonTapped(
                                    navigationSource,
                                    CorporateTracking.ProductPackageEventModel(
                                        productPackage.packageId,
                                        productPackage.recurringFeePrice.toString(),
                                        productPackage.packageName,
                                    ),
                                    featureFlag.getVariant().registrationFlowVersion(),
                                )
                            }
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
// --- showRetryError, first line
        tracking.retrySubmofFormOnCorpAddEmpTapped(CorporateTracking.ErrorType.Generic)
        // Both the screen-level
// --- showUnknownAccountError, after the sheet
        tracking.retrySubmofFormOnCorpAddEmpTapped(CorporateTracking.ErrorType.Generic)
        errorRecorder.logException(exception)
