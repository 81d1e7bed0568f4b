/*
 * Navigates from an activity; finishCurrentActivity returns null unless an implementation
 * overrides it.
 */
package navigation;

import android.app.Activity;

public interface Navigator
{
    void navigate(Activity activity);

    default Boolean finishCurrentActivity(Activity activity) { return null; }
}
