/*
 * Declares an empty class with no fields or methods.
 */
package com.ixnorex.serviceopening.utils;

public class MultipartRequest {
}
