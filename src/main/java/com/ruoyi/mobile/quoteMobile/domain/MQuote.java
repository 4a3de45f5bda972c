/*
 * Plain holder of six package-private string fields, with no methods.
 */
package com.ruoyi.mobile.quoteMobile.domain;

public class MQuote {
    String quot_customer_name;
    String quot_project;
    String quot_approval_status;
    String quot_inquiry_date;
    String quot_quotation_date;
    String create_time;
}
