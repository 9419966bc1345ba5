/*
 * Lets a nullable index drive a spinner, where null clears the selection.
 */
package pelnolio.locustsurvey.utils

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner

fun SmartMaterialSpinner<Any>.setSelection(index: Int?) {
    if (index != null) {
        setSelection(index)
    } else {
        clearSelection()
    }
}
