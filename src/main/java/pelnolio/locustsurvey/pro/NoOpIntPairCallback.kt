package pelnolio.locustsurvey.pro

// Callback that ignores both values it receives.
internal object NoOpIntPairCallback : (Int?, Int?) -> Unit {
    /**
     * Accepts null for either argument and has no side effects.
     */
    override fun invoke(x: Int?, y: Int?) = Unit
}
