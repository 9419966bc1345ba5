/*
 * Navigates with the given directions and catches any exception, so a failed navigate call is
 * ignored silently.
 */
package pelnolio.locustsurvey.utils

import androidx.navigation.NavController
import androidx.navigation.NavDirections

fun NavController.navigateSafely(directions: NavDirections) {
    try {
        this.navigate(directions)
    } catch (e: Exception) {

    }
}
