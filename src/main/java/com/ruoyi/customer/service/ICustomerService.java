package com.ruoyi.customer.service;

import com.ruoyi.customer.domain.Customer;

import java.util.List;

/**
 * 客户管理Service接口
 *
 */
public interface ICustomerService {

  /**
   * 查询客户详情信息
   *
   * @param cusId 客户主键
   * @return 客户详细信息
   */
  public Customer selectCustomerByCusId(String cusId);

  /**
   * 查询客户列表信息
   *
   * @param customer 客户列表
   * @return 客户集合
   */
  public List<Customer> selectCustomerList(Customer customer);

  /**
   * 新增客户信息
   *
   * @param customer 客户信息
   * @return 结果
   */
  public int insertCustomer(Customer customer);

  /**
   * 更新客户信息
   *
   * @param customer 客户信息
   * @return 结果
   */
  public int updateCustomer(Customer customer);

  /**
   * 删除客户信息
   *
   * @param cusIds 需要删除的客户主键集合
   * @return 结果
   */
  public int deleteCustomerByCusIds(String[] cusIds);

  /**
   * 删除客户信息
   *
   * @param cusId 客户主键
   * @return 结果
   */
  public int deleteCustomerByCusId(String cusId);

  /**
   * 更新客户状态信息
   *
   * @param customer 客户信息
   * @return 结果
   */
  int changCusStatus(Customer customer);

  /**
   * 获取当前类型客户最大编号
   *
   * @param bm 客户类型
   * @return 结果
   */
  public String getCode(String bm);
}
