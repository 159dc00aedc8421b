/*
 * Thin Dao over the template that persistence.getValue() returns. Each call picks its database
 * through the Persistence constant and binds the list elements to the ? placeholders in list
 * order. Inserts delegate to the update methods, and the two mail helpers run fixed MailConstant
 * queries through the generic query methods. DataAccessException from the template is not caught.
 */
package org.lormevex.dao;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.lormevex.dataSourceConfig.Persistence;
import org.lormevex.mail.MailConstant;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ColumnMapRowMapper;
import org.springframework.jdbc.core.PreparedStatementCallback;
import org.springframework.jdbc.core.RowMapperResultSetExtractor;

public class DaoImpl implements Dao {

    @Override
    public List<Map<String, Object>> query(String sql, List<Object> params, Persistence persistence) throws DataAccessException {
        // An empty list binds nothing; each row is a map from column label to value.
        return persistence.getValue().queryForList(sql, params.toArray());
    }

    @Override
    public List<Map<String, Object>> query(String sql, List<Object> params, Persistence persistence, boolean initial_syntax) throws DataAccessException {
        // When initial_syntax is false this is the plain query, which accepts only a single
        // statement that returns rows.
        if (!initial_syntax) {
            return query(sql, params, persistence);
        }
        // Binds the parameters itself, with 1-based indexes, so it can walk through several
        // results, as in "SET ...; SELECT ...".
        return persistence.getValue().execute(sql, (PreparedStatementCallback<List<Map<String, Object>>>) ps -> {
            for (int i = 0; i < params.size(); i++) {
                ps.setObject(i + 1, params.get(i));
            }
            boolean isResultSet = ps.execute();
            // Skips results that are update counts until a result set appears, or until
            // getUpdateCount returns -1, meaning there are no more results; in that case an empty
            // list is returned.
            while (!isResultSet && ps.getUpdateCount() != -1) {
                isResultSet = ps.getMoreResults();
            }
            if (!isResultSet) {
                return new ArrayList<>();
            }
            // Only this first result set is read, mapped one map per row like queryForList, so the
            // keys match the plain query.
            return new RowMapperResultSetExtractor<>(new ColumnMapRowMapper()).extractData(ps.getResultSet());
        });
    }

    @Override
    public <T> List<T> query(String sql, List<Object> params, Persistence persistence, Class<T> type) throws DataAccessException {
        // The type-returning queryForList expects a single-column select, with each value
        // converted to type.
        return persistence.getValue().queryForList(sql, type, params.toArray());
    }

    @Override
    public int update(String sql, List<Object> params, Persistence persistence) throws DataAccessException {
        return persistence.getValue().update(sql, params.toArray());
    }

    @Override
    public int insert(String sql, List<Object> params, Persistence persistence) throws DataAccessException {
        return update(sql, params, persistence);
    }

    @Override
    public int[] batchUpdate(String sql, List<List<Object>> paramList, Persistence persistence) throws DataAccessException {
        // Each inner list becomes one batch entry; the returned array holds one affected-row count
        // per entry.
        List<Object[]> batchArgs = new ArrayList<>();
        for (List<Object> params : paramList) {
            batchArgs.add(params.toArray());
        }
        return persistence.getValue().batchUpdate(sql, batchArgs);
    }

    @Override
    public int[] batchInsert(String sql, List<List<Object>> paramList, Persistence persistence) throws DataAccessException {
        return batchUpdate(sql, paramList, persistence);
    }

    @Override
    public void execute(String sql, Persistence persistence) throws DataAccessException {
        persistence.getValue().execute(sql);
    }

    @Override
    public String getMailConfigFromCommonComParam(BigDecimal p_id) {
        List<String> params = query(MailConstant.GET_COM_PARAM, Collections.singletonList(p_id), Persistence.COMMON, String.class);
        // No row gives null; when several rows match, only the first value is used.
        return params.isEmpty() ? null : params.get(0);
    }

    @Override
    public List<String> getSysAdminMailList() {
        List<String> mailList = new ArrayList<>();
        for (Map<String, Object> row : query(MailConstant.GET_SYS_ADMIN_LIST,
                Collections.singletonList(MailConstant.SYS_ADMIN_BASECODE_MK), Persistence.CBS)) {
            // The rows are expected to carry an M_EMAIL column; addresses keep the order in which
            // the query returns the rows.
            mailList.add((String) row.get("M_EMAIL"));
        }
        return mailList;
    }
}
