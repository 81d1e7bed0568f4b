/*
 * Supplies one ImageFragment per image path to a ViewPager and manages those fragments directly.
 * Adds, attaches, detaches and lifecycle caps made in instantiateItem, destroyItem and
 * setPrimaryItem are gathered into one pending FragmentTransaction. finishUpdate commits it at the
 * end of each pager update. Fragments are found again by a tag built from the container ID and
 * position, so a page scrolled away is detached rather than removed, and it is reattached when it
 * returns.
 */
package imageviewer

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.PagerAdapter

class ImagePagerAdapter(private val imageList: ArrayList<String>, private val fragmentManager: FragmentManager) : PagerAdapter(){

    // 1: only the current page is resumed, the others are capped at STARTED
    private val behavior: Int = 1
    /**
     * Pending transaction shared by the item callbacks; it is created on first need and reset to
     * null by finishUpdate.
     */
    private var currentTransaction: FragmentTransaction? = null
    private var transactionRunning = false
    /**
     * Fragment currently marked as the primary page, the only one raised to RESUMED.
     */
    private var currentFragment: Fragment? = null

    @Suppress("DEPRECATION")
    @SuppressLint("CommitTransaction")
    override fun destroyItem(pager: ViewGroup, position: Int, obj: Any) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // Detach keeps the fragment in the manager under its tag, so instantiateItem can find and
        // reattach it later.
        currentTransaction!!.detach(obj as Fragment)
        // Clearing the reference keeps setPrimaryItem from later capping a detached fragment.
        if (obj == currentFragment)
            currentFragment = null
    }

    @Suppress("DEPRECATION")
    @SuppressLint("CommitTransaction")
    override fun finishUpdate(pager: ViewGroup) {
        currentTransaction?.let { transaction ->
            if (!transactionRunning) {
                transactionRunning = true
                try {
                    // Commits synchronously and is permitted even after the state has been saved.
                    transaction.commitNowAllowingStateLoss()
                } finally {
                    transactionRunning = false
                }
            }
            currentTransaction = null
        }
    }

    override fun getCount(): Int {
        return imageList.size
    }

    @Suppress("DEPRECATION")
    @SuppressLint("CommitTransaction")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction()
        }
        // For container ID 100 and position 2 the tag is android:switcher:100:2; this depends on
        // startUpdate having required the pager to have an ID.
        val tag = "android:switcher:" + container.id + ":" + position
        val fragment: Fragment = fragmentManager.findFragmentByTag(tag)?.also {
            currentTransaction!!.attach(it)
        } ?: let {
            ImageFragment().apply {
                val bundle = Bundle()
                // Only new fragments get arguments; a reattached fragment keeps the ImageData it
                // was created with.
                val imageData = ImageData(position, imageList[position])
                bundle.putParcelable("image_data", imageData)
                arguments = bundle
                currentTransaction!!.add(container.id, this, tag)
            }
        }
        // Each non-primary page starts with its menu hidden and its lifecycle held at STARTED
        // until setPrimaryItem promotes it.
        if (fragment != currentFragment) {
            fragment.setMenuVisibility(false)
            if (behavior == 1)
                currentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
            else
                fragment.setUserVisibleHint(false)
        }
        return fragment
    }

    /**
     * The adapter saves no state, and restoreState ignores anything it is given.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        val frag: Fragment = obj as Fragment
        // Matches the page view to the fragment whose root view it is.
        return frag.getView() == view
    }

    @Suppress("DEPRECATION")
    @SuppressLint("CommitTransaction")
    override fun setPrimaryItem(pager: ViewGroup, position: Int, obj: Any) {
        val fragment: Fragment = obj as Fragment
        val currentFragment = currentFragment

        // Nothing changes when the same fragment is set as primary again.
        if (fragment != currentFragment) {
            if (currentFragment != null) {
                currentFragment.setMenuVisibility(false)
                if (behavior == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = fragmentManager.beginTransaction()
                    }
                    currentTransaction!!.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
                } else
                    currentFragment.setUserVisibleHint(false)
            }
            fragment.setMenuVisibility(true)
            if (behavior == 1) {
                if (currentTransaction == null) {
                    currentTransaction = fragmentManager.beginTransaction()
                }
                currentTransaction!!.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            } else
                fragment.setUserVisibleHint(true)
            this.currentFragment = fragment
        }
    }

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

    override fun startUpdate(pager: ViewGroup) {
        // Fragment tags embed the container ID, so a pager without an ID is rejected before any
        // item work.
        if (pager.id == View.NO_ID)
            throw IllegalStateException("ViewPager with adapter " + this + " requires a view id")
    }

}
