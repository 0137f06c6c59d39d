// Piece of net/quarotro/android/myparkings/permits/DataBinderMapperImpl.java (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 11 (line numbers of the file at commit 3cdb05b7, before the move),
// so that the module's mapper (its other five bindings are in the build) can land:
//   lines 17 and 21 (imports) and lines 103-114 (cases 4 and 5 of getDataBinder: fragment_permit and
//   fragment_permit_review_purchase). Since session 8 wave 16 line 21 and case 4 (PermitDetailsBinding, with
//   PermitFragment and PermitPresenter) stand in the mapper again. What is left here:
//   line 17 and case 5 (fragment_permit_review_purchase): WAIT FOR unnamed/FragmentPermitPurchaseBinding.kt: its base
//   PermitPurchaseBinding, the click/input callbacks (OnClickCallback, InputCallback) and PermitReviewPurchaseFragment's
//   chain (PermitPurchasePresenter …). The layout keeps its index 5 in the file's tables; until the case comes back
//   getDataBinder returns null for it. grow.py on the binding and PermitReviewPurchaseActivity (session 9 wave 20):
//   12 files, 184 errors (binding 96, fragment 45, PermitFormBinder 15, presenter 9, ValueSetterLambda 6); the fragment
//   names the base FragmentPermitReviewPurchaseBinding, the binding PermitPurchaseBinding (one class, declared nowhere);
//   the binding's clicks read another version's presenter (presenter.fragment, period, startDate, application,
//   subscriptions, interactor.permitSource.api, sessionSource) where PermitPurchasePresenter has view, permitPeriod,
//   selectedTime, permitApplicationHolder, disposables; declared nowhere besides: OnClickCallback, InputCallback,
//   PermitPeriodsConsumer, PermitPeriodsErrorAction, StartDatePicker, PaymentUrlFunction/Consumer/ErrorHandler,
//   DisposableUtils, ConfirmPurchaseDialog, PermitFormatting, BindingAdapters, PermitPurchaseInteractor,
//   SelectionListeners, MessageStreams, the fragment's ten Rx callbacks.

// line 17
import unnamed.FragmentPermitPurchaseBinding;
// lines 110-114
                case 5:
                    if ("layout/fragment_permit_review_purchase_0".equals(tag)) {
                        return new FragmentPermitPurchaseBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit_review_purchase is invalid. Received: "));
