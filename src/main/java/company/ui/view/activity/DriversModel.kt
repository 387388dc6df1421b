/*
 * Immutable pair of a name and a status, both plain strings.
 */
package company.ui.view.activity

data class DriversModel(
    val name: String,
    val status: String

)
