// R8 name of androidx.fragment.app.FragmentStatePagerAdapter, whose subclasses override the
// R8 member names: a = destroyItem, c = getCount, d = getPageTitle, e = instantiateItem, k = getItem.
@file:Suppress("DEPRECATION")

package androidx.fragment.app

import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * Bridges FragmentStatePagerAdapter's callbacks to short-named members. Each override below
 * forwards to one of a, c, d, e or k. The container is cast to ViewPager, so any other ViewGroup
 * passed in throws ClassCastException.
 */
abstract class x0_2(fm: FragmentManager, behavior: Int) : FragmentStatePagerAdapter(fm, behavior) {
    open fun a(container: ViewPager, position: Int, item: Any) = super.destroyItem(container, position, item)
    abstract fun c(): Int
    /**
     * Pages have no title unless a subclass overrides d.
     */
    open fun d(position: Int): CharSequence? = null
    /**
     * By default this defers to the base adapter, which builds the page from k(position).
     */
    open fun e(container: ViewPager, position: Int): Any = super.instantiateItem(container, position)
    abstract fun k(position: Int): Fragment

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) = a(container as ViewPager, position, item)
    override fun getCount(): Int = c()
    override fun getPageTitle(position: Int): CharSequence? = d(position)
    override fun instantiateItem(container: ViewGroup, position: Int): Any = e(container as ViewPager, position)
    override fun getItem(position: Int): Fragment = k(position)
}
