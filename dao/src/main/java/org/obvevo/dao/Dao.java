/*
 * Declares the data-access contract. Every method takes a Persistence value and declares Spring's
 * unchecked DataAccessException, and all but execute also take a list of positional parameters for
 * the SQL.
 */
package org.obvevo.dao;

import java.util.List;
import java.util.Map;

import org.lormevex.dataSourceConfig.Persistence;
import org.springframework.dao.DataAccessException;

public interface Dao {
	public List<Map<String,Object>> query(String sql, List<Object> params, Persistence persistence) throws DataAccessException ;  
	
	public List<Map<String,Object>> query(String sql, List<Object> params, Persistence persistence,boolean isCamel) throws DataAccessException; 
	
	/**
	 * The caller's Class<T> sets the element type of the returned list, in place of the Map rows
	 * of the two overloads above.
	 */
	public <T> List<T> query(String sql, List<Object> params, Persistence persistence,Class<T> clazz) throws DataAccessException; 
	
	public int update(String sql, List<Object> params, Persistence persistence) throws DataAccessException;  
	
	public int insert(String sql, List<Object> params, Persistence persistence) throws DataAccessException;  
	
	/**
	 * Batch variants take one inner parameter list per parameter set and return an int array
	 * instead of a single int.
	 */
	public int[] batchUpdate(String sql, List<List<Object>> params, Persistence persistence) throws DataAccessException;  
	
	public int[] batchInsert(String sql, List<List<Object>> params, Persistence persistence) throws DataAccessException; 
	
	/**
	 * There is no parameter list, so any values must already be in the SQL text.
	 */
	public void execute(String sql, Persistence persistence) throws DataAccessException; 
}
