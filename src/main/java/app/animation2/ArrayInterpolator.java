/*
 * Maps animation progress onto a table of values sampled at evenly spaced points from 0 to 1,
 * blending the two samples around the input. Subclasses supply the table through the constructor.
 */
package app.animation2;

import android.view.animation.Interpolator;

import app.feed.query2.ValueUtils;

public abstract class ArrayInterpolator implements Interpolator {
    public final float[] values;

    public final float step;

    public ArrayInterpolator(float[] values) {
        this.values = values;
        step = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }

        if(input <= 0.0f) {
            return 0.0f;
        }

        float[] values = this.values;
        // With 5 values step is 0.25, so input 0.6 gives position 2 and scaledT (0.6 - 0.5) / 0.25
        // = 0.4, which blends entries 2 and 3.
        int position = (int) ((values.length - 1) * input);

        position = Math.min(position, values.length - 2);
        float step = this.step;
        float scaledT = (input - position * step) / step;

        // Linear interpolation between the two neighbouring table entries
        return ValueUtils.scaleOffset(values[position + 1], values[position], scaledT, values[position]);
    }
}
