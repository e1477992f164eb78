/*
 * Adds nothing; it exposes the program's BASE64Decoder under this name.
 */
package per.equal.framework.util;

import com.ixnorex.serviceopening.utils.BASE64Decoder;

public class Base64Utils extends BASE64Decoder {
}
