/*
 * Checks that org.util.MessageParam gives the same JSON as the tool version, and that a missing
 * bundle returns the key.
 */
package org.util;

import static org.junit.Assert.assertEquals;

import java.util.Collections;

import org.junit.Test;

public class UtilTest {

    @Test
    public void messageParamGivesTheToolJson() {
        // A Double value must serialise as 7.3, not as a rounded or quoted number.
        Object obj = Collections.singletonMap("id", 7.3);

        assertEquals("{\"id\":7.3}", MessageParam.parse(obj));
        assertEquals(org.lormevex.tool.MessageParam.parse(obj), MessageParam.parse(obj));
    }

    @Test
    public void missingBundleGivesTheKey() {
        // A bundle that cannot be found yields the key itself.
        assertEquals("sysAdminNotice", BundleFileReader.readProp("noSuchBundle", "sysAdminNotice"));
    }
}
