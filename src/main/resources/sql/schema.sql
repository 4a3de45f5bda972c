-- shop, SMS templates and records, collection back office
CREATE TABLE IF NOT EXISTS t_shop_info (
  id INT NOT NULL AUTO_INCREMENT,
  shop_id VARCHAR(64) NOT NULL,
  name VARCHAR(255) NULL,
  price DECIMAL(18,2) NULL,
  main_image VARCHAR(500) NULL,
  description TEXT NULL,
  status VARCHAR(32) NULL,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_shop_info_shop_id (shop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_shop_image (
  id INT NOT NULL AUTO_INCREMENT,
  shop_id VARCHAR(64) NULL,
  image_url VARCHAR(500) NULL,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_shop_image_shop_id (shop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_shop_banner_info (
  id INT NOT NULL AUTO_INCREMENT,
  title VARCHAR(255) NULL,
  image_url VARCHAR(500) NULL,
  link_url VARCHAR(500) NULL,
  status VARCHAR(32) NULL,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_shop_pay_info (
  id INT NOT NULL AUTO_INCREMENT,
  pay_name VARCHAR(255) NULL,
  icon_url VARCHAR(500) NULL,
  link_url VARCHAR(500) NULL,
  status VARCHAR(32) NULL,
  sort INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_sms_template (
  id INT NOT NULL AUTO_INCREMENT,
  code VARCHAR(64) NOT NULL,
  name VARCHAR(255) NULL,
  content VARCHAR(1000) NULL,
  status VARCHAR(32) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_sms_template_code (code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_sms_record (
  id INT NOT NULL AUTO_INCREMENT,
  mobile VARCHAR(32) NULL,
  template_code VARCHAR(64) NULL,
  content VARCHAR(1000) NULL,
  status VARCHAR(32) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_sms_record_mobile_time (mobile, create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_collection_team (
  id BIGINT NOT NULL AUTO_INCREMENT,
  team_name VARCHAR(255) NULL,
  leader_user_id BIGINT NULL,
  status VARCHAR(32) NULL,
  remark VARCHAR(500) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_collection_collectionorder (
  id BIGINT NOT NULL AUTO_INCREMENT,
  order_id VARCHAR(64) NULL,
  order_id_item VARCHAR(64) NULL,
  user_id VARCHAR(64) NULL,
  collection_type VARCHAR(16) NULL,
  collection_status VARCHAR(32) NULL,
  continue_type VARCHAR(255) NULL,
  generator_time DATETIME NULL,
  sys_user_id VARCHAR(64) NULL,
  sys_user_name VARCHAR(64) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_collectionorder_item (order_id_item),
  KEY idx_collectionorder_generator (generator_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_collection_collectionorder_assign_record (
  id BIGINT NOT NULL AUTO_INCREMENT,
  order_id VARCHAR(64) NULL,
  order_id_item VARCHAR(64) NULL,
  user_id VARCHAR(64) NULL,
  sys_user_id VARCHAR(64) NULL,
  sys_user_name VARCHAR(64) NULL,
  old_sys_user_id VARCHAR(64) NULL,
  old_sys_user_name VARCHAR(64) NULL,
  assign_time DATETIME NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_assign_record_item (order_id_item)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_collection_collectionorder_continue_type (
  id BIGINT NOT NULL AUTO_INCREMENT,
  continue_type VARCHAR(255) NULL,
  remark VARCHAR(500) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_collection_collectionorder_lock (
  id BIGINT NOT NULL AUTO_INCREMENT,
  order_id VARCHAR(64) NULL,
  order_id_item VARCHAR(64) NULL,
  user_id VARCHAR(64) NULL,
  lock_status VARCHAR(32) NULL,
  lock_start_time DATETIME NULL,
  sys_user_id VARCHAR(64) NULL,
  sys_user_name VARCHAR(64) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_collectionorder_lock_item (order_id_item)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_collection_collectionremark (
  id BIGINT NOT NULL AUTO_INCREMENT,
  order_id_collection VARCHAR(64) NULL,
  order_id VARCHAR(64) NULL,
  order_id_item VARCHAR(64) NULL,
  remark VARCHAR(1000) NULL,
  sys_user_id VARCHAR(64) NULL,
  sys_user_name VARCHAR(64) NULL,
  collection_call_voice_url VARCHAR(1000) NULL,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id),
  KEY idx_collectionremark_item (order_id_item)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;
-- loan applications, orders, installments, products, channels, app versions, repayment records
CREATE TABLE IF NOT EXISTS t_loan_apply (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  product_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  channel_code VARCHAR(255) DEFAULT NULL,
  api_channel_code VARCHAR(255) DEFAULT NULL,
  first_apply VARCHAR(255) DEFAULT NULL,
  loan_purpose VARCHAR(255) DEFAULT NULL,
  longitude_g VARCHAR(255) DEFAULT NULL,
  latitude_g VARCHAR(255) DEFAULT NULL,
  reason VARCHAR(255) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  machine_pass_time DATETIME DEFAULT NULL,
  loan_contract_url VARCHAR(255) DEFAULT NULL,
  loan_contract_time DATETIME DEFAULT NULL,
  loan_contract_type VARCHAR(255) DEFAULT NULL,
  parse_flag VARCHAR(255) DEFAULT NULL,
  return_sign_flag VARCHAR(255) DEFAULT NULL,
  app_version VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_user_id (user_id),
  KEY idx_status (status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_loan_order (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  product_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  channel_code VARCHAR(255) DEFAULT NULL,
  api_channel_code VARCHAR(255) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  term INT DEFAULT NULL,
  days INT DEFAULT NULL,
  interest_rate DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) NOT NULL DEFAULT 0,
  service_rate DECIMAL(16,4) DEFAULT NULL,
  service_fee DECIMAL(16,4) DEFAULT NULL,
  gst DECIMAL(16,4) DEFAULT NULL,
  first_loan VARCHAR(255) DEFAULT NULL,
  real_amount DECIMAL(16,4) DEFAULT NULL,
  loan_time DATETIME DEFAULT NULL,
  loan_channel VARCHAR(255) DEFAULT NULL,
  loan_process_rate DECIMAL(16,4) DEFAULT NULL,
  loan_process_fee DECIMAL(16,4) DEFAULT NULL,
  third_loan_order_id VARCHAR(255) DEFAULT NULL,
  repay_time DATETIME DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT NOT NULL DEFAULT 0,
  overdue_amount DECIMAL(16,4) NOT NULL DEFAULT 0,
  real_repay_amount DECIMAL(16,4) NOT NULL DEFAULT 0,
  real_repay_time DATETIME DEFAULT NULL,
  repay_process_fee DECIMAL(16,4) DEFAULT NULL,
  apply_time DATETIME DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  add_limit_flag VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_user_id (user_id),
  KEY idx_status (status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_loan_order_item (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  product_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  item_id VARCHAR(255) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  term INT DEFAULT NULL,
  days INT DEFAULT NULL,
  interest_rate DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) NOT NULL DEFAULT 0,
  service_rate DECIMAL(16,4) DEFAULT NULL,
  service_fee DECIMAL(16,4) DEFAULT NULL,
  gst DECIMAL(16,4) DEFAULT NULL,
  repay_time DATETIME DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT NOT NULL DEFAULT 0,
  overdue_amount DECIMAL(16,4) NOT NULL DEFAULT 0,
  third_repay_order_id VARCHAR(255) DEFAULT NULL,
  repay_channel VARCHAR(255) DEFAULT NULL,
  repay_type VARCHAR(255) DEFAULT NULL,
  real_repay_amount DECIMAL(16,4) NOT NULL DEFAULT 0,
  real_repay_time DATETIME DEFAULT NULL,
  repay_process_rate DECIMAL(16,4) DEFAULT NULL,
  repay_process_fee DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_item_id (item_id),
  KEY idx_order_id (order_id),
  KEY idx_user_id (user_id),
  KEY idx_repay_time (repay_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_product_info (
  id INT NOT NULL AUTO_INCREMENT,
  product_id VARCHAR(255) DEFAULT NULL,
  product_name VARCHAR(255) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  term INT DEFAULT NULL,
  days INT DEFAULT NULL,
  interest_rate DECIMAL(16,4) DEFAULT NULL,
  service_rate DECIMAL(16,4) DEFAULT NULL,
  gst_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_fee_rate DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_product_id (product_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_channel (
  id INT NOT NULL AUTO_INCREMENT,
  channel_code VARCHAR(255) DEFAULT NULL,
  channel_name VARCHAR(255) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_channel_record (
  id INT NOT NULL AUTO_INCREMENT,
  media_source TEXT DEFAULT NULL,
  android_id VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_app_version (
  id INT NOT NULL AUTO_INCREMENT,
  client_type VARCHAR(255) DEFAULT NULL,
  name VARCHAR(255) DEFAULT NULL,
  version VARCHAR(255) DEFAULT NULL,
  gp_version VARCHAR(255) DEFAULT NULL,
  is_focus VARCHAR(255) DEFAULT NULL,
  link_url VARCHAR(255) DEFAULT NULL,
  is_ban VARCHAR(255) DEFAULT NULL,
  ban_version VARCHAR(255) DEFAULT NULL,
  ban_url VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  KEY idx_client_type (client_type)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_cashfree_repay (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  pay_type VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  third_link VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  repay_process_fee DECIMAL(16,4) DEFAULT NULL,
  third_process_fee DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_third_order_id (third_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_fourth_repay (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_user_id_loan_order_id (user_id, loan_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_repayment_record (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  channel_code VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  full_name VARCHAR(255) DEFAULT NULL,
  mobile VARCHAR(255) DEFAULT NULL,
  email VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_channel_code_third_order_id (channel_code, third_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_sunny_repay (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  full_name VARCHAR(255) DEFAULT NULL,
  mobile VARCHAR(255) DEFAULT NULL,
  email VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_third_order_id (third_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_topstand_repay (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  full_name VARCHAR(255) DEFAULT NULL,
  mobile VARCHAR(255) DEFAULT NULL,
  email VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_third_order_id (third_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS t_upi_repay (
  id INT NOT NULL AUTO_INCREMENT,
  user_id VARCHAR(255) DEFAULT NULL,
  loan_order_id VARCHAR(255) DEFAULT NULL,
  loan_item_id VARCHAR(255) DEFAULT NULL,
  order_id VARCHAR(255) DEFAULT NULL,
  third_order_id VARCHAR(255) DEFAULT NULL,
  full_name VARCHAR(255) DEFAULT NULL,
  mobile VARCHAR(255) DEFAULT NULL,
  email VARCHAR(255) DEFAULT NULL,
  total_amount DECIMAL(16,4) DEFAULT NULL,
  amount DECIMAL(16,4) DEFAULT NULL,
  interest DECIMAL(16,4) DEFAULT NULL,
  overdue_rate DECIMAL(16,4) DEFAULT NULL,
  overdue_day INT DEFAULT NULL,
  overdue_amount DECIMAL(16,4) DEFAULT NULL,
  status VARCHAR(255) DEFAULT NULL,
  response TEXT DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (id),
  UNIQUE KEY uk_order_id (order_id),
  KEY idx_third_order_id (third_order_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS base_user_info (
  userid BIGINT NOT NULL AUTO_INCREMENT,
  usercode VARCHAR(255) DEFAULT NULL,
  account VARCHAR(255) DEFAULT NULL,
  phone VARCHAR(255) DEFAULT NULL,
  dingding VARCHAR(255) DEFAULT NULL,
  wechat VARCHAR(255) DEFAULT NULL,
  password VARCHAR(255) DEFAULT NULL,
  secret VARCHAR(255) DEFAULT NULL,
  realname VARCHAR(255) DEFAULT NULL,
  nickname VARCHAR(255) DEFAULT NULL,
  roleid BIGINT DEFAULT NULL,
  rolename VARCHAR(255) DEFAULT NULL,
  deptid VARCHAR(255) DEFAULT NULL,
  deptname VARCHAR(255) DEFAULT NULL,
  wardid VARCHAR(255) DEFAULT NULL,
  wardname VARCHAR(255) DEFAULT NULL,
  usertype BIGINT DEFAULT NULL,
  usertypename VARCHAR(255) DEFAULT NULL,
  dwpermission BIGINT DEFAULT NULL,
  isopenlowerorg BIGINT DEFAULT NULL,
  isopenshareknow BIGINT DEFAULT NULL,
  isopengeneraldata BIGINT DEFAULT NULL,
  orgid VARCHAR(255) DEFAULT NULL,
  del_flag VARCHAR(255) DEFAULT NULL,
  isupload BIGINT DEFAULT NULL,
  upload_time DATETIME DEFAULT NULL,
  deptpermission VARCHAR(255) DEFAULT NULL,
  wardpermission VARCHAR(255) DEFAULT NULL,
  create_time DATETIME DEFAULT NULL,
  update_time DATETIME DEFAULT NULL,
  PRIMARY KEY (userid),
  KEY idx_usercode (usercode)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;


-- the app users' data: app user, payout and repayment records, risk and geo invoke records, blacklist, bank cards, contacts, devices, phone book, location, images, SMS
CREATE TABLE IF NOT EXISTS `t_pay_payoutrecord` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `req_serial_number` varchar(255) DEFAULT NULL COMMENT '请求流水号',
  `order_id` varchar(255) DEFAULT NULL COMMENT '订单号',
  `order_id_item` varchar(255) DEFAULT NULL COMMENT '订单号-子单',
  `order_id_third` varchar(255) DEFAULT NULL COMMENT '第三方平台订单号',
  `pay_statuz` varchar(255) DEFAULT NULL COMMENT '还款状态 SUCCESS 成功 FAILED 失败 PEOCESSING 进行中',
  `channelz` varchar(255) DEFAULT NULL COMMENT '平台Channel',
  `amount_third_resp` decimal(20,2) DEFAULT NULL COMMENT '第三方返回的这个订单的金额',
  `amount_req` decimal(20,2) DEFAULT NULL COMMENT '请求过来的金额',
  `req_params` text DEFAULT NULL COMMENT '请求参数',
  `resp_params` text DEFAULT NULL COMMENT '响应参数',
  `loan_bank_card_card_no` varchar(255) DEFAULT NULL COMMENT '放款银行卡card_no',
  `loan_bank_card_ifsc_code` varchar(255) DEFAULT NULL COMMENT '放款银行卡ifsc_code',
  `ext` text DEFAULT NULL COMMENT '扩展内容',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  `remark` varchar(500) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_req_serial_number` (`req_serial_number`),
  KEY `idx_order_id` (`order_id`),
  KEY `idx_pay_statuz` (`pay_statuz`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='支付记录-放款';

CREATE TABLE IF NOT EXISTS `t_pay_repaymentrecord` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `req_serial_number` varchar(255) DEFAULT NULL COMMENT '请求流水号',
  `order_id` varchar(255) DEFAULT NULL COMMENT '订单号',
  `order_id_item` varchar(255) DEFAULT NULL COMMENT '订单号-子单',
  `order_id_third` varchar(255) DEFAULT NULL COMMENT '第三方平台订单号',
  `pay_statuz` varchar(255) DEFAULT NULL COMMENT '还款状态 SUCCESS 成功 FAILED 失败 PEOCESSING 进行中',
  `channelz` varchar(255) DEFAULT NULL COMMENT '平台Channel',
  `amount_third_resp` decimal(20,2) DEFAULT NULL COMMENT '第三方返回的这个订单的金额',
  `amount_req` decimal(20,2) DEFAULT NULL COMMENT '请求过来的金额',
  `req_params` text DEFAULT NULL COMMENT '请求参数',
  `resp_params` text DEFAULT NULL COMMENT '响应参数',
  `loan_bank_card_card_no` varchar(255) DEFAULT NULL COMMENT '放款银行卡card_no',
  `loan_bank_card_ifsc_code` varchar(255) DEFAULT NULL COMMENT '放款银行卡ifsc_code',
  `ext` text DEFAULT NULL COMMENT '扩展内容',
  `repay_amount` decimal(20,2) DEFAULT NULL COMMENT '借款金额',
  `repay_interest` decimal(20,2) DEFAULT NULL COMMENT '利息',
  `repay_overdue_rate` decimal(20,6) DEFAULT NULL COMMENT '逾期费率',
  `repay_overdue_day` bigint DEFAULT NULL COMMENT '逾期天数',
  `repay_overdue_amount` decimal(20,2) DEFAULT NULL COMMENT '逾期费',
  `repay_total_amount` decimal(20,2) DEFAULT NULL COMMENT '还款总金额',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  `remark` varchar(500) DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_req_serial_number` (`req_serial_number`),
  KEY `idx_order_id` (`order_id`),
  KEY `idx_pay_statuz` (`pay_statuz`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='支付记录-还款';

CREATE TABLE IF NOT EXISTS `t_risk_original_risk_invoke_record` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `order_id` varchar(255) DEFAULT NULL COMMENT '订单号',
  `typz` varchar(255) DEFAULT NULL COMMENT '请求类型,type 可能关键字',
  `req_params` text DEFAULT NULL COMMENT '请求参数',
  `resp_params` text DEFAULT NULL COMMENT '响应参数',
  `req_key` varchar(255) DEFAULT NULL COMMENT '请求key',
  `req_url` varchar(255) DEFAULT NULL COMMENT '请求url',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_order_id` (`order_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='风控请求记录-原生风控';

CREATE TABLE IF NOT EXISTS `t_geo_location_invoke_record` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `lat` varchar(255) DEFAULT NULL COMMENT 'lat',
  `lon` varchar(255) DEFAULT NULL COMMENT 'lon',
  `order_id` varchar(255) DEFAULT NULL COMMENT '订单号',
  `req_params` text DEFAULT NULL COMMENT '请求参数',
  `resp_params` text DEFAULT NULL COMMENT '响应参数',
  `req_key` varchar(255) DEFAULT NULL COMMENT '请求key',
  `req_url` varchar(255) DEFAULT NULL COMMENT '请求url',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_order_id` (`order_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='经纬度解析-请求记录';

CREATE TABLE IF NOT EXISTS `t_user_userblacklist` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `full_name` varchar(255) DEFAULT NULL COMMENT '姓名',
  `mobile` varchar(255) DEFAULT NULL COMMENT '手机号',
  `pan_card_no` varchar(255) DEFAULT NULL COMMENT 'pan卡号',
  `proof_card_no` varchar(255) DEFAULT NULL COMMENT 'aadhaar卡号',
  `android_id` varchar(255) DEFAULT NULL COMMENT '设备androidId',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户黑名单';

CREATE TABLE IF NOT EXISTS `test_tab` (
  `id` bigint NOT NULL AUTO_INCREMENT,
  `name` varchar(255) DEFAULT NULL COMMENT '名称',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='测试表';

CREATE TABLE IF NOT EXISTS `t_user_app` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `app_name` varchar(255) DEFAULT NULL COMMENT '应用名称',
  `package_name` varchar(255) DEFAULT NULL COMMENT '应用包名',
  `version_name` varchar(255) DEFAULT NULL COMMENT '版本名称',
  `version_code` varchar(255) DEFAULT NULL COMMENT '版本号',
  `app_type` varchar(255) DEFAULT NULL COMMENT '应用类型',
  `first_install_time` varchar(255) DEFAULT NULL COMMENT '首次安装时间',
  `last_update_time` varchar(255) DEFAULT NULL COMMENT '最后更新时间',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户APP应用列';

CREATE TABLE IF NOT EXISTS `t_user_bank_card` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `full_name` varchar(255) DEFAULT NULL COMMENT '持卡人姓名',
  `card_no` varchar(255) DEFAULT NULL COMMENT '银行卡号',
  `ifsc_code` varchar(255) DEFAULT NULL COMMENT 'ifsc编码',
  `is_default` varchar(255) DEFAULT NULL COMMENT '是否默认卡(1是 0否)',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户银行卡';

CREATE TABLE IF NOT EXISTS `t_user_call_record` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `name` varchar(255) DEFAULT NULL COMMENT '联系人姓名',
  `mobile` varchar(255) DEFAULT NULL COMMENT '电话号码',
  `type` varchar(255) DEFAULT NULL COMMENT '通话类型',
  `call_time` varchar(255) DEFAULT NULL COMMENT '通话时间',
  `duration` varchar(255) DEFAULT NULL COMMENT '通话时长(秒)',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户通话记录';

CREATE TABLE IF NOT EXISTS `t_user_contact` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `relation` varchar(255) DEFAULT NULL COMMENT '关系',
  `full_name` varchar(255) DEFAULT NULL COMMENT '姓名',
  `mobile` varchar(255) DEFAULT NULL COMMENT '手机号',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户紧急联系人';

CREATE TABLE IF NOT EXISTS `t_user_device` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `phone_model` varchar(255) DEFAULT NULL COMMENT '手机型号',
  `sys_version` varchar(255) DEFAULT NULL COMMENT '系统版本',
  `device_name` varchar(255) DEFAULT NULL COMMENT '设备名称',
  `brand` varchar(255) DEFAULT NULL COMMENT '品牌',
  `manufacturer` varchar(255) DEFAULT NULL COMMENT '制造商',
  `laguage` varchar(255) DEFAULT NULL COMMENT '语言',
  `area` varchar(255) DEFAULT NULL COMMENT '地区',
  `imei` varchar(255) DEFAULT NULL COMMENT 'imei',
  `mac` varchar(255) DEFAULT NULL COMMENT 'mac地址',
  `screen_height` varchar(255) DEFAULT NULL COMMENT '屏幕高度',
  `screen_width` varchar(255) DEFAULT NULL COMMENT '屏幕宽度',
  `network_data` varchar(255) DEFAULT NULL COMMENT '网络数据',
  `front_camera_pixels` varchar(255) DEFAULT NULL COMMENT '前置摄像头像素',
  `rear_camera_pixels` varchar(255) DEFAULT NULL COMMENT '后置摄像头像素',
  `ram` varchar(255) DEFAULT NULL COMMENT 'ram',
  `rom` varchar(255) DEFAULT NULL COMMENT 'rom',
  `ip` varchar(255) DEFAULT NULL COMMENT 'ip',
  `network_environment` varchar(255) DEFAULT NULL COMMENT '网络环境',
  `cpu` varchar(255) DEFAULT NULL COMMENT 'cpu',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户设备信息';

CREATE TABLE IF NOT EXISTS `t_user_device_battery` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `battery_pct` varchar(255) DEFAULT NULL COMMENT '电量百分比',
  `is_charging` varchar(255) DEFAULT NULL COMMENT '是否充电',
  `is_usb_charge` varchar(255) DEFAULT NULL COMMENT '是否USB充电',
  `is_ac_charge` varchar(255) DEFAULT NULL COMMENT '是否交流电充电',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户设备-电池状态';

CREATE TABLE IF NOT EXISTS `t_user_device_calendar` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `title` varchar(255) DEFAULT NULL COMMENT '事件标题',
  `description` text DEFAULT NULL COMMENT '事件描述',
  `start_time` varchar(255) DEFAULT NULL COMMENT '开始时间',
  `end_time` varchar(255) DEFAULT NULL COMMENT '结束时间',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户设备-日历信息';

CREATE TABLE IF NOT EXISTS `t_user_device_hardware` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `phone_type` varchar(255) DEFAULT NULL COMMENT '呼叫的无线电的类型 GSM/...',
  `serial` varchar(255) DEFAULT NULL COMMENT '硬件序列号',
  `production_date` varchar(255) DEFAULT NULL COMMENT '系统编译时间',
  `operating_system` varchar(255) DEFAULT NULL COMMENT '操作系统',
  `version_code` varchar(255) DEFAULT NULL COMMENT '应用版本号',
  `version_name` varchar(255) DEFAULT NULL COMMENT '应用版本名称',
  `android_id` varchar(255) DEFAULT NULL COMMENT 'android id',
  `telephony` varchar(255) DEFAULT NULL COMMENT '运营商名称',
  `is_vpn` varchar(255) DEFAULT NULL COMMENT '是否vpn',
  `is_proxy_port` varchar(255) DEFAULT NULL COMMENT '是否使用代理',
  `is_debug` varchar(255) DEFAULT NULL COMMENT '是否开启 debug 调试',
  `sim_state` varchar(255) DEFAULT NULL COMMENT 'sim卡状态',
  `root` varchar(255) DEFAULT NULL COMMENT '是否越狱',
  `physical_size` varchar(255) DEFAULT NULL COMMENT '物理尺寸',
  `display_language` varchar(255) DEFAULT NULL COMMENT '语言环境语\u2f94的名称',
  `iso3_language` varchar(255) DEFAULT NULL COMMENT '语言环境的三字母缩写',
  `iso3_country` varchar(255) DEFAULT NULL COMMENT '此地区的国家/地区的缩写',
  `network_operator_name` varchar(255) DEFAULT NULL COMMENT '网络运营商名称',
  `network_type` varchar(255) DEFAULT NULL COMMENT '网络类型',
  `time_zone_id` varchar(255) DEFAULT NULL COMMENT '时区的 ID',
  `elapsed_realtime` varchar(255) DEFAULT NULL COMMENT '开机时间到现在的毫秒数',
  `sensor_list` text DEFAULT NULL COMMENT '传感器信息',
  `last_boot_time` varchar(255) DEFAULT NULL COMMENT '最后一次启动时间',
  `root_jailbreak` varchar(255) DEFAULT NULL COMMENT '是否 root',
  `keyboard` varchar(255) DEFAULT NULL COMMENT '连接到设备的键盘的种类',
  `is_simulator` varchar(255) DEFAULT NULL COMMENT '是否为模拟器',
  `dbm` varchar(255) DEFAULT NULL COMMENT '手机的信号强度',
  `sdk_version` varchar(255) DEFAULT NULL COMMENT 'sdkVersion',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='设备硬件信息';

CREATE TABLE IF NOT EXISTS `t_user_device_media` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `audio_external` varchar(255) DEFAULT NULL COMMENT '音频外部文件个数',
  `audio_internal` varchar(255) DEFAULT NULL COMMENT '音频内部文件个数',
  `images_internal` varchar(255) DEFAULT NULL COMMENT '图片内部文件个数',
  `images_external` varchar(255) DEFAULT NULL COMMENT '图片外部文件个数',
  `video_internal` varchar(255) DEFAULT NULL COMMENT '视频内部文件个数',
  `video_external` varchar(255) DEFAULT NULL COMMENT '视频外部文件个数',
  `download_files` varchar(255) DEFAULT NULL COMMENT '下载的文件个数',
  `contact_group` varchar(255) DEFAULT NULL COMMENT '联系人小组个数',
  `fetch_media_files_time` varchar(255) DEFAULT NULL COMMENT '抓取时间',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户设备-媒体文件信息';

CREATE TABLE IF NOT EXISTS `t_user_device_storage` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '',
  `contain_sd` varchar(255) DEFAULT NULL COMMENT '包含sd卡',
  `ram_can_use` varchar(255) DEFAULT NULL COMMENT '可用内存',
  `ram_total` varchar(255) DEFAULT NULL COMMENT '总内存',
  `cash_can_use` varchar(255) DEFAULT NULL COMMENT '可用存储',
  `cash_total` varchar(255) DEFAULT NULL COMMENT '总存储',
  `extra_sd` varchar(255) DEFAULT NULL COMMENT '包含外置sd卡',
  `internal_total` varchar(255) DEFAULT NULL COMMENT '总存储大小',
  `internal_available` varchar(255) DEFAULT NULL COMMENT '可用存储大小',
  `ram_did_used` varchar(255) DEFAULT NULL COMMENT '内存已用大小',
  `cash_did_used` varchar(255) DEFAULT NULL COMMENT '存储已用大小',
  `sd_card_total` varchar(255) DEFAULT NULL COMMENT 'sdCardTotal',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='用户设备-存储信息';

CREATE TABLE IF NOT EXISTS `t_user_device_wifi` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `current_wifi_mac` varchar(255) DEFAULT NULL COMMENT '当前wifi的mac地址',
  `current_wifi` varchar(255) DEFAULT NULL COMMENT '当前wifi信息',
  `configured_wifi` text DEFAULT NULL COMMENT 'wifi列表',
  `wifi_count` varchar(255) DEFAULT NULL COMMENT 'wifi个数',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='wifi 信息';

CREATE TABLE IF NOT EXISTS `t_user_sms_record` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `mobile` varchar(255) DEFAULT NULL COMMENT '手机号',
  `name` varchar(255) DEFAULT NULL COMMENT '姓名',
  `content` text DEFAULT NULL COMMENT '短信内容',
  `sms_time` datetime DEFAULT NULL COMMENT '时间',
  `type` varchar(255) DEFAULT NULL COMMENT '类型，RECEIVE接收，SEND发送',
  `protocal` varchar(255) DEFAULT NULL COMMENT '短信协议：SMS普通短信，MMS彩信',
  `type_ori` varchar(255) DEFAULT NULL COMMENT '短信类型,原始数据',
  `protocol_ori` varchar(255) DEFAULT NULL COMMENT '协议类型：原始数据',
  `person` varchar(255) DEFAULT NULL COMMENT '接收人即person',
  `cid` varchar(255) DEFAULT NULL COMMENT 'cid',
  `read` varchar(255) DEFAULT NULL COMMENT '短信是否被读取',
  `subject` varchar(255) DEFAULT NULL COMMENT '短信的主题，如果存在',
  `seen` varchar(255) DEFAULT NULL COMMENT '短信是否被用户看到',
  `status` varchar(255) DEFAULT NULL COMMENT '消息的状态值，如果未收到状态，则为-1',
  `date_sent` varchar(255) DEFAULT NULL COMMENT '短信发送时间与接收日期是同一个值',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='手机短信';

CREATE TABLE IF NOT EXISTS `t_user` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(128) DEFAULT NULL COMMENT '用户唯一id',
  `mobile` varchar(128) DEFAULT NULL COMMENT '手机号',
  `token` varchar(128) DEFAULT NULL COMMENT '登录标识',
  `android_id` varchar(128) DEFAULT NULL COMMENT '安卓id',
  `full_name` varchar(128) DEFAULT NULL COMMENT '全名',
  `first_name` varchar(128) DEFAULT NULL COMMENT '姓',
  `last_name` varchar(128) DEFAULT NULL COMMENT '名',
  `birth_date` varchar(128) DEFAULT NULL COMMENT '生日日期',
  `gender` varchar(128) DEFAULT NULL COMMENT '性别',
  `marital_status` varchar(128) DEFAULT NULL COMMENT '婚姻状态',
  `highest_education` varchar(128) DEFAULT NULL COMMENT '最高学历',
  `language` varchar(128) DEFAULT NULL COMMENT '语言',
  `religion` varchar(128) DEFAULT NULL COMMENT '宗教',
  `email` varchar(128) DEFAULT NULL COMMENT '邮箱',
  `face_img` varchar(500) DEFAULT NULL COMMENT '人脸照片',
  `pan_card_img` varchar(500) DEFAULT NULL COMMENT 'pan卡照片',
  `pan_card_no` varchar(128) DEFAULT NULL COMMENT 'pan卡编号',
  `pan_card_name` varchar(128) DEFAULT NULL COMMENT 'pan卡上的姓名',
  `pan_birthday` varchar(128) DEFAULT NULL COMMENT 'pan卡上的生日',
  `father_name` varchar(128) DEFAULT NULL COMMENT 'pan卡上的父亲名字',
  `address_proof_type` varchar(500) DEFAULT NULL COMMENT '地址证明类型',
  `proof_front_img` varchar(500) DEFAULT NULL COMMENT '地址证明正面图片',
  `proof_back_img` varchar(500) DEFAULT NULL COMMENT '地址证明背面图片',
  `proof_card_no` varchar(128) DEFAULT NULL COMMENT '地址证明卡号',
  `proof_card_name` varchar(128) DEFAULT NULL COMMENT '地址证明的姓名',
  `proof_pincode` varchar(128) DEFAULT NULL COMMENT '地址证明pincode',
  `proof_address_detail` varchar(500) DEFAULT NULL COMMENT '地址证明详情地址',
  `proof_gender` varchar(128) DEFAULT NULL COMMENT '地址证明性别',
  `proof_birthday` varchar(128) DEFAULT NULL COMMENT '地址证明生日',
  `payroll_img` varchar(500) DEFAULT NULL COMMENT '工资单照片',
  `employment_type` varchar(128) DEFAULT NULL COMMENT '职位类型',
  `occupation` varchar(128) DEFAULT NULL COMMENT '职位',
  `workplace_pincode` varchar(128) DEFAULT NULL COMMENT '工作场所pincode',
  `company_name` varchar(128) DEFAULT NULL COMMENT '公司名',
  `company_address` varchar(500) DEFAULT NULL COMMENT '公司地址',
  `industry` varchar(128) DEFAULT NULL COMMENT '行业',
  `company_area` varchar(128) DEFAULT NULL COMMENT '公司所在区',
  `company_state` varchar(128) DEFAULT NULL COMMENT '公司所在州',
  `company_city` varchar(128) DEFAULT NULL COMMENT '公司所在市',
  `working_since` varchar(128) DEFAULT NULL COMMENT '工作开始时间',
  `salary_type` varchar(128) DEFAULT NULL COMMENT '薪资货币类型',
  `monthly_income` varchar(128) DEFAULT NULL COMMENT '月收入',
  `curr_pincode` varchar(128) DEFAULT NULL COMMENT '当前地址的pincode',
  `curr_address` varchar(500) DEFAULT NULL COMMENT '当前地址详情',
  `curr_residence` varchar(128) DEFAULT NULL COMMENT '当前地址类型',
  `curr_area` varchar(128) DEFAULT NULL COMMENT '当前地址所在区',
  `curr_state` varchar(128) DEFAULT NULL COMMENT '当前地址所在州',
  `curr_city` varchar(128) DEFAULT NULL COMMENT '当前地址所在市',
  `family_size` varchar(128) DEFAULT NULL COMMENT '家属人数',
  `version` varchar(128) DEFAULT NULL COMMENT '版本号',
  `user_type` varchar(128) DEFAULT NULL COMMENT '用户类型 NEW:新用户,RELOAN:复贷用户',
  `channel_code` varchar(128) DEFAULT NULL COMMENT '渠道编号',
  `razor_user_id` varchar(128) DEFAULT NULL COMMENT 'razorpay对应的用户id',
  `basic_auth_state` varchar(128) DEFAULT NULL COMMENT '个人信息认证状态',
  `basic_auth_time` datetime DEFAULT NULL COMMENT '个人信息认证时间',
  `face_auth_state` varchar(128) DEFAULT NULL COMMENT '人脸认证状态',
  `face_auth_time` datetime DEFAULT NULL COMMENT '人脸认证时间',
  `pan_auth_state` varchar(128) DEFAULT NULL COMMENT 'pan卡认证状态',
  `pan_auth_time` datetime DEFAULT NULL COMMENT 'pan卡认证时间',
  `contact_auth_state` varchar(128) DEFAULT NULL COMMENT '紧急联系人认证状态',
  `contact_auth_time` datetime DEFAULT NULL COMMENT '紧急联系人认证时间',
  `aadhaar_auth_state` varchar(128) DEFAULT NULL COMMENT '身份证认证状态',
  `aadhaar_auth_time` datetime DEFAULT NULL COMMENT '身份证认证时间',
  `ext_auth_state` varchar(128) DEFAULT NULL COMMENT '扩展信息认证状态',
  `ext_auth_time` datetime DEFAULT NULL COMMENT '扩展信息认证时间',
  `bank_card_auth_state` varchar(128) DEFAULT NULL COMMENT '首次绑卡状态',
  `bank_card_auth_time` datetime DEFAULT NULL COMMENT '首次绑卡时间',
  `mobile_md5` varchar(128) DEFAULT NULL COMMENT '手机号MD5',
  `aadhaar_pan_mobile_md5` varchar(128) DEFAULT NULL COMMENT 'MD5(Ad卡号+_+Pan卡号+_+手机号)',
  `mobile_proof_card_no_md5` varchar(128) DEFAULT NULL COMMENT '手机号+aadhaar卡md5大写',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  UNIQUE KEY `uk_user_id` (`user_id`),
  KEY `idx_mobile` (`mobile`),
  KEY `idx_token` (`token`),
  KEY `idx_android_id` (`android_id`),
  KEY `idx_pan_card_no` (`pan_card_no`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='客户基本信息';

CREATE TABLE IF NOT EXISTS `t_user_phone_book` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `name` varchar(255) DEFAULT NULL COMMENT '联系人姓名',
  `mobile` varchar(255) DEFAULT NULL COMMENT '手机号',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='手机通讯录';

CREATE TABLE IF NOT EXISTS `t_user_location` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `latitude` varchar(255) DEFAULT NULL COMMENT '纬度',
  `longitude` varchar(255) DEFAULT NULL COMMENT '经度',
  `address` varchar(255) DEFAULT NULL COMMENT '地址',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='位置信息';

CREATE TABLE IF NOT EXISTS `t_user_images` (
  `id` int NOT NULL AUTO_INCREMENT,
  `user_id` varchar(255) DEFAULT NULL COMMENT '用户id',
  `name` varchar(255) DEFAULT NULL COMMENT '图片名称',
  `width` varchar(255) DEFAULT NULL COMMENT '宽度',
  `height` varchar(255) DEFAULT NULL COMMENT '高度',
  `latitude` varchar(255) DEFAULT NULL COMMENT '拍摄纬度',
  `longitude` varchar(255) DEFAULT NULL COMMENT '拍摄经度',
  `take_time` varchar(255) DEFAULT NULL COMMENT '拍摄时间',
  `model` varchar(255) DEFAULT NULL COMMENT '拍摄设备型号',
  `create_time` datetime DEFAULT NULL,
  `update_time` datetime DEFAULT NULL,
  PRIMARY KEY (`id`),
  KEY `idx_user_id` (`user_id`)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='图片信息';

-- framework tables the program queries (users, roles, parameters, dictionary, departments)
CREATE TABLE IF NOT EXISTS sys_user (
  user_id BIGINT NOT NULL AUTO_INCREMENT,
  login_name VARCHAR(30) NOT NULL,
  user_name VARCHAR(30) NULL DEFAULT '',
  user_type VARCHAR(2) NULL DEFAULT '00',
  password VARCHAR(50) NULL DEFAULT '',
  salt VARCHAR(20) NULL DEFAULT '',
  status CHAR(1) NULL DEFAULT '0',
  del_flag CHAR(1) NULL DEFAULT '0',
  tenant_id INT NOT NULL DEFAULT 0,
  create_by VARCHAR(64) NULL DEFAULT '',
  create_time DATETIME NULL,
  update_by VARCHAR(64) NULL DEFAULT '',
  update_time DATETIME NULL,
  remark VARCHAR(500) NULL,
  PRIMARY KEY (user_id),
  UNIQUE KEY uk_sys_user_login_name (login_name)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_role (
  role_id BIGINT NOT NULL AUTO_INCREMENT,
  role_name VARCHAR(30) NOT NULL,
  role_key VARCHAR(100) NOT NULL,
  role_sort INT NOT NULL DEFAULT 0,
  status CHAR(1) NOT NULL DEFAULT '0',
  del_flag CHAR(1) NULL DEFAULT '0',
  tenant_id INT NOT NULL DEFAULT 0,
  create_by VARCHAR(64) NULL DEFAULT '',
  create_time DATETIME NULL,
  update_by VARCHAR(64) NULL DEFAULT '',
  update_time DATETIME NULL,
  remark VARCHAR(500) NULL,
  PRIMARY KEY (role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_user_role (
  user_id BIGINT NOT NULL,
  role_id BIGINT NOT NULL,
  PRIMARY KEY (user_id, role_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_config (
  config_id INT NOT NULL AUTO_INCREMENT,
  config_name VARCHAR(100) NULL DEFAULT '',
  config_key VARCHAR(100) NULL DEFAULT '',
  config_value VARCHAR(500) NULL DEFAULT '',
  config_type CHAR(1) NULL DEFAULT 'N',
  create_by VARCHAR(64) NULL DEFAULT '',
  create_time DATETIME NULL,
  update_by VARCHAR(64) NULL DEFAULT '',
  update_time DATETIME NULL,
  remark VARCHAR(500) NULL,
  PRIMARY KEY (config_id),
  UNIQUE KEY uk_sys_config_key (config_key)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_dict_data (
  dict_code BIGINT NOT NULL AUTO_INCREMENT,
  dict_sort INT NULL DEFAULT 0,
  dict_label VARCHAR(100) NULL DEFAULT '',
  dict_value VARCHAR(100) NULL DEFAULT '',
  dict_type VARCHAR(100) NULL DEFAULT '',
  status CHAR(1) NULL DEFAULT '0',
  create_by VARCHAR(64) NULL DEFAULT '',
  create_time DATETIME NULL,
  update_by VARCHAR(64) NULL DEFAULT '',
  update_time DATETIME NULL,
  remark VARCHAR(500) NULL,
  PRIMARY KEY (dict_code)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS sys_dept (
  dept_id BIGINT NOT NULL AUTO_INCREMENT,
  parent_id BIGINT NULL DEFAULT 0,
  dept_name VARCHAR(30) NULL DEFAULT '',
  dept_code VARCHAR(64) NULL,
  order_num INT NULL DEFAULT 0,
  status CHAR(1) NULL DEFAULT '0',
  del_flag CHAR(1) NULL DEFAULT '0',
  create_by VARCHAR(64) NULL DEFAULT '',
  create_time DATETIME NULL,
  update_by VARCHAR(64) NULL DEFAULT '',
  update_time DATETIME NULL,
  PRIMARY KEY (dept_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- tenants, and the platform's user-group and points-month templates a new tenant copies
CREATE TABLE IF NOT EXISTS sys_tenant (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(100) NULL,
  user_id BIGINT NULL,
  type INT NULL DEFAULT 0,
  deleted INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  update_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS y_user_group (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(100) NULL,
  parent_id BIGINT NOT NULL DEFAULT 0,
  default_status INT NOT NULL DEFAULT 0,
  tenant_id INT NOT NULL DEFAULT 0,
  deleted INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS y_user_usergroup (
  id BIGINT NOT NULL AUTO_INCREMENT,
  user_id BIGINT NULL,
  user_group_id BIGINT NULL,
  tenant_id INT NOT NULL DEFAULT 0,
  deleted INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS y_points_months (
  id BIGINT NOT NULL AUTO_INCREMENT,
  name VARCHAR(100) NULL,
  parent_id BIGINT NOT NULL DEFAULT 0,
  tenant_id INT NOT NULL DEFAULT 0,
  deleted INT NOT NULL DEFAULT 0,
  create_time DATETIME NULL,
  PRIMARY KEY (id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4;

-- a risk request carries the user's whole album, app, SMS or contact list
ALTER TABLE t_risk_original_risk_invoke_record MODIFY req_params MEDIUMTEXT NULL;
