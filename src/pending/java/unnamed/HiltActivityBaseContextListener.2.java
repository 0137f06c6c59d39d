// Piece of unnamed/HiltActivityBaseContextListener.java (devopts3, session 24 wave 37): waits for DevOptionsFlowActivity
// (pending until the design catalogue compiles). DevOptionsFlowActivity's Hilt base is HiltActivityBase; these lines go
// in onContextAvailable right after "host.injected = true;", with the abstract injectDevOptions of
// ActivityComponentBase.2.java and its body in ActivityComponentImpl.2.kt. Checked in a scratch run: the menu item
// opens the activity, which is injected and shows the debug menu.
        if (host instanceof net.quarotro.debugmenu.DevOptionsFlowActivity) {
            ((ActivityComponentBase) host.provide()).injectDevOptions((net.quarotro.debugmenu.DevOptionsFlowActivity) host);
            return;
        }
