/*
 * Runs the risk and collection jobs of the loan flow. taskFindOneOrderIdAndDoRisk passes created
 * applications through doRisk, which gathers the device data and rejects low-credit or low-score
 * users. Every other application becomes a LENDING loan order. taskOverdueorder prices overdue
 * installments and rolls their totals up to the order. taskGenerationofcollectionorder opens the
 * day's collection orders and assigns collectors through validLock and assignRecord, and
 * collectionorderReNewCollector reassigns them by hand. The task methods are synchronized, so two
 * runs inside this instance never overlap.
 */
package com.ruoyi.system.service.impl;

import com.alibaba.fastjson2.JSONObject;
import com.ruoyi.common.core.domain.entity.SysUser;
import com.ruoyi.common.enums.ApplyOrderStatus;
import com.ruoyi.common.enums.LoanOrderStatus;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.LoanApply;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.ProductInfo;
import com.ruoyi.system.domain.TCollectionCollectionorder;
import com.ruoyi.system.domain.TCollectionCollectionorderAssignRecord;
import com.ruoyi.system.domain.TCollectionCollectionorderLock;
import com.ruoyi.system.mapper.LoanOrderItemMapper;
import com.ruoyi.system.mapper.SysUserMapper;
import com.ruoyi.system.service.ILoanApplyService;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IOriginalRiskBusinessService;
import com.ruoyi.system.service.IOriginalRiskService;
import com.ruoyi.system.service.IProductInfoService;
import com.ruoyi.system.service.ISysUserService;
import com.ruoyi.system.service.ITCollectionCollectionorderAssignRecordService;
import com.ruoyi.system.service.ITCollectionCollectionorderLockService;
import com.ruoyi.system.service.ITCollectionCollectionorderService;
import com.ruoyi.web.service.ReloanUserLimitService;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 风控业务与定时任务: 申请单机审成借款订单、逾期标记、生成催收单、重新分单.
 */
@Service
public class OriginalRiskBusinessServiceImpl implements IOriginalRiskBusinessService
{
    private static final Logger log = LoggerFactory.getLogger(OriginalRiskBusinessServiceImpl.class);

    /** 模型分及格线 */
    private static final BigDecimal PASS_SCORE = new BigDecimal("500");
    /** 历史逾期天数超过此数为低信用用户 */
    private static final int LOW_CREDIT_OVERDUE_DAYS = 7;
    /** 锁定-10天 */
    private static final long LOCK_DAYS = 10;

    @Autowired
    private IOriginalRiskService originalRiskService;
    @Autowired
    private ILoanApplyService loanApplyService;
    @Autowired
    private ILoanOrderService loanOrderService;
    @Autowired
    private ILoanOrderItemService loanOrderItemService;
    @Autowired
    private LoanOrderItemMapper loanOrderItemMapper;
    @Autowired
    private IProductInfoService productInfoService;
    @Autowired
    private ReloanUserLimitService reloanUserLimitService;
    @Autowired
    private ITCollectionCollectionorderService tCollectionCollectionorderService;
    @Autowired
    private ITCollectionCollectionorderLockService tCollectionCollectionorderLockService;
    @Autowired
    private ITCollectionCollectionorderAssignRecordService tCollectionCollectionorderAssignRecordService;
    @Autowired
    private ISysUserService sysUserService;
    @Autowired
    private SysUserMapper sysUserMapper;
    /**
     * Holds the app login sessions that delAllRedisUserKeyWhenLarge5000 clears.
     */
    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Override
    public String req_album(String orderId)
    {
        return originalRiskService.req_album(orderId);
    }

    @Override
    public String req_app(String orderId)
    {
        return originalRiskService.req_app(orderId);
    }

    @Override
    public String req_msg(String orderId)
    {
        return originalRiskService.req_msg(orderId);
    }

    @Override
    public String req_txl(String orderId)
    {
        return originalRiskService.req_txl(orderId);
    }

    /**
     * 内部模型分
     */
    @Override
    public String req_neibu_model(String orderId)
    {
        // The remote reply is parsed as JSON and only its score field is kept; a reply without
        // score yields null, which riskScoreCheck treats as a fail.
        return JSONObject.parseObject(originalRiskService.req_neibu_model(orderId)).getString("score");
    }

