/*
 * Declares persistence calls to insert a SysChangeRecord and list records matching a filter.
 */
package com.ruoyi.system.mapper;

import com.ruoyi.system.domain.SysChangeRecord;

import java.util.List;

public interface SysChangeRecordMapper {

     void  insertChangeRecord(SysChangeRecord sysChangeRecord);

     List<SysChangeRecord>  recordsList(SysChangeRecord record);
}
