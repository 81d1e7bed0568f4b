/*
 * Fills the dependency fields of two voucher fragments. The constructor builds one provider chain,
 * a cached network service wrapped with the database provider into a ServiceFactory2. inject then
 * hands that chain to a fresh ViewModelFactory on every call, so all fragments injected by one
 * instance share it.
 */
package app.di;

import app.auth.ServiceFactory2;
import injector.Observer2;
import app.navigation4.ActivityNavigator;
import app.inject.factory.ServiceProvider;
import scope.Providers;
import source.SourceProvider;
import usedvouchers.UsedVouchersFragment;
import viewmodel.ViewModelFactory;
import app.voucher.list2.VoucherListFragment;

// Injects the voucher list (kind 0) and used vouchers (other kinds) fragments.
public final class ComponentMembersInjector implements Observer2 {
    public final int kind;
    public final AppComponentImpl component;
    public final ServiceFactory2 provider;

    public ComponentMembersInjector(AppComponentImpl component, int kind) {
        this.kind = kind;

        // Both branches store the same values, so kind only changes which fragment inject expects.
        switch (kind) {
            case 1 -> {
                this.component = component;
                this.provider = new ServiceFactory2(new SourceProvider(Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 1)), component.databaseProvider, 0), 27);
            }

            default -> {
                this.component = component;
                this.provider = new ServiceFactory2(new SourceProvider(Providers.cached(new ServiceProvider(component.networkModule, component.apiRetrofit, 1)), component.databaseProvider, 0), 27);
            }
        }
    }

    @Override
    public final void inject(Object instance) {
        switch (this.kind) {
            case 0 -> {
                VoucherListFragment fragment = (VoucherListFragment) instance;
                fragment.vmFactory = new ViewModelFactory(this.provider);
                // The navigator is fetched from the component and cast on each call; the used
                // vouchers branch sets no navigator.
                fragment.navController = (ActivityNavigator) this.component.navigatorProvider.get();
                fragment.resourceProvider = this.component.resourceProvider();
            }

            default -> {
                // Passing an instance that does not match the kind throws ClassCastException here.
                UsedVouchersFragment fragment = (UsedVouchersFragment) instance;
                fragment.viewModelFactory = new ViewModelFactory(this.provider);
                fragment.resourceProvider = this.component.resourceProvider();
            }
        }
    }
}
