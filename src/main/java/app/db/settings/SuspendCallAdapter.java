/*
 * Turns a dao and a boolean into a one-argument function that takes a Continuation and forwards to
 * an applyFlag call. Kind 0 treats the target as a SettingDao and calls SettingDaoCalls. Any other
 * kind treats it as a SettingsNewDao and calls SettingsNewDaoCalls. The target's type must match
 * the kind, or the cast throws ClassCastException.
 */
package app.db.settings;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import settingcalls.SettingDaoCalls;
import settingnewcalls.SettingsNewDaoCalls;

public final class SuspendCallAdapter implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public SuspendCallAdapter(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument passed to invoke must be a Continuation; the flag fixed at construction is
        // handed on unchanged.
        switch (this.kind) {
            case 0:
                Continuation continuation = (Continuation) obj;
                SettingDao settingDao = (SettingDao) this.target;
                return SettingDaoCalls.applyFlag(settingDao, this.flag, continuation);
            default:
                Continuation continuation2 = (Continuation) obj;
                SettingsNewDao settingsNewDao = (SettingsNewDao) this.target;
                return SettingsNewDaoCalls.applyFlag(settingsNewDao, this.flag, continuation2);
        }
    }
}
