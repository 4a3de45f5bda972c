/*
 * Contract for listing Quot records, given a Quot argument as input.
 */
package com.ruoyi.mobile.quoteMobile.service;

import com.ruoyi.quot.domain.Quot;

import java.util.List;

public interface QuoteMobileService {
    public List<Quot> quoteList(Quot quot);
}
