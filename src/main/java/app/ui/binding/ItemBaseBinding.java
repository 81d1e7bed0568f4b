/*
 * Plain holder for a screen's root ConstraintLayout, four views and one object, all supplied by
 * the caller; nothing is looked up or checked here. The getters return the fields under other
 * names, and getRoot returns rootLayout whatever the variant.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import j3.a_2;

public final class ItemBaseBinding implements a_2 {
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View titleBar;
    public final View subItem1;
    public final View subItem2;
    public final View scrollView;
    /**
     * Typed as Object; getTag hands it back without a cast, so callers cast it to whatever type
     * they stored.
     */
    public final Object eventFilterBar;

    public ItemBaseBinding(ConstraintLayout rootLayout, View titleBar, View subItem1, View subItem2,
                       View scrollView, Object eventFilterBar, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.subItem1 = subItem1;
        this.subItem2 = subItem2;
        this.scrollView = scrollView;
        this.eventFilterBar = eventFilterBar;
    }

    // The names the screens read the views by (header, content, list, swipe refresh, loading page binding).
    public final View getHeaderView() { return this.titleBar; }
    /**
     * Getter names differ from field names: getFooterView returns subItem2 and getActionView
     * returns scrollView.
     */
    public final View getContentView() { return this.subItem1; }
    public final View getFooterView() { return this.subItem2; }
    public final View getActionView() { return this.scrollView; }
    public final Object getTag() { return this.eventFilterBar; }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
