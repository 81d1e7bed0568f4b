// Invented name of androidx.appcompat.widget.AppCompatDrawableManager (get().getDrawable(context, resId)).
package drawable

typealias DrawableManager = androidx.appcompat.widget.AppCompatDrawableManager
