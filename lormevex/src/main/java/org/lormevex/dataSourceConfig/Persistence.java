/*
 * Gives each data source an enum constant whose getValue returns the matching JdbcTemplate held
 * statically by JdbcBeans. Callers pass one of these constants to the Dao methods to choose the
 * connection used.
 */
package org.lormevex.dataSourceConfig;

import org.springframework.jdbc.core.JdbcTemplate;

public enum Persistence {
    /**
     * Each constant reads JdbcBeans at call time instead of storing the template. The result
     * therefore reflects whatever Spring has injected by then, and it is null before injection.
     */
    CBS {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getCbsJDBC();
        }
    },
    CHIPAPPLY {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getChipApplyJDBC();
        }
    },
    CIDUSER {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getCidUserJDBC();
        }
    },
    COMMON {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getCommonJDBC();
        }
    },
    CSR {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getCsrJDBC();
        }
    },
    DSD {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getDsdJDBC();
        }
    },
    EBS {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getEbsJDBC();
        }
    },
    FEES {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getFeesJDBC();
        }
    },
    ICS {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getIcsJDBC();
        }
    },
    TPD {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getTpdJDBC();
        }
    },
    TRS {
        @Override
        public JdbcTemplate getValue() {
            return JdbcBeans.getTrsJDBC();
        }
    };

    /**
     * Enum constants are singletons, so a value held here is shared by every caller of that
     * constant.
     */
    private JdbcTemplate jdbcTemplate;

    public JdbcTemplate getValue() {
        return this.jdbcTemplate;
    }

    public void setValue(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }
}
