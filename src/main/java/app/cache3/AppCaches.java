/*
 * Holds one static IndexedClickListener, built with 12 when the class initializes.
 */
package app.cache3;

import listener.IndexedClickListener;

public abstract class AppCaches {
    public static final IndexedClickListener defaultCache = new IndexedClickListener(12);
}
