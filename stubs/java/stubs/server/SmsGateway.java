package stubs.server;

/*
 * Part of the stand-in for the app's server (see StubServer): the SMS gateway. Nothing is sent; each
 * message is printed on standard output, so a person or a test can read the code from there, and
 * the last message to each number stays readable through lastMessageTo.
 */

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmsGateway {

    private final Map<String, String> lastMessages = new ConcurrentHashMap<>();

    /** The OTP method type CALLOUT reads the code out in a phone call; the stand-in prints it the same way. */
    public void send(String phoneNumber, String text, boolean callout) {
        lastMessages.put(phoneNumber, text);
        System.out.println((callout ? "Call to " : "SMS to ") + phoneNumber + ": " + text);
        System.out.flush();
    }

    public String lastMessageTo(String phoneNumber) {
        return lastMessages.get(phoneNumber);
    }
}
