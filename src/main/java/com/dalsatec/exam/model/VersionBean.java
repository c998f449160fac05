package com.dalsatec.exam.model;

/**
 * Current version of the app on the server.
 */
public class VersionBean {

    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
