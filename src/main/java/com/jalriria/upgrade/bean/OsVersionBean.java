package com.jalriria.upgrade.bean;

/**
 * The answer of the version check (lastVersionPath): the newest version, where its package lies in
 * storage, and whether it is newer than the version asked about.
 */
public class OsVersionBean {
    public long versionCode;
    public String versionName;
    /** Object key of the package in storage. */
    public String downloadUrl;
    public long fileSize;
    public String description;
    /** Share of users already on the new version, e.g. "35%"; may be empty. */
    public String upgradeRate;
    public boolean hasNewVersion;
}
