/*
 * Saves a view's checked flag together with its parent state, so the flag survives being written
 * to and read from a Parcel.
 */
package widget.state;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.i0_2;

/**
 * 状態保持用Parcelable。
 */
public final class ToggleSavedState extends View.BaseSavedState
{
    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new i0_2(7);

    public final boolean checked;

    /**
     * コンストラクタ。
     *
     * @param superState 親の状態
     * @param checked    チェックの有無
     */
    public ToggleSavedState(final Parcelable superState, final boolean checked)
    {
        super( superState );

        this.checked = checked;
    }

    /**
     * コンストラクタ。
     *
     * @param source 復元元
     */
    public ToggleSavedState(final Parcel source)
    {
        super( source );
        // This read must come after super(source) has taken the parent state, which matches the
        // write order; any nonzero byte means checked.
        checked = source.readByte() != 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(final Parcel parcel, final int flags)
    {
        super.writeToParcel( parcel, flags );
        // The flag is written as one byte after the parent state, so true becomes 1 and reads back
        // as true.
        parcel.writeByte( (byte) (this.checked ? 1 : 0) );
    }
}
