/*
 * Declares the storage-location operations: three filtered location lists (A, B, C), per-user
 * selected lists, adding, confirming, saving and deleting locations keyed by materialBh, and
 * writing and reading Operlog entries.
 */
package com.ruoyi.storageLocation.service;

import com.ruoyi.storageLocation.domain.Operlog;
import com.ruoyi.storageLocation.domain.StorageLocation;
import com.ruoyi.storageLocation.domain.StorageSelected;

import java.util.List;

public interface StorageLocationService {
    List<StorageLocation> selectStorageLocationAList(StorageLocation storageLocation);
    List<StorageLocation> selectStorageLocationBList(StorageLocation storageLocation);
    List<StorageLocation> selectStorageLocationCList(StorageLocation storageLocation);
    int addStorageLocation(StorageLocation storageLocation);
    /**
     * Takes a whole list of materialBh values so one call confirms them all together.
     */
    void confirmStorageLocation(List<String> materialBhArr);
    /**
     * Looks up the StorageSelected entry for one materialBh; callers can use it to check for an
     * existing selection before saving.
     */
    StorageSelected hasStorageLocation(String materialBh);
    void saveStorageLocation(String userName, String materialBh);
    void deleteStorageLocation(String userName, String materialBh);
    List<StorageLocation>selectStorageSelectedLocationAList(String userName);
    List<StorageLocation>selectStorageSelectedLocationBList(String userName);
    List<StorageLocation>selectStorageSelectedLocationCList(String userName);
    List<StorageSelected>selectStorageSelectedLocationList();
    /**
     * Removes many selections for one user in one call, unlike the single-key
     * deleteStorageLocation.
     */
    void deleteBatchStorageLocation(String userName, List<String> materialBhList);
    void addOperlog(Operlog operlog);
    /**
     * Filters by both user and a list of materialBh values.
     */
    List<StorageLocation> selectStorageLocation(String userName, List<String> materialBhList);
    void addBatchOperlog(List<Operlog> operlogList);
    List<Operlog> selectOperlogs(Operlog operlog);
    StorageLocation selectYlrStorageLocation(String materialBh);
}
