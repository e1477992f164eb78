package com.ixnorex.serviceopening.util;

/**
 * ListView 工具, 与 {@link ListViewHelper} 相同
 */
public class ListViewUtils extends ListViewHelper {
}
