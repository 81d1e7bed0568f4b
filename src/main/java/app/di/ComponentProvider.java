/*
 * Maps a fixed integer id to a freshly built factory. get switches on the id chosen at
 * construction and returns one of four factory types, passing in the component's appComponent and
 * a constant case number. Nothing is cached, so each get call yields a new object. Ids 0 to 28
 * have explicit cases, and every other value falls to the default.
 */
package app.di;

public final class ComponentProvider implements provider.Factory {
    /**
     * Selects the branch of get. It is final, so one provider always builds the same kind of
     * factory.
     */
    public final int id;

    /**
     * Source of the appComponent handed to every built factory except the one for id 7.
     */
    public final AppComponentImpl component;

    public ComponentProvider(AppComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    /**
     * For a MembersInjectorFactory result, the second argument becomes that factory's own id. For
     * example, id 1 gives MembersInjectorFactory with 12, whose create expects a
     * DeleteAccountFragment and returns e1_2(component, 19).
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new MemberInjectorFactory(this.component.appComponent, 27);
            case 1:
                return new MembersInjectorFactory(this.component.appComponent, 12);
            case 2:
                return new MembersInjectorFactory(this.component.appComponent, 0);
            case 3:
                return new MemberInjectorFactory(this.component.appComponent, 9);
            case 4:
                return new MemberInjectorFactory(this.component.appComponent, 14);
            case 5:
                return new MemberInjectorFactory(this.component.appComponent, 2);
            case 6:
                return new MembersInjectorFactory(this.component.appComponent, 1);
            case 7:
                // Needs nothing from the component, since DealsAndPromotionsInjector takes no
                // arguments.
                return new DealsAndPromotionsInjector();
            case 8:
                return new ActivityInjectorFactory(this.component.appComponent, 1);
            case 9:
                return new ActivityInjectorFactory(this.component.appComponent, 5);
            case 10:
                return new ActivityInjectorFactory(this.component.appComponent, 4);
            case 11:
                return new MembersInjectorFactory(this.component.appComponent, 24);
            case 12:
                return new MembersInjectorFactory(this.component.appComponent, 18);
            case 13:
                return new MemberInjectorFactory(this.component.appComponent, 3);
            case 14:
                return new MembersInjectorFactory(this.component.appComponent, 17);
            case 15:
                return new MembersInjectorFactory(this.component.appComponent, 16);
            case 16:
                return new MembersInjectorFactory(this.component.appComponent, 21);
            case 17:
                return new MemberInjectorFactory(this.component.appComponent, 28);
            case 18:
                return new MemberInjectorFactory(this.component.appComponent, 1);
            case 19:
                return new MemberInjectorFactory(this.component.appComponent, 25);
            case 20:
                return new MemberInjectorFactory(this.component.appComponent, 10);
            case 21:
                return new MemberInjectorFactory(this.component.appComponent, 24);
            case 22:
                return new MembersInjectorFactory(this.component.appComponent, 22);
            case 23:
                return new MembersInjectorFactory(this.component.appComponent, 14);
            case 24:
                return new MembersInjectorFactory(this.component.appComponent, 13);
            case 25:
                return new MembersInjectorFactory(this.component.appComponent, 10);
            case 26:
                return new MembersInjectorFactory(this.component.appComponent, 29);
            case 27:
                return new MembersInjectorFactory(this.component.appComponent, 4);
            case 28:
                return new MembersInjectorFactory(this.component.appComponent, 5);
            // Reached for id 29 and also for any id that is negative or above 28, so an
            // out-of-range id still returns this factory rather than throwing.
            default:
                return new MemberInjectorFactory(this.component.appComponent, 15);
        }
    }
}
