/*
 * Base binding that forwards the component and root to e_2 with 0, then stores a single
 * LottieAnimationView in a final field.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import i2.b_2;
import i2.e_2;

public abstract class LottieOverlayBinding extends e_2 {
    public final LottieAnimationView lottieView;

    public LottieOverlayBinding(b_2 bindingComponent, View root, LottieAnimationView lottieView) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
    }
}
