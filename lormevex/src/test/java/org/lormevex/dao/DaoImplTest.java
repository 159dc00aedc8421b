/*
 * Integration tests that create the schema once and then remove their own rows after each test.
 * Writes and reads on comParam go through different Persistence constants, so the tests expect all
 * of them to reach the same tables. Together the tests cover the write counts, the three query
 * shapes, the multi-statement mode, error mapping and both mail helpers.
 */
package org.lormevex.dao;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lormevex.dataSourceConfig.JdbcBeans;
import org.lormevex.dataSourceConfig.Persistence;
import org.lormevex.mail.MailConstant;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.dao.DataAccessException;

public class DaoImplTest {

    /**
     * Two positional placeholders: id first, then PARAM.
     */
    private static final String INSERT_PARAM = "INSERT INTO comParam (id, PARAM) VALUES (?, ?)";

    private final Dao dao = new DaoImpl();

    @BeforeClass
    public static void createTables() throws Exception {
        new AnnotationConfigApplicationContext(JdbcBeans.class);
        // Runs once for the class; the context is left open for all tests.
        new DaoImpl().execute(new String(DaoImplTest.class.getResourceAsStream("/schema.sql").readAllBytes()), Persistence.COMMON);
    }

    @After
    public void removeRows() {
        // Covers the test ids 901–905, the MAIL_STMP_ID row and the DAO_TEST rows, so every test
        // starts without rows left by another.
        dao.execute("DELETE FROM comParam WHERE id >= 900 OR id = " + MailConstant.MAIL_STMP_ID
                + "; DELETE FROM CBS_COMMON_CODE WHERE BASECODE_NAME LIKE 'DAO_TEST%'"
                + "; DELETE FROM COMMON.MEMBER WHERE M_ID LIKE 'DAO_TEST%'", Persistence.COMMON);
    }

    @Test
    public void writesAndReadsRows() {
        dao.execute("INSERT INTO comParam (id, PARAM) VALUES (901, 'one')", Persistence.TRS);
        // One affected-row count per batch entry, in entry order.
        assertArrayEquals(new int[]{1, 1}, dao.batchInsert(INSERT_PARAM, asList(asList(902, "two"), asList(903, "three")), Persistence.ICS));
        assertEquals(1, dao.insert(INSERT_PARAM, asList(904, "four"), Persistence.FEES));
        // Both 901 and 904 exist, so two rows get '!' appended.
        assertEquals(2, dao.update("UPDATE comParam SET PARAM = PARAM || '!' WHERE id IN (?, ?)", asList(901, 904), Persistence.CSR));
        // No id 999 exists, so the second entry updates 0 rows.
        assertArrayEquals(new int[]{1, 0}, dao.batchUpdate("UPDATE comParam SET PARAM = ? WHERE id = ?",
                asList(asList("TWO", 902), asList("none", 999)), Persistence.DSD));

        String select = "SELECT id, PARAM FROM comParam WHERE id >= ? ORDER BY id";
        // Ordered by id, the rows are 901, 902, 903 and 904, so index 3 is 904; its key is
        // upper-case ID and the number comes back as a BigDecimal.
        Map<String, Object> row = dao.query(select, singletonList(900), Persistence.EBS).get(3);
        assertEquals(new BigDecimal(904), row.get("ID"));
        assertEquals("four!", row.get("PARAM"));
        // Dropping "id, " leaves the single column that the String.class overload needs; the
        // values reflect the updates above.
        assertEquals(asList("one!", "TWO", "three", "four!"),
                dao.query(select.replace("id, ", ""), singletonList(900), Persistence.TPD, String.class));
    }

    @Test
    public void initialSyntaxReturnsRowsAfterLeadingSet() {
        dao.insert(INSERT_PARAM, asList(905, "utc"), Persistence.CHIPAPPLY);
        String sql = "SET TIME ZONE 'UTC'; SELECT PARAM FROM comParam WHERE id = ?";

        List<Map<String, Object>> rows = dao.query(sql, singletonList(905), Persistence.CIDUSER, true);
        assertEquals(1, rows.size());
        assertEquals("utc", rows.get(0).get("PARAM"));
        // Without the flag, the same two-statement text goes through queryForList and fails.
        assertThrows(DataAccessException.class, () -> dao.query(sql, singletonList(905), Persistence.CIDUSER, false));
    }

    @Test
    public void badSqlGivesDataAccessException() {
        assertThrows(DataAccessException.class, () -> dao.query("SELECT FROM nowhere_table", singletonList(1), Persistence.COMMON));
    }

    @Test
    public void readsComParamById() {
        dao.insert(INSERT_PARAM, asList(MailConstant.MAIL_STMP_ID, "smtp.dao.test"), Persistence.COMMON);

        assertEquals("smtp.dao.test", dao.getMailConfigFromCommonComParam(MailConstant.MAIL_STMP_ID));
        // No row has this id, so the helper returns null and not an exception.
        assertNull(dao.getMailConfigFromCommonComParam(new BigDecimal("999.9")));
    }

    @Test
    public void listsSysAdminMailsInKeyOrder() {
        // Only the two MAIL rows whose key starts with SYSADMIN_USERID are expected to count.
        // Sorted by key, TEST8 maps to DAO_TEST_A and TEST9 to DAO_TEST_B, giving a@ before b@.
        dao.batchInsert("INSERT INTO CBS_COMMON_CODE VALUES (?, ?, ?)", asList(
                asList("MAIL", "SYSADMIN_USERID_DAO_TEST9", "DAO_TEST_B"),
                asList("MAIL", "SYSADMIN_USERID_DAO_TEST8", "DAO_TEST_A"),
                asList("MAIL", "OTHER_DAO_TEST", "DAO_TEST_C"),
                asList("OTHER_MK", "SYSADMIN_USERID_DAO_TEST7", "DAO_TEST_C")), Persistence.CBS);
        dao.batchInsert("INSERT INTO COMMON.MEMBER VALUES (?, ?, ?)", asList(asList("DAO_TEST_A", "A", "a@dao.test"),
                asList("DAO_TEST_B", "B", "b@dao.test"), asList("DAO_TEST_C", "C", "c@dao.test")), Persistence.COMMON);

        List<String> mailList = dao.getSysAdminMailList();
        // Drops addresses from rows that this test did not insert.
        mailList.removeIf(mail -> !mail.endsWith("@dao.test"));
        assertEquals(asList("a@dao.test", "b@dao.test"), mailList);
    }
}
