/*
 * Declares persistence operations for Employee records: fetch by ID, filtered list, insert, update
 * and delete.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.Employee;

import java.util.List;

public interface EmployeeMapper {
    Employee selectEmployeeByID(Long employee_id);
    List<Employee> selectEmployeeList(Employee employee);
    int insertEmployee(Employee employee);
    int updateEmployee(Employee employee);
    int deleteEmployeeByID(Long employee_id);
    /**
     * Batch delete takes its IDs as an array of strings, unlike the single delete's Long.
     */
    int deleteEmployeeByIDs(String[] employee_ids);
}
