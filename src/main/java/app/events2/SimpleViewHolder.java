/*
 * A view holder that passes its item view to BaseViewHolder and adds nothing else.
 */
package app.events2;

import app.delegate.BaseViewHolder;

import android.view.View;

public final class SimpleViewHolder extends BaseViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
    }
}
