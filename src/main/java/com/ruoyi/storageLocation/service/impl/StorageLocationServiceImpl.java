/*
 * Implements StorageLocationService by passing each call straight to StorageLocationMapper with
 * the same arguments and returning the mapper's result unchanged. The injected mapper is the only
 * state, so the class adds no checks, caching or ordering rules of its own. Every method that
 * writes (add, confirm, save, delete, batch delete, and both log inserts) is @Transactional, so a
 * runtime exception from the mapper rolls back that call's work. Read methods declare no
 * transaction. As with any Spring proxy-based transaction, the annotation applies only when these
 * methods are called through the Spring bean, not from inside this class.
 */
package com.ruoyi.storageLocation.service.impl;

import com.ruoyi.storageLocation.domain.Operlog;
import com.ruoyi.storageLocation.domain.StorageLocation;
import com.ruoyi.storageLocation.domain.StorageSelected;
import com.ruoyi.storageLocation.mapper.StorageLocationMapper;
import com.ruoyi.storageLocation.service.StorageLocationService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageLocationServiceImpl implements StorageLocationService {
    /**
     * Injected by Spring; it is the single collaborator that every method forwards to.
     */
    @Autowired
    private StorageLocationMapper storageLocationMapper;

    @Override
    public List<StorageLocation> selectStorageLocationAList(StorageLocation storageLocation){
        return storageLocationMapper.selectStorageLocationAList(storageLocation);
    }

    @Override
    public List<StorageLocation> selectStorageLocationBList(StorageLocation storageLocation){
        return storageLocationMapper.selectStorageLocationBList(storageLocation);
    }

    @Override
    public List<StorageLocation> selectStorageLocationCList(StorageLocation storageLocation) {
        return storageLocationMapper.selectStorageLocationCList(storageLocation);
    }

    /**
     * Returns the mapper's int result as is, so callers see exactly what the insert reports.
     */
    @Transactional
    @Override
    public int addStorageLocation(StorageLocation storageLocation){
        return storageLocationMapper.addStorageLocation(storageLocation);
    }

    /**
     * The full list goes to the mapper in one call, so every confirmation runs inside one
     * transaction. Nothing here checks for a null or empty list.
     */
    @Transactional
    @Override
    public void confirmStorageLocation(List<String> materialBhArr){
        storageLocationMapper.confirmStorageLocation(materialBhArr);
    }

    @Override
    public StorageSelected hasStorageLocation(String materialBh){
        return storageLocationMapper.hasStorageLocation(materialBh);
    }

    /**
     * The saved row is identified by the userName and materialBh pair; deleteStorageLocation
     * removes by the same pair.
     */
    @Transactional
    @Override
    public void saveStorageLocation(String userName, String materialBh){
        storageLocationMapper.saveStorageLocation(userName, materialBh);
    }

    @Transactional
    @Override
    public void deleteStorageLocation(String userName, String materialBh){
        storageLocationMapper.deleteStorageLocation(userName, materialBh);
    }

    /**
     * The three per-user lists (A, B, C) differ only in which mapper query they call.
     */
    @Override
    public List<StorageLocation>selectStorageSelectedLocationAList(String userName){
        return storageLocationMapper.selectStorageSelectedLocationAList(userName);
    }

    @Override
    public List<StorageLocation>selectStorageSelectedLocationBList(String userName){
        return storageLocationMapper.selectStorageSelectedLocationBList(userName);
    }

    @Override
    public List<StorageLocation>selectStorageSelectedLocationCList(String userName){
        return storageLocationMapper.selectStorageSelectedLocationCList(userName);
    }

    @Override
    public List<StorageSelected>selectStorageSelectedLocationList(){
        return storageLocationMapper.selectStorageSelectedLocationList();
    }

    /**
     * The whole batch is deleted in a single transaction, so a failure rolls back every key in
     * materialBhList.
     */
    @Transactional
    @Override
    public void deleteBatchStorageLocation(String userName, List<String> materialBhList){
        storageLocationMapper.deleteBatchStorageLocation(userName, materialBhList);
    }

    /**
     * Writes one log row; use addBatchOperlog to insert many rows in one transaction.
     */
    @Transactional
    @Override
    public void addOperlog(Operlog operlog){
        storageLocationMapper.addOperlog(operlog);
    }

    /**
     * Combines a user filter with a list of materialBh values in a single mapper query.
     */
    @Override
    public List<StorageLocation> selectStorageLocation(String userName, List<String> materialBhList){
        return storageLocationMapper.selectStorageLocation(userName, materialBhList);
    }

    @Transactional
    @Override
    public void addBatchOperlog(List<Operlog> operlogList){
        storageLocationMapper.addBatchOperlog(operlogList);
    }

    @Override
    public List<Operlog> selectOperlogs(Operlog operlog){
        return storageLocationMapper.selectOperlogs(operlog);
    }

    @Override
    public StorageLocation selectYlrStorageLocation(String materialBh){
        return storageLocationMapper.selectYlrStorageLocation(materialBh);
    }
}
