/*
 * Declares one parameterless query that returns a list of Quot records.
 */
package com.ruoyi.mobile.quoteMobile.mapper;

import com.ruoyi.quot.domain.Quot;

import java.util.List;

public interface QuoteMobileMapper {
    public List<Quot> quoteList();
}
