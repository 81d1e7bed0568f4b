/*
 * Implements the app's top bar on an AppBarLayout. init inflates the toolbar layout and requires
 * twelve child views by id, keeping eleven of them in a binding that the public methods then
 * drive. updateTitleDisplay picks one of four display modes among a title text, a thumbnail, an
 * icon image and a city-selector container; setTitle and resetTitle both go through it. The city
 * selector shows a name beside a logo that rotates on expand and collapse. setupToolbar registers
 * the toolbar with a host activity, and setStatusView tints a footer background.
 */
package cloud.fenvatia.notifyme.customview.toolbar

import core.ContextCompat
import navigation.ClickCallback
import ui.click.ActionClickListener
import widgets.RotationInterpolator
import app.ui.binding.MainScreenBinding2
import bindingutils.ViewLookup
import app.common.ImageHelper
import compat.AppCompatActivityHost
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.R
import com.google.android.material.appbar.AppBarLayout

class NotifyMeAppbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppBarLayout(context, attrs) {
    val binding: MainScreenBinding2

    init {
        LayoutInflater.from(context).inflate(
            R.layout.main_screen_toolbar,
            this
        )
        // Id reported when a required child view is missing
        var missingId = 2131362064
        var inflatedBinding: MainScreenBinding2? = null
        // The lookups nest in order, so the first missing child ends the chain. missingId, updated
        // just before each lookup, names that child in the exception.
        val firstText = ViewLookup.findChildViewById(this, 2131362064) as AppCompatTextView?
        if (firstText != null) {
            missingId = 2131362067
            // This child is required but not kept: its absence still throws, yet nothing in the
            // binding points to it.
            if ((ViewLookup.findChildViewById(this, 2131362067) as ConstraintLayout?) != null) {
                missingId = 2131362128
                val linearLayout = ViewLookup.findChildViewById(this, 2131362128) as LinearLayoutCompat?
                if (linearLayout != null) {
                    missingId = 2131362176
                    val constraintLayout = ViewLookup.findChildViewById(this, 2131362176) as ConstraintLayout?
                    if (constraintLayout != null) {
                        missingId = 2131362470
                        val firstImage = ViewLookup.findChildViewById(this, 2131362470) as ImageView?
                        if (firstImage != null) {
                            missingId = 2131362522
                            val secondImage = ViewLookup.findChildViewById(this, 2131362522) as AppCompatImageView?
                            if (secondImage != null) {
                                missingId = 2131362523
                                val thirdImage = ViewLookup.findChildViewById(this, 2131362523) as AppCompatImageView?
                                if (thirdImage != null) {
                                    missingId = 2131363266
                                    val secondText = ViewLookup.findChildViewById(this, 2131363266) as AppCompatTextView?
                                    if (secondText != null) {
                                        missingId = 2131363278
                                        val toolbar = ViewLookup.findChildViewById(this, 2131363278) as Toolbar?
                                        if (toolbar != null) {
                                            missingId = 2131363340
                                            val thirdText = ViewLookup.findChildViewById(this, 2131363340) as AppCompatTextView?
                                            if (thirdText != null) {
                                                missingId = 2131363466
                                                val fourthText = ViewLookup.findChildViewById(this, 2131363466) as AppCompatTextView?
                                                if (fourthText != null) {
                                                    missingId = 2131363564
                                                    val statusView: View? = ViewLookup.findChildViewById(this, 2131363564)
                                                    if (statusView != null) {
                                                        inflatedBinding = MainScreenBinding2(this, firstText, linearLayout,
                                                            constraintLayout, firstImage, secondImage, thirdImage, secondText,
                                                            toolbar, thirdText, fourthText, statusView)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        binding = inflatedBinding
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
    }


    private fun setExpandedCitySelect(isExpand: Boolean){
        // 180 degrees turns the logo upside down for the expanded state, and 0 restores it.
        // animate() runs from the current rotation, so requesting the same state twice produces no
        // visible movement. The animation starts on its own without a start() call.
        val targetRotationValue = if (isExpand) 180f else 0f
        val logo = binding.logoImage
        logo.animate().rotation(targetRotationValue).setInterpolator(RotationInterpolator())
    }

    fun expandCitySelect() = setExpandedCitySelect(true)

    fun collapseCitySelect() = setExpandedCitySelect(false)

    fun updateTitleDisplay(
        imageUrl: String?,
        showImageInCollapsed: Boolean = false,
        showTitleInCollapsed: Boolean = true
    ) {
        // Each flag combination maps to one mode. Both true shows the title with a thumbnail
        // loaded from imageUrl. Image only shows iconImage. Neither shows the city container.
        // Title only, the default, shows just the title. imageUrl is read only in the first case,
        // and the container is visible only when both flags are false.
        if (showTitleInCollapsed && showImageInCollapsed) {
            binding.iconImage.visibility = View.GONE
            binding.detailText.visibility = View.VISIBLE
            val thumnailView = (binding.thumbnailView as AppCompatImageView)
            // ImageHelper receives ic_error_default along with the URL, and a null URL is passed
            // on unchanged.
            ImageHelper.loadImage(
                thumnailView,
                imageUrl,
                R.drawable.ic_error_default
            )
            thumnailView.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
        }else if (!showTitleInCollapsed && showImageInCollapsed){
            binding.iconImage.visibility = View.VISIBLE
            binding.detailText.visibility = View.GONE
            (binding.thumbnailView as AppCompatImageView).visibility = View.GONE
            binding.container.visibility = View.GONE
        }else if(!showTitleInCollapsed && !showImageInCollapsed){
            binding.iconImage.visibility = View.GONE
            binding.detailText.visibility = View.GONE
            (binding.thumbnailView as AppCompatImageView).visibility = View.GONE
            binding.container.visibility = View.VISIBLE
        }else{
            binding.iconImage.visibility = View.GONE
            binding.detailText.visibility = View.VISIBLE
            (binding.thumbnailView as AppCompatImageView).visibility = View.GONE
            binding.container.visibility = View.GONE
        }
    }

    // Back to the plain appbar: no image, the title only if [showTitle]
    fun resetTitle(showTitle: Boolean) = updateTitleDisplay(null, false, showTitle)

    fun setupToolbar(activity: AppCompatActivityHost, backArrowEnable: Boolean){
        // The toolbar must become the support action bar first, because supportActionBar below
        // refers to whatever was set here.
        activity.setSupportActionBar(binding.toolbar as Toolbar)
        activity.supportActionBar?.resetDisplay()
        // With the back arrow enabled, up navigation is turned on and navigation clicks go to a
        // ClickCallback built from the activity. Otherwise up navigation is turned off.
        if (backArrowEnable){
            activity.supportActionBar?.let {
                it.setHomeAsUpEnabled(true)
                it.refreshHomeButton()
                it.refreshTitle()
            }

            (binding.toolbar as Toolbar).setNavigationOnClickListener(ClickCallback(activity, 4))
        }else {
            activity.supportActionBar?.let {
                it.setHomeAsUpEnabled(false)
                it.refreshHomeButton()
            }
        }

    }

    /**
     * setupWithActivity, setup and bind all forward unchanged to setupToolbar, so they are
     * interchangeable.
     */
    fun setupWithActivity(activity: AppCompatActivityHost, isUpButton: Boolean) = setupToolbar(activity, isUpButton)

    fun setup(activity: AppCompatActivityHost, isUpButton: Boolean) = setupToolbar(activity, isUpButton)

    fun bind(activity: AppCompatActivityHost, isUpButton: Boolean) = setupToolbar(activity, isUpButton)

    /** Expands or collapses the appbar. */
    fun applyState(expanded: Boolean) = setExpanded(expanded)

    fun setOnClickSelectCity(onClickAction: () -> Unit){
        // The container only takes clicks while it is visible, which updateTitleDisplay allows
        // only when both flags are false.
        binding.container.setOnClickListener(ActionClickListener(onClickAction, 0))
    }

    fun setSelectedCity(cityName: String?){
        // A null name hides both the name and the logo, so expandCitySelect then rotates an
        // invisible view. Any non-null name, even an empty one, shows both.
        if (cityName == null){
            binding.dateText.visibility = View.GONE
            binding.logoImage.visibility = View.GONE
        }else{
            binding.dateText.text = cityName
            binding.dateText.visibility = View.VISIBLE
            binding.logoImage.visibility = View.VISIBLE
        }

    }

    fun setStatusView(color: Int){
        // The drawable is fetched on each call before its color filter is set. MULTIPLY multiplies
        // each channel by color, so white parts take on the color fully and transparent parts stay
        // transparent.
        val strokeDrawable = ContextCompat.getDrawable(context, R.drawable.ui_button_stroke)
        // If the drawable cannot be loaded, the footer keeps its previous visibility and
        // background.
        if (strokeDrawable != null) {
            strokeDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY)
            val footerView = binding.footerView
            footerView.visibility = View.VISIBLE
            binding.footerView.background = strokeDrawable
        }
    }

    fun setTitle(titleName: CharSequence?){
        // A null or blank title leaves the previous text in place, though the mode reset below
        // still runs.
        if (titleName != null && !titleName.isBlank()){
            // Titles over 32 characters are cut to 29 characters plus "...", giving exactly 32: a
            // 40-character title keeps characters 0 to 28. A title of exactly 32 characters is
            // shown whole.
            if (titleName.length>32){
                binding.detailText.text = titleName.subSequence(0, 29).toString() + "..."
            }else{
                binding.detailText.text = titleName
            }
        }

        // Always switches to the default title-only mode, hiding the thumbnail, icon and city
        // container even if another mode was set before.
        updateTitleDisplay(null)
    }

}
