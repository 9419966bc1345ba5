/*
 * Predicate that is true for every size unit except kilometersSquared.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.Lambda

internal object AdvancedSurveyFragmentNotKilometersSquared : Lambda<Boolean>(1), Function1<SizeUnit, Boolean> {
    /**
     * kilometersSquared gives false; any other SizeUnit gives true.
     */
    override operator fun invoke(unit: SizeUnit): Boolean {
        return unit != SizeUnit.kilometersSquared
    }
}
