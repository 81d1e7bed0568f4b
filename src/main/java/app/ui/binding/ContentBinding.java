/*
 * Wraps a layout root and, in one form, four of its image and text children, tagging each instance
 * with an int variant that records how it was made. The static bind methods look up required
 * children one after another and either return a binding or throw with the resource name of the
 * first child that was absent. The two-argument constructor skips all checks. getRoot uses the
 * variant to decide how to cast the stored root, so the variant and the root's real class must
 * agree.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewutil.ViewUtils;
import cloud.fenvatia.notifyme.R;

public final class ContentBinding implements ViewBinding {
     /**
      * Fixed at construction: 1 from bindPrimary, 2 from the five-view constructor, 3 from
      * bindSecondary, and whatever the caller passes through the two-argument constructor.
      */
     public final int variant;
     public final ViewGroup root;
     /**
      * Only the five-view constructor fills these four fields; bindings built through the
      * two-argument constructor leave them null, including those returned by bindPrimary and
      * bindSecondary.
      */
     public AppCompatImageView channelImage, imageView;
     public AppCompatTextView notiActionDescription, notiActionTitle;
    @Override
    public final View getRoot() {
         // Variants 0 to 3 expect a ConstraintLayout root and any other value a CardView. The cast
         // throws ClassCastException if a root given to the two-argument constructor has a
         // different class, for example a FrameLayout with variant 0.
         switch (variant) {
            case 0:
                return (ConstraintLayout) root;
            case 1:
                return (ConstraintLayout) root;
            case 2:
                return (ConstraintLayout) root;
            case 3:
                return (ConstraintLayout) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Performs no lookup or check; the chosen variant later decides the cast in getRoot.
     */
    public ContentBinding(ViewGroup root, int variant) {
		this.variant = variant;
		this.root = root;
	}

    // Checks each required child in turn; id holds the one reported as missing.
    public static ContentBinding bindPrimary(View rootView) {
        int id = 2131362104;
        if ((AppCompatButton) ViewUtils.findChildViewById(rootView, 2131362104) != null) {
            // The cast runs only after the first child is found, so a root of another class throws
            // ClassCastException here rather than the missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;
            id = 2131362196;
            if ((ConstraintLayout) ViewUtils.findChildViewById(rootView, 2131362196) != null) {
                id = 2131362465;
                if ((ImageView) ViewUtils.findChildViewById(rootView, 2131362465) != null) {
                    id = 2131363426;
                    if ((AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363426) != null) {
                        id = 2131363428;
                        if ((AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363428) != null) {
                            id = 2131363429;
                            if ((AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363429) != null) {
                                id = 2131363528;
                                // This id and the next are only tested for presence; any View type
                                // passes and the result is not kept.
                                if (ViewUtils.findChildViewById(rootView, 2131363528) != null) {
                                    id = 2131363529;
                                    if (ViewUtils.findChildViewById(rootView, 2131363529) != null) {
                                        // The children found above are not stored: the result
                                        // carries only the root and variant 1.
                                        return new ContentBinding(root, 1);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the first lookup that returned null; for example, if the third check
        // fails, the later ids are never queried and the message names the third one.
        // getResourceName throws Resources.NotFoundException if the id has no resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ContentBinding bindSecondary(View rootView) {
        // The same chain as bindPrimary over three children, returning variant 3; here the root is
        // cast only once all three are found.
        int id = 2131363483;
        if ((AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363483) != null) {
            id = 2131363484;
            if ((AppCompatTextView) ViewUtils.findChildViewById(rootView, 2131363484) != null) {
                id = 2131363578;
                if ((AppCompatImageView) ViewUtils.findChildViewById(rootView, 2131363578) != null) {
                    return new ContentBinding((ConstraintLayout) rootView, 3);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // item_prompt: the action row of the feed's prompt list.
    public static ContentBinding bind(View rootView) {
        // Each id is assigned before its lookup so the throw at the end reports the first child
        // that came back null. The four views found are kept and handed to the five-view
        // constructor, giving variant 2.
        int id = R.id.channel_image;
        AppCompatImageView channelImage = ViewUtils.findChildViewById(rootView, id);
        if (channelImage != null) {
            id = R.id.imageView;
            AppCompatImageView imageView = ViewUtils.findChildViewById(rootView, id);
            if (imageView != null) {
                id = R.id.noti_action_description;
                AppCompatTextView description = ViewUtils.findChildViewById(rootView, id);
                if (description != null) {
                    id = R.id.noti_action_title;
                    AppCompatTextView title = ViewUtils.findChildViewById(rootView, id);
                    if (title != null) {
                        // The cast throws ClassCastException if the root is another layout class,
                        // even when all four children exist.
                        return new ContentBinding((ConstraintLayout) rootView, channelImage, imageView, description, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Arguments fill fields by position: the first image view goes to channelImage, the second to
     * imageView, then the description and title texts.
     */
    public ContentBinding(ConstraintLayout root, AppCompatImageView imgWatchMap, AppCompatImageView ivIcon, AppCompatTextView myClickableSpanView, AppCompatTextView tvTime1) {
		this.variant = 2;
		this.root = root;
		this.channelImage = imgWatchMap;
		this.imageView = ivIcon;
		this.notiActionDescription = myClickableSpanView;
		this.notiActionTitle = tvTime1;
	}
}
