// Piece of net/quarotro/android/DataBinderMapperImpl.java (same directory); not compiled.
// Moved verbatim from that file in session 6 wave 11 (line numbers of the file at commit 3cdb05b7, before the move),
// so that the app's data-binding mapper can be built without the binding that does not compile yet
// (the fragment_marketing_consent case went back into the file in session 7 wave 13):
//   line 27 (import) and lines 232-237 (the getDataBinder case of fragment_update_phone):
//     WAITS FOR unnamed/FragmentUpdatePhoneBinding.java, whose UpdatePhoneFragmentBinding base needs
//     net/quarotro/android/mvvm/updatephone/ui/UpdatePhoneFragment.kt and unnamed/ParkingSessionViewModel.kt
//     (their chain runs through the charging flows and the price repository: ParkingSessionViewModel names its base
//     StatefulViewModel<PhoneNumberState, UpdatePhoneUiState>, a generic view model with model and uiState, while the
//     tree's unnamed.StatefulViewModel is the charging confirmation's callbacks interface; PhoneNumberState and
//     UpdatePhoneUiState are declared nowhere, and UpdatePhoneStateHandler/CountryCallback/DispatchingHandler are
//     merged lambda classes that also serve the flag picker and UpdatePhoneActivity).
// The layout's constant and its entries in sparseLayoutIds and LayoutTags stay in the file: until the case comes
// back, getDataBinder returns null for that layout.

// line 27
import unnamed.FragmentUpdatePhoneBinding;
// lines 232-237
        case  LAYOUT_FRAGMENTUPDATEPHONE: {
          if ("layout/fragment_update_phone_0".equals(tag)) {
            return new FragmentUpdatePhoneBinding(component, view);
          }
          throw new IllegalArgumentException(MessageFormatter.format(tag, "The tag for fragment_update_phone is invalid. Received: "));
        }
