/*
 * Pairs a file string with a version number; the file reads as an empty string when null, and the
 * version is 0 when never set.
 */
package com.obneria.amanvpn.bean;

public class LineFileBean extends BaseBean {
    private String file;
    private long version;

    public String getFile() {
        return file == null ? "" : file;
    }

    public long getVersion() {
        return version;
    }

    public void setFile(String file) {
        this.file = file == null ? "" : file;
    }

    public void setVersion(long version) {
        this.version = version;
    }
}
