/*
 * Runs one two-column query twice through the obvevo Dao. With the flag on, the keys must come
 * back camel-cased, in select order and with their values intact. With the flag off, the keys must
 * stay as the database reports them.
 */
package org.obvevo.dao;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.lormevex.dataSourceConfig.JdbcBeans;
import org.lormevex.dataSourceConfig.Persistence;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class DaoImplTest {

	@Test
	public void camelCaseKeysOnAndOff() {
		// The context is built before any query and is not kept.
		new AnnotationConfigApplicationContext(JdbcBeans.class);
		Dao dao = new DaoImpl();
		String sql = "SELECT ? AS M_CNAME, 'MAIL' AS BASECODE_MK";
		List<Object> params = Collections.singletonList("Lin");

		Map<String,Object> camelRow = dao.query(sql, params, Persistence.CBS, true).get(0);
		// Comparing lists as well as the set checks the key order: the M_CNAME column first, then
		// BASECODE_MK.
		assertEquals(Arrays.asList("mCname", "basecodeMk"), new ArrayList<>(camelRow.keySet()));
		assertEquals("Lin", camelRow.get("mCname"));
		assertEquals(Arrays.asList("m_cname", "basecode_mk"),
				new ArrayList<>(dao.query(sql, params, Persistence.CBS, false).get(0).keySet()));
	}
}
