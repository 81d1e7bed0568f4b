/*
 * Drives a settle animation one frame at a time. Each run asks the behavior's DragHelper to
 * continue settling, and while it reports more work, the runnable reposts itself on the view's
 * next animation frame. When settling ends or no DragHelper is present, it calls the
 * ProxyHandler's onDismiss with the view if dismissOnEnd is set and a handler exists; otherwise it
 * simply stops.
 */
package ui.swipe;

import authInterceptorProvider.ViewRegistry;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

import placeClientProvider.DragHelper;

import app.bridge.ProxyHandler;

import java.util.WeakHashMap;

public final class SettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final boolean dismissOnEnd;
    public final View view;

    public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismissOnEnd) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnEnd = dismissOnEnd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        DragHelper dragHelper = swipeDismissBehavior.a;
        View child = this.view;
        if (dragHelper == null || !dragHelper.continueSettling()) {
            if (this.dismissOnEnd) {
                ProxyHandler proxyHandler = swipeDismissBehavior.b;
                if (proxyHandler != null) {
                    proxyHandler.onDismiss(child);
                    return;
                }
                return;
            }
            return;
        }
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // Reposting this same instance keeps the loop going until continueSettling returns false.
        child.postOnAnimation(this);
    }
}
