/*
 * Contract for holders of a session state that can be read, replaced and released.
 */
package unnamed;

public interface StatefulController {

    void setSession(SessionState session);

    SessionState getSession();

    void release();

}
