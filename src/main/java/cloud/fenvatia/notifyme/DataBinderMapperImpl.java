/*
 * Turns an inflated layout root into its binding for the app module's ten data-bound layouts. The
 * static table maps each layout resource id to a local number. getDataBinder looks the id up and
 * checks the root's tag against that layout's tag string. It then splits the view tree into a slot
 * array with BindingHolder.mapBindings and passes the slots, cast to their view types, to the
 * binding's constructor. Unknown layouts and the multi-view entry point get null, and
 * getDependencies names the core module's mapper as the only dependency.
 */
package cloud.fenvatia.notifyme;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.ui.binding.AvatarRowBinding;
import app.ui.binding.CardBinding;
import app.ui.binding.CardRowBinding;
import app.ui.binding.CheckRowBinding;
import app.ui.binding.CircleAvatarBinding;
import app.ui.binding.ContentBinding;
import app.ui.binding.DetailScreenBinding;
import app.ui.binding.FullpageAlertBinding;
import app.ui.binding.LottieLayoutBinding;
import app.ui.binding.ProfileBinding2;
import app.ui.binding.RadioRowBinding;
import app.ui.binding.TextRowBinding;
import app.ui.binding.TtsImageBinding;
import binding.DataBinderMapper;
import cloud.fenvatia.notifyme.features.error.FullpageAlertView;
import cloud.fenvatia.notifyme.features.tts.AudioViewTTS;
import placeCacheProvider.BindingHolder;

import java.util.ArrayList;
import java.util.List;

