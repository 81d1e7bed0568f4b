/*
 * Maps an integer kind, fixed at construction, to the injector for one screen. createInjector
 * first checks the instance against that kind's expected type, then returns a new injector object
 * bound to the shared AppComponentImpl. Kinds 0 to 6 each have their own target, and every other
 * value falls to the full-screen video activity. Several injector classes are reused here with a
 * second number that differs per target.
 */
package app.di;

import auth.AuthRepository;
import injector.InjectorFactory;
import injector.Observer2;
import listener.DelegatingListener;
import usedvouchers.UsedVouchersFragment;
import app.voucher.list2.VoucherListFragment;

import cloud.fenvatia.notifyme.features.main.setting.webviews.WebViewActivity;
import cloud.fenvatia.notifyme.features.main.video.YoutubeFullScreenActivity;
import cloud.fenvatia.notifyme.features.subscriptions.ui.SubscriptionsActivity;
import cloud.fenvatia.notifyme.features.voucher.presentation.details.VoucherDetailsActivity;
import cloud.fenvatia.notifyme.features.voucher.presentation.fullscreen.VoucherFullScreenActivity;

import io.sentry.e1_2;

// Creates the member injector for one target type; kind selects the target.
public final class ActivityInjectorFactory implements InjectorFactory {
   public final int kind;
   public final AppComponentImpl component;

   public ActivityInjectorFactory(AppComponentImpl component, int kind) {
      this.kind = kind;
      this.component = component;
   }

   @Override
   public final Observer2 createInjector(Object instance) {
      // Each branch casts instance and calls getClass only for the checks this gives: a wrong type
      // throws ClassCastException and null throws NullPointerException, both before any injector
      // is built.
      switch (this.kind) {
         case 0 -> {
            ((SubscriptionsActivity) instance).getClass();
            return new DelegatingListener(this.component, 14);
         }
         case 1 -> {
            ((VoucherListFragment) instance).getClass();
            return new ComponentMembersInjector(this.component, 0);
         }
         case 2 -> {
            ((VoucherDetailsActivity) instance).getClass();
            return new AuthRepository(this.component, 24);
         }
         case 3 -> {
            ((VoucherFullScreenActivity) instance).getClass();
            return new e1_2(this.component, 26);
         }
         case 4 -> {
            ((app.features.vouchers.VoucherListFragment) instance).getClass();
            return new io.sentry.internal.debugmeta.c_2(this.component, 26);
         }
         case 5 -> {
            ((UsedVouchersFragment) instance).getClass();
            return new ComponentMembersInjector(this.component, 1);
         }
         case 6 -> {
            ((WebViewActivity) instance).getClass();
            return new ReportContinuation(this.component, 6);
         }
         default -> {
            ((YoutubeFullScreenActivity) instance).getClass();
            return new CategoryEvent(this.component, 4);
         }
      }
   }
}
