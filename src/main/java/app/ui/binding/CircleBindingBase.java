/*
 * Base of the bookmarked place row's bindings. It passes the component and the row view to
 * BindingHolder and keeps the row's eight child views in final fields that its only constructor
 * sets once. Because the class is abstract, it is used through a subclass, and that subclass must
 * call this constructor with every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import placeCacheProvider.BindingComponent;
import placeCacheProvider.BindingHolder;

// The bookmarked place row (layout 2131558551): its logo, name, subtitle, bookmark toggle and share icon.
public abstract class CircleBindingBase extends BindingHolder {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final FrameLayout bookmarkLayout;
    @NonNull
    public final CircleImageView logoView;
    @NonNull
    public final ImageView shareView;
    @NonNull
    public final ToggleButton bookmarkButton;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final AppCompatTextView titleView;

    public CircleBindingBase(@NonNull BindingComponent component, @NonNull View view, @NonNull ConstraintLayout rootLayout, @NonNull ImageView iconView, @NonNull FrameLayout bookmarkLayout, @NonNull CircleImageView logoView, @NonNull ImageView shareView, @NonNull ToggleButton bookmarkButton, @NonNull AppCompatTextView subtitleView, @NonNull AppCompatTextView titleView) {
        // The component and the row view go to BindingHolder together with a constant 0; the views
        // are stored only after that call, because Java requires the super call to come first.
        super(component, view, 0);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.bookmarkLayout = bookmarkLayout;
        this.logoView = logoView;
        this.shareView = shareView;
        this.bookmarkButton = bookmarkButton;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
