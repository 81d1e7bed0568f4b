/*
 * Reacts to scroll callbacks on a list driven by a LinearLayoutManager and a PagedList. One
 * handler starts ScrollToTopCoroutine in the activity's lifecycle scope when the first visible row
 * is near the top. The other snaps back to position 0 near the top, and the first time the last
 * fully visible row falls short of the list's end, it switches the manager to stack from the end.
 * The manager, the activity and the list are the state both handlers share.
 */
package app.chat.ui;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import android.view.View;

import app.delegate.AnimationFrame;
import app.delegate.ScrollListener;

import cloud.fenvatia.notifyme.chat.room.ConversationRoomActivity;

import kotlin.collections.CollectionsKt;

import coroutines.CoroutineLauncher;

import androidx.paging.PagedList;

public final class ConversationScrollListener extends ScrollListener {
    public final ConversationRoomActivity activity;
    public final LinearLayoutManager layoutManager;
    public final PagedList items;

    public ConversationScrollListener(LinearLayoutManager linearLayoutManager, ConversationRoomActivity conversationRoomActivity, PagedList conversationItems) {
        this.layoutManager = linearLayoutManager;
        this.activity = conversationRoomActivity;
        this.items = conversationItems;
    }

    @Override
    public final void onScrollUp(int dx, int dy) {
        // findFirstVisibleItemPosition gives -1 when no row is shown, so an empty list also passes
        // the < 2 test; dx == 0 limits this to purely vertical moves. Example: first visible 1
        // with dx 0 launches the coroutine, while first visible 2 does not.
        if (this.layoutManager.findFirstVisibleItemPosition() < 2 && dx == 0) {
            ConversationRoomActivity conversationRoomActivity = this.activity;
            // The coroutine is launched in the activity's lifecycle scope, so it is tied to the
            // activity rather than to this listener.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(conversationRoomActivity), null, null, new ScrollToTopCoroutine(conversationRoomActivity, null), 3);
        }
    }

    @Override
    public final void onScrollDown(int dx, int dy) {
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
        ConversationRoomActivity conversationRoomActivity = this.activity;
        // Positions 0 and 1, or -1 with nothing shown, bring the list straight back to the first
        // row.
        if (firstVisible < 2) {
            int defaultIndex = ConversationRoomActivity.DEFAULT_INDEX;
            conversationRoomActivity.getBinding().recyclerView.scrollToPosition(0);
        }
        // Position of the last completely visible child, or -1 if there is none.
        int childCount = linearLayoutManager.getChildCount();
        int lastPosition = -1;
        View lastVisibleView = linearLayoutManager.findViewByPosition(linearLayoutManager.findLastCompletelyVisibleItemPosition());
        if (lastVisibleView != null) {
            lastPosition = AnimationFrame.positionOf(lastVisibleView);
        }
        // getLastIndex is the size minus 1. Example: 20 items give 19, and a last fully visible
        // position of 12 turns stack-from-end on. An empty list gives -1, which lastPosition can
        // never be below. Once the flag is set, the getStackFromEnd check keeps this block from
        // running again.
        if (lastPosition < CollectionsKt.getLastIndex(this.items) && !linearLayoutManager.getStackFromEnd()) {
            linearLayoutManager.setStackFromEnd(true);
            int defaultIndex = ConversationRoomActivity.DEFAULT_INDEX;
            conversationRoomActivity.getBinding().recyclerView.setLayoutManager(linearLayoutManager);
        }
    }
}
