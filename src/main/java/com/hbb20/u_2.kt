// R8 name of com.hbb20.CountryCodePicker.OnCountryChangeListener (e = onCountrySelected).
package com.hbb20

interface u_2 : CountryCodePicker.OnCountryChangeListener {
    fun e()

    override fun onCountrySelected() = e()
}
