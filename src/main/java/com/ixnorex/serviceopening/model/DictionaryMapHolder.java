/*
 * Adds nothing to AreaListData; a distinct type with identical members.
 */
package com.ixnorex.serviceopening.model;

public class DictionaryMapHolder extends AreaListData {
}
