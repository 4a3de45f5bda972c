/*
 * Declares database operations for stored materials, for per-user staging of materials and for
 * operation logs. Materials are listed through three parallel queries, added one at a time, and
 * confirmed as received in bulk from a list of Strings. Staging entries pair a user with a
 * material number: a caller can check whether a material is already staged, stage or unstage one,
 * remove several at once, and list one user's staged materials in the same three forms. Stock
 * movements write Operlog rows singly or in batch, and these can be read back with an Operlog as
 * filter.
 */
package com.ruoyi.storageLocation.mapper;

import com.ruoyi.storageLocation.domain.Operlog;
import com.ruoyi.storageLocation.domain.StorageLocation;
import com.ruoyi.storageLocation.domain.StorageSelected;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StorageLocationMapper
{
//=============================库位======================================
    /**
     * 查询方法
     */
    List<StorageLocation> selectStorageLocationAList(StorageLocation storageLocation);
    /**
     * Same parameter and result type as selectStorageLocationAList, so a caller can switch among
     * the three queries without changing its filter object.
     */
    List<StorageLocation> selectStorageLocationBList(StorageLocation storageLocation);
    List<StorageLocation> selectStorageLocationCList(StorageLocation storageLocation);



    /**
     * 添加进入物料库。
     */
    int addStorageLocation(StorageLocation storageLocation);


    /**
     * 确认收货。
     * @param array
     */
    void confirmStorageLocation(List<String> array);

//============================选择库位=====================================

    /**
     * 查询当前物料是否被选中过
     * @param material_bh
     */
    public StorageSelected hasStorageLocation(String material_bh);

    /**
     * 保存用户暂存信息
     * @param userName
     * @param materialBh
     */
    void saveStorageLocation(@Param("userName") String userName, @Param("materialBh") String materialBh);

    /**
     * 移除用户暂存信息
     * @param userName
     * @param materialBh
     */
    void deleteStorageLocation(@Param("userName") String userName, @Param("materialBh") String materialBh);

    /** 查询用户选择的库位信息 */
    List<StorageLocation> selectStorageSelectedLocationAList(String userName);
    /** 查询用户选择的库位信息 */
    List<StorageLocation> selectStorageSelectedLocationBList(String userName);
    /** 查询用户选择的库位信息 */
    List<StorageLocation> selectStorageSelectedLocationCList(String userName);
    /** 查询所有选中的行的物料 */
    List<StorageSelected> selectStorageSelectedLocationList();



    /**
     * 删除list集合中的元素
     * @param userName
     * @param list
     */
    void deleteBatchStorageLocation(@Param("userName") String userName, @Param("list") List<String> list);

    //================进库出库=================================

    /**
     * 入库，出库-需要操作日志
     * @param operlog
     */
    void addOperlog(Operlog operlog);

    /**查询用户指定料号的库位信息*/
    List<StorageLocation> selectStorageLocation( @Param("userName") String userName, @Param("list") List<String> list);

    /**批量插入日志*/
    void addBatchOperlog(List<Operlog> operlogs);

    /**查询操作日志*/
    List<Operlog> selectOperlogs(Operlog operlog);
    //查询在库物料。 并且 未被其他用户暂存的物料。
    StorageLocation selectYlrStorageLocation(String material_bh);
}
