package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import j3.a_2;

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
}
