/*
 * Searches countries by name or alias and marks the user's favourites. A query is matched without
 * regard to case against localized lists parsed from AppState's line JSON, or against
 * VersionConfig's own countries. The hits are then mapped back onto VersionConfig's entries by
 * country id, so results are config objects in config order with repeats collapsed. Both searches
 * then flag countries whose id is in collections and sort the caller's target list in place before
 * returning it.
 */
package app.support;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.bean.CountryBean;
import com.obneria.amanvpn.bean.LanguageLineBean;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import manager.AppState;
import manager.VersionConfig;

public class CountrySearcher {
    /**
     * Keeps each VersionConfig country whose id appears anywhere in source, so a country hit
     * several times (by name and alias, or in several languages) appears once, and hits whose id
     * is not in the config are dropped.
     */
    private List<CountryBean> matchCountries(List<CountryBean> source) {
        return VersionConfig.getInstance().getCountries()
                .stream()
                .filter(sub -> findMatchingCountry(source, sub) != null)
                .collect(Collectors.toList());
    }

    /**
     * Objects.equals treats two null ids as equal and does not throw on null.
     */
    private static boolean isSameCountry(CountryBean obj1, CountryBean obj2) {
        return Objects.equals(obj1.getCountryId(), obj2.getCountryId());
    }

    /**
     * Returns any element of source with the same id, or null; only whether one exists is used.
     */
    private static CountryBean findMatchingCountry(List<CountryBean> source, CountryBean sub) {
        return source.stream()
                .filter(o -> isSameCountry(sub, o))
                .findAny()
                .orElse(null);
    }

    /**
     * Scans only the Arabic, English, Spanish, French, Indonesian, Japanese and Taiwan lists in
     * the line JSON; other language lists are not searched. An empty or null query instead copies
     * every configured country.
     */
    public List<CountryBean> searchCountriesByLocale(List<String> collections, List<CountryBean> target, String country) {
        target.clear();
        if (ObjectUtils.isEmpty(country)) {
            target.addAll(VersionConfig.getInstance().getCountries());
        } else {
            LanguageLineBean bean = GsonUtils.fromJson(AppState.getInstance().getLineJson(), LanguageLineBean.class);
            // A missing or unparsable line JSON gives null here, and an empty bean is used instead
            // of dereferencing null.
            if (bean == null) bean = new LanguageLineBean();
            for (CountryBean info : bean.getArs()) {
                // A country whose name and alias both contain the query is added twice;
                // matchCountries collapses such repeats.
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getEns()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getEss()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getFrs()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getIns()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getJas()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            for (CountryBean info : bean.getTws()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            // Replaces the raw hits with the matching configured entries, so a search for "jap"
            // that hits "Japan" returns the config's Japan object rather than the parsed one.
            List<CountryBean> temp = matchCountries(target);
            target.clear();
            target.addAll(temp);
        }
        // Each favourite gets collect set to true and addTime set to the current Unix time in
        // seconds; countries not in collections keep their current flags.
        if (ObjectUtils.isNotEmpty(collections)) {
            for (int i = 0; i < target.size(); i++) {
                for (int j = 0; j < collections.size(); j++) {
                    if (target.get(i).getCountryId().equals(collections.get(j))) {
                        target.get(i).setCollect(true);
                        target.get(i).setAddTime((int) (TimeUtils.getNowMills() / 1000));
                    }
                }
            }
        }
        // Sorting uses CountryBean's compareTo and runs after the favourite flags are set, so it
        // sees them.
        Collections.sort(target);
        return target;
    }

    /**
     * Works like searchCountriesByLocale but matches only the names and aliases of VersionConfig's
     * countries; with an empty query target is neither cleared nor refilled, so the caller's
     * current list is only flagged and sorted.
     */
    public List<CountryBean> searchAllCountries(List<String> collections, List<CountryBean> target, String country) {
        if (ObjectUtils.isNotEmpty(country)) {
            target.clear();
            for (CountryBean info : VersionConfig.getInstance().getCountries()) {
                if (info.getCountry().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
                if (info.getAlias().toLowerCase().contains(country.toLowerCase()))
                    target.add(info);
            }
            List<CountryBean> temp = matchCountries(target);
            target.clear();
            target.addAll(temp);
        }
        if (ObjectUtils.isNotEmpty(collections)) {
            for (int i = 0; i < target.size(); i++) {
                for (int j = 0; j < collections.size(); j++) {
                    if (target.get(i).getCountryId().equals(collections.get(j))) {
                        target.get(i).setCollect(true);
                        target.get(i).setAddTime((int) (TimeUtils.getNowMills() / 1000));
                    }
                }
            }
        }
        Collections.sort(target);
        return target;
    }
}
