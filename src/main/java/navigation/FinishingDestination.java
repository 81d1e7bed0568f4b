/*
 * A parcelable destination that can also navigate; by default, navigate passes itself and the
 * activity to NavigationHelper.navigate.
 */
package navigation;

import android.app.Activity;
import android.os.Parcelable;

public interface FinishingDestination extends Navigator,Parcelable,Destination
{
    Boolean finishCurrentActivity(Activity activity);

    Integer getFlag();

    @Override
    default void navigate(Activity activity) { app.beacon.NavigationHelper.navigate(this, activity); }
}
