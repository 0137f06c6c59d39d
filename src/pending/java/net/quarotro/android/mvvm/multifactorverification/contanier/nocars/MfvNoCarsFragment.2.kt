// Piece of net/quarotro/android/mvvm/multifactorverification/contanier/nocars/MfvNoCarsFragment.kt (src/main/java); not
// compiled. WAITS FOR FirstScreenReset (declared nowhere). Its line goes back at the end of onViewCreated.
        // Sent once per view creation, so returning from the back stack emits it again.
        tracker.bus.event(FirstScreenReset.firstScreenReset)
