/*
 * Lists the supported login providers, each with a fixed integer code from 1 to 3 read through
 * getValue().
 */
package app.login;

public enum LoginProvider {
    FACEBOOK(1),
    GOOGLE(2),
    APPLE(3);

    private final int value;

    LoginProvider(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
