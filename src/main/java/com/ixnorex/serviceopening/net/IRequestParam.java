package com.ixnorex.serviceopening.net;

/**
 * All parameters interface definition
 */
public interface IRequestParam<T> {

    /**
     * Add parameters
     * @param key   Key
     * @param value Value
     */
    void put(String key, Object value);

    /**
     * Output requested parameters
     * @return requested parameters
     */
    T getRequestParam();

    /**
     * Acquiring key values
     * @param key   Key
     * @return  value
     */
    Object get(String key);

    /**
     * To get request parameter's size
     */
    int size();
}
