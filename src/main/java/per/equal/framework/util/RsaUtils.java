/*
 * Adds nothing; the program's RSAKit under this package's name.
 */
package per.equal.framework.util;

import com.ixnorex.serviceopening.utils.RSAKit;

public class RsaUtils extends RSAKit {
}
