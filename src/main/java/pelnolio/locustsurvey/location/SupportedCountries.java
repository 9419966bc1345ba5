/*
 * Builds the list of selectable countries, each a three-letter code paired with its name from
 * string resources, and sorts it by name. The two getters split the sorted pairs into parallel
 * lists, so index i of getIsoCodes and index i of getCountryNames refer to the same country. A
 * caller can show the names and map a chosen position back to its code.
 */
package pelnolio.locustsurvey.location;

import android.content.Context;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pelnolio.locustsurvey.R;

/**
 * A list of supported countries.
 */
public class SupportedCountries {
    /**
     * Each pair is code first, name second. The list is sorted by name in the constructor and not
     * changed afterwards, and both getters read it in that order.
     */
    List<Pair<String, String>> countryPairs;

    public SupportedCountries(Context context) {
        // Insertion order does not matter to callers because of the sort below. Names are resolved
        // in the context's locale at construction, so a locale change needs a new instance to get
        // new names and a new order.
        countryPairs = new ArrayList<>();

        countryPairs.add(new Pair<>("dji", context.getString(R.string.country_name_dji)));
        countryPairs.add(new Pair<>("egy", context.getString(R.string.country_name_egy)));
        countryPairs.add(new Pair<>("eri", context.getString(R.string.country_name_eri)));
        countryPairs.add(new Pair<>("eth", context.getString(R.string.country_name_eth)));
        countryPairs.add(new Pair<>("ind", context.getString(R.string.country_name_ind)));
        countryPairs.add(new Pair<>("irn", context.getString(R.string.country_name_irn)));
        countryPairs.add(new Pair<>("ken", context.getString(R.string.country_name_ken)));
        countryPairs.add(new Pair<>("kwt", context.getString(R.string.country_name_kwt)));
        countryPairs.add(new Pair<>("pak", context.getString(R.string.country_name_pak)));
        countryPairs.add(new Pair<>("qat", context.getString(R.string.country_name_qat)));
        countryPairs.add(new Pair<>("sau", context.getString(R.string.country_name_sau)));
        countryPairs.add(new Pair<>("som", context.getString(R.string.country_name_som)));
        countryPairs.add(new Pair<>("ssd", context.getString(R.string.country_name_ssd)));
        countryPairs.add(new Pair<>("sdn", context.getString(R.string.country_name_sdn)));
        countryPairs.add(new Pair<>("tza", context.getString(R.string.country_name_tza)));
        countryPairs.add(new Pair<>("uga", context.getString(R.string.country_name_uga)));
        countryPairs.add(new Pair<>("yem", context.getString(R.string.country_name_yem)));
        countryPairs.add(new Pair<>("afg", context.getString(R.string.country_name_afg)));
        countryPairs.add(new Pair<>("dza", context.getString(R.string.country_name_dza)));
        countryPairs.add(new Pair<>("bhr", context.getString(R.string.country_name_bhr)));
        countryPairs.add(new Pair<>("bfa", context.getString(R.string.country_name_bfa)));
        countryPairs.add(new Pair<>("cmr", context.getString(R.string.country_name_cmr)));
        countryPairs.add(new Pair<>("tcd", context.getString(R.string.country_name_tcd)));
        countryPairs.add(new Pair<>("irq", context.getString(R.string.country_name_irq)));
        countryPairs.add(new Pair<>("isr", context.getString(R.string.country_name_isr)));
        countryPairs.add(new Pair<>("jor", context.getString(R.string.country_name_jor)));
        countryPairs.add(new Pair<>("lba", context.getString(R.string.country_name_lba)));
        countryPairs.add(new Pair<>("mli", context.getString(R.string.country_name_mli)));
        countryPairs.add(new Pair<>("mrt", context.getString(R.string.country_name_mrt)));
        countryPairs.add(new Pair<>("mar", context.getString(R.string.country_name_mar)));
        countryPairs.add(new Pair<>("ner", context.getString(R.string.country_name_ner)));
        countryPairs.add(new Pair<>("nga", context.getString(R.string.country_name_nga)));
        countryPairs.add(new Pair<>("omn", context.getString(R.string.country_name_omn)));
        countryPairs.add(new Pair<>("rwa", context.getString(R.string.country_name_rwa)));
        countryPairs.add(new Pair<>("sen", context.getString(R.string.country_name_sen)));
        countryPairs.add(new Pair<>("syr", context.getString(R.string.country_name_syr)));
        countryPairs.add(new Pair<>("tun", context.getString(R.string.country_name_tun)));
        countryPairs.add(new Pair<>("are", context.getString(R.string.country_name_are)));

        // Null names sort first. Other names use String.compareTo, which compares character codes:
        // it is case-sensitive and applies no locale collation, so an uppercase "Z" sorts before a
        // lowercase "a". Collections.sort is stable, so equal names keep their insertion order.
        Collections.sort(countryPairs, (first, second) -> {
            if (first.second == null && second.second == null) return 0;
            if (first.second == null) return -1;
            if (second.second == null) return 1;

            return first.second.compareTo(second.second);
        });
    }

    /**
     * Builds a new list on each call, aligned by index with getCountryNames; changing the returned
     * list does not affect this object.
     */
    public List<String> getIsoCodes() {
        List<String> isoCodes = new ArrayList<>();
        for(Pair<String, String> pair : countryPairs) {
            isoCodes.add(pair.first);
        }

        return isoCodes;
    }

    /**
     * Builds a new list on each call, aligned by index with getIsoCodes.
     */
    public List<String> getCountryNames() {
        List<String> countryNames = new ArrayList<>();
        for(Pair<String, String> pair : countryPairs) {
            countryNames.add(pair.second);
        }

        return countryNames;
    }
}
