/*
 * Constants shared by the mail code: lookup ids, the name of the template bundle, and SQL text.
 */
package org.lormevex.mail;

import java.math.BigDecimal;

public class MailConstant {

    /**
     * BigDecimal.valueOf goes through the double's decimal string, so these values are exactly 7.1
     * and 7.3.
     */
    public final static BigDecimal MAIL_STMP_ID = BigDecimal.valueOf(7.1);
    public final static BigDecimal MAIL_FROM_ID = BigDecimal.valueOf(7.3);

    public final static String MAIL_VM_PROPERTIES = "mailTemplatePath";

    public final static String SYS_ADMIN_BASECODE_MK = "MAIL";

    /**
     * Joins code rows to members on BASECODE_NAME = M_ID, keeps rows whose BASECODE_SK starts with
     * SYSADMIN_USERID, and orders them by that key.
     */
    public final static String GET_SYS_ADMIN_LIST = "SELECT A.*, B.M_CNAME, B.M_EMAIL FROM CBS_COMMON_CODE A, COMMON.MEMBER B " +
            "WHERE A.BASECODE_MK = ? AND A.BASECODE_SK LIKE 'SYSADMIN_USERID%' AND A.BASECODE_NAME = B.M_ID order by A.BASECODE_SK";

    public final static String GET_COM_PARAM = "select PARAM from comParam where id = ?";
}
