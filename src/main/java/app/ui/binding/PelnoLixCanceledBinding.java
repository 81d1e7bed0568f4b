/*
 * Binding with a PelnoLixCanceledView as root and one AppCompatTextView. getRoot returns that root
 * directly, with no variant switch or cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cloud.fenvatia.notifyme.features.pelnoLix.ui.PelnoLixCanceledView;

public final class PelnoLixCanceledBinding implements ViewBinding {
    public final PelnoLixCanceledView rootView;
    public final AppCompatTextView titleView;

    public PelnoLixCanceledBinding(PelnoLixCanceledView rootView, AppCompatTextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
