/*
 * Adds optional camel-case renaming of result column names on top of the inherited query. The
 * four-argument query overrides the parent's, so here the boolean selects key renaming and not the
 * parent's multi-result handling. The rows are always fetched through the parent's plain
 * three-argument query.
 */
package org.obvevo.dao;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.lormevex.dataSourceConfig.Persistence;
import org.springframework.dao.DataAccessException;

public class DaoImpl extends org.lormevex.dao.DaoImpl implements Dao {

	@Override
	public List<Map<String,Object>> query(String sql, List<Object> params, Persistence persistence,boolean isCamel) throws DataAccessException {
		List<Map<String,Object>> rows = query(sql, params, persistence);
		if (!isCamel) {
			return rows;
		}
		List<Map<String,Object>> camelRows = new ArrayList<>();
		for (Map<String,Object> row : rows) {
			// A LinkedHashMap keeps the column order of the row, and a later column overwrites an
			// earlier one that renames to the same key, as "A_B" and "A__B" both do.
			Map<String,Object> camelRow = new LinkedHashMap<>();
			row.forEach((column, value) -> camelRow.put(toCamel(column), value));
			camelRows.add(camelRow);
		}
		return camelRows;
	}

	/**
	 * Lowercases the whole name, drops every underscore and uppercases the character after it, so
	 * "BASECODE_MK" becomes "basecodeMk" and "M_CNAME" becomes "mCname"; a trailing underscore
	 * just disappears.
	 */
	private String toCamel(String column) {
		StringBuilder camel = new StringBuilder();
		boolean upper = false;
		for (char c : column.toLowerCase().toCharArray()) {
			if (c == '_') {
				upper = true;
			} else {
				camel.append(upper ? Character.toUpperCase(c) : c);
				upper = false;
			}
		}
		return camel.toString();
	}
}
