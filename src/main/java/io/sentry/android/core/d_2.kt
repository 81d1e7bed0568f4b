/*
 * Holds a string b and an int a; d passes b to the target's c for every value of a. onToggle(true)
 * parses b and, when the result has both a number and text, stores its key with its string form
 * through BitUtils.put; onToggle(false) does nothing.
 */
package io.sentry.android.core

import bits.BitUtils
import io.sentry.G0_2
import io.sentry.H0_2
import parse.ParsedValue
import toggle.ToggleCallback

class d_2(@JvmField val b: String, @JvmField val a: Int) :
    H0_2, ToggleCallback {


    override fun d(target: G0_2) {
        when (this.a) {
            0 -> { target.c((this.b)) }
            else -> { target.c((this.b)) }
        }
    }

    override fun onToggle(enabled: Boolean) {
        val value = this.b
        if (enabled) {
            // An exception thrown while parsing or storing is caught, so a value that cannot be
            // parsed leaves nothing stored.
            try {
                val parsedColor = ParsedValue(value)
                val integer = parsedColor.number
                if (integer != null) {
                    val string = parsedColor.text
                    if (string != null) {
                        BitUtils.put(parsedColor.key, parsedColor.toString())
                    }
                }
            } catch (e: Exception) {
                // value could not be parsed
            }
        }
    }

}
