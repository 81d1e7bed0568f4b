/*
 * One callback class whose kind, fixed at construction, chooses what an incoming value drives on
 * the city selection screen. Kind 0 turns a network response into list or alert updates. Kinds 1
 * and 2 wire the search box and the adapter to a CityViewModel. Kind 3 renders a city list, and
 * any other kind subscribes a kind-3 instance to the view model's city list. Every branch returns
 * Unit.
 */
package app.selectcity

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.common.SnackViewModel
import barcode.AbstractBarcodeWriter.Companion.showSnackbarForFragment
import app.main.ObserverFunctionAdapter
import app.placedetails.ClickAction
import pelnolix.ActionLambda
import app.ui.actions3.ActionClickListener
import app.ui.actions2.ActionLambda as ViewActionClickListener
import alerts.AlertDescription
import alerts.FullPageAlert
import app.ui.search.UiUtils
import placeDetailsInjector.CheckboxComposable
import cloud.fenvatia.component.share.model.data.paging.OnePageContent
import cloud.fenvatia.network.NetworkResponse
import cloud.fenvatia.notifyme.explore.selectcity.ui.CitySelectionFragment
import com.google.android.material.textfield.TextInputEditText

class CitySelectionObserver(private val kind: Int, private val fragment: CitySelectionFragment) : (Any?) -> Any {
	override fun invoke(p1: Any?): Any {
		when (kind) {
			0 -> {
				val state = p1
				// The branch work is passed to whenViewModelReady as a lambda over the captured
				// state. Response types other than the four handled ones do nothing. Each failure
				// case first clears CheckboxComposable.selectedSortId.
				fragment.whenViewModelReady {
					when (state) {
						is NetworkResponse.Success<*> -> {
							val list = (state.body as OnePageContent<*>?)?.data
							fragment.whenViewModelReady(ClickAction(23, fragment, list))
						}

						is NetworkResponse.ApiError<*> -> {
							CheckboxComposable.selectedSortId = null
							fragment.whenViewModelReady(
								ActionLambda(
									fragment, "",
									fragment.getString(2132017519), 2131231452, 6
								)
							)
						}

						is NetworkResponse.NetworkError -> {
							CheckboxComposable.selectedSortId = null
							// A network error both shows a snackbar and posts an alert, unlike the
							// API and unknown errors, which only post an alert.
							fragment.showSnackbarForFragment(
								SnackViewModel(
									fragment.getString(2132017560),
									fragment.getString(2132017559), true
								)
							)
							fragment.whenViewModelReady(
								ActionLambda(
									fragment,
									fragment.getString(2132017560), fragment.getString(2132017559),
									2131231557, 6
								)
							)
						}

						is NetworkResponse.UnknownError -> {
							CheckboxComposable.selectedSortId = null
							fragment.whenViewModelReady(
								ActionLambda(
									fragment, "",
									fragment.getString(2132017555), 2131231348, 6
								)
							)
						}

						else -> {}
					}
				}
				// The loading dialog, if there is one, is dismissed for every response, including
				// unhandled types.
				val dialog = fragment.loadingDialog
				if (dialog != null) {
					dialog.dismiss()
				}
			}

			1 -> {
				val viewModel = p1 as CityViewModel
				// The hint is set only when both the binding and the input exist. The clear button
				// then gets a kind-9 click action, and text changes go to the view model through a
				// kind-24 ClickAction.
				val searchInput = fragment.dialogFragmentBaseBinding?.contentView?.searchInput as TextInputEditText?
				if (searchInput != null) {
					searchInput.hint = fragment.getString(2132018061)
				}
				fragment.dialogFragmentBaseBinding?.let {
					val searchButton = it.contentView.clearButton as AppCompatImageView
					searchButton.setOnClickListener(ActionClickListener(9, fragment, viewModel))
				}
				fragment.dialogFragmentBaseBinding?.let {
					val textInput = it.contentView.searchInput as TextInputEditText
					UiUtils.addAfterTextChangedListener(textInput, ClickAction(24, fragment, viewModel))
				}
			}

			2 -> {
				val viewModel = p1 as CityViewModel
				fragment.cityAdapter.listDiffer = ViewActionClickListener(4, viewModel, fragment)
			}

			3 -> {
				val list = p1 as List<*>
				// An empty list shows the header as a full-page alert and hides the footer. The
				// message depends on the typed query: a blank query gives one fixed string, while
				// a query such as "Ber" gives a formatted string built with "Ber".
				if (list.isEmpty()) {
					fragment.dialogFragmentBaseBinding?.let { UiUtils.show(it.headerView) }
					fragment.dialogFragmentBaseBinding?.let { UiUtils.hide(it.footerView) }
					fragment.dialogFragmentBaseBinding?.let { binding ->
						val query = (binding.contentView.searchInput as TextInputEditText).text.toString()
						val text = if (query.isBlank())
							fragment.getString(2132017570) else
							fragment.resourceProvider.getFormattedText(2132017568, query)
						val drawable = ContextCompat.getDrawable(
							fragment.resourceProvider.context,
							2131231452
						)
						val description = AlertDescription(null, text)
						binding.headerView
							.bindState(
								FullPageAlert(description, drawable)
							)
					}
				} else {
					// A non-empty list swaps the visibility back and goes to the adapter
					// unchanged.
					fragment.dialogFragmentBaseBinding?.let { UiUtils.show(it.footerView) }
					fragment.dialogFragmentBaseBinding?.let { UiUtils.hide(it.headerView) }
					fragment.cityAdapter.submitList(list)
				}
			}

			else -> {
				// The fragment is the lifecycle owner, so updates stop once it is destroyed. Each
				// call registers a new observer.
				val viewModel = p1 as CityViewModel
				val cityList = viewModel.cityListLiveData
				val observer = CitySelectionObserver(3, fragment)
				cityList.observe(
					fragment,
					ObserverFunctionAdapter(11, observer)
				)
			}
		}
		return Unit
	}
}
