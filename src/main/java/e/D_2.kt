// R8 names of androidx.activity's OnBackPressedDispatcherOwner (D_2) and OnBackPressedDispatcher (C_2).
package e

typealias D_2 = androidx.activity.OnBackPressedDispatcherOwner

typealias C_2 = androidx.activity.OnBackPressedDispatcher
