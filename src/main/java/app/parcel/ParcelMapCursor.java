/*
 * Reads and writes keyed records in a Parcel. Each record is an int length spanning the whole
 * record, an int key, then a payload. beginKey writes records and backpatches the previous length.
 * seekKey walks forward from position and leaves the parcel at the matched payload, and copy wraps
 * that payload in a nested cursor.
 */
package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.feed.query2.ValueUtils;

import homeFilterInjector.IntHolder;

public final class ParcelMapCursor extends ParcelMapBase {
    public final SparseIntArray offsets = new SparseIntArray();
    /**
     * Key of the record still being written, or -1 while none is open.
     */
    public int openKey = -1;
    public final String indent;
    public final Parcel parcel;
    public int position;
    public final int start;
    public final int end;
    public int currentKey = -1;
    public ParcelMapCursor(Parcel parcel, int start, int end, String indent, IntHolder first, IntHolder second, IntHolder third) {
        super(first, second, third);
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.indent = indent;
    }
    public ParcelMapCursor(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IntHolder(0), new IntHolder(0), new IntHolder(0));
    }
    @Override
    public final ParcelMapCursor copy() {
        final Parcel parcel = this.parcel;
        final int start = parcel.dataPosition();
        // The child ends where the current record ends. If no record has been read yet, it
        // inherits this cursor's end.
        final int end = (position == this.start) ? this.end : position;
        String indent = ValueUtils.appendTwo(new StringBuilder(), this.indent, "  ");
        IntHolder first = this.first, second = this.second, third = this.third;
        return new ParcelMapCursor(parcel, start, end, indent, first, second, third);
    }
    @Override
    public final boolean seekKey(int query) {
        while (true) {
            if (position >= end) {
                return currentKey == query;
            }
            if (currentKey == query) {
                return true;
            }
            // Keys are compared as decimal strings, so records must be ordered that way. For query
            // 10, a current key of 2 ends the search because "2" sorts after "10".
            if (String.valueOf(currentKey).compareTo(String.valueOf(query)) > 0) {
                return false;
            }
            int offset = position;
            Parcel p = parcel;
            p.setDataPosition(offset);
            int length = p.readInt();
            currentKey = parcel.readInt();
            position += length;
        }
    }
    @Override
    public final void beginKey(int key) {
        int cursor = openKey;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;
        if(cursor >= 0){
            int length = offsets.get(cursor);
            int current = parcel.dataPosition();
            parcel.setDataPosition(length);
            // The length runs from the record's length field to the current write position, where
            // the next record begins.
            parcel.writeInt(current - length);
            parcel.setDataPosition(current);
        }
        openKey = key;
        offsets.put(key, parcel.dataPosition());
        // Placeholder length, overwritten when the next beginKey call closes this record.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
}
