/*
 * View-binding holder shared by three item layouts, each with its own static factory: bind,
 * bindLandscape and bindWithCircleImage. Each factory looks up its required children in a fixed
 * order and throws NullPointerException naming the first one that is absent. When all the children
 * are found, it wraps them with the root and records which factory was used in variant (0, 1 or
 * 3). All variants expose the same fields, so callers can read imageView, titleText and
 * subtitleText without knowing which layout was bound.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

public final class ItemCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  /**
   * Typed as View so it can hold either the AppCompatTextView from bind or bindLandscape, or the
   * CircleImageView from bindWithCircleImage.
   */
  public final View extraView;

  /**
   * Tells which factory built the instance: 0 for bind, 1 for bindLandscape, and 3 for the
   * CircleImageView constructor.
   */
  public final int variant;

  /**
   * Used by bind and bindLandscape, which pass 0 and 1 as the variant.
   */
  public ItemCardBinding(ConstraintLayout rootView, ImageView imageView,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView extraView,
      int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.extraView = extraView;
  }

  /**
   * Fixes variant at 3. Its parameter order puts extraView before the two texts, unlike the other
   * constructor.
   */
  public ItemCardBinding(ConstraintLayout rootView, ImageView imageView, CircleImageView extraView,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    this.variant = 3;
    this.rootView = rootView;
    this.imageView = imageView;
    this.extraView = extraView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Requires imageView, titleText, subtitleText and wond in that order. If all are found, the
   * result has variant 0 and extraView holds the wond text view.
   */
  public static ItemCardBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView);
      if (imageView != null) {
        id = R.id.titleText;
        AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.titleText);
        if (titleText != null) {
          id = R.id.subtitleText;
          AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.subtitleText);
          if (subtitleText != null) {
            id = R.id.wond;
            AppCompatTextView extraView = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.wond);
            if (extraView != null) {
              // The root is cast only after every lookup succeeds, so a wrong root type surfaces
              // as ClassCastException rather than as a missing-view message.
              return new ItemCardBinding((ConstraintLayout) view, imageView, titleText, subtitleText, extraView, 0);
            }
          }
        }
      }
      break missingId;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Requires imageView1, imageView2, titleText, subtitleText and wond. imageView1 becomes
   * imageView, wond becomes extraView, and the variant is 1.
   */
  public static ItemCardBinding bindLandscape(View view) {
    int id;
    missingId: {
      id = R.id.imageView1;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView1);
      if (imageView != null) {
        id = R.id.imageView2;
        // required to be present, but not kept in a field
        ImageView extraView = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView2);
        if (extraView != null) {
          id = R.id.titleText;
          AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.titleText);
          if (titleText != null) {
            id = R.id.subtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.subtitleText);
            if (subtitleText != null) {
              id = R.id.wond;
              AppCompatTextView extraView_2 = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.wond);
              if (extraView_2 != null) {
                return new ItemCardBinding((ConstraintLayout) view, imageView, titleText, subtitleText, extraView_2, 1);
              }
            }
          }
        }
      }
      break missingId;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public static ItemCardBinding bindWithCircleImage(View view) {
    // Unlike the other factories, this one casts the root before any lookup, so a root that is not
    // a ConstraintLayout throws ClassCastException even when children are also missing.
    ConstraintLayout rootView = (ConstraintLayout) view;
    int id;
    missingId: {
      id = R.id.circle_imageView;
      ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.circle_imageView);
      if (imageView != null) {
        id = R.id.circle_profile;
        // Here circle_profile, not a text view, becomes extraView, while profile_name and
        // manager_user_edit fill titleText and subtitleText.
        CircleImageView extraView = (CircleImageView) ViewFinder.findChildViewById(view, R.id.circle_profile);
        if (extraView != null) {
          id = R.id.profile_name;
          AppCompatTextView titleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.profile_name);
          if (titleText != null) {
            id = R.id.manager_user_edit;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewFinder.findChildViewById(view, R.id.manager_user_edit);
            if (subtitleText != null) {
              return new ItemCardBinding(rootView, imageView, extraView, titleText, subtitleText);
            }
          }
        }
      }
      break missingId;
    }
    String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final View getRoot() {
    // Every branch returns the same rootView, so the result does not depend on variant.
    switch (variant) {
      case 0: {
        return rootView;
      }
      case 1: {
        return rootView;
      }
      case 2: {
        return rootView;
      }
      default: {
        return rootView;
      }
    }
  }
}
