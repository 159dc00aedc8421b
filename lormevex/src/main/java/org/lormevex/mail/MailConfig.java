/*
 * Holds one outgoing mail's sender, alias, recipients, subject, template path, template values and
 * copy lists in final fields, with getters generated by Lombok. MailConfigBuilder fills it in.
 */
package org.lormevex.mail;

import java.util.Arrays;
import java.util.Map;

import lombok.Getter;

@Getter
public class MailConfig {
    private final String from;
    private final String fromAlias;
    private final String[] to;
    private final String subject;
    private final String vmFilePath;
    private final Map<String, String> mailContent;
    private final String[] cc;
    private final String[] bcc;

    /**
     * Stores the arrays and the map exactly as passed, without copying them. Any later changes the
     * caller makes to them show through the getters.
     */
    public MailConfig(String from, String fromAlias, String[] to, String subject, String vmFilePath,
                      Map<String, String> mailContent, String[] cc, String[] bcc) {
        this.from = from;
        this.fromAlias = fromAlias;
        this.to = to;
        this.subject = subject;
        this.vmFilePath = vmFilePath;
        this.mailContent = mailContent;
        this.cc = cc;
        this.bcc = bcc;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the elements, or "null" for a null array. An array's own toString
        // would print only a type and a hash.
        return "MailConfig{" +
                "from='" + from + '\'' +
                ", fromAlias='" + fromAlias + '\'' +
                ", to=" + Arrays.toString(to) +
                ", subject='" + subject + '\'' +
                ", vm='" + vmFilePath + '\'' +
                ", mailContent=" + mailContent +
                ", cc=" + Arrays.toString(cc) +
                ", bcc=" + Arrays.toString(bcc) +
                '}';
    }

}
