/*
 * Fills the country code into the single %s of a fixed news address, so "KE" gives a path ending
 * in /country/KE/.
 */
package pelnolio.locustsurvey.news;

public class NewsUrlBuilder {

   public static final String NEWS_URL = "https://news-feed.example/locked/country/%s/";


    public String getUrlForCountryCode(String countryCode){
        return String.format(NEWS_URL, countryCode);
    }
}
