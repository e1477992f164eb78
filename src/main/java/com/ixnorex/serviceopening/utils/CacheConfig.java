/*
 * Static cache settings: a directory name and a 104,857,600-byte size limit.
 */
package com.ixnorex.serviceopening.utils;

/**
 * description：    通过弄定缓存key代表缓存到哪
 */
public class CacheConfig {
    public static String CACHE_DIR = "tigerjob_cache";
    public static int CACHE_SIZE = 1024 * 1024 * 100;//缓存空间总大小100m
}
