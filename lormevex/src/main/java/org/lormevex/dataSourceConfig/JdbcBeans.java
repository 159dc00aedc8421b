/*
 * Exposes the JdbcTemplate beans defined in jdbc-beans.xml through static getters, so code that is
 * not injected by Spring can still reach them. Spring creates this configuration class and calls
 * each @Autowired setter with the bean named in its @Qualifier. Each setter copies that instance
 * into a static field shared by the whole class, which Persistence later reads. Every getter
 * returns null until Spring has created this class and run its setters.
 */
package org.lormevex.dataSourceConfig;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Importing the XML resource registers the named JdbcTemplate beans that the setters below ask
 * for.
 */
@Configuration
@ImportResource("classpath:jdbc-beans.xml")
public class JdbcBeans {

    /**
     * These fields are static so that the value set on the Spring-managed instance is visible to
     * static callers. There is one field per data source, and each is written by its setter.
     */
    private static JdbcTemplate cbsJDBC;
    private static JdbcTemplate chipApplyJDBC;
    private static JdbcTemplate cidUserJDBC;
    private static JdbcTemplate commonJDBC;
    private static JdbcTemplate csrJDBC;
    private static JdbcTemplate dsdJDBC;
    private static JdbcTemplate ebsJDBC;
    private static JdbcTemplate feesJDBC;
    private static JdbcTemplate icsJDBC;
    private static JdbcTemplate tpdJDBC;
    private static JdbcTemplate trsJDBC;

    public static JdbcTemplate getCbsJDBC() {
        return cbsJDBC;
    }

    @Autowired
    public void setCbsJDBC(@Qualifier("cbsJDBC") JdbcTemplate cbsJDBC) {
        JdbcBeans.cbsJDBC = cbsJDBC;
    }

    public static JdbcTemplate getChipApplyJDBC() {
        return chipApplyJDBC;
    }

    @Autowired
    public void setChipApplyJDBC(@Qualifier("chipApplyJDBC") JdbcTemplate chipApplyJDBC) {
        JdbcBeans.chipApplyJDBC = chipApplyJDBC;
    }

    public static JdbcTemplate getCidUserJDBC() {
        return cidUserJDBC;
    }

    @Autowired
    public void setCidUserJDBC(@Qualifier("cidUserJDBC") JdbcTemplate cidUserJDBC) {
        JdbcBeans.cidUserJDBC = cidUserJDBC;
    }

    public static JdbcTemplate getCommonJDBC() {
        return commonJDBC;
    }

    @Autowired
    public void setCommonJDBC(@Qualifier("commonJDBC") JdbcTemplate commonJDBC) {
        JdbcBeans.commonJDBC = commonJDBC;
    }

    public static JdbcTemplate getCsrJDBC() {
        return csrJDBC;
    }

    @Autowired
    public void setCsrJDBC(@Qualifier("csrJDBC") JdbcTemplate csrJDBC) {
        JdbcBeans.csrJDBC = csrJDBC;
    }

    public static JdbcTemplate getDsdJDBC() {
        return dsdJDBC;
    }

    @Autowired
    public void setDsdJDBC(@Qualifier("dsdJDBC") JdbcTemplate dsdJDBC) {
        JdbcBeans.dsdJDBC = dsdJDBC;
    }

    public static JdbcTemplate getEbsJDBC() {
        return ebsJDBC;
    }

    @Autowired
    public void setEbsJDBC(@Qualifier("ebsJDBC") JdbcTemplate ebsJDBC) {
        JdbcBeans.ebsJDBC = ebsJDBC;
    }

    public static JdbcTemplate getFeesJDBC() {
        return feesJDBC;
    }

    @Autowired
    public void setFeesJDBC(@Qualifier("feesJDBC") JdbcTemplate feesJDBC) {
        JdbcBeans.feesJDBC = feesJDBC;
    }

    public static JdbcTemplate getIcsJDBC() {
        return icsJDBC;
    }

    @Autowired
    public void setIcsJDBC(@Qualifier("icsJDBC") JdbcTemplate icsJDBC) {
        JdbcBeans.icsJDBC = icsJDBC;
    }

    public static JdbcTemplate getTpdJDBC() {
        return tpdJDBC;
    }

    @Autowired
    public void setTpdJDBC(@Qualifier("tpdJDBC") JdbcTemplate tpdJDBC) {
        JdbcBeans.tpdJDBC = tpdJDBC;
    }

    public static JdbcTemplate getTrsJDBC() {
        return trsJDBC;
    }

    @Autowired
    public void setTrsJDBC(@Qualifier("trsJDBC") JdbcTemplate trsJDBC) {
        JdbcBeans.trsJDBC = trsJDBC;
    }

}
