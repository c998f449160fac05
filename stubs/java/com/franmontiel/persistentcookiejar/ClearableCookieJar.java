// Stand-in for the PersistentCookieJar library (not served): only the members this app calls.
package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/** A CookieJar whose cookies can be wiped. */
public interface ClearableCookieJar extends CookieJar {

    /** Drops the session (non-persistent) cookies, keeping the persisted ones. */
    void clearSession();

    /** Drops every cookie, in memory and in storage. */
    void clear();
}
