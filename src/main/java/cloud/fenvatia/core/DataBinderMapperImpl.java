/*
 * Builds the data-binding object for views inflated from a single horizontal-list layout. The
 * static table turns that layout's resource id into case number 1. The single-view method checks
 * the root's tag, wraps the mapped RecyclerView in a binding, stores the binding on the root view
 * and schedules a first rebind. Unregistered ids, and every call to the array overload, return
 * null.
 */
package cloud.fenvatia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import corebinding.HorizontalBinding;

import placeCacheProvider.BindingHolder;
import binding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    layoutIds.put(R.layout.horizontal_listview, 1);
  }

  @Override
  public final List<DataBinderMapper> getDependencies() {
    // Names one dependent mapper, the base-adapters mapper from the data-binding library.
    ArrayList result = new ArrayList(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final BindingHolder getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout other than horizontal_listview
    // skips the switch and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/horizontal_listview_0".equals(tag)) {
            // Only element 0 of the mapped views is used, cast to RecyclerView.
            HorizontalBinding binding = new HorizontalBinding(null, view, (RecyclerView) BindingHolder.mapBindings(view, 1, null, null)[0]);
            binding.dirtyFlags = -1L;
            binding.recyclerView.setTag(null);
            // stores the binding as the root view's tag
            view.setTag(2131362282, binding);
            // The flag is written inside synchronized(binding) and then requestRebind is called,
            // so the first rebind starts with the flag set to 1.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.requestRebind();
            return binding;
          }  throw new IllegalArgumentException("The tag for horizontal_listview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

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
