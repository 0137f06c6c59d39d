// Piece of unnamed/DelegateAdapter.kt (same directory); not compiled. The class in src/main holds its Action1 role
// (the permit configuration list check in PermitFragment.onResume):
//   - its io.reactivex Function<Any, LoginResponse> role WAITS FOR LoginResponseMapper (in src/outside: it does not
//     compile; it is a Function, not a function type, so the call becomes .apply(value)); nothing in the tree
//     constructs the class for that role.
//   - in call, the body of the empty-list check WAITS FOR the view callback it names: AccountsViewModel (what
//     PermitFragment passes) has no callbacks; onEmptyList is declared nowhere.
package unnamed

// imports
import net.quarotro.android.epclient.web.data.LoginResponse
import io.reactivex.functions.Function

// class header: "Function<Any, LoginResponse>," after "DeepLinkListener,"

// member, after onDeepLinking
    override fun apply(value: Any): LoginResponse {
        return (delegate as LoginResponseMapper)(value)
    }

// call, inside the empty-list check
            viewModel.callbacks.target.onEmptyList()
