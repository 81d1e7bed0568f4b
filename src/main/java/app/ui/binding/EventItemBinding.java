/*
 * Binds the membership card row to fields. inflate inflates item_membership_card without attaching
 * it, adds it to the parent only if asked, and hands the root to bind. bind looks up eight child
 * ids in a fixed order and throws a NullPointerException naming the first one it cannot find. The
 * views land in the generic fields header through title in that same order, and the getters expose
 * them under the ids' names.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j3.a_2;
import viewutil.ViewUtils;
import cloud.fenvatia.notifyme.R;

public final class EventItemBinding implements a_2 {
    public final int variant;
    public final ConstraintLayout rootView;
    public final View header;
    public final View body;
    public final View footer;
    public final View suffix;
    public final View badge;
    public final View action;
    public final View trailing;
    public final TextView title;

    public EventItemBinding(ConstraintLayout rootView, View header, View body, View footer, View suffix, View badge, View action, View trailing, TextView title, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.suffix = suffix;
        this.badge = badge;
        this.action = action;
        this.trailing = trailing;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    // item_membership_card: the row of the membership cards list (the views in the order of their ids).
    public static EventItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than the parent,
        // which bind then casts to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_membership_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EventItemBinding bind(View rootView) {
        // The array order decides which field gets each view: index 0 goes to header and index 7
        // to title, so reordering ids reorders the fields.
        int[] ids = {R.id.clRootMembershipCard, R.id.ivPlaceLogo, R.id.tvCardHolder, R.id.tvCardName, R.id.tvCardStatus, R.id.tvExpirationDate, R.id.tvMembershipNumber, R.id.tvPlaceName};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewUtils.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // The loop stops at the first absent view, so the message names only that one,
                // using its resource entry name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // The root is cast to ConstraintLayout and the last view to TextView; a layout with
        // another type in either place fails here with ClassCastException. variant is 0 on this
        // path.
        return new EventItemBinding((ConstraintLayout) rootView, views[0], views[1], views[2], views[3], views[4], views[5], views[6], (TextView) views[7], 0);
    }

    /**
     * Each getter returns the field filled from the same position in bind's id array; for example,
     * getTvCardName returns suffix, which was filled from index 3.
     */
    public View getClRootMembershipCard() { return header; }
    public View getIvPlaceLogo() { return body; }
    public View getTvCardHolder() { return footer; }
    public View getTvCardName() { return suffix; }
    public View getTvCardStatus() { return badge; }
    public View getTvExpirationDate() { return action; }
    public View getTvMembershipNumber() { return trailing; }
    public TextView getTvPlaceName() { return title; }
}
