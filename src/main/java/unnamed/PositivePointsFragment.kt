package unnamed

import company.barin.R

/** The positive points page (ScoreActivity's second tab, the one it opens on). */
class PositivePointsFragment(items: ArrayList<String>, callback: PointsCallback) :
    PointsFragment(items, callback, R.color.score_positive)
