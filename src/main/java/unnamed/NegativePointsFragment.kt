package unnamed

import company.barin.R

/** The negative points page (ScoreActivity's first tab). */
class NegativePointsFragment(items: ArrayList<String>, callback: PointsCallback) :
    PointsFragment(items, callback, R.color.red_600)
