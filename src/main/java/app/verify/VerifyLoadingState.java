/*
 * The singleton VerifyAction for the loading state; use INSTANCE, never a new object.
 */
package app.verify;

public final class VerifyLoadingState extends VerifyAction {
    public static final VerifyLoadingState INSTANCE = new VerifyLoadingState();
}
