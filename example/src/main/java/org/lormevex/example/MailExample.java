/*
 * Starts the JDBC context and runs the schema script on COMMON. It then reads the sender address
 * and the system administrator addresses through the DAO, builds a MailConfig from them and the
 * two arguments, and prints that config as JSON. It also prints the administrator rows with
 * camel-case keys. The try-with-resources block closes the context when main ends or throws.
 */
package org.lormevex.example;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.lormevex.dataSourceConfig.JdbcBeans;
import org.lormevex.dataSourceConfig.Persistence;
import org.lormevex.mail.MailConfig;
import org.lormevex.mail.MailConfigBuilder;
import org.lormevex.mail.MailConstant;
import org.lormevex.tool.MessageParam;
import org.obvevo.dao.DaoImpl;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class MailExample {

    /**
     * 由資料庫讀取寄件者與系統管理者信箱,建立 MailConfig
     *
     * @param args 主旨, 信件範本 key
     */
    public static void main(String[] args) throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(JdbcBeans.class)) {
            DaoImpl dao = new DaoImpl();
            // The whole script is read from the classpath and passed as one execute call, decoded
            // with the platform default charset.
            dao.execute(new String(MailExample.class.getResourceAsStream("/schema.sql").readAllBytes()), Persistence.COMMON);

            String from = dao.getMailConfigFromCommonComParam(MailConstant.MAIL_FROM_ID);
            List<String> sysAdminMailList = dao.getSysAdminMailList();
            // Same query and parameter that getSysAdminMailList uses, but whole rows are kept and
            // the true flag of the obvevo subclass renames their keys to camel case.
            List<Map<String, Object>> sysAdmins = dao.query(MailConstant.GET_SYS_ADMIN_LIST,
                    Collections.singletonList(MailConstant.SYS_ADMIN_BASECODE_MK), Persistence.CBS, true);

            // Fewer than two arguments makes args[0] or args[1] throw
            // ArrayIndexOutOfBoundsException after the database reads have already run.
            MailConfig mailConfig = new MailConfigBuilder().create()
                    .setFrom(from)
                    .setTo(sysAdminMailList)
                    .setSubject(args[0])
                    .setVmFilePath(args[1])
                    .build();
            System.out.println(MessageParam.parse(mailConfig));
            // The org.util variant is expected, per UtilTest, to give the same JSON as the tool
            // one.
            System.out.println(org.util.MessageParam.parse(sysAdmins));
        }
    }
}
