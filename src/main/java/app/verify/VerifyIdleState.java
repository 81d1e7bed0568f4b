package app.verify;

public final class VerifyIdleState extends AudioCallback {
    public static final VerifyIdleState INSTANCE = new VerifyIdleState();
}
