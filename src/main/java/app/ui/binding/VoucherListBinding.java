/*
 * Inflates the list page layout and finds its three required children by numeric id, in a fixed
 * order, stopping at the first one that is missing. The included block's view is wrapped in a
 * ContentBinding, so headerView holds that binding, contentView the RecyclerView and footerView
 * the SwipeRefreshLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed view binding of the layout_list_page layout as the voucher list tabs use it: the list, its
 * pull-to-refresh and the included empty view (ListPageBinding.inflateListPage holds the same views untyped).
 */
public final class VoucherListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ContentBinding headerView;
    public final RecyclerView contentView;
    public final SwipeRefreshLayout footerView;

    public VoucherListBinding(ConstraintLayout rootView, ContentBinding headerView, RecyclerView contentView, SwipeRefreshLayout footerView) {
        this.rootView = rootView;
        this.headerView = headerView;
        this.contentView = contentView;
        this.footerView = footerView;
    }

    public static VoucherListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558541, parent, false);
        // Attaching is done by hand after inflating without attaching; with attachToParent true
        // and a null parent, addView throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        // id always holds the id looked up last, so the exception below names the missing view; if
        // the first two views are found but not the third, it names the third id.
        int id = 2131362784;
        View include = ViewBindings.findChildViewById(root, id);
        if (include != null) {
            id = 2131363063;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView != null) {
                id = 2131363150;
                SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
                if (refreshLayout != null) {
                    return new VoucherListBinding((ConstraintLayout) root, new ContentBinding((ConstraintLayout) include, 0), recyclerView, refreshLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
