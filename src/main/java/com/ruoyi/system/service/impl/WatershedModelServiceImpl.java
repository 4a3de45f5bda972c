/*
 * Service for watershed model records that hands reads and writes to WatershedModelMapper and, on
 * delete, also removes the model's uploaded file from the RuoYi profile directory. Each delete
 * first loads the record to learn its filePath, maps that web path onto a disk path under
 * RuoYiConfig.getProfile(), and deletes the file if it lies inside that directory. Only then is
 * the row deleted. File errors are printed and swallowed, so the database delete still runs.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.WatershedModel;
import com.ruoyi.system.mapper.WatershedModelMapper;
import com.ruoyi.system.service.IWatershedModelService;

import java.io.File;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 流域模型数据Service业务层处理
 */
@Service
public class WatershedModelServiceImpl implements IWatershedModelService {
    @Autowired
    private WatershedModelMapper watershedModelMapper;

    @Override
    public WatershedModel selectWatershedModelById(Long id) {
        return watershedModelMapper.selectWatershedModelByModelId(id);
    }

    @Override
    public List<WatershedModel> selectWatershedModelList(WatershedModel watershedModel) {
        return watershedModelMapper.selectWatershedModelList(watershedModel);
    }

    @Override
    public int insertWatershedModel(WatershedModel watershedModel) {
        // 设置创建时间和更新时间
        Date now = DateUtils.getNowDate();
        // A single clock read feeds both fields, so a new record starts with equal create and
        // update times.
        System.out.println("设置创建时间: " + now);
        watershedModel.setCreateTime(now);
        watershedModel.setUpdateTime(now);
        
        int result = watershedModelMapper.insertWatershedModel(watershedModel);
        System.out.println("插入结果: " + result);
        return result;
    }

    @Override
    public int updateWatershedModel(WatershedModel watershedModel) {
        watershedModel.setUpdateTime(DateUtils.getNowDate());
        return watershedModelMapper.updateWatershedModel(watershedModel);
    }

    @Override
    public int deleteWatershedModelByIds(Long[] ids) {
        // 删除前先删除本地文件
        for (Long id : ids) {
            // Files are removed before the rows because deleteLocalFile reads filePath from the
            // row, which would no longer exist after the mapper delete; each id costs one extra
            // select.
            deleteLocalFile(id);
        }
        return watershedModelMapper.deleteWatershedModelByModelIds(ids);
    }

    @Override
    public int deleteWatershedModelById(Long id) {
        // 删除前先删除本地文件
        deleteLocalFile(id);
        return watershedModelMapper.deleteWatershedModelByModelId(id);
    }

    /**
     * 删除本地文件
     */
    private void deleteLocalFile(Long id) {
        try {
            WatershedModel model = watershedModelMapper.selectWatershedModelByModelId(id);
            if (model != null && model.getFilePath() != null && !model.getFilePath().isEmpty()) {
                // 移除 /profile 前缀，获取实际存储路径
                String filePath = model.getFilePath();
                // Example: "/profile/upload/a.glb" loses the prefix to give "/upload/a.glb", then
                // its leading slash to give "upload/a.glb"; the check is a plain string prefix, so
                // "/profileX/a" becomes "X/a".
                if (filePath.startsWith("/profile")) {
                    filePath = filePath.substring("/profile".length());
                }
                if (filePath.startsWith("/")) {
                    filePath = filePath.substring(1);
                }
                
                // 构建完整文件路径
                String fullPath = RuoYiConfig.getProfile() + "/" + filePath;
                // Both paths are made canonical, which resolves ".." and symbolic links; with
                // profile "/data" and filePath "../etc/x", the file resolves to "/etc/x", fails
                // the element-wise startsWith check and is left alone, and "/data2" would not
                // count as inside "/data" either.
                File baseDir = new File(RuoYiConfig.getProfile()).getCanonicalFile();
                File file = new File(fullPath).getCanonicalFile();
                if (!file.toPath().startsWith(baseDir.toPath())) {
                    System.out.println("文件路径不在存储目录内: " + fullPath);
                    return;
                }
                
                if (file.exists()) {
                    // The boolean result is only printed; a failed delete still lets the row
                    // deletion go ahead.
                    boolean deleted = file.delete();
                    System.out.println("文件删除" + (deleted ? "成功: " : "失败: ") + fullPath);
                } else {
                    System.out.println("文件不存在: " + fullPath);
                }
            }
        } catch (Exception e) {
            // Catches everything, including an IOException from getCanonicalFile and errors from
            // the record lookup, and prints only the message.
            System.err.println("删除本地文件时出错: " + e.getMessage());
            // 不抛出异常，避免影响数据库删除
        }
    }
}
