/*
 * Declares a class with no members; its instances hold no state.
 */
package pelnolio.locustsurvey.utils

class Empty
