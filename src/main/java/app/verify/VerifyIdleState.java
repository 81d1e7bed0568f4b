/*
 * The singleton VerifyAction for the idle state; use INSTANCE, never a new object.
 */
package app.verify;

public final class VerifyIdleState extends VerifyAction {
    public static final VerifyIdleState INSTANCE = new VerifyIdleState();
}
