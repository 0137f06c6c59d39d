/*
 * An empty public class in the registration screens package; it declares no members.
 */
package us.mitavik.android.ui.screens.registration;

public class RegistrationContext
{
}
