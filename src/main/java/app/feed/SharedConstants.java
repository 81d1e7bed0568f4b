/*
 * Holds one shared static ModelHolder built with the argument 1.
 */
package app.feed;

import holders.ModelHolder;

public abstract class SharedConstants {

    public static final ModelHolder defaultConstant = new ModelHolder(1);
}
