package widget.state;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// SwipeRefreshLayout's OnRefreshListener as the app implements it: onRefresh runs refresh.
public interface Refreshable extends SwipeRefreshLayout.OnRefreshListener
{
    void refresh();

    @Override
    default void onRefresh() {
        refresh();
    }
}
