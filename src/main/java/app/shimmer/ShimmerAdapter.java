/*
 * Supplies a fixed number of placeholder rows, each a ShimmerLayout wrapping the layout in
 * layoutRes. Rows are styled from the public fields when a holder is created and set animating
 * each time it is bound.
 */
package app.shimmer;

import app.delegate.BaseAdapter;
import app.delegate.BaseViewHolder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerAdapter extends BaseAdapter {

    /**
     * Returned unchanged by getItemCount; 0 shows no rows.
     */
    public int itemCount;

    public int layoutRes;

    public int shimmerColor;

    public int shimmerAngle;

    public int animationDuration;

    public boolean animationReversed;

    /**
     * When null, the outer layout keeps its own background.
     */
    public Drawable background;

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, so the cast holds; the animation start
        // runs on each bind, including rebinds of recycled holders.
        ShimmerViewHolder shimmerViewHolder = (ShimmerViewHolder) holder;
        shimmerViewHolder.shimmerLayout.startShimmerAnimation();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The fixed outer layout's root must be a ShimmerLayout because the view is cast to it;
        // attachToRoot false leaves adding it to the parent to the list.
        View view = inflater.inflate(2131558762, parent, false);
        ShimmerViewHolder shimmerViewHolder = new ShimmerViewHolder(view);
        ShimmerLayout shimmerLayout = (ShimmerLayout) view;
        shimmerViewHolder.shimmerLayout = shimmerLayout;
        // Attached inside the shimmer as its child; field changes after this point affect only
        // holders created later.
        inflater.inflate(layoutRes, shimmerLayout, true);
        shimmerLayout.setShimmerColor(shimmerColor);
        shimmerLayout.setShimmerAngle(shimmerAngle);
        if (background != null) {
            shimmerLayout.setBackground(background);
        }
        shimmerLayout.setShimmerAnimationDuration(animationDuration);
        shimmerLayout.setAnimationReversed(animationReversed);
        return shimmerViewHolder;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }
}
