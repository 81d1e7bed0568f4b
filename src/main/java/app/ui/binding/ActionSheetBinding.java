/*
 * Inflates the action sheet layout and checks that its header, action list and cancel views are
 * present, then returns them as typed fields; getRoot returns the LinearLayout root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cloud.fenvatia.notifyme.R;

/**
 * Typed view binding of the sheet_actions layout that the action sheet (MuteSettingsSheet) inflates:
 * the header button, the list of actions and the cancel button at its foot.
 */
public final class ActionSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AppCompatTextView headerView;
    public final RecyclerView contentView;
    public final AppCompatTextView footerView;

    public ActionSheetBinding(LinearLayout rootView, AppCompatTextView headerView, RecyclerView contentView, AppCompatTextView footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public static ActionSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false, so the new view itself is returned
        // rather than its parent. When asked, it is added to the parent by hand before the child
        // lookups run.
        View root = inflater.inflate(R.layout.sheet_actions, parent, false);
        if (attachToParent) parent.addView(root);
        // id always holds the view currently being looked up, so the failure message names the
        // first missing one. For example, it names rvActions when the header is found but the list
        // is not.
        int id = R.id.sheetHeader;
        AppCompatTextView header = ViewBindings.findChildViewById(root, id);
        if (header != null) {
            id = R.id.rvActions;
            RecyclerView list = ViewBindings.findChildViewById(root, id);
            if (list != null) {
                id = R.id.sheetCancel;
                AppCompatTextView cancel = ViewBindings.findChildViewById(root, id);
                if (cancel != null) {
                    // The root is cast, so a layout whose root is not a LinearLayout fails here
                    // with ClassCastException.
                    return new ActionSheetBinding((LinearLayout) root, header, list, cancel);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
