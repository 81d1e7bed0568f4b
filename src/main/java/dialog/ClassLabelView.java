/*
 * A navigation destination that reads a class name from XML attributes and adds it to the parent's
 * toString text.
 */
package dialog;

import app.navigation.NavDestination;
import app.navigation.NavigationHost;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ClassLabelView extends NavDestination {
    public String className;

    @Override
    public final void readAttributes(Context context, AttributeSet attrs) {
        super.readAttributes(context, attrs);
        TypedArray attrsArray = context.getResources().obtainAttributes(attrs, StyleableAttrs.classLabelAttrs);
        String className = attrsArray.getString(0);
        // A missing attribute leaves any earlier className in place.
        if (className != null) {
            this.className = className;
        }
        attrsArray.recycle();
    }

    /**
     * Appends " class=" and the name to the parent's text. For example, a name of Foo adds "
     * class=Foo", and an unset name adds " class=null".
     */
    @Override
    public final String toString() {
        StringBuilder appendText = new StringBuilder();
        appendText.append(super.toString());
        appendText.append(" class=");

        String className = this.className;
        if (className == null) {
            appendText.append("null");
        } else {
            appendText.append(className);
        }

        return appendText.toString();
    }

    public ClassLabelView(NavigationHost navigationHost) {
        super(navigationHost);
    }
}
