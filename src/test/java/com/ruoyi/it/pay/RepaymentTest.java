package com.ruoyi.it.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.demo.config.FUNPayConfiguration;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.common.utils.SnowflakeIdUtils;
import com.ruoyi.common.utils.security.Md5Utils;
import com.ruoyi.system.domain.LoanOrder;
import com.ruoyi.system.domain.LoanOrderItem;
import com.ruoyi.system.domain.RepaymentRecord;
import com.ruoyi.system.service.ILoanOrderItemService;
import com.ruoyi.system.service.ILoanOrderService;
import com.ruoyi.system.service.IRepaymentRecordService;
import com.ruoyi.web.service.LoanOrderRepaymentService;
import com.ruoyi.web.vo.ThirdResult;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

import java.math.BigDecimal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

/** Repayment: create through the channel's stand-in -> signed callback -> installment and order settled. */
@SpringBootTest
@AutoConfigureMockMvc(addFilters = false)
class RepaymentTest
{
    @Autowired MockMvc mvc;
    @Autowired ILoanOrderService orderService;
    @Autowired ILoanOrderItemService itemService;
    @Autowired IRepaymentRecordService recordService;
    @Autowired LoanOrderRepaymentService repaymentService;

    /** A LOANED order of 1000 with two unpaid terms of 500, the first due in 6 days. */
    LoanOrder loaned()
    {
        String id = SnowflakeIdUtils.getId();
        LoanOrder o = new LoanOrder();
        o.setOrderId("ORDER-" + id);
        o.setUserId("U" + id);
        o.setProductId("P" + id);
        o.setAmount(new BigDecimal("1000"));
        o.setInterestRate(new BigDecimal("0.001"));
        o.setOverdueRate(new BigDecimal("0.01"));
        o.setRealRepayAmount(BigDecimal.ZERO);
        o.setDays(7);
        o.setTerm(2);
        o.setRepayTime(DateUtils.parseDate(DateUtils.addDate(13L, DateUtils.getDate() + DateUtils.BEGIN_TIME)));
        o.setStatus("LOANED");
        orderService.insertLoanOrder(o);
        for (int t = 1; t <= 2; t++)
        {
            LoanOrderItem i = new LoanOrderItem();
            i.setUserId(o.getUserId());
            i.setProductId(o.getProductId());
            i.setOrderId(o.getOrderId());
            i.setItemId("ORDER-ITEM-" + SnowflakeIdUtils.getId());
            i.setAmount(new BigDecimal("500"));
            i.setTerm(t);
            i.setDays(7);
            i.setInterestRate(o.getInterestRate());
            i.setInterest(BigDecimal.ZERO);
            i.setOverdueDay(0);
            i.setOverdueRate(o.getOverdueRate());
            i.setRepayTime(DateUtils.parseDate(DateUtils.addDate(7L * t - 1, DateUtils.getDate() + DateUtils.BEGIN_TIME)));
            i.setStatus("LOANED");
            itemService.insertLoanOrderItem(i);
        }
        return o;
    }

    RepaymentRecord start(LoanOrder o, String repayType)
    {
        ThirdResult r = repaymentService.launchCreateRepayment(repayType, "FUNPAY", o.getUserId(), o.getOrderId(), "Pay Tester", "9000000000", "t@example.com", "bbb://");
        assertEquals(ThirdResult.SUCCESS_CODE, r.getCode(), r.getMsg());
        RepaymentRecord q = new RepaymentRecord();
        q.setLoanOrderId(o.getOrderId());
        RepaymentRecord rec = recordService.selectRepaymentRecordList(q).get(0);
        assertEquals("PROCESSING", rec.getStatus());
        return rec;
    }

    String notify(RepaymentRecord rec, String sign) throws Exception
    {
        JSONObject body = new JSONObject();
        body.put("orderId", rec.getOrderId());
        body.put("platformOrderId", rec.getThirdOrderId());
        body.put("status", 1);
        JSONObject cb = new JSONObject();
        cb.put("status", "0");
        cb.put("body", body.toJSONString());
        String text = cb.toJSONString();
        String good = Md5Utils.hash(JSON.toJSONString(JSON.parseObject(text)) + "|" + FUNPayConfiguration.staticFunpayMerchantkey);
        return mvc.perform(post("/api/funpay/repayNotify").contentType(MediaType.APPLICATION_JSON).content(text).header("Api-Sign", sign == null ? good : sign))
                .andReturn().getResponse().getContentAsString();
    }

    @Test
    void repayAllSettlesTheOrder() throws Exception
    {
        LoanOrder o = loaned();
        RepaymentRecord rec = start(o, "ALL");
        assertEquals("FAIL", notify(rec, "0123456789abcdef0123456789abcdef"));
        assertEquals("PROCESSING", recordService.selectRepaymentRecordById(rec.getId()).getStatus());
        notify(rec, null);
        assertEquals("SUCCEEDED", recordService.selectRepaymentRecordById(rec.getId()).getStatus());
        assertEquals("SETTLE", orderService.selectLoanOrderByOrderId(o.getOrderId()).getStatus());
    }

    @Test
    void repayPartSettlesOneTerm() throws Exception
    {
        LoanOrder o = loaned();
        RepaymentRecord rec = start(o, "PART");
        notify(rec, null);
        assertEquals("SETTLE", itemService.selectLoanOrderItemByItemId(rec.getLoanItemId()).getStatus());
        assertEquals(1, itemService.selectLoanOrderItemByItemId(rec.getLoanItemId()).getTerm());
        assertEquals("LOANED", orderService.selectLoanOrderByOrderId(o.getOrderId()).getStatus());
    }
}
