/*
 * A navigation destination that reads a class name from inflated XML attributes and keeps it in
 * className.
 */
package dialog;

import app.navigation.ClassAttributeHost;
import app.navigation.NavDestination;
import app.navigation.NavigationHost;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ClassAttributeView extends NavDestination implements ClassAttributeHost {
    public String className;

    @Override
    public final void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        TypedArray attrsArray = context.getResources().obtainAttributes(attrs, StyleableAttrs.classNameAttrs);
        String className = attrsArray.getString(0);
        // When the attribute is absent, className keeps its prior value rather than becoming null.
        if (className != null) {
            this.className = className;
        }
        // The TypedArray is recycled after its single read, as the TypedArray contract asks.
        attrsArray.recycle();
    }

    public ClassAttributeView(NavigationHost navigationHost) {
        super(navigationHost);
    }
}
