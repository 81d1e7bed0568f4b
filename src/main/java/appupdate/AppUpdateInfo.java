// Invented name of Play app update's com.google.android.play.core.appupdate.AppUpdateInfo with its R8 members:
// getPendingIntent = zza(AppUpdateOptions), the update flow's intent (package-private in the library, so read
// reflectively); isFlowStarted = zzd()/zzc(), set once the flow has been launched for this info.
package appupdate;

import android.app.PendingIntent;
import java.lang.reflect.Method;

public final class AppUpdateInfo {
    public final com.google.android.play.core.appupdate.AppUpdateInfo info;
    private boolean flowStarted;

    public AppUpdateInfo(com.google.android.play.core.appupdate.AppUpdateInfo info) {
        this.info = info;
    }

    public int getUpdateAvailability() {
        return info.updateAvailability();
    }

    public PendingIntent getPendingIntent(AppUpdateOptions options) {
        if (!info.isUpdateTypeAllowed(options.getOptions())) return null;
        try {
            Method zza = com.google.android.play.core.appupdate.AppUpdateInfo.class
                    .getDeclaredMethod("zza", com.google.android.play.core.appupdate.AppUpdateOptions.class);
            zza.setAccessible(true);
            return (PendingIntent) zza.invoke(info, options.getOptions());
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public boolean isFlowStarted() {
        return flowStarted;
    }

    public void setFlowStarted(boolean flowStarted) {
        this.flowStarted = flowStarted;
    }
}