    /**
     * 低信用用户: 历史逾期天数之和超过 LOW_CREDIT_OVERDUE_DAYS.
     */
    @Override
    public boolean riskIsLowcreditusers(String orderId)
    {
        LoanApply apply = loanApplyService.selectLoanApplyByOrderId(orderId);
        if (null == apply)
        {
            // An order id with no application does not count as low credit, so the caller goes on
            // to the score check.
            return false;
        }
        Integer overdueDay = loanOrderItemService.querySumOverdueDayByUserId(apply.getUserId());
        // With LOW_CREDIT_OVERDUE_DAYS at 7, a user whose installments add up to 8 overdue days is
        // low credit and one with exactly 7 is not; a null sum counts as clean.
        return null != overdueDay && overdueDay > LOW_CREDIT_OVERDUE_DAYS;
    }

    /**
     * 用户登录会话超过5000个时全部清除.
     */
    @Override
    public boolean delAllRedisUserKeyWhenLarge5000()
    {
        // At exactly 5000 session keys nothing is deleted; at 5001 every session goes. After a
        // purge, each app user's next request hits the expired-login exception in
        // AppSessionServiceImpl.
        Set<String> keys = stringRedisTemplate.keys("userLoginSession:*");
        if (null == keys || keys.size() <= 5000)
        {
            return false;
        }
        stringRedisTemplate.delete(keys);
        log.info("delAllRedisUserKeyWhenLarge5000 deleted {} keys", keys.size());
        return true;
    }

    /**
     * 模型分达到及格线为通过.
     */
    @Override
    public boolean riskScoreCheck(String orderId)
    {
        String score = req_neibu_model(orderId);
        log.info("riskScoreCheck orderId={},score={}", orderId, score);
        // The score is compared as a decimal, so "500" passes and "499.5" fails. A non-numeric
        // score throws NumberFormatException, which the task loop logs, leaving the application
        // unchanged.
        return null != score && new BigDecimal(score).compareTo(PASS_SCORE) >= 0;
    }

    @Override
    public void deletePhoneRecordIs0OrderApply()
    {
        int num = loanApplyService.deletePhoneRecordIs0OrderApply();
        log.info("deletePhoneRecordIs0OrderApply deleted {}", num);
    }

    /**
     * 取创建满一分钟的申请单做风控: 通过生成待放款订单, 不通过系统拒绝.
     */
    @Override
    public synchronized void taskFindOneOrderIdAndDoRisk()
    {
        // The status and age filters sit in the mapper query. Each application is handled on its
        // own, so one failure is logged and the loop moves on to the next.
        List<LoanApply> applyList = loanApplyService.selectLoanApplyByStatusAndOneMinutesBefore(ApplyOrderStatus.CREATED.getCode());
        for (LoanApply apply : applyList)
        {
            try
            {
                doRisk(apply);
            }
            catch (Exception e)
            {
                log.error("taskFindOneOrderIdAndDoRisk orderId={}", apply.getOrderId(), e);
            }
        }
    }

