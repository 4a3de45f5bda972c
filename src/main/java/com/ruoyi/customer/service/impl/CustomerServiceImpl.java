/*
 * Implements the customer service on top of CustomerMapper and keeps each customer's bank rows in
 * step with it. Inserts and updates stamp times and rewrite banks through insertBank, and deletes
 * remove banks before customers, each of these writes running in one transaction.
 */
package com.ruoyi.customer.service.impl;

import com.ruoyi.common.annotation.DataScope;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.StringUtils;
import com.ruoyi.common.utils.uuid.UUID;
import com.ruoyi.customer.domain.Bank;
import com.ruoyi.customer.domain.Customer;
import com.ruoyi.customer.mapper.CustomerMapper;
import com.ruoyi.customer.service.ICustomerService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 客户管理Service业务层处理
 *
 */
@Service
public class CustomerServiceImpl implements ICustomerService {

  @Autowired
  private CustomerMapper customerMapper;

  /**
   * 查询客户详情信息
   *
   * @param cusId 客户主键
   * @return 客户详细信息
   */
  @Override
  public Customer selectCustomerByCusId(String cusId) {
    return customerMapper.selectCustomerByCusId(cusId);
  }

  /**
   * 查询客户列表信息
   *
   * @param customer 客户列表
   * @return 客户集合
   */
  @Override
  @DataScope(deptAlias = "d", userAlias = "u")
  public List<Customer> selectCustomerList(Customer customer) {
    return customerMapper.selectCustomerList(customer);
  }

  /**
   * 新增客户信息
   *
   * @param customer 客户信息
   * @return 结果
   */
  @Transactional
  @Override
  public int insertCustomer(Customer customer) {
    customer.setCreateTime(DateUtils.getNowDate());
    customer.setUpdateTime(DateUtils.getNowDate());

    // Banks are written after the customer row, and insertBank copies customer.getCusId() into
    // each bank, so the id must be present by then.
    int rows = customerMapper.insertCustomer(customer);
    insertBank(customer);
    return rows;
  }

  /**
   * 修改客户信息
   *
   * @param customer 客户信息
   * @return 结果
   */
  @Transactional
  @Override
  public int updateCustomer(Customer customer) {
    customer.setUpdateTime(DateUtils.getNowDate());
    // Deleting every existing bank first makes the submitted bankList a full replacement; a null
    // list leaves the customer with no banks.
    customerMapper.deleteBankByCusId(customer.getCusId());
    insertBank(customer);
    // The returned count comes from the customer update only, not from the bank writes.
    return customerMapper.updateCustomer(customer);
  }

  /**
   * 批量删除客户信息
   *
   * @param cusIds 需要删除的客户主键
   * @return 结果
   */
  @Transactional
  @Override
  public int deleteCustomerByCusIds(String[] cusIds) {
    // Bank rows go first, so no bank is left pointing at a removed customer.
    customerMapper.deleteBankByCusIds(cusIds);
    return customerMapper.deleteCustomerByCusIds(cusIds);
  }

  /**
   * 删除客户信息信息
   *
   * @param cusId 客户主键
   * @return 结果
   */
  @Transactional
  @Override
  public int deleteCustomerByCusId(String cusId) {
    customerMapper.deleteBankByCusId(cusId);
    return customerMapper.deleteCustomerByCusId(cusId);
  }

  /**
   * 启用禁用客户
   */
  @Override
  public int changCusStatus(Customer customer) {
    // Status changes go through the general updateCustomer mapper call without touching bank rows
    // or the update time, and outside a transaction.
    return customerMapper.updateCustomer(customer);
  }

  /**
   * 获取当前类型客户最大编号
   *
   * @param bm 客户类型
   * @return 结果
   */
  @Override
  public String getCode(String bm) {
    return customerMapper.getCode(bm);
  }

  /**
   * 新增银行信息
   *
   * @param customer 客户信息
   */
  public void insertBank(Customer customer) {
    List<Bank> bankList = customer.getBankList();
    String cusId = customer.getCusId();

    if (StringUtils.isNotNull(bankList)) {
      List<Bank> list = new ArrayList<Bank>();
      for (Bank bank : bankList) {
        // Each bank gets a new id on every call, so on update the same banks are reinserted under
        // new ids.
        bank.setBankId(UUID.fastUUID().toString());
        bank.setCusId(cusId);
        list.add(bank);
      }
      // An empty list skips the batch call entirely.
      if (list.size() > 0) {
        customerMapper.batchBank(list);
      }
    }
  }
}
