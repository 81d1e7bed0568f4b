/*
 * Builds a subscribe button as a compound view: it inflates its own layout into itself, reads
 * label and icon sizes from styled attributes, and keeps four child views found by id. Both icons
 * start hidden. setIcon reveals the main icon with a new image, setShowDropDownIcon toggles the
 * drop-down arrow, and refreshIcons hides both again. Every setter goes through nullable fields,
 * so if the layout lacks one of the ids, the matching calls do nothing.
 */
package cloud.fenvatia.notifyme.customview

import core.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import cloud.fenvatia.notifyme.R
import app.ui.search.UiUtils

class SubscribeButton(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs){
    private val containerView: ConstraintLayout?
    private val labelView: AppCompatTextView?
    private val iconView: AppCompatImageView?
    private val dropDownIconView: AppCompatImageView?

    init {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.layout_button_subscribe, this, true)
        val attr = context.obtainStyledAttributes(attrs, R.styleable.SubscribeButton)
        // getDimension returns pixels. When an attribute is unset, the 12f and 18f fallbacks are
        // also read as pixel values, not sp or dp.
        val textSize = attr.getDimension(R.styleable.SubscribeButton_label_size , 12f)
        val iconSize = attr.getDimension(R.styleable.SubscribeButton_icon_size , 18f)
        containerView = view.findViewById(R.id.container)
        labelView = view.findViewById(R.id.labelSize)
        iconView = view.findViewById(R.id.iconSubscribe)
        dropDownIconView = view.findViewById(R.id.dropDownIcon)

        // The unit is pixels because textSize already holds a converted pixel value; the default
        // unit would scale it a second time.
        labelView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

        iconView?.let {
            val layoutParams = it.layoutParams
            // toInt truncates, so a size of 18.9px gives an 18px square.
            layoutParams.height = iconSize.toInt()
            layoutParams.width = iconSize.toInt()
            it.layoutParams = layoutParams
            attr.recycle()
        }
        iconView?.let {
            UiUtils.hide(it)
        }
        dropDownIconView?.let {
            UiUtils.hide(it)
        }
    }
    fun refreshIcons(){
        iconView?.let { UiUtils.hide(it) }
        dropDownIconView?.let { UiUtils.hide(it) }
    }

    fun setBackgroundRes(resId: Int){
        containerView?.let {
            it.background = ContextCompat.getDrawable(it.context.applicationContext, resId)
        }
    }

    fun setIcon(resId: Int){
        iconView?.let {
            UiUtils.show(it)
            it.setImageResource(resId)
        }
    }

    fun setShowDropDownIcon(isShow: Boolean){
        dropDownIconView?.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setText(textRes: Int){
        this.labelView?.let {
            // Kotlin's uppercase() uses locale-independent case rules, so the label is converted
            // the same way on any device locale.
            it.text = context.getString(textRes).uppercase()
        }
    }

    fun setTextColorById(colorId: Int){
        this.labelView?.setTextColor(ContextCompat.getColor(context, colorId))
    }

}
