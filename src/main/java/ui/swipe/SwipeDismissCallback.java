/*
 * Acts as the drag callback for a SwipeDismissBehavior. It captures a child for one pointer at a
 * time and keeps it on its row, within one child width of where the drag began. It fades the child
 * as it moves, and on release either settles it back or moves it off to be dismissed. Drag state
 * changes hide the handler's channel URL in SplitStore on state 1 or 2 and unhide it on state 0.
 * onViewCaptured must run before the position and release callbacks, since it records the starting
 * left they measure from.
 */
package ui.swipe;

import app.state.SplitStore;

import channellist.ChannelListState;

import authInterceptorProvider.ViewRegistry;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import app.datapolicy.FormKt;

import app.bridge.ProxyHandler;

public final class SwipeDismissCallback extends FormKt {
    /**
     * Holds the captured pointer id, or -1 when no drag is active.
     */
    public int dragDirection;
    /**
     * The child's left edge when captured; clamping, fading and the release decision all measure
     * from it.
     */
    public int originalLeft;
    public final SwipeDismissBehavior this$0;

    public SwipeDismissCallback(SwipeDismissBehavior this$0) {
        this.this$0 = this$0;
        this.dragDirection = -1;
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        int capturedPointer = this.dragDirection;
        // A second pointer cannot take over a live capture: only -1 or the same pointer id passes,
        // and then w(child) decides.
        return (capturedPointer == -1 || capturedPointer == pointerId) && this.this$0.w(child);
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        int min;
        int max;
        WeakHashMap weakHashMap = ViewRegistry.viewMap;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL, which mirrors which side counts as the
        // start.
        boolean isRtl = child.getLayoutDirection() == 1;
        int swipeDirection = this.this$0.e;
        // swipeDirection 0 allows only an end-ward move (right in LTR, left in RTL), 1 only the
        // opposite, and any other value both. For example, in LTR with mode 0, originalLeft 0 and
        // width 300, left is clamped to 0..300, so -50 becomes 0.
        if (swipeDirection == 0) {
            if (isRtl) {
                min = this.originalLeft - child.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = child.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - child.getWidth();
            max = child.getWidth() + this.originalLeft;
        } else if (isRtl) {
            min = this.originalLeft;
            max = child.getWidth() + min;
        } else {
            min = this.originalLeft - child.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // Returning the current top pins the child vertically, so drags only move it sideways.
        return child.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View child) {
        return child.getWidth();
    }

    @Override
    public final void onViewCaptured(View child, int activePointerId) {
        // Remembering the pointer makes tryCaptureView reject other pointers until release.
        this.dragDirection = activePointerId;
        this.originalLeft = child.getLeft();
        ViewParent parent = child.getParent();
        if (parent != null) {
            SwipeDismissBehavior swipeDismissBehavior = this.this$0;
            swipeDismissBehavior.d = true;
            // Asking the parent not to intercept keeps it from taking the touch stream mid-drag;
            // the behavior's d flag is true only for the duration of this call.
            parent.requestDisallowInterceptTouchEvent(true);
            swipeDismissBehavior.d = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        ProxyHandler proxyHandler = this.this$0.b;
        if (proxyHandler != null) {
            // The handler's delegate must be a ChannelListState; its url names the channel to hide
            // or unhide. A null handler skips the whole update, and any state other than 0, 1 or 2
            // changes nothing.
            ChannelListState channelListState = (ChannelListState) proxyHandler.delegate;
            if (state != 0) {
                if (state == 1 || state == 2) {
                    SplitStore.getInstance().hideChannel(channelListState.url);
                }
            } else {
                SplitStore.getInstance().unhideChannel(channelListState.url);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View child, int left, int top) {
        float width = child.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.this$0;
        // startDistance and endDistance scale the width by the behavior's f and g. For example,
        // width 200 with f 0.1 and g 0.6 gives 20 and 120, so a 70 px drag yields alpha 1 - 50/100
        // = 0.5.
        float startDistance = width * swipeDismissBehavior.f;
        float endDistance = child.getWidth() * swipeDismissBehavior.g;
        float abs = Math.abs(left - this.originalLeft);
        // The middle branch is reached only when startDistance < abs < endDistance, so its divisor
        // is always positive.
        if (abs <= startDistance) {
            child.setAlpha(1.0f);
        } else if (abs >= endDistance) {
            child.setAlpha(0.0f);
        } else {
            child.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((abs - startDistance) / (endDistance - startDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View child, float xVelocity, float yVelocity) {
        // Releasing frees the capture, so any pointer can start the next drag.
        this.dragDirection = -1;
        int width = child.getWidth();
        boolean dismiss = true;
        SwipeDismissBehavior swipeDismissBehavior = this.this$0;
        int targetLeft;
        settle:
        {
            // A nonzero horizontal velocity is judged by its direction alone; a zero velocity
            // falls back to the distance moved.
            if (xVelocity != 0.0f) {
                WeakHashMap weakHashMap = ViewRegistry.viewMap;
                boolean isRtl = child.getLayoutDirection() == 1;
                int swipeDirection = swipeDismissBehavior.e;
                // A fling only dismisses when it points in an allowed swipe direction.
                boolean flungAway;
                // Mode 2 accepts a fling either way, mode 0 needs an end-ward fling and mode 1 a
                // start-ward one (mirrored in RTL), and other values never dismiss by fling.
                if (swipeDirection == 2) {
                    flungAway = true;
                } else if (swipeDirection == 0) {
                    flungAway = isRtl ? xVelocity < 0.0f : xVelocity > 0.0f;
                } else if (swipeDirection == 1) {
                    flungAway = isRtl ? xVelocity > 0.0f : xVelocity < 0.0f;
                } else {
                    flungAway = false;
                }
                if (!flungAway) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            } else {
                int distance = child.getLeft() - this.originalLeft;
                float childWidth = child.getWidth();
                swipeDismissBehavior.getClass();
                // Without velocity, the child must have moved at least half its width, rounded;
                // e.g. width 300 needs |distance| >= 150.
                int threshold = Math.round(childWidth * 0.5f);
                if (Math.abs(distance) < threshold) {
                    targetLeft = this.originalLeft;
                    dismiss = false;
                    break settle;
                }
            }
            // The dismiss target is one width off the start. A leftward fling goes left; otherwise
            // the side the child already sits on decides, and a tie goes right. For example,
            // originalLeft 0, width 300 and left -200 give -300.
            if (xVelocity < 0.0f) {
                targetLeft = this.originalLeft - width;
            } else {
                int left = child.getLeft();
                int startLeft = this.originalLeft;
                if (left >= startLeft) {
                    targetLeft = startLeft + width;
                } else {
                    targetLeft = this.originalLeft - width;
                }
            }
        }
        // When settleCapturedViewAt returns true, SettleRunnable keeps calling continueSettling
        // each animation frame and calls onDismiss at the end only if dismiss is set. When it
        // returns false, a dismiss is reported at once and a snap-back does nothing.
        if (swipeDismissBehavior.a.settleCapturedViewAt(targetLeft, child.getTop())) {
            SettleRunnable settleRunnable = new SettleRunnable(swipeDismissBehavior, child, dismiss);
            WeakHashMap weakHashMap2 = ViewRegistry.viewMap;
            child.postOnAnimation(settleRunnable);
        } else if (dismiss) {
            ProxyHandler proxyHandler = swipeDismissBehavior.b;
            if (proxyHandler != null) {
                proxyHandler.onDismiss(child);
            }
        }
    }
}
