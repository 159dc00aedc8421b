package org.lormevex.dao;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;
import org.lormevex.dataSourceConfig.Persistence;

/**
 * Every method takes a Persistence constant naming the database connection to run against.
 * DataAccessException is Spring's unchecked exception, so callers are not forced to catch it.
 */
public interface Dao {

    /**
     * 查詢sql
     *
     * @param persistence 使用的databaseConnection
     * @param sql         查詢sql
     * @param params      參數物件
     * @return 返回List<Map<String, Object>> 結構
     * @throws DataAccessException
     */
    List<Map<String, Object>> query(String sql, List<Object> params, Persistence persistence) throws DataAccessException;

    /**
     * @param persistence    使用的databaseConnection
     * @param sql            查詢sql
     * @param params         參數物件
     * @param initial_syntax 是否啟用 sybase 的 set table count on
     * @return 當啟用 sybase sointax 時,找回應該執行sql影像的資料行
     * @throws DataAccessException
     */
    List<Map<String, Object>> query(String sql, List<Object> params, Persistence persistence, boolean initial_syntax) throws DataAccessException;


    /**
     * @param type        指定要回傳的物件例如：String 就回傳 List<String>,Double就List<Double>
     * @throws DataAccessException
     */
    <T> List<T> query(String sql, List<Object> params, Persistence persistence, Class<T> type) throws DataAccessException;

    /**
     * @param persistence 使用的databaseConnection
     * @param sql         查詢sql
     * @param params     參數物件
     * @return 返回回應該執行sql影像的資料行
     * @throws DataAccessException
     */
    int update(String sql, List<Object> params, Persistence persistence) throws DataAccessException;


    /**
     * @param persistence 使用的databaseConnection
     * @param sql         查詢sql
     * @param params     參數物件
     * @return 返回回應該執行sql影像的資料行
     * @throws DataAccessException
     */
    int insert(String sql, List<Object> params, Persistence persistence) throws DataAccessException;

    /**
     * 批次更新
     *
     * @param sql         更新sql
     * @param paramList  所有參數
     * @param persistence 使用的databaseConnection
     */
    int[] batchUpdate(String sql, List<List<Object>> paramList, Persistence persistence) throws DataAccessException;

    /**
     * 批次新增
     *
     * @param sql         更新sql
     * @param paramList  所有參數
     * @param persistence 使用的databaseConnection
     */
    int[] batchInsert(String sql, List<List<Object>> paramList, Persistence persistence) throws DataAccessException;

    /**
     * 執行sql,無返回值
     * @param sql 執行的sql
     * @param persistence 使用的databaseConnection
     */
    void execute(String sql, Persistence persistence) throws DataAccessException;

    /**
     * 取得 comParam 設定值
     * @param p_id param id
     */
    String getMailConfigFromCommonComParam(BigDecimal p_id);

    /**
     * 取得系統通知信件
     */
    List<String> getSysAdminMailList();
}
