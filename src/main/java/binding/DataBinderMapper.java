package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * androidx.databinding.DataBinderMapper under its R8 name: the app's generated mappers implement getDataBinder
 * without the binding component (none is set) and list their modules' mappers in getDependencies.
 */
public abstract class DataBinderMapper extends androidx.databinding.DataBinderMapper {
  public abstract ViewDataBinding getDataBinder(View view, int layoutId);

  public abstract ViewDataBinding getDataBinder(View[] views, int layoutId);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return getDataBinder(view, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return getDataBinder(views, layoutId);
  }

  @SuppressWarnings("rawtypes")
  public List getDependencies() {
    return new ArrayList();
  }

  @Override
  @SuppressWarnings("unchecked")
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    return getDependencies();
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
