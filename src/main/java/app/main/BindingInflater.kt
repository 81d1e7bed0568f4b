package app.main

import android.view.LayoutInflater
import app.ui.binding.ActivityMainNavigationBinding

/**
 * Inflate binding of [ActivityMainNavigationBinding]
 */
val BindingInflater: (LayoutInflater) -> ActivityMainNavigationBinding
    get() = ActivityMainNavigationBinding::inflate
