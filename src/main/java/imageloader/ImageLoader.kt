// Stands for com.bumptech.glide.Glide (with: the fragment's RequestManager).
package imageloader

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

object ImageLoader {
    @JvmStatic fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
