/*
 * Holds an optional position and Rect, writes them to a Parcel in that order, and gets its CREATOR
 * from i0_2(13).
 */
package app.sheet.anchor;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.i0_2;

import java.util.Locale;

public final class AnchorState implements Parcelable {

    public Integer position;
    public Rect rect;

    /**
     * Starts at position 0 with no Rect.
     */
    public static AnchorState createDefault() {
        final AnchorState state = new AnchorState();
        state.position = 0;
        return state;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null position is written as -1 so the int slot is always present, which makes a real
        // position of -1 indistinguishable from null.
        dest.writeInt(position == null ? -1 : position);
        // The Rect follows the int, so a reader must take the int first.
        dest.writeParcelable(rect, 0);
    }

    @Override
    public String toString() {
        return String.format(Locale.getDefault(), "AnchorState. Position = %d, Rect = %s", position, rect);
    }

    public static final Parcelable.Creator<AnchorState> CREATOR = new i0_2(13);

}
