/*
 * Holds seven untyped argument slots, a flags word and a kind selector. On invoke, kind picks one
 * of seven branches: kinds 0-5, plus a fallback for every other value. The chosen branch casts p0
 * to Composer and each slot to the types its target expects, then passes a changed value derived
 * from flags. The slot order must therefore match the target's parameter order for the chosen
 * kind, because a wrong type fails with a ClassCastException at invoke time, not at construction.
 */
package app.ui.composables

import androidx.compose.animation.VisibilityAnimations
import events.EventEmitter
import filters.FilterSheetState
import app.lambdas.HomeFilterHandler
import io.sentry.config.AnimationHelper
import lambdas.ComposableLambda
import loginui.LoginFragmentProvider
import loginui.LoginScreenState
import forgotpassword.CountryChangeLambda
import forgotpassword.ForgotPasswordEventLambda
import material.CalendarModel
import material.DateFormatter
import material.DatePickerContent
import material.MenuBoxScope
import material.PickerColors
import material.SelectableDates
import motion.ForgotPasswordRequest2
import runtime.Composer
import runtime.RuntimeHelpers
import screens.LoginComponents
import sheets.FilterSheets
import transitions.EnterAnimation
import transitions.ExitAnimation
import ui.HorizontalAlignment
import ui.Modifier
import java.util.ArrayList

// Restart lambda: re-invokes the captured composable selected by kind with the captured arguments.
class DispatchingComposable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val flags: Int,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {

    /**
     * p1 is never read; p0 serves only as the Composer.
     */
    override fun invoke(p0: Any?, p1: Any?) {
        when (kind) {
            // Kind 0 rebuilds the login screen from a LoginScreenState, a fragment provider, an
            // event emitter and four event or country-change lambdas.
            0 -> {
                val composer = p0 as Composer
                // Bit 0 of flags is set before updateChangedFlags, as in kinds 1, 2, 3, 5 and the
                // fallback.
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                LoginComponents.loginScreen(
                    first as LoginScreenState,
                    second as LoginFragmentProvider,
                    third as ForgotPasswordEventLambda,
                    fourth as EventEmitter,
                    fifth as ForgotPasswordEventLambda,
                    sixth as ForgotPasswordEventLambda,
                    seventh as CountryChangeLambda,
                    composer,
                    changed
                )
            }
            // In kind 1, first is cast to a nullable Long, so a null first slot is accepted here,
            // while a null in any of the other six slots fails its non-null cast.
            1 -> {
                val composer = p0 as Composer
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                DatePickerContent.content(
                    first as Long?,
                    second as Function1<*, *>,
                    third as CalendarModel,
                    fourth as IntRange,
                    fifth as DateFormatter,
                    sixth as SelectableDates,
                    seventh as PickerColors,
                    composer,
                    changed
                )
            }
            2 -> {
                val composer = p0 as Composer
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                // Kind 2 passes a Modifier, two strings, an ArrayList, a one-argument callback and
                // two no-argument callbacks to selectionDialog.
                AnimationHelper.selectionDialog(
                    first as Modifier,
                    second as String,
                    third as String,
                    fourth as ArrayList<*>,
                    fifth as Function1<*, *>,
                    sixth as Function0<*>,
                    seventh as Function0<*>,
                    composer,
                    changed
                )
            }
            3 -> {
                val composer = p0 as Composer
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                // Kind 3 passes the filter-sheet state, alternating one-argument and no-argument
                // callbacks, and two HomeFilterHandler values.
                FilterSheets.filterSheet(
                    first as FilterSheetState,
                    second as Function1<*, *>,
                    third as Function0<*>,
                    fourth as Function1<*, *>,
                    fifth as Function0<*>,
                    sixth as HomeFilterHandler,
                    seventh as HomeFilterHandler,
                    composer,
                    changed
                )
            }
            4 -> {
                val composer = p0 as Composer
                // Here bit 0 is set on the result of updateChangedFlags rather than on flags
                // before the call. first is the ComposableLambda itself, and slots two to seven
                // are forwarded to it as its six arguments without casts.
                val changed = RuntimeHelpers.updateChangedFlags(flags) or 1
                (first as ComposableLambda).invoke(second, third, fourth, fifth, sixth, seventh, composer, changed)
            }
            5 -> {
                val composer = p0 as Composer
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                // In kind 5, first is the MenuBoxScope receiver and seventh is the
                // ComposableLambda content.
                AnimationHelper.dropdownField(
                    first as MenuBoxScope,
                    second as Modifier,
                    third as Function1<*, *>,
                    fourth as HorizontalAlignment,
                    fifth as String,
                    sixth as Function1<*, *>,
                    seventh as ComposableLambda,
                    composer,
                    changed
                )
            }
            else -> {
                // Any kind outside 0-5, negatives included, lands here and is treated as an
                // animatedEnterExit call.
                val composer = p0 as Composer
                val changed = RuntimeHelpers.updateChangedFlags(flags or 1)
                VisibilityAnimations.animatedEnterExit(
                    first as ForgotPasswordRequest2,
                    second as Function1<*, *>,
                    third as Modifier,
                    fourth as EnterAnimation,
                    fifth as ExitAnimation,
                    sixth as Function2<*, *, *>,
                    seventh as ComposableLambda,
                    composer,
                    changed
                )
            }
        }
    }
}
