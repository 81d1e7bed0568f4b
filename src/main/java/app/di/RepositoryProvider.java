/*
 * Same pattern as ComponentProvider with a shorter table: get maps ids 0 to 7 to a new factory
 * built from the component's appComponent, and every other id takes the default. For example, id 3
 * yields MembersInjectorFactory with 23, whose create expects a FormActivity and returns an
 * IndexedClickListener built with 13.
 */
package app.di;

public final class RepositoryProvider implements provider.Factory {
    public final int id;

    public final AppComponentImpl component;

    public RepositoryProvider(AppComponentImpl component, int id) {
        this.id = id;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new MemberInjectorFactory(this.component.appComponent, 16);
            case 1:
                return new MemberInjectorFactory(this.component.appComponent, 17);
            case 2:
                return new MemberInjectorFactory(this.component.appComponent, 18);
            case 3:
                return new MembersInjectorFactory(this.component.appComponent, 23);
            case 4:
                return new ActivityInjectorFactory(this.component.appComponent, 0);
            case 5:
                return new MembersInjectorFactory(this.component.appComponent, 26);
            case 6:
                return new MemberInjectorFactory(this.component.appComponent, 21);
            case 7:
                return new MembersInjectorFactory(this.component.appComponent, 20);
            // Covers id 8 and any out-of-range id.
            default:
                return new MembersInjectorFactory(this.component.appComponent, 9);
        }
    }
}
