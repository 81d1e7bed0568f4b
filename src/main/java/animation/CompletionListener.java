/*
 * Keeps the drawable's complete flag in step with its progress animation, and asks the host
 * drawable to redraw only when that flag flips.
 */
package animation;

import progress.ProgressListener;

public final class CompletionListener implements ProgressListener
{
    public CompletionListener(final AnimatedDrawable drawable)
    {
        this.drawable = drawable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onProgressUpdate()
    {
        // The comparison is exact, so progress 0.999f counts as incomplete.
        final boolean isComplete = drawable.progressAnimation.getProgress() == 1.0f;
        if (isComplete != drawable.complete)
        {
            drawable.complete = isComplete;
            drawable.hostDrawable.invalidateSelf();
        }
    }

    public final AnimatedDrawable drawable;
}
