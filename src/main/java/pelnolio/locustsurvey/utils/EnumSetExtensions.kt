/*
 * Adds an empty EnumSet builder that takes its enum type from the reified parameter, and an
 * in-place toggle that adds or removes one value.
 */
package pelnolio.locustsurvey.utils

import java.util.EnumSet

inline fun <reified T : Enum<T>> emptyEnumSet(): EnumSet<T> {
    return EnumSet.noneOf(T::class.java)
}

fun <T : Enum<T>> EnumSet<T>.toggle(toToggle: T) {
    if (contains(toToggle)) remove(toToggle) else add(toToggle)
}
