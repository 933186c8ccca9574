/*
 * One connectable line within a city: country, line name, flag image address and an integer type.
 * Gson fills the fields by their own names, and missing strings read as empty.
 */
package com.obneria.amanvpn.bean;

public class CityLineBean extends BaseBean {
    private String country;
    private String line_name;
    private String national_flag;
    private int type;

    public String getCountry() {
        return country == null ? "" : country;
    }

    public String getLine_name() {
        return line_name == null ? "" : line_name;
    }

    public String getNational_flag() {
        return national_flag == null ? "" : national_flag;
    }

    public int getType() {
        return type;
    }
}
