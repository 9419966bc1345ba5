/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package pelnolio.locustsurvey.api.wrapper;

public class Paging {
}
