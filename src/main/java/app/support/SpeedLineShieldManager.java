/*
 * Keeps persisted lists of proxy addresses in AppState: one game list and one per country.
 * selectLine records the chosen "proxy:port" in the game list or in the matching country list.
 * filterGameIps and filterCountryIps drop recorded entries from a comma-separated ip string; when
 * none remain, they clear those entries from the store and return the full string. Every change is
 * saved back as JSON.
 */
package app.support;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.obneria.amanvpn.bean.ShieldingCountryBean;
import com.obneria.amanvpn.bean.ShieldingGameBean;
import com.obneria.amanvpn.bean.SpeedLineBean;

import manager.AppState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SpeedLineShieldManager {

    private ShieldingGameBean gameBean;

    private String address;

    private SpeedLineBean speedLine;

    private List<ShieldingCountryBean> countries = new ArrayList<>();

    /**
     * Removes from the stored game list each ip that appears in the line; i-- re-checks the index
     * that the next element shifts into after a removal.
     */
    private void removeGameIps(SpeedLineBean speedLine) {
        List<String> list = Arrays.asList(speedLine.getIp().split(","));
        ShieldingGameBean leaveGame = AppState.getInstance().getGameLine();
        for (int i = 0; i < leaveGame.getIps().size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (leaveGame.getIps().get(i).equals(list.get(j))) {
                    leaveGame.getIps().remove(list.get(j));
                    i--;
                    break;
                }
            }
        }
        AppState.getInstance().saveGameLine(GsonUtils.toJson(leaveGame));
        LogUtils.i("删除之后的游戏线路", GsonUtils.toJson(leaveGame));
    }

    /**
     * Only the entry whose country id matches loses the line's ips; other countries keep theirs.
     */
    private void removeCountryIps(SpeedLineBean speedLine) {
        List<String> list = Arrays.asList(speedLine.getIp().split(","));
        List<ShieldingCountryBean> countries = AppState.getInstance().getCountryLines();
        for (ShieldingCountryBean item : countries) {
            if (speedLine.getCountryId().equals(item.getCountryId())) {
                for (int i = 0; i < list.size(); i++) {
                    item.getIps().remove(list.get(i));
                }
            }
        }

        AppState.getInstance().saveCountryLines(GsonUtils.toJson(countries));
    }

    /**
     * Returns the stored game ips plus the current address, added only if absent.
     */
    private List<String> collectGameIps() {
        List<String> ips = new ArrayList<>();
        if (ObjectUtils.isNotEmpty(AppState.getInstance().getGameLine())) {
            ips.addAll(AppState.getInstance().getGameLine().getIps());
        }
        if (!ips.contains(address)) {
            ips.add(address);
        }
        return ips;
    }

    /**
     * Seeds a new entry for the current line's country with the current address; relies on
     * selectLine having set speedLine and address.
     */
    private ShieldingCountryBean newCountryBean() {
        List<String> list = new ArrayList<>();
        list.add(address);
        ShieldingCountryBean bean = new ShieldingCountryBean();
        bean.setCountryId(speedLine.getCountryId());
        bean.setIps(list);
        return bean;
    }

    /**
     * With nothing stored, the list becomes just the address. Otherwise the stored bean is reused,
     * and its ips are replaced with stored-plus-address when the JSON text lacks the address or
     * when some ip does not contain it.
     */
    private void addGameLine() {
        gameBean = new ShieldingGameBean();
        if (ObjectUtils.isEmpty(AppState.getInstance().getGameLine())) {
            gameBean.setIps(collectGameIps());
        } else {
            gameBean = AppState.getInstance().getGameLine();
            String game = GsonUtils.toJson(gameBean);
            if (game.contains(address)) {
                for (String ip : gameBean.getIps()) {
                    if (!ip.contains(address)) {
                        gameBean.setIps(collectGameIps());
                    }
                }
            } else {
                gameBean.setIps(collectGameIps());
            }
        }

        LogUtils.i("添加进屏蔽的线路", GsonUtils.toJson(gameBean));
        AppState.getInstance().saveGameLine(GsonUtils.toJson(gameBean));
        LogUtils.i("", speedLine.getType(),
                GsonUtils.toJson(AppState.getInstance().getGameLine()));
    }

    /**
     * Collects the line's ips not in the stored game list, without repeats; the outer loop only
     * repeats the same scan, so an empty stored list collects nothing. Line "a,b,c" with stored
     * [b] returns "a,c"; with stored [a,b,c], those entries are deleted and "a,b,c" is returned.
     */
    public String filterGameIps(SpeedLineBean speedLineBean) {
        List<String> list = Arrays.asList(speedLineBean.getIp().split(","));
        ShieldingGameBean gameLine = AppState.getInstance().getGameLine();
        List<String> leaveGame = new ArrayList<>();
        if (ObjectUtils.isEmpty(gameLine)) {
            return speedLineBean.getIp();
        }
        for (int i = 0; i < gameLine.getIps().size(); i++) {
            for (int j = 0; j < list.size(); j++) {
                if (!gameLine.getIps().contains(list.get(j)) && !leaveGame.contains(list.get(j))) {
                    leaveGame.add(list.get(j));
                }
            }
        }
        LogUtils.i("", GsonUtils.toJson(leaveGame));
        if (ObjectUtils.isEmpty(leaveGame) || leaveGame.size() == 0) {
            removeGameIps(speedLineBean);
            return speedLineBean.getIp();
        }

        LogUtils.i("");
        StringBuilder leaveGameIp = new StringBuilder();
        for (int j = 0; j < leaveGame.size(); j++) {
            leaveGameIp.append(leaveGame.get(j));
            if (j != leaveGame.size() - 1) {
                leaveGameIp.append(",");
            }
        }
        return leaveGameIp.toString();
    }

    /**
     * Same as the game filter but scoped to entries with the line's country id, and without
     * de-duplication; if no entry matches, nothing is collected and the full string comes back.
     */
    public String filterCountryIps(SpeedLineBean speedLineBean) {
        List<String> list = Arrays.asList(speedLineBean.getIp().split(","));
        List<ShieldingCountryBean> countryLines = AppState.getInstance().getCountryLines();
        List<String> leaveCountry = new ArrayList<>();
        if (ObjectUtils.isEmpty(countryLines)) {
            return speedLineBean.getIp();
        }
        for (int i = 0; i < countryLines.size(); i++) {
            if (speedLineBean.getCountryId().equals(countryLines.get(i).getCountryId())) {
                for (int j = 0; j < list.size(); j++) {
                    if (!countryLines.get(i).getIps().contains(list.get(j))) {
                        leaveCountry.add(list.get(j));
                    }
                }
            }
        }

        if (ObjectUtils.isEmpty(leaveCountry) || leaveCountry.size() == 0) {
            removeCountryIps(speedLineBean);
            return speedLineBean.getIp();
        }

        StringBuilder leaveCountryIp = new StringBuilder();
        for (int j = 0; j < leaveCountry.size(); j++) {
            leaveCountryIp.append(leaveCountry.get(j));
            if (j != leaveCountry.size() - 1) {
                leaveCountryIp.append(",");
            }
        }
        return leaveCountryIp.toString();
    }

    /**
     * Does nothing until selectLine has set speedLine. With an empty store, a new entry is
     * appended to the countries field, which persists across calls on this instance. Otherwise the
     * field takes the stored list, and the address is added to the matching country or a new entry
     * is appended.
     */
    public void addCountryLine() {

        if (speedLine == null) return;

        if (ObjectUtils.isEmpty(AppState.getInstance().getCountryLines())) {
            countries.add(newCountryBean());
        } else {

            countries = AppState.getInstance().getCountryLines();
            if (speedLine != null) {
                if (countries.stream().anyMatch(bean -> speedLine.getCountryId().equals(bean.getCountryId()))) {
                    for (ShieldingCountryBean bean : countries) {
                        if (speedLine.getCountryId().equals(bean.getCountryId())) {
                            if (!bean.getIps().contains(address)) {
                                bean.getIps().add(address);
                            }
                        }
                    }
                } else {
                    countries.add(newCountryBean());
                }
            }
        }
        AppState.getInstance().saveCountryLines(GsonUtils.toJson(countries));
    }

    public void selectLine(SpeedLineBean speedLineBean, String proxy, String port) {

        this.speedLine = speedLineBean;

        // address is built before the empty check; type "game_line" goes to the game list, and any
        // other type goes to the country lists.
        this.address = proxy + ":" + port;
        if (ObjectUtils.isEmpty(speedLine)) return;

        if (speedLine.getType().equals("game_line")) {
            addGameLine();
        } else {
            addCountryLine();
        }
    }
}
