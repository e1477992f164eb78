package com.ixnorex.serviceopening.constant;

/**
 * 字典, 与 {@link com.ixnorex.serviceopening.data.DictionaryData} 相同
 */
public class DictionaryData extends com.ixnorex.serviceopening.data.DictionaryData {
}
