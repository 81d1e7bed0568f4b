/*
 * Abstract holder for a list screen made of a full-page alert view, a SwipeRefreshLayout and a
 * ShimmerRecyclerViewExt, passing the root and binding component up to BindingHolder.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

import cloud.fenvatia.notifyme.base.pageload.render.ShimmerRecyclerViewExt;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;

public abstract class ListErrorBinding extends BindingHolder {
    @NonNull
    public final FullpageAlertView errorView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final ShimmerRecyclerViewExt recyclerView;

    /**
     * Passed by the constructor below as the third BindingHolder argument.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Stores the three views as given; the super call is the only other work.
     */
    public ListErrorBinding(@Nullable BindingComponent bindingComponent, @NonNull View root, @NonNull FullpageAlertView errorView, @NonNull SwipeRefreshLayout refreshLayout, @NonNull ShimmerRecyclerViewExt recyclerView) {
		super(bindingComponent, root, DEFAULT_FLAGS);
		 this.errorView = errorView;
		 this.refreshLayout = refreshLayout;
		 this.recyclerView = recyclerView;
    }
}