    private void doRisk(LoanApply apply)
    {
        String orderId = apply.getOrderId();
        Map<String, Object> productMap = new HashMap<>();
        productMap.put("status", "ENABLE");
        ProductInfo product = productInfoService.selectProductInfoByEnable(productMap);
        // Without an enabled product, or when an order already exists for this id, the application
        // stays as it is, so rerunning the task never creates a second order.
        if (null == product || null != loanOrderService.selectLoanOrderByOrderId(orderId))
        {
            return;
        }
        // The four data requests run before any decision and their return values are not used; an
        // exception from any of them stops this application before it is scored.
        req_album(orderId);
        req_app(orderId);
        req_msg(orderId);
        req_txl(orderId);
        String reason = null;
        // The low-credit rule is checked first, so a low-credit user is denied without the model
        // score ever being requested.
        if (riskIsLowcreditusers(orderId))
        {
            reason = "low credit user";
        }
        else if (!riskScoreCheck(orderId))
        {
            reason = "risk score too low";
        }
        if (null != reason)
        {
            apply.setStatus(ApplyOrderStatus.SYS_DENIED.getCode());
            apply.setReason(reason);
            loanApplyService.updateLoanApply(apply);
            log.info("risk denied orderId={},reason={}", orderId, reason);
            return;
        }

        // The loan amount comes from the user's reloan limit, not from the product.
        BigDecimal amount = reloanUserLimitService.getAmount(apply.getUserId());
        // Total days are product days times term, for example 7 × 2 = 14.
        BigDecimal totalDays = new BigDecimal(product.getDays()).multiply(new BigDecimal(product.getTerm()));
        LoanOrder order = new LoanOrder();
        order.setUserId(apply.getUserId());
        order.setProductId(product.getProductId());
        order.setOrderId(orderId);
        order.setChannelCode(apply.getChannelCode());
        order.setApiChannelCode(apply.getApiChannelCode());
        order.setAmount(amount);
        order.setTerm(product.getTerm());
        order.setDays(totalDays.intValue());
        order.setInterestRate(product.getInterestRate());
        // Interest is charged on the full amount over the whole term: 1000 × 0.001 × 14 = 14.00,
        // rounded half up to two places.
        order.setInterest(amount.multiply(product.getInterestRate()).multiply(totalDays).setScale(2, BigDecimal.ROUND_HALF_UP));
        order.setServiceRate(product.getServiceRate());
        order.setServiceFee(amount.multiply(product.getServiceRate()).setScale(2, BigDecimal.ROUND_HALF_UP));
        order.setGst(amount.multiply(product.getGstRate()).setScale(2, BigDecimal.ROUND_HALF_UP));
        order.setFirstLoan(apply.getFirstApply());
        // Only the service fee is taken from the payout: with a 0.1 service rate, 1000 gives a fee
        // of 100.00 and a real amount of 900.00. The GST is computed but not deducted here.
        order.setRealAmount(amount.subtract(order.getServiceFee()));
        order.setOverdueRate(product.getOverdueFeeRate());
        order.setOverdueDay(0);
        order.setOverdueAmount(BigDecimal.ZERO);
        order.setRealRepayAmount(BigDecimal.ZERO);
        order.setApplyTime(apply.getCreateTime());
        // The order starts as LENDING with zero overdue and repaid amounts. The application is
        // marked passed only after the insert, so a failed insert leaves it CREATED for the next
        // run.
        order.setStatus(LoanOrderStatus.LENDING.getCode());
        loanOrderService.insertLoanOrder(order);

        apply.setStatus(ApplyOrderStatus.SYS_PASS.getCode());
        apply.setMachinePassTime(DateUtils.getNowDate());
        loanApplyService.updateLoanApply(apply);
        log.info("risk passed orderId={},amount={}", orderId, amount);
    }

