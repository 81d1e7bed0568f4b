/*
 * View-binding holder for a layout made of a ConstraintLayout root and three AppCompatTextView
 * children. bind looks up each child under the given view in a fixed order, wraps them together
 * with the root once all are found, and getRoot hands that root back.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import views.ViewFinder;

public final class HeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  public HeaderBinding(ConstraintLayout rootView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public static HeaderBinding bind(View view) {
    int id;
    // id is set before each lookup, so when a lookup returns null and control leaves the block, id
    // names the first missing child. For example, a missing subtitleText gives a message naming
    // R.id.subtitleText.
    missingId: {
      id = R.id.titleText;
      AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.titleText);
      if (titleText != null) {
        id = R.id.subtitleText;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.subtitleText);
        if (subtitleText != null) {
          id = R.id.wond;
          AppCompatTextView actionText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.wond);
          if (actionText != null) {
            // The root is cast only after all three children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new HeaderBinding((ConstraintLayout) view, titleText, subtitleText, actionText);
          }
        }
      }
      break missingId;
    }
    // Reached only when a lookup returned null; the resource name of that id becomes part of the
    // exception message.
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
