package navigation;

import android.os.Parcelable;

/**
 * Activity遷移Destination。
 */
public interface ActivityDestination extends Destination, Parcelable
{
    /**
     * @return リクエストコード
     */
    Integer getActivityRequestCode();
}
