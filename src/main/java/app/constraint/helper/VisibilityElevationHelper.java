/*
 * A constraint helper that can copy its own visibility to the views it references and add its own
 * elevation to theirs. Both behaviours stay off until init finds the matching styled attributes.
 * onAttachedToWindow then applies them to each referenced child found in the parent
 * ConstraintLayout. Setting the helper's elevation or visibility triggers refreshHelper, and
 * subclasses supply applyConstraints.
 */
package app.constraint.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import russianLocaleProvider.ContinuationOwner;

public abstract class VisibilityElevationHelper extends ConstraintHelperBase {
    /**
     * Both flags start false; init sets them from the view's attributes.
     */
    public boolean elevationEnabled;
    public boolean visibilityEnabled;

    public abstract void applyConstraints(ContinuationOwner continuationOwner, int i, int j);

    @Override
    public final void updatePreLayout(ConstraintLayout container) {
        applyPreLayout(container);
    }

    public VisibilityElevationHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void init(AttributeSet attrs) {
        super.init(attrs);
        // A null attribute set leaves both flags false.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, LongSparseMap.attrs);
            int indexCount = typedArray.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArray.getIndex(i);
                // Only the presence of the attribute at index 6 or 22 matters; its value is never
                // read, so declaring it at all turns the feature on.
                if (index == 6) {
                    this.visibilityEnabled = true;
                } else if (index == 22) {
                    this.elevationEnabled = true;
                }
            }
            // A TypedArray must be recycled once it has been read.
            typedArray.recycle();
        }
    }

    // Passes this helper's visibility and elevation on to the views it references.
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.visibilityEnabled || this.elevationEnabled) {
            ViewParent parent = getParent();
            // Looking up children needs the ConstraintLayout's id map, so with any other parent
            // nothing is applied.
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                for (int i = 0; i < this.referencedCount; i++) {
                    int id = this.referencedIds[i];
                    // Referenced ids with no matching child in the layout are skipped.
                    View viewLabel = constraintLayout.mChildrenByIds.get(id);
                    if (viewLabel != null) {
                        if (this.visibilityEnabled) {
                            viewLabel.setVisibility(visibility);
                        }
                        // Elevation is added to the child's existing translation Z rather than
                        // replacing it: helper elevation 4 on a child at 2 gives 6. Zero or
                        // negative elevation is ignored.
                        if (this.elevationEnabled && elevation > 0.0f) {
                            viewLabel.setTranslationZ(viewLabel.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void setElevation(float elevation) {
        // super stores the new value on the helper before refreshHelper runs.
        super.setElevation(elevation);
        refreshHelper();
    }

    @Override
    public void setVisibility(int visibility) {
        // super stores the new visibility before refreshHelper runs.
        super.setVisibility(visibility);
        refreshHelper();
    }
}