/** What the data-binding build step generates for the app module: the bindings of its layouts, then its modules'. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to its local case number. SparseIntArray.get answers 0 for a missing
   * key, which is why the numbers start at 1. The capacity of 1 is only a starting size; the array
   * grows to hold all ten entries.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // The order of these puts doesn't matter, but each number must be unique and match its switch
    // case. If two layouts shared a number, both would reach the same case, and the second would
    // fail that case's tag check.
    layoutIds.put(R.layout.notification_beacon_text, 1);
    layoutIds.put(R.layout.item_place_bookmark, 6);
    layoutIds.put(R.layout.radio_row, 7);
    layoutIds.put(R.layout.text_row, 8);
    layoutIds.put(R.layout.avatar_row_base, 2);
    layoutIds.put(R.layout.view_notification_item, 3);
    layoutIds.put(R.layout.fullpage_alert, 4);
    layoutIds.put(R.layout.item_federated_subscription, 5);
    layoutIds.put(R.layout.item_category, 9);
    layoutIds.put(R.layout.card_image, 10);
  }

  @Override
  public final List<DataBinderMapper> getDependencies() {
    // A new list is built on every call, and the core module's mapper is its single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new cloud.fenvatia.core.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final BindingHolder getDataBinder(View view, int layoutId) {
    // For example, R.layout.radio_row gives 7, while a layout missing from the table gives 0,
    // skips the whole block and ends in null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails outright instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its own layout's "layout/<name>_0" tag; any other tag throws,
          // and the message quotes the tag received.
          if ("layout/notification_beacon_text_0".equals(tag)) {
            // The count is the size of the returned slot array, and the constructor reads slots by
            // fixed index. Here 13 slots come back and slots 1 and 4 to 12 are used, with slot 12
            // and slot 1 wrapped by LottieLayoutBinding.bindImages and ContentBinding.
            Object[] b = BindingHolder.mapBindings(view, 13, null, TtsImageBinding.viewIdMap);
            TtsImageBinding binding = new TtsImageBinding(null, view, (AudioViewTTS) b[4], (WebView) b[10],
                (ConstraintLayout) b[6], (ImageView) b[5], (AppCompatTextView) b[7], (AppCompatTextView) b[8],
                (AppCompatTextView) b[9], LottieLayoutBinding.bindImages((View) b[12]), (ConstraintLayout) b[11],
                new ContentBinding((ViewGroup) b[1], 0));
            // All 64 bits of dirtyFlags are set, then the root's tag is cleared before setRootTag
            // and invalidateAll run. Every case repeats this sequence except
            // item_federated_subscription, which calls Z() in place of invalidateAll.
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for notification_beacon_text is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_place_bookmark_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 9, null, CircleAvatarBinding.viewIdMap);
            CircleAvatarBinding binding = new CircleAvatarBinding(null, view, (ConstraintLayout) b[1], (ImageView) b[2],
                (android.widget.FrameLayout) b[3], (de.hdodenhof.circleimageview.CircleImageView) b[4], (ImageView) b[5],
                (android.widget.ToggleButton) b[6], (AppCompatTextView) b[7], (AppCompatTextView) b[8]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_place_bookmark is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/radio_row_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 4, null, RadioRowBinding.viewIdMap);
            // Slot 0 is the root itself, cast to ConstraintLayout, so the row's root is also a
            // binding field; the 4 slots cover indices 0 to 3.
            RadioRowBinding binding = new RadioRowBinding(null, view, (RadioButton) b[3], (ConstraintLayout) b[0],
                (AppCompatTextView) b[2], (AppCompatTextView) b[1]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for radio_row is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/text_row_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 2, null, TextRowBinding.viewIdMap);
            TextRowBinding binding = new TextRowBinding(null, view, (ConstraintLayout) b[0], (AppCompatTextView) b[1]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/avatar_row_base_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 9, null, AvatarRowBinding.viewIdMap);
            AvatarRowBinding binding = new AvatarRowBinding(null, view, (AppCompatImageView) b[3], (AppCompatImageView) b[2],
                (ImageView) b[7], (ConstraintLayout) b[1], (AppCompatTextView) b[4], (AppCompatTextView) b[5],
                (AppCompatTextView) b[6]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for avatar_row_base is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/view_notification_item_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 3, null, CardRowBinding.viewIdMap);
            // The card at slot 0 is the root, and slot 1 is an included notification card bound
            // through DetailScreenBinding.bindNotificationCard.
            CardRowBinding binding = new CardRowBinding(null, view, (MaterialCardView) b[0],
                DetailScreenBinding.bindNotificationCard((View) b[1]), (ConstraintLayout) b[2]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for view_notification_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fullpage_alert_0".equals(tag)) {
            // No view-id map is passed here; the binding takes only the FullpageAlertView at slot
            // 1.
            Object[] b = BindingHolder.mapBindings(view, 2, null, null);
            FullpageAlertBinding binding = new FullpageAlertBinding(null, view, (FullpageAlertView) b[1]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for fullpage_alert is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_federated_subscription_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 7, null, ProfileBinding2.viewIdMap);
            // Three constructor arguments are null; the four image views and two text views come
            // from slots 1 to 6.
            ProfileBinding2 binding = new ProfileBinding2(null, view, null, null, (AppCompatImageView) b[2], null,
                (AppCompatTextView) b[4], (AppCompatTextView) b[3], (AppCompatImageView) b[1], (AppCompatImageView) b[5],
                (AppCompatImageView) b[6]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.Z();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_federated_subscription is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/item_category_0".equals(tag)) {
            Object[] b = BindingHolder.mapBindings(view, 5, null, CheckRowBinding.viewIdMap);
            CheckRowBinding binding = new CheckRowBinding(null, view, (AppCompatCheckBox) b[1], (AppCompatImageView) b[2],
                (ConstraintLayout) b[3], (AppCompatTextView) b[4]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/card_image_0".equals(tag)) {
            // Seven slots come back, but the binding reads only slot 0 (the card root) and slots 1
            // and 2.
            Object[] b = BindingHolder.mapBindings(view, 7, null, CardBinding.viewIdMap);
            CardBinding binding = new CardBinding(null, view, (ConstraintLayout) b[1], (MaterialCardView) b[0], (AppCompatImageView) b[2]);
            binding.dirtyFlags = -1L;
            view.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for card_image is invalid. Received: " + tag);
        }
      }
    }
    // Only a layout id missing from layoutIds reaches this line, because a known id either returns
    // a binding or throws.
    return null;
  }

  @Override
  public final BindingHolder getDataBinder(View[] views, int layoutId) {
    // Every call returns null, because this class maps no binding built from several root views.
    return null;
  }
}
