/*
 * Hands out injectors for DealsAndPromotionsFragment: create casts the instance, which fails on a
 * wrong type or on null, and returns a new o0_2 built with 1.
 */
package app.di;

import androidx.lifecycle.o0_2;

import cloud.fenvatia.notifyme.profile.dealspromotion.view.DealsAndPromotionsFragment;

public final class DealsAndPromotionsInjector implements injector.Factory {
    @Override
    public final injector.Observer2 create(Object instance) {
        // Null-checks the instance before handing out its injector.
        ((DealsAndPromotionsFragment) instance).getClass();
        return new o0_2(1);
    }
}
