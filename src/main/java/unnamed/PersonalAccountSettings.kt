package unnamed

/**
 * The personal account page's settings (declared nowhere; written from its one caller, the personal account view
 * model, which holds it for the page: nothing reads a member of it yet).
 */
class PersonalAccountSettings
