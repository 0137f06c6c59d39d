// Piece of net/quarotro/android/DataBinderMapperImpl.java (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 11 (line numbers of the file at commit 3cdb05b7, before the move),
// so that the app's data-binding mapper can be built without the bindings that do not compile yet:
//   line 27 (import) and lines 232-237 (the getDataBinder case of fragment_update_phone):
//     WAITS FOR unnamed/FragmentUpdatePhoneBinding.java, whose UpdatePhoneFragmentBinding base needs
//     net/quarotro/android/mvvm/updatephone/ui/UpdatePhoneFragment.kt and unnamed/ParkingSessionViewModel.kt
//     (their chain runs through the charging flows and the price repository).
//   line 32 (import) and lines 202-207 (the getDataBinder case of fragment_marketing_consent):
//     WAITS FOR unnamed/MarketingConsentBinding.kt (its base MarketingConsentBindingBase is declared nowhere; the view
//     model net/quarotro/android/commonregflow/marketingconsent/MarketingConsentViewModel.kt lacks fields it reads).
// The layouts' constants and their entries in sparseLayoutIds and LayoutTags stay in the file: until the cases come
// back, getDataBinder returns null for those two layouts.

// line 27
import unnamed.FragmentUpdatePhoneBinding;
// line 32
import unnamed.MarketingConsentBinding;
// lines 202-207
        case  LAYOUT_FRAGMENTMARKETINGCONSENT: {
          if ("layout/fragment_marketing_consent_0".equals(tag)) {
            return new MarketingConsentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_marketing_consent is invalid. Received: "));
        }
// lines 232-237
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_update_phone is invalid. Received: "));
        }
