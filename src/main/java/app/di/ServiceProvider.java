/*
 * Another id-to-factory table. get switches on the final id and returns a new
 * MembersInjectorFactory, MemberInjectorFactory or ActivityInjectorFactory tied to the component's
 * appComponent, building a new object on every call. Ids 0 to 28 are explicit, and all others
 * reach the default.
 */
package app.di;

public final class ServiceProvider implements provider.Factory {
    /**
     * Fixed at construction, so each instance keeps returning the same kind of factory.
     */
    public final int id;

    /**
     * Only its appComponent is read; the component itself is not passed on.
     */
    public final AppComponentImpl component;

    /**
     * Component first, id second, matching the other providers in this package.
     */
    public ServiceProvider(AppComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        // Example: id 0 gives MembersInjectorFactory with 7, which expects a
        // ChangeLanguageChooserActivity and returns e1_2(component, 18). Id 11 gives
        // MembersInjectorFactory with 28, which expects an ImageFullScreenActivity and returns
        // AuthRepository(component, 20).
        switch (this.id) {
            case 0:
                return new MembersInjectorFactory(this.component.appComponent, 7);
            case 1:
                return new MembersInjectorFactory(this.component.appComponent, 6);
            case 2:
                return new MembersInjectorFactory(this.component.appComponent, 8);
            case 3:
                return new MemberInjectorFactory(this.component.appComponent, 6);
            case 4:
                return new ActivityInjectorFactory(this.component.appComponent, 6);
            case 5:
                return new MembersInjectorFactory(this.component.appComponent, 25);
            case 6:
                return new MembersInjectorFactory(this.component.appComponent, 3);
            case 7:
                return new MembersInjectorFactory(this.component.appComponent, 19);
            case 8:
                return new MemberInjectorFactory(this.component.appComponent, 26);
            case 9:
                return new ActivityInjectorFactory(this.component.appComponent, 7);
            case 10:
                return new MemberInjectorFactory(this.component.appComponent, 12);
            case 11:
                return new MembersInjectorFactory(this.component.appComponent, 28);
            case 12:
                return new ActivityInjectorFactory(this.component.appComponent, 3);
            case 13:
                return new MemberInjectorFactory(this.component.appComponent, 11);
            case 14:
                return new MemberInjectorFactory(this.component.appComponent, 5);
            case 15:
                return new MemberInjectorFactory(this.component.appComponent, 4);
            case 16:
                return new ActivityInjectorFactory(this.component.appComponent, 2);
            case 17:
                return new MemberInjectorFactory(this.component.appComponent, 19);
            case 18:
                return new MemberInjectorFactory(this.component.appComponent, 8);
            case 19:
                return new MemberInjectorFactory(this.component.appComponent, 23);
            case 20:
                return new MemberInjectorFactory(this.component.appComponent, 29);
            case 21:
                // MembersInjectorFactory with 15 expects an EntryActivity, so the instance later
                // passed to its create must be one.
                return new MembersInjectorFactory(this.component.appComponent, 15);
            case 22:
                return new MemberInjectorFactory(this.component.appComponent, 0);
            case 23:
                return new MembersInjectorFactory(this.component.appComponent, 2);
            case 24:
                return new MemberInjectorFactory(this.component.appComponent, 13);
            case 25:
                return new MembersInjectorFactory(this.component.appComponent, 27);
            case 26:
                return new MemberInjectorFactory(this.component.appComponent, 7);
            case 27:
                return new MembersInjectorFactory(this.component.appComponent, 11);
            case 28:
                return new MemberInjectorFactory(this.component.appComponent, 20);
            // Reached for id 29 and for any id outside 0 to 28, returning MemberInjectorFactory
            // with 22 rather than throwing.
            default:
                return new MemberInjectorFactory(this.component.appComponent, 22);
        }
    }
}
