/*
 * Fluent builder for MailConfig. Each setter stores one value and returns the same builder, and
 * build passes the current values to the MailConfig constructor. Recipient lists arrive as Lists
 * and are turned into arrays, and the template path is resolved from a key through
 * BundleFileReader.
 */
package org.lormevex.mail;

import java.util.List;
import java.util.Map;

import org.lormevex.tool.BundleFileReader;

public class MailConfigBuilder {

    private String from;
    /**
     * The alias and the empty cc and bcc arrays are preset, so a built MailConfig has them even if
     * their setters are never called. The from, to, subject, template path and content fields stay
     * null unless set.
     */
    private String fromAlias = "TSRI 晶片製作";
    private String[] to;
    private String subject;
    private String vmFilePath;
    private Map<String, String> mailContent;
    private String[] cc = new String[]{};
    private String[] bcc = new String[]{};

    /**
     * Returns this without resetting anything, so reusing one builder carries over earlier values.
     */
    public MailConfigBuilder create() {
        return this;
    }

    public MailConfigBuilder setFrom(String from) {
        this.from = from;
        return this;
    }

    public MailConfigBuilder setFromAlias(String fromAlias) {
        this.fromAlias = fromAlias;
        return this;
    }

    public MailConfigBuilder setTo(List<String> to) {
        this.to = listToArray(to);
        return this;
    }


    public MailConfigBuilder setSubject(String subject) {
        this.subject = subject;
        return this;
    }


    /**
     * Takes a lookup key, not a path. The stored value is whatever readProp returns for that key
     * in the MAIL_VM_PROPERTIES bundle.
     */
    public MailConfigBuilder setVmFilePath(String vmFilePathKey) {
        this.vmFilePath = getVmFilePath(vmFilePathKey);
        return this;
    }


    public MailConfigBuilder setMailContent(Map<String, String> mailContent) {
        this.mailContent = mailContent;
        return this;
    }


    public MailConfigBuilder setCc(List<String> cc) {
        this.cc = listToArray(cc);
        return this;
    }


    public MailConfigBuilder setBcc(List<String> bcc) {
        this.bcc = listToArray(bcc);
        return this;
    }

    public MailConfig build() {
        return new MailConfig(this.from,
                this.fromAlias,
                this.to,
                this.subject,
                this.vmFilePath,
                this.mailContent,
                this.cc,
                this.bcc);
    }

    private String getVmFilePath(String key) {
        return BundleFileReader.readProp(MailConstant.MAIL_VM_PROPERTIES, key);
    }

    /**
     * Sizes the array to the list, so a two-address list gives a String[2] in list order. A null
     * list throws NullPointerException.
     */
    private String[] listToArray(List<String> stringList) {
        return stringList.toArray(new String[stringList.size()]);
    }
}
