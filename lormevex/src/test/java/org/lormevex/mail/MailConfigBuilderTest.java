/*
 * Checks that the builder returns the values it was given. It adds the default sender alias and
 * turns the recipient list into an array. It leaves cc and bcc as empty arrays and turns a
 * template key into a template path. The JSON from MessageParam must list the fields in a fixed
 * order.
 */
package org.lormevex.mail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.lormevex.tool.MessageParam;

public class MailConfigBuilderTest {

    @Test
    public void buildsWhatWasSetWithDefaultsAndTemplatePath() {
        MailConfig mailConfig = new MailConfigBuilder().create()
                .setFrom("fab@tsri.test")
                .setTo(Arrays.asList("a@tsri.test", "b@tsri.test"))
                .setSubject("Notice")
                .setVmFilePath("sysAdminNotice")
                .setMailContent(Collections.singletonMap("name", "Lin"))
                .build();

        assertEquals("fab@tsri.test", mailConfig.getFrom());
        assertEquals("TSRI 晶片製作", mailConfig.getFromAlias());
        assertArrayEquals(new String[]{"a@tsri.test", "b@tsri.test"}, mailConfig.getTo());
        // The key "sysAdminNotice" is expected to resolve to its vm path.
        assertEquals("vm/sysAdminNotice.vm", mailConfig.getVmFilePath());
        assertEquals(0, mailConfig.getCc().length);
        assertEquals(0, mailConfig.getBcc().length);
        // Empty cc and bcc must serialise as [] and not be omitted.
        assertEquals("{\"from\":\"fab@tsri.test\",\"fromAlias\":\"TSRI 晶片製作\",\"to\":[\"a@tsri.test\",\"b@tsri.test\"],"
                        + "\"subject\":\"Notice\",\"vmFilePath\":\"vm/sysAdminNotice.vm\",\"mailContent\":{\"name\":\"Lin\"},"
                        + "\"cc\":[],\"bcc\":[]}",
                MessageParam.parse(mailConfig));
    }

    @Test
    public void templateKeyMissingFromBundleIsKeptAsPath() {
        List<String> to = Collections.singletonList("a@tsri.test");
        // This skips create(), and a key not found in the bundle must stay unchanged, as
        // BundleFileReader does in UtilTest.
        MailConfig mailConfig = new MailConfigBuilder().setTo(to).setVmFilePath("noSuchTemplate").build();

        assertEquals("noSuchTemplate", mailConfig.getVmFilePath());
    }
}
