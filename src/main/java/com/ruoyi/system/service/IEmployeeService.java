/*
 * Declares the Employee service contract, mirroring the mapper's operations for lookup, listing,
 * insert, update and delete.
 */
package com.ruoyi.system.service;

import com.ruoyi.system.domain.Employee;

import java.util.List;

public interface IEmployeeService {
    Employee selectEmployeeByID(Long employee_id);
    List<Employee> selectEmployeeList(Employee employee);
    int insertEmployee(Employee employee);
    int updateEmployee(Employee employee);
    /**
     * Batch delete takes one String here, not the String array the mapper's batch delete takes.
     */
    int deleteEmployeeByIDs(String employee_ids);
    int deleteEmployeeByID(Long employee_id);
}
