/*
 * One holder for several unrelated layouts, told apart by fixViewType. Each typed constructor
 * fixes the type (0, 1, 4 or 5) and how that layout's views map onto the shared generic fields.
 * The first constructor takes the type as an argument, and bind passes 3 to it. inflate builds the
 * type 0 screen entirely in code, and bind finds the type 3 views by id, failing on the first
 * missing one. The getters cast the generic fields back to one layout's concrete views, so they
 * succeed only on a binding of the matching type, and getRoot also branches on the type.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt;
import cloud.fenvatia.notifyme.customview.SubscribeButton;
import cloud.fenvatia.notifyme.customview.confirmbuttonbar.ConfirmationButtonBar;
import cloud.fenvatia.notifyme.customview.list.SearchItemList;
import cloud.fenvatia.notifyme.customview.toolbar.NotifyMeAppbar;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;
import cloud.fenvatia.notifyme.features.error.FullPageWithImageAlertView;

import com.google.android.material.chip.ChipGroup;

import de.hdodenhof.circleimageview.CircleImageView;

import j3.a_2;
import lf.i_2;

// one holder class shared by several layouts; fixViewType tells which one
public final class FilterBinding implements a_2 {
    /**
     * Selects which layout the generic fields describe; getRoot returns layout for 0 to 4 and
     * firstView for any other value.
     */
    public final int fixViewType;
    public final ConstraintLayout layout;
    public final View firstView;
    public final View secondView;
    public final AppCompatTextView labelText;
    public final View detailView;
    /**
     * thirdItem and fourthItem are Object because the constructors store both views and, in the
     * type 5 constructor, a nested SearchBarBinding in fourthItem.
     */
    public final Object thirdItem;
    public final Object fourthItem;
    public final View lastView;

    /**
     * General constructor, used by bind with type 3; the caller picks fixViewType, and the
     * ViewGroup and AppCompatTextView parameter types limit what can be stored.
     */
    public FilterBinding(ConstraintLayout layout, ViewGroup firstView, View secondView, AppCompatTextView labelText, AppCompatTextView detailView, Object thirdItem, ViewGroup fourthItem, ViewGroup lastView, int fixViewType) {
        this.fixViewType = fixViewType;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.labelText = labelText;
        this.detailView = detailView;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.lastView = lastView;
    }

    /**
     * Type 5, the search item list: firstView is the SearchItemList that getRoot returns for this
     * type, and fourthItem holds a nested search bar binding rather than a view.
     */
    public FilterBinding(SearchItemList firstView, FullpageAlertView secondView, ChipGroup thirdItem, SearchBarBinding fourthItem, HorizontalScrollView lastView, ConstraintLayout layout, ShimmerRecyclerViewExt detailView, AppCompatTextView labelText) {
        this.fixViewType = 5;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.lastView = lastView;
        this.layout = layout;
        this.detailView = detailView;
        this.labelText = labelText;
    }

    /**
     * Type 1: labelText, detailView, thirdItem and lastView receive text views, while firstView,
     * secondView and fourthItem receive image views.
     */
    public FilterBinding(ConstraintLayout layout, AppCompatTextView labelText, AppCompatImageView firstView, AppCompatTextView detailView, AppCompatImageView secondView, AppCompatTextView thirdItem, AppCompatImageView fourthItem, AppCompatTextView lastView) {
        this.fixViewType = 1;
        this.layout = layout;
        this.labelText = labelText;
        this.firstView = firstView;
        this.detailView = detailView;
        this.secondView = secondView;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.lastView = lastView;
    }

    /**
     * Type 4: thirdItem holds a CircleImageView and fourthItem a SubscribeButton; the other view
     * slots hold AppCompat image or text views.
     */
    public FilterBinding(ConstraintLayout layout, AppCompatImageView firstView, AppCompatImageView secondView, CircleImageView thirdItem, AppCompatTextView labelText, AppCompatTextView detailView, SubscribeButton fourthItem, AppCompatImageView lastView) {
        this.fixViewType = 4;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdItem = thirdItem;
        this.labelText = labelText;
        this.detailView = detailView;
        this.fourthItem = fourthItem;
        this.lastView = lastView;
    }

    /**
     * Type 0, the one inflate builds: firstView is the app bar, secondView to fourthItem are the
     * three buttons, lastView is the confirmation bar, and the two text views hold the count and
     * the picked date.
     */
    public FilterBinding(ConstraintLayout layout, NotifyMeAppbar firstView, AppCompatButton secondView, AppCompatButton thirdItem, AppCompatButton fourthItem, ConfirmationButtonBar lastView, AppCompatTextView labelText, AppCompatTextView detailView) {
        this.fixViewType = 0;
        this.layout = layout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.lastView = lastView;
        this.labelText = labelText;
        this.detailView = detailView;
    }

    // The home filter screen (HomeFilterActivity, type 0), built in code: under the app bar, the categories, priorities
    // and date buttons, the selection count and the picked date, then the bar with the clear and confirm buttons
    public static FilterBinding inflate(android.view.LayoutInflater inflater) {
        android.content.Context context = inflater.getContext();
        // Every view is created from the inflater's context instead of being inflated from XML,
        // and no view ids are set here.
        ConstraintLayout root = new ConstraintLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        // The root holds only the vertical column, at full width and wrapped height; the column
        // carries every other view.
        root.addView(column, new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        NotifyMeAppbar appbar = new NotifyMeAppbar(context);
        AppCompatButton categories = new AppCompatButton(context);
        AppCompatButton priorities = new AppCompatButton(context);
        AppCompatButton date = new AppCompatButton(context);
        AppCompatTextView count = new AppCompatTextView(context);
        AppCompatTextView picked = new AppCompatTextView(context);
        // The null argument is the attribute set, so the bar is built with no XML attributes.
        ConfirmationButtonBar bar = new ConfirmationButtonBar(context, null);
        // Adding children in this array order fixes their top-to-bottom order: app bar, three
        // buttons, count, picked date, bar.
        for (View child : new View[] {appbar, categories, priorities, date, count, picked, bar}) {
            column.addView(child, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The arguments follow the type 0 constructor's order, so count lands in labelText and
        // picked lands in detailView.
        return new FilterBinding(root, appbar, categories, priorities, date, bar, count, picked);
    }

    public static FilterBinding bind(View view) {
        // missingId is updated before each i_2.v call, so the exception names the id whose call
        // first returned null; if both rows are found but the label is not, it reports 2131362914.
        int missingId = 2131362356;
        LinearLayout firstRow = (LinearLayout)i_2.v(view, 2131362356);
        if(firstRow != null) {
            missingId = 2131362742;
            LinearLayout secondRow = (LinearLayout)i_2.v(view, 2131362742);
            if(secondRow != null) {
                missingId = 2131362914;
                AppCompatTextView labelText = (AppCompatTextView)i_2.v(view, 2131362914);
                if(labelText != null) {
                    missingId = 2131362915;
                    AppCompatTextView detailText = (AppCompatTextView)i_2.v(view, 2131362915);
                    if(detailText != null) {
                        missingId = 2131362917;
                        // The frame at this id must be present for bind to succeed, but it is not
                        // kept in any field.
                        if(((FrameLayout)i_2.v(view, 2131362917)) != null) {
                            // The root itself is cast to ConstraintLayout only after the five
                            // earlier ids have been found.
                            ConstraintLayout rootLayout = (ConstraintLayout)view;
                            missingId = 2131363122;
                            RadioGroup radioGroup = (RadioGroup)i_2.v(view, 2131363122);
                            if(radioGroup != null) {
                                missingId = 2131363553;
                                FrameLayout firstFrame = (FrameLayout)i_2.v(view, 2131363553);
                                if(firstFrame != null) {
                                    missingId = 2131363574;
                                    FrameLayout secondFrame = (FrameLayout)i_2.v(view, 2131363574);
                                    if(secondFrame != null) {
                                        // radioGroup goes into thirdItem and the two frames into
                                        // fourthItem and lastView, with fixViewType 3.
                                        return new FilterBinding(rootLayout, firstRow, secondRow, labelText, detailText, radioGroup, firstFrame, secondFrame, 3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed step of the chain; getResourceName turns the id into its
        // resource entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    // The explore screen's views (fixViewType 2), under the names ExploreFragment and its handlers give them
    public final FullPageWithImageAlertView getFullPageAlert() { return (FullPageWithImageAlertView) firstView; }
    /**
     * Like the getter above, each cast assumes the explore layout's views. On a binding of another
     * type it throws ClassCastException; for example, type 0 keeps a button in secondView.
     */
    public final AppCompatImageView getEmptyStateIcon() { return (AppCompatImageView) secondView; }
    public final AppCompatTextView getEmptyStateMessage() { return labelText; }
    public final AppCompatTextView getEmptyStateMessage2() { return (AppCompatTextView) detailView; }
    public final SearchBarBinding getLayoutSearchResults() { return (SearchBarBinding) thirdItem; }
    /**
     * These three getters return the same fourthItem cast to RecyclerView, so they are
     * interchangeable.
     */
    public final RecyclerView getExploreSearchResult() { return (RecyclerView) fourthItem; }
    public final RecyclerView getRecyclerView() { return (RecyclerView) fourthItem; }
    public final RecyclerView getResultsList() { return (RecyclerView) fourthItem; }
    public final SwipeRefreshLayout getSwipeRefreshLayout() { return (SwipeRefreshLayout) lastView; }

    // The search list's views (fixViewType 5, SearchItemList), under the names its state observer gives them
    public final ConstraintLayout getRootSearchItemsConstraint() { return layout; }
    /**
     * For type 5, secondView is the FullpageAlertView, returned uncast as a plain View.
     */
    public final View getFullpageAlert() { return secondView; }
    public final AppCompatTextView getSearchTitle() { return labelText; }
    /**
     * For type 5, thirdItem is the ChipGroup passed to that constructor, returned as Object.
     */
    public final Object getChipsSearch() { return thirdItem; }
    public final View getChipsScroll() { return lastView; }

    @Override
    public final View getRoot() {
        // Cases 0 to 4 all return layout; only a value outside them, such as 5, falls through to
        // firstView.
        switch(this.fixViewType) {
            case 0: {
                return this.layout;
            }
            case 1: {
                return this.layout;
            }
            case 2: {
                return this.layout;
            }
            case 3: {
                return this.layout;
            }
            case 4: {
                return this.layout;
            }
        }
        // For type 5 the root is the SearchItemList stored in firstView, not the layout field.
        return (SearchItemList)this.firstView;
    }
}
