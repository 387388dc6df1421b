/*
 * Each call brings a newly built list, which is empty once nothing is ticked.
 */
package unnamed

/** How a points page of ScoreActivity reports: its whole current selection, in the order of its items. */
interface PointsCallback {
    fun onPointsCallback(items: List<String>)
}
