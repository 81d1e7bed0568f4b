/*
 * Chooses and builds the data-binding object for seven chat item layouts: two message bubbles,
 * four header-plus-content notification items and an intro message. A static table turns a layout
 * resource id into a case number from 1 to 7. For each case, the single-view method checks that
 * the root's tag names the expected layout and maps the tagged child views. It then builds the
 * matching binding, stores it on the root view and triggers a first rebind. Unregistered ids, and
 * every call to the array overload, return null.
 */
package cloud.fenvatia.notifyme.chat;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import views.ViewFinder;

import placeCacheProvider.BindingHolder;
import binding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ControlsBinding;
import app.databinding.FooterBinding;
import app.databinding.ItemCardBinding;
import app.databinding.PanelBinding;
import app.databinding.PlayerLayoutBinding;
import app.databinding.ProfileLayoutBinding;
import app.databinding.SecondaryPanelBinding;
import chatbinding.SectionBinding;
import chatbinding.TextSectionBinding;
import app.databinding.TitleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Values start at 1 because a lookup miss returns 0, which the mapping methods treat as "not
   * handled here".
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(7);

  static {
    layoutIds.put(R.layout.item_bubble_my, 1);
    layoutIds.put(R.layout.item_bubble_other, 2);
    layoutIds.put(R.layout.item_conversation_notification_image_with_header, 3);
    layoutIds.put(R.layout.item_conversation_notification_pdf_with_header, 4);
    layoutIds.put(R.layout.item_conversation_notification_text_with_header, 5);
    layoutIds.put(R.layout.item_conversation_notification_voucher_with_header, 6);
    layoutIds.put(R.layout.item_intro_message, 7);
  }

  @Override
  public final List<DataBinderMapper> getDependencies() {
    // An empty list: this mapper names no dependent mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public final BindingHolder getDataBinder(View view, int layoutId) {
    // A layout id outside the seven registered ones gives 0 and falls through to the final return
    // null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // 2131362282 is the id under which a binding is stored as its root view's tag
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal this exact string. A root that carries any other tag raises
          // IllegalArgumentException instead of returning null.
          if ("layout/item_bubble_my_0".equals(tag)) {
            // Only element 0 of the mapped array, cast to ConstraintLayout, reaches the
            // constructor.
            PlayerLayoutBinding binding = new PlayerLayoutBinding(null, view, (ConstraintLayout) BindingHolder.mapBindings(view, 12, null, PlayerLayoutBinding.sViewsWithIds)[0]);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362282, binding);
            // This case and case 2 finish with invalidateAll, whereas cases 4 to 7 set the flag to
            // 1 under a lock and then call requestRebind.
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_bubble_my is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/item_bubble_other_0".equals(tag)) {
            // The mapped array is kept because the constructor receives 0 instead of the root. The
            // root is reached through bindings[0] to clear its tag, and setRootTag replaces the
            // explicit setTag call.
            Object[] bindings = BindingHolder.mapBindings(view, 15, null, ProfileLayoutBinding.sViewsWithIds);
            ProfileLayoutBinding binding = new ProfileLayoutBinding(null, view, 0);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_bubble_other is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/item_conversation_notification_image_with_header_0".equals(tag)) {
            Object[] bindings = BindingHolder.mapBindings(view, 4, null, PanelBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Object headerView = bindings[1];
            // The header and content slots may be absent. Each is bound only when present,
            // otherwise null is passed to the constructor. The content here is bound with
            // bindImage, whereas case 4 uses bindPdf.
            ItemCardBinding header = headerView != null ? SectionBinding.bindHeader((View) headerView) : null;
            Object contentView = bindings[2];
            ItemCardBinding content = contentView != null ? SectionBinding.bindImage((View) contentView) : null;
            PanelBinding binding = new PanelBinding(null, view, rootLayout, header, content);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362282, binding);
            binding.invalidateAll();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_conversation_notification_image_with_header is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_conversation_notification_pdf_with_header_0".equals(tag)) {
            Object[] bindings = BindingHolder.mapBindings(view, 4, null, SecondaryPanelBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Object headerView = bindings[1];
            ItemCardBinding header = headerView != null ? SectionBinding.bindHeader((View) headerView) : null;
            Object contentView = bindings[2];
            ItemCardBinding content = contentView != null ? SectionBinding.bindPdf((View) contentView) : null;
            SecondaryPanelBinding binding = new SecondaryPanelBinding(null, view, rootLayout, header, content);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362282, binding);
            // Setting the flag inside synchronized(binding) and then calling requestRebind means
            // the first rebind starts with mDirtyFlags equal to 1.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_conversation_notification_pdf_with_header is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/item_conversation_notification_text_with_header_0".equals(tag)) {
            Object[] bindings = BindingHolder.mapBindings(view, 4, null, ControlsBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Object headerView = bindings[1];
            // The header and text content are bound, but the results are discarded, because
            // ControlsBinding receives only the root layout.
            if (headerView != null) {
              SectionBinding.bindHeader((View) headerView);
            }
            Object contentView = bindings[2];
            if (contentView != null) {
              TextSectionBinding.bind((View) contentView);
            }
            ControlsBinding binding = new ControlsBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362282, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_conversation_notification_text_with_header is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/item_conversation_notification_voucher_with_header_0".equals(tag)) {
            Object[] bindings = BindingHolder.mapBindings(view, 4, null, FooterBinding.sViewsWithIds);
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            Object headerView = bindings[1];
            if (headerView != null) {
              SectionBinding.bindHeader((View) headerView);
            }
            Object contentView = bindings[2];
            // Reaching break voucher means all four children were found. Any missing child leaves
            // the chain early and falls to the throw below.
            voucher: {
              if (contentView != null) {
                // the voucher content must contain all of its child views
                View voucherView = (View) contentView;
                // missingId is loaded with each id just before that id is checked, so at the throw
                // it holds the first child not found. For example, if the ImageView exists but the
                // next child does not, missingId is -2130444224.
                int missingId = -2130444260;
                if ((ImageView) ViewFinder.findChildViewById(voucherView, -2130444260) != null) {
                  missingId = -2130444224;
                  if ((AppCompatTextView) ViewFinder.findChildViewById(voucherView, -2130444224) != null) {
                    missingId = -2130444223;
                    if ((AppCompatTextView) ViewFinder.findChildViewById(voucherView, -2130444223) != null) {
                      missingId = -2130444222;
                      if ((AppCompatTextView) ViewFinder.findChildViewById(voucherView, -2130444222) != null) {
                        break voucher;
                      }
                    }
                  }
                }
                // The resource name of the missing id goes into the NullPointerException message.
                // A null content slot skips this whole check, and the binding is still built.
                throw new NullPointerException("Missing required view with ID: ".concat(voucherView.getResources().getResourceName(missingId)));
              }
            }
            // Like ControlsBinding, FooterBinding receives only the root layout.
            FooterBinding binding = new FooterBinding(null, view, rootLayout);
            binding.mDirtyFlags = -1L;
            binding.rootLayout.setTag(null);
            view.setTag(2131362282, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_conversation_notification_voucher_with_header is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/item_intro_message_0".equals(tag)) {
            // A single view is mapped: element 0, cast to AppCompatTextView, becomes titleText.
            TitleBinding binding = new TitleBinding(null, view, (AppCompatTextView) BindingHolder.mapBindings(view, 1, null, null)[0]);
            binding.mDirtyFlags = -1L;
            binding.titleText.setTag(null);
            view.setTag(2131362282, binding);
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }  throw new IllegalArgumentException("The tag for item_intro_message is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Never builds a binding for these layouts. It returns null for an empty array, throws when a
   * registered layout's first view has no tag, and otherwise returns null.
   */
  @Override
  public final BindingHolder getDataBinder(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
