/*
 * MyBatis mapper binding a table and column name, and a raw sql string, as named parameters.
 */
package com.ruoyi.system.mapper;

import org.apache.ibatis.annotations.Param;

public interface DatabaseMapper {

    int checkTableColumn(@Param("tableName") String tableName, @Param("columnName") String columnName);

    void updateDatabase(@Param("sql") String sql);
}
