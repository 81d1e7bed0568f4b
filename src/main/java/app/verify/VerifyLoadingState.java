package app.verify;

public final class VerifyLoadingState extends AudioCallback {
    public static final VerifyLoadingState INSTANCE = new VerifyLoadingState();
}
