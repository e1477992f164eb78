/*
 * Stand-in for com.amap.api.services.poisearch.PoiItemDetail (AMap search SDK, not served): the
 * detail of one place. The stand-in search never looks up details, so it is never delivered.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

public class PoiItemDetail extends PoiItem {

    public PoiItemDetail(String title, String snippet) {
        super(title, snippet);
    }
}
