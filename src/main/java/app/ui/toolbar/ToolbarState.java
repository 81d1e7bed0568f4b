/*
 * Compose state for a toolbar. It keeps observable scroll positions on both axes, min and max
 * sizes, a visibility flag and a derived offset, plus the scope and repository it was built with.
 * Readers see changes through Compose snapshot state.
 */
package app.ui.toolbar;

import app.compose.lambdas.ObserverKey;

import citySelectionInjector.ComposeHelpers;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import citySelectionInjector.MutableStateHolder;

import coroutines.AppCoroutineScope;

public final class ToolbarState {
    public final FloatState scrollX;
    public final FloatState scrollY;
    public final AppCoroutineScope scope;
    public final DerivedState offset;
    public final FloatState minSize;
    public final FloatState maxSize;
    public final MutableState visible;
    public final ObserverKey lock;
    public final MutableStateHolder repository;

    public ToolbarState(AppCoroutineScope scope, MutableStateHolder repository, float minSize, float maxSize) {
        this.scope = scope;
        this.repository = repository;
        // derivedStateOf evaluates its calculation only when read and caches the result until the
        // state it read changes, so building it before the float states below does no harm.
        offset = ComposeHelpers.derivedStateOf(new ForgotPasswordRequest2(this, 1));
        // The toolbar starts hidden.
        visible = ComposeHelpers.mutableStateOf(false);
        scrollX = ComposeHelpers.mutableFloatStateOf(0f);
        scrollY = ComposeHelpers.mutableFloatStateOf(0f);
        this.minSize = ComposeHelpers.mutableFloatStateOf(minSize);
        this.maxSize = ComposeHelpers.mutableFloatStateOf(maxSize);
        lock = new ObserverKey();
    }

    public final float getOffset() {
        // The derived value is boxed; anything other than a Number throws ClassCastException.
        return ((Number) offset.getValue()).floatValue();
    }

    public final boolean isVisible() {
        // Unboxes the Boolean flag, which starts false.
        return (Boolean) visible.getValue();
    }
}
