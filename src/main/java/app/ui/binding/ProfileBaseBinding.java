/*
 * Holds the nine views of a profile layout as public final fields. The constructor forwards the
 * component and root to e_2 with 0, then stores each view exactly as passed, so the subclass and
 * callers read them without lookups.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import i2.b_2;
import i2.e_2;

// 生成後綁定時的基類：把所有子 View 都顯式欄位化
public abstract class ProfileBaseBinding extends e_2 {

    public final AppCompatImageView avatarImage;
    /**
     * The only CircleImageView field; the parameter types decide which view can fill which slot.
     */
    public final CircleImageView profileImage;
    public final AppCompatImageView editIcon;
    public final AppCompatImageView cameraIcon;
    public final AppCompatTextView nameText;
    public final AppCompatTextView emailText;
    public final AppCompatImageView imageSubscriptionLogo;
    public final AppCompatImageView channelImage;
    public final AppCompatImageView ivMoon;

    // 生成後綁定時的固定 super 建構列
    public ProfileBaseBinding(
            b_2 bindingComponent,
            View root,
            AppCompatImageView avatarImage,
            CircleImageView profileImage,
            AppCompatImageView editIcon,
            AppCompatImageView cameraIcon,
            AppCompatTextView nameText,
            AppCompatTextView emailText,
            AppCompatImageView imageSubscriptionLogo,
            AppCompatImageView channelImage,
            AppCompatImageView ivMoon
    ) {
        super(bindingComponent, root, 0);
        // Fields are assigned in parameter order, and none is checked for null here.
        this.avatarImage = avatarImage;
        this.profileImage = profileImage;
        this.editIcon = editIcon;
        this.cameraIcon = cameraIcon;
        this.nameText = nameText;
        this.emailText = emailText;
        this.imageSubscriptionLogo = imageSubscriptionLogo;
        this.channelImage = channelImage;
        this.ivMoon = ivMoon;
    }
}
