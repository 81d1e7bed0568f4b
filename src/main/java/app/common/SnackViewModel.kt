/*
 * Holds a snackbar's optional title and message and whether it reports an error.
 */
package app.common

data class SnackViewModel(
    val title: String?,
    val message: String?,
    val isError: Boolean,
)
