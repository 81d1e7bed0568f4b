/*
 * Base type holding one insertion-ordered map of views, created empty for each instance.
 */
package app.constraint.state;

import java.util.LinkedHashMap;

public abstract class ViewRegistry {
    public final LinkedHashMap views = new LinkedHashMap<>();
}
