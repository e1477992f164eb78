/*
 * Stand-in for com.amap.api.services.core.PoiItem (AMap search SDK, not served), written for this
 * project from the app's calls: one place with its name and address.
 */
package com.amap.api.services.core;

public class PoiItem {

    private final String title;
    private final String snippet;

    public PoiItem(String title, String snippet) {
        this.title = title;
        this.snippet = snippet;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    @Override
    public String toString() {
        return title;
    }
}
