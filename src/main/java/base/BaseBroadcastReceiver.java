package base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import injection.Injector;

/**
 * Base of the app's receivers: they call super.onReceive first, which injects their members, then do their work.
 * Java, so that the Kotlin receivers may take the context as nullable or not, as the framework method allows.
 */
public abstract class BaseBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Injector.Companion.inject(this, context);
    }
}