    /**
     * 逾期标记: 到期未还的子单置为逾期, 逾期费 = 金额 × 逾期费率 × 天数, 最高18%, 汇总到大单.
     */
    @Override
    public synchronized void taskOverdueorder()
    {
        // The set keeps each order once, in first-seen order, even when several of its
        // installments are overdue.
        Set<String> orderIds = new LinkedHashSet<>();
        for (LoanOrderItem item : loanOrderItemService.queryOverdueOrderItem())
        {
            Integer overdueDay = DateUtils.caculateTotalTime(DateUtils.getDate(), DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, item.getRepayTime()));
            // A missing overdue rate prices the installment at zero while still marking it
            // overdue.
            BigDecimal overdueRate = null == item.getOverdueRate() ? BigDecimal.ZERO : item.getOverdueRate();
            // The fee grows with each day but is capped at 18% of the installment amount: 1000 ×
            // 0.01 × 20 = 200.00 exceeds 180.00, so 180.00 is stored.
            BigDecimal overdueAmount = item.getAmount().multiply(overdueRate).multiply(new BigDecimal(overdueDay)).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal topOverdueFee = item.getAmount().multiply(new BigDecimal("0.18")).setScale(2, BigDecimal.ROUND_HALF_UP);
            if (overdueAmount.compareTo(topOverdueFee) > 0)
            {
                overdueAmount = topOverdueFee;
            }
            item.setOverdueDay(overdueDay);
            item.setOverdueAmount(overdueAmount);
            item.setStatus(LoanOrderStatus.OVERDUE.getCode());
            loanOrderItemService.updateLoanOrderItem(item);
            orderIds.add(item.getOrderId());
        }
        for (String orderId : orderIds)
        {
            LoanOrder order = loanOrderService.selectLoanOrderByOrderId(orderId);
            if (null == order)
            {
                continue;
            }
            BigDecimal overdueAmount = BigDecimal.ZERO;
            for (LoanOrderItem item : loanOrderItemService.selectLoanOrderItemByOrderId(orderId))
            {
                // The order total is rebuilt from all of its installments on every run rather than
                // added to, so repeated runs do not double count; installments with no fee add
                // zero.
                overdueAmount = overdueAmount.add(null == item.getOverdueAmount() ? BigDecimal.ZERO : item.getOverdueAmount());
            }
            order.setOverdueDay(loanOrderItemService.querySumOverdueDay(orderId));
            order.setOverdueAmount(overdueAmount);
            // Only a LOANED order moves to OVERDUE; an order in any other status keeps it and just
            // gets the new totals.
            if (LoanOrderStatus.LOANED.getCode().equals(order.getStatus()))
            {
                order.setStatus(LoanOrderStatus.OVERDUE.getCode());
            }
            loanOrderService.updateLoanOrder(order);
        }
        log.info("taskOverdueorder orders={}", orderIds.size());
    }

    /**
     * 生成当天催收单(到期前 T-3..T0, 逾期 T1), 分给在职催收员, 锁定10天内的单留给锁单的催收员.
     */
    @Override
    public synchronized void taskGenerationofcollectionorder()
    {
        Map<String, List<LoanOrderItem>> typeItems = new LinkedHashMap<>();
        typeItems.put("T-3", loanOrderItemMapper.queryOverdueOrderItemTiqianFU3());
        typeItems.put("T-2", loanOrderItemMapper.queryOverdueOrderItemTiqianFU2());
        typeItems.put("T-1", loanOrderItemMapper.queryOverdueOrderItemTiqianFU1());
        typeItems.put("T0", loanOrderItemMapper.queryOverdueOrderItemTiqianFU0());
        // T1 takes the same installments that the overdue task prices.
        typeItems.put("T1", loanOrderItemService.queryOverdueOrderItem());
        List<SysUser> collectors = sysUserService.selectActiveCuishouyuanUser();
        String today = DateUtils.getDate();
        // next is shared by all types, so collectors rotate across the whole run: with three
        // collectors, the first five unlocked items go to collectors 0, 1, 2, 0, 1.
        int next = 0;
        for (Map.Entry<String, List<LoanOrderItem>> entry : typeItems.entrySet())
        {
            for (LoanOrderItem item : entry.getValue())
            {
                TCollectionCollectionorder last = tCollectionCollectionorderService.selectLastRecordByOrderIdItem(item.getItemId());
                // An installment that already got a collection order today is skipped, so a rerun
                // on the same day, or an item listed under two types, yields only one order.
                if (null != last && today.equals(DateUtils.parseDateToStr(DateUtils.YYYY_MM_DD, last.getGeneratorTime())))
                {
                    continue;
                }
                TCollectionCollectionorderLock lock = validLock(item.getItemId());
                String sysUserId = null;
                String sysUserName = null;
                // A lock started in the last ten days keeps the installment with its locking
                // collector. Otherwise the installment goes round robin, and with no active
                // collectors it is saved unassigned.
                if (null != lock)
                {
                    sysUserId = lock.getSysUserId();
                    sysUserName = lock.getSysUserName();
                }
                else if (!collectors.isEmpty())
                {
                    SysUser collector = collectors.get(next++ % collectors.size());
                    sysUserId = String.valueOf(collector.getUserId());
                    sysUserName = collector.getLoginName();
                }
                TCollectionCollectionorder collectionorder = new TCollectionCollectionorder();
                collectionorder.setOrderId(item.getOrderId());
                collectionorder.setOrderIdItem(item.getItemId());
                collectionorder.setUserId(item.getUserId());
                collectionorder.setCollectionType(entry.getKey());
                collectionorder.setCollectionStatus("FAILED");
                collectionorder.setGeneratorTime(DateUtils.getNowDate());
                collectionorder.setSysUserId(sysUserId);
                collectionorder.setSysUserName(sysUserName);
                tCollectionCollectionorderService.insertTCollectionCollectionorder(collectionorder);
                // Only assigned orders get an assignment record. The previous collector comes from
                // the item's last collection order, and is null for its first one.
                if (null != sysUserId)
                {
                    assignRecord(collectionorder, null == last ? null : last.getSysUserId(), null == last ? null : last.getSysUserName());
                }
            }
        }
        log.info("taskGenerationofcollectionorder done, collectors={}", collectors.size());
    }

    private TCollectionCollectionorderLock validLock(String itemId)
    {
        TCollectionCollectionorderLock query = new TCollectionCollectionorderLock();
        query.setOrderIdItem(itemId);
        query.setLockStatus("LOCKED");
        // LOCK_DAYS is a long, so 10 × 24 × 3600 × 1000 = 864,000,000 ms is computed in long
        // arithmetic without int overflow.
        Date since = new Date(System.currentTimeMillis() - LOCK_DAYS * 24 * 3600 * 1000);
        TCollectionCollectionorderLock valid = null;
        for (TCollectionCollectionorderLock lock : tCollectionCollectionorderLockService.selectTCollectionCollectionorderLockList(query))
        {
            // Of several locks started inside the window, the one with the highest id wins; locks
            // without a start time are ignored.
            if (null != lock.getLockStartTime() && lock.getLockStartTime().after(since) && (null == valid || lock.getId() > valid.getId()))
            {
                valid = lock;
            }
        }
        return valid;
    }

    private void assignRecord(TCollectionCollectionorder collectionorder, String oldSysUserId, String oldSysUserName)
    {
        // The new collector is read from the collection order itself, so the order must already
        // hold the assigned user when this is called.
        TCollectionCollectionorderAssignRecord record = new TCollectionCollectionorderAssignRecord();
        record.setOrderId(collectionorder.getOrderId());
        record.setOrderIdItem(collectionorder.getOrderIdItem());
        record.setUserId(collectionorder.getUserId());
        record.setSysUserId(collectionorder.getSysUserId());
        record.setSysUserName(collectionorder.getSysUserName());
        record.setOldSysUserId(oldSysUserId);
        record.setOldSysUserName(oldSysUserName);
        record.setAssignTime(DateUtils.getNowDate());
        tCollectionCollectionorderAssignRecordService.insertTCollectionCollectionorderAssignRecord(record);
    }

    /**
     * 重新分单: 子单号(逗号分隔)的最新催收单改派给 sysUserId 的系统用户.
     */
    @Override
    public void collectionorderReNewCollector(String itemIds, String sysUserId)
    {
        // sysUserId must be numeric because Long.valueOf throws on anything else; an unknown user
        // ends the call without changes.
        SysUser sysUser = sysUserMapper.selectUserById(Long.valueOf(sysUserId));
        if (null == sysUser)
        {
            return;
        }
        // Ids are split on commas and trimmed, so "A1, A2" reassigns both; an id with no
        // collection order is skipped.
        for (String itemId : itemIds.split(","))
        {
            // Only the latest collection order of each installment is reassigned; earlier ones
            // keep their collector.
            TCollectionCollectionorder collectionorder = tCollectionCollectionorderService.selectLastRecordByOrderIdItem(itemId.trim());
            if (null == collectionorder)
            {
                continue;
            }
            String oldSysUserId = collectionorder.getSysUserId();
            String oldSysUserName = collectionorder.getSysUserName();
            collectionorder.setSysUserId(String.valueOf(sysUser.getUserId()));
            collectionorder.setSysUserName(sysUser.getLoginName());
            tCollectionCollectionorderService.updateTCollectionCollectionorder(collectionorder);
            // The record gets the old collector, which was read before the update, so the history
            // shows who held the order before.
            assignRecord(collectionorder, oldSysUserId, oldSysUserName);
        }
    }
}
