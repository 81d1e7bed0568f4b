/*
 * The constructor leaves shimmerLayout null; ShimmerAdapter.onCreateViewHolder sets it right after
 * creating the holder.
 */
package app.shimmer;

import app.delegate.BaseViewHolder;

import android.view.View;

import androidx.annotation.NonNull;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerViewHolder extends BaseViewHolder {

    public ShimmerViewHolder(@NonNull View viewGroup) {
        super(viewGroup);
    }

    public ShimmerLayout shimmerLayout;
}
