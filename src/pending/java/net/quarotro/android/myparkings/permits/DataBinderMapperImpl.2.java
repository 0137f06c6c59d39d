// Piece of net/quarotro/android/myparkings/permits/DataBinderMapperImpl.java (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 11 (line numbers of the file at commit 3cdb05b7, before the move),
// so that the module's mapper (its other five bindings are in the build) can land:
//   lines 17 and 21 (imports) and lines 103-114 (cases 4 and 5 of getDataBinder: fragment_permit and
//   fragment_permit_review_purchase):
//     WAITS FOR unnamed/PermitDetailsBinding.kt and unnamed/FragmentPermitPurchaseBinding.kt. Since session 7 wave 14
//     PermitDetailsBinding's base (AbstractPermitDetailsBinding) is written and its own calls point at R.id and
//     databinding's members; what it still waits for is unnamed/PermitFragment.kt and its presenter chain (PermitPresenter,
//     AccountsViewModel …; PermitFragment itself inflates fragment_permit as a FragmentPermitBinding of another version,
//     with setView and form containers) and SubTicketsDialog (declared nowhere). FragmentPermitPurchaseBinding: its base
//     PermitPurchaseBinding, the click/input callbacks and PermitReviewPurchaseFragment's chain. The layouts keep their
//     indices 4 and 5 in the file's tables; until the cases come back getDataBinder returns null for them.

// line 17
import unnamed.FragmentPermitPurchaseBinding;
// line 21
import unnamed.PermitDetailsBinding;
// lines 103-114
                case 4:
                    if ("layout/fragment_permit_0".equals(tag)) {
                        // These layouts build their binding entirely in the constructor, so no
                        // mapping is done here.
                        return new PermitDetailsBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit is invalid. Received: "));
                case 5:
                    if ("layout/fragment_permit_review_purchase_0".equals(tag)) {
                        return new FragmentPermitPurchaseBinding(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_permit_review_purchase is invalid. Received: "));
