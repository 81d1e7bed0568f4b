/*
 * Shared holder for a root and two views, where variant tells which layout filled it. inflate
 * builds the deals and promotions page (variant 1) from its tab layout and view pager. bind finds
 * the search input, clear button and text input layout (variant 5) but keeps only the first two.
 * Both stop at the first missing id and throw a NullPointerException with its resource name, and
 * getRoot casts the stored root back to the type its variant implies.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar;
import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixStatusView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import cloud.fenvatia.notifyme.R;
import j3.a_2;
import lf.i_2;

public final class SearchBarBinding implements a_2 {
    public final int variant;
    /**
     * Stored as ViewGroup so that every variant's root type fits; getRoot narrows it again.
     */
    public final ViewGroup rootView;
    public final View searchInput;
    public final View searchClearBtn;

    public SearchBarBinding(ViewGroup rootView, View searchInput, View searchClearBtn, int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.searchClearBtn = searchClearBtn;
    }

    /** The deals and promotions page: its tabs (searchInput) over the pager of voucher lists (clearButton). */
    public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root, which is added to
        // the parent only when asked.
        View root = inflater.inflate(R.layout.fragment_deals_and_promotions, parent, false);
        if (attachToParent) parent.addView(root);
        // missingId tracks the current i_2.v call, so the exception names the tabs or the pager,
        // whichever was absent.
        int missingId = R.id.tab_layout;
        View tabs = i_2.v(root, missingId);
        if (tabs != null) {
            missingId = R.id.view_pager;
            View pager = i_2.v(root, missingId);
            if (pager != null) {
                // The tabs land in searchInput and the pager in searchClearBtn, so getClearButton
                // on a variant 1 binding returns the pager.
                return new SearchBarBinding((ConstraintLayout) root, tabs, pager, 1);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(missingId));
    }

    public final View getClearButton() {
        return searchClearBtn;
    }

    public static SearchBarBinding bind(View view) {
        // As in inflate, missingId is set to each id before its call, so the first null result
        // decides the message.
        int missingId = 2131362340;
        TextInputEditText searchInput = (TextInputEditText)i_2.v(view, 2131362340);
        if(searchInput != null) {
            missingId = 2131362528;
            AppCompatImageView clearButton = (AppCompatImageView)i_2.v(view, 2131362528);
            if(clearButton != null) {
                missingId = 2131363250;
                // The TextInputLayout must be present, but it is not stored.
                if(((TextInputLayout)i_2.v(view, 2131363250)) != null) {
                    // The root is cast to ConstraintLayout, which is what getRoot's default branch
                    // expects for variant 5.
                    return new SearchBarBinding(((ConstraintLayout)view), searchInput, clearButton, 5);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missingId));
    }

    // the root's concrete type depends on the layout variant
    @Override
    public final View getRoot() {
        // Variants 1, 2 and 5 yield a ConstraintLayout, while 0, 3 and 4 yield a RelativeLayout, a
        // PelnoLixStatusView and a ConfirmationButtonBar; a root of any other type fails with
        // ClassCastException.
        switch(this.variant) {
            case 0: {
                return (RelativeLayout)this.rootView;
            }
            case 1: {
                return (ConstraintLayout)this.rootView;
            }
            case 2: {
                return (ConstraintLayout)this.rootView;
            }
            case 3: {
                return (PelnoLixStatusView)this.rootView;
            }
            case 4: {
                return (ConfirmationButtonBar)this.rootView;
            }
        }
        return (ConstraintLayout)this.rootView;
    }
}
