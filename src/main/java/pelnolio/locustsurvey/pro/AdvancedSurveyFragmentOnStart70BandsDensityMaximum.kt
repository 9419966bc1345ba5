/*
 * Bound mutable reference to one survey's bandsDensityMaximum, a nullable integer that get returns
 * and set replaces.
 */
package pelnolio.locustsurvey.pro

import kotlin.jvm.internal.MutablePropertyReference0Impl

import pelnolio.locustsurvey.model.Surveys.AdvancedLocustSurvey

internal class AdvancedSurveyFragmentOnStart70BandsDensityMaximum(receiver: Any?) :
    MutablePropertyReference0Impl(
        receiver,
        AdvancedLocustSurvey::class.java,
        "bandsDensityMaximum",
        "getBandsDensityMaximum()Ljava/lang/Integer;",
        0
    ) {

    override fun get(): Int? {
        return (this.receiver as AdvancedLocustSurvey).bandsDensityMaximum
    }

    /**
     * Null clears the maximum; a value that is not an Int, for example the Double 2.5, throws
     * ClassCastException and leaves the maximum unchanged.
     */
    override fun set(value: Any?) {
        (this.receiver as AdvancedLocustSurvey).bandsDensityMaximum = value as Int?
    }
}
