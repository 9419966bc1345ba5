/*
 * Fixed integer ids naming data-binding variables, with _all as zero.
 */
package pelnolio.locustsurvey;

public class BR {
    public static final int _all = 0;
    public static final int context = 1;
    public static final int pagerFragment = 2;
    public static final int urlName = 3;
}
