/*
 * Holds the seven views of an avatar row as public final fields, so subclasses and callers read
 * them directly instead of looking them up. The constructor first hands the binding component and
 * root to e_2 with 0, then stores each view exactly as passed. getRootSettingButton returns the
 * same object as the container field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import i2.b_2;
import i2.e_2;

// 生成後綁定時的基類：把所有子 View 都顯式欄位化
public abstract class AvatarRowBaseBinding extends e_2 {
    public final AppCompatImageView avatarBadge;
    public final AppCompatImageView avatarImage;
    public final AppCompatTextView countText;
    public final ImageView iconImage;
    public final ConstraintLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    // The settings row's root (its container), as the settings list names it.
    public final ConstraintLayout getRootSettingButton() {
        return container;
    }

    // 生成後綁定時的固定 super 建構列
    public AvatarRowBaseBinding(
            b_2 bindingComponent,
            View root,
            AppCompatImageView avatarImage,
            AppCompatImageView avatarBadge,
            ImageView iconImage,
            ConstraintLayout container,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText,
            AppCompatTextView countText
    ) {
        // Java requires the super call first, so e_2 is set up before any view field is assigned.
        super(bindingComponent, root, 0);
        // The parameter order (avatarImage before avatarBadge, iconImage before container) differs
        // from the field order, so callers must pass views in parameter order.
        this.avatarImage = avatarImage;
        this.avatarBadge = avatarBadge;
        this.iconImage = iconImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
    }
}
