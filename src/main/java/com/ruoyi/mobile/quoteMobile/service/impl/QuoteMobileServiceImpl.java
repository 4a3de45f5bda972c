/*
 * Serves the mobile quote list by handing the Quot argument straight to QuotMapper.selectQuotList
 * and returning that list unchanged.
 */
package com.ruoyi.mobile.quoteMobile.service.impl;

import com.ruoyi.mobile.quoteMobile.service.QuoteMobileService;
import com.ruoyi.quot.domain.Quot;
import com.ruoyi.quot.mapper.QuotMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuoteMobileServiceImpl implements QuoteMobileService {

    /**
     * Field-injected by Spring; this mapper is the only collaborator here.
     */
    @Autowired
    QuotMapper quotMapper;

    @Override
    public List<Quot> quoteList(Quot quot) {
        List<Quot> quotList = quotMapper.selectQuotList(quot);
        return quotList;
    }



}
