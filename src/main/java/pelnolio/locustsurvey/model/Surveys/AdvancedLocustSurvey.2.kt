package pelnolio.locustsurvey.model.Surveys

/**
 * E.g. 10 m by 20 m with 50 locusts: 0.25 per m², times 10000 = 2500 per hectare.
 */
fun calculateLocustsPerHectare(lengthInMeters: Int, widthInMeters: Int, locustCount: Int): Double {
    val areaInMetersSq = widthInMeters * lengthInMeters
    val areaInHec = locustCount / areaInMetersSq.toDouble()
    val areaInHa = areaInHec * 10000
    return areaInHa
}
