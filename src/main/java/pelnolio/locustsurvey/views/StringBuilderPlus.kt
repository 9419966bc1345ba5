package pelnolio.locustsurvey.views

/**
 * Builds text line by line.
 */
class StringBuilderPlus {
    private val builder = StringBuilder()

    fun appendLine(line: String?): StringBuilderPlus {
        builder.append(line).append('\n')
        return this
    }

    override fun toString() = builder.toString()
}
