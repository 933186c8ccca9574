/*
 * Callback that receives the chosen country together with one of its cities.
 */
package listener;

import com.obneria.amanvpn.bean.CityBean;
import com.obneria.amanvpn.bean.CountryBean;

/**
 * 选择了国家中的一个城市线路
 */
public interface LineSelectListener {
    void onSelect(CountryBean country, CityBean city);
}
