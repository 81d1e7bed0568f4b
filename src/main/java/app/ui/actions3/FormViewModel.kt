/*
 * Holds the pandemic repository that the form's fetch and save jobs call.
 */
package app.ui.actions3

import app.core.BaseViewModel
import pandemic.PandemicRepository

class FormViewModel(val pandemicRepository: PandemicRepository) :
    BaseViewModel()
