-- the SMS template of the app's one-time code (LLxController /api/getSmsCode)
INSERT IGNORE INTO t_sms_template (id, code, name, content, status, create_time) VALUES (1, 'SEND_CODE', 'OTP', 'Your verification code is ${captcha}, valid for 5 minutes.', 'ENABLE', NOW());
-- the product, channel and app versions that have no screen (products, channels, app versions)
INSERT IGNORE INTO t_product_info (id, product_id, product_name, amount, term, days, interest_rate, service_rate, gst_rate, overdue_fee_rate, status, create_time) VALUES (1, 'PRODUCT-0001', 'Cash loan 14 days', 1000, 2, 7, 0.001, 0.1, 0.18, 0.02, 'ENABLE', NOW());
INSERT IGNORE INTO t_channel (id, channel_code, channel_name, status, create_time) VALUES (1, 'GOOGLE', 'Google Play', 'ENABLE', NOW());
INSERT IGNORE INTO t_app_version (id, client_type, name, version, gp_version, is_focus, link_url, is_ban, ban_version, ban_url, create_time) VALUES (1, 'ANDROID', 'Cash loan', '1.0.0', '1.0.0', 'NO', 'http://127.0.0.1:8080/app/download', 'NO', '1.0.0', 'http://127.0.0.1:8080/app/download', NOW());
-- the platform admin (admin / admin123, user_type 11), the roles admin, collector (3) and
-- collection manager (5), one collector (collector / 123456). password = md5(login_name + password + salt)
INSERT IGNORE INTO sys_user (user_id, login_name, user_name, user_type, password, salt, status, del_flag, tenant_id, create_by, create_time) VALUES (1, 'admin', 'Admin', '11', '1cae5f2096548de975b0ca95c8adf537', 'a1b2c3', '0', '0', 0, 'admin', NOW());
INSERT IGNORE INTO sys_user (user_id, login_name, user_name, user_type, password, salt, status, del_flag, tenant_id, create_by, create_time) VALUES (2, 'collector', 'Collector', '00', '5c5c21842f810247cb1dc363cd7b0db9', 'd4e5f6', '0', '0', 0, 'admin', NOW());
INSERT IGNORE INTO sys_role (role_id, role_name, role_key, role_sort, status, del_flag, tenant_id, create_by, create_time) VALUES (1, 'Admin', 'admin', 1, '0', '0', 0, 'admin', NOW());
INSERT IGNORE INTO sys_role (role_id, role_name, role_key, role_sort, status, del_flag, tenant_id, create_by, create_time) VALUES (3, 'Collector', 'collector', 3, '0', '0', 0, 'admin', NOW());
INSERT IGNORE INTO sys_role (role_id, role_name, role_key, role_sort, status, del_flag, tenant_id, create_by, create_time) VALUES (5, 'Collection manager', 'collection_manager', 5, '0', '0', 0, 'admin', NOW());
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES (1, 1);
INSERT IGNORE INTO sys_user_role (user_id, role_id) VALUES (2, 3);
-- the platform templates (tenant 0, parent 0) a new tenant of type 0 copies; group 1 is the
-- default group the user-group sync links every user to
INSERT IGNORE INTO y_user_group (id, name, parent_id, default_status, tenant_id, deleted, create_time) VALUES (1, 'Default group', 0, 1, 0, 0, NOW());
INSERT IGNORE INTO y_user_group (id, name, parent_id, default_status, tenant_id, deleted, create_time) VALUES (2, 'VIP group', 0, 0, 0, 0, NOW());
INSERT IGNORE INTO y_points_months (id, name, parent_id, tenant_id, deleted, create_time) VALUES (1, '1 month', 0, 0, 0, NOW());
INSERT IGNORE INTO y_points_months (id, name, parent_id, tenant_id, deleted, create_time) VALUES (2, '12 months', 0, 0, 0, NOW());
-- the parameters the loan jobs read (payout channel, repeat-loan amount, app repay channel, after-pay page, switches)
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (401, '放款默认渠道', 'qianhaiyouai.loan.channel', 'FOURPAY01', 'Y', 'admin', NOW());
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (402, '复借额度', 'qianhaiyouai.product.amount', '1500', 'Y', 'admin', NOW());
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (403, 'app还款渠道', 'qianhaiyouai.app.repayChannel', 'FOURPAY01', 'Y', 'admin', NOW());
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (404, '还款完成待跳转页面', 'qianhaiyouai.pay.after.wait.page', 'bbb://', 'Y', 'admin', NOW());
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (405, '是否可进件', 'sys.loan.apply.switch', 'YES', 'Y', 'admin', NOW());
INSERT IGNORE INTO sys_config (config_id, config_name, config_key, config_value, config_type, create_by, create_time) VALUES (406, '系统是否可用', 'sys.user.use.switch', 'YES', 'Y', 'admin', NOW());
