/*
 * Cuts values to a given number of decimal places, working from their decimal text with FLOOR, so
 * 1.239 gives 1.23 and -1.231 gives -1.24.
 */
package pelnolio.locustsurvey.utils

import java.math.BigDecimal
import java.math.RoundingMode

fun Double.roundToPlace(place: Int): Double {
    return BigDecimal(this.toString()).setScale(place, RoundingMode.FLOOR).toDouble()
}

fun Float.roundToPlace(place: Int): Float {
    return BigDecimal(this.toString()).setScale(place, RoundingMode.FLOOR).toFloat()
}
