/*
 * Empty class with no fields or methods; it holds no state.
 */
package pelnolio.locustsurvey;

public class DataBindingTriggerClass {
}
