// Stand-in for the PersistentCookieJar library (not served): only the members this app calls.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/** Durable storage for persistent cookies. */
public interface CookiePersistor {

    /** Every stored cookie that has not expired yet. */
    List<Cookie> loadAll();

    /** Stores the cookies, replacing stored cookies with the same identity. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
