/*
 * Wraps the typhoon mapper with two extra steps: it stamps create and update times before rows are
 * written, and it removes a record's stored file before deleting the row. Reads and writes go
 * straight to the mapper after those stamps. File removal looks up the row first, maps its
 * filePath into the profile directory, and refuses any path that resolves outside that directory.
 * Failures while removing a file are only printed, so the database delete still runs.
 */
package com.ruoyi.system.service.impl;

import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.utils.DateUtils;
import com.ruoyi.system.domain.WatershedTyphoon;
import com.ruoyi.system.mapper.WatershedTyphoonMapper;
import com.ruoyi.system.service.IWatershedTyphoonService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 单个台风Service业务层处理
 */
@Service
public class WatershedTyphoonServiceImpl implements IWatershedTyphoonService {
    @Autowired
    private WatershedTyphoonMapper watershedTyphoonMapper;

    /**
     * 查询单个台风
     * 
     * @param id 单个台风主键
     * @return 单个台风
     */
    @Override
    public WatershedTyphoon selectWatershedTyphoonById(Long id) {
        return watershedTyphoonMapper.selectWatershedTyphoonByTyphoonId(id);
    }

    /**
     * 查询单个台风列表
     * 
     * @param watershedTyphoon 单个台风
     * @return 单个台风
     */
    @Override
    public List<WatershedTyphoon> selectWatershedTyphoonList(WatershedTyphoon watershedTyphoon) {
        return watershedTyphoonMapper.selectWatershedTyphoonList(watershedTyphoon);
    }

    /**
     * 新增单个台风
     * 
     * @param watershedTyphoon 单个台风
     * @return 结果
     */
    @Override
    public int insertWatershedTyphoon(WatershedTyphoon watershedTyphoon) {
        // A single Date is read so a new row gets equal create and update times.
        Date now = DateUtils.getNowDate();
        watershedTyphoon.setCreateTime(now);
        watershedTyphoon.setUpdateTime(now);
        return watershedTyphoonMapper.insertWatershedTyphoon(watershedTyphoon);
    }

    /**
     * 修改单个台风
     * 
     * @param watershedTyphoon 单个台风
     * @return 结果
     */
    @Override
    public int updateWatershedTyphoon(WatershedTyphoon watershedTyphoon) {
        watershedTyphoon.setUpdateTime(DateUtils.getNowDate());
        return watershedTyphoonMapper.updateWatershedTyphoon(watershedTyphoon);
    }

    /**
     * 批量删除单个台风
     * 
     * @param ids 需要删除的单个台风主键
     * @return 结果
     */
    @Override
    public int deleteWatershedTyphoonByIds(Long[] ids) {
        // Each file is removed while its row still exists, because deleteLocalFile reads filePath
        // from the database; a null array throws here before the mapper runs.
        for (Long id : ids) {
            deleteLocalFile(id);
        }
        return watershedTyphoonMapper.deleteWatershedTyphoonByTyphoonIds(ids);
    }

    /**
     * 删除单个台风信息
     * 
     * @param id 单个台风主键
     * @return 结果
     */
    @Override
    public int deleteWatershedTyphoonById(Long id) {
        // Must run before the row delete, or the lookup inside finds nothing and the file stays on
        // disk.
        deleteLocalFile(id);
        return watershedTyphoonMapper.deleteWatershedTyphoonByTyphoonId(id);
    }

    /**
     * 删除本地文件
     * 
     * @param id 台风ID
     */
    private void deleteLocalFile(Long id) {
        // Any exception, including IOException from path canonicalization, is caught and printed
        // so callers still go on to delete the row.
        try {
            // 查询要删除的台风记录
            WatershedTyphoon typhoon = watershedTyphoonMapper.selectWatershedTyphoonByTyphoonId(id);
            // A missing record or a null or empty path means there is no file to remove.
            if (typhoon != null && typhoon.getFilePath() != null && !typhoon.getFilePath().isEmpty()) {
                String filePath = typhoon.getFilePath();

                // 移除 /profile 前缀（如果存在）
                if (filePath.startsWith("/profile")) {
                    // Example: "/profile/upload/a.dat" becomes "/upload/a.dat", then
                    // "upload/a.dat" after the next step, giving the profile directory +
                    // "/upload/a.dat".
                    filePath = filePath.substring("/profile".length());
                }

                // 移除开头的斜杠（如果存在）
                if (filePath.startsWith("/")) {
                    filePath = filePath.substring(1);
                }

                // 构建完整的本地文件路径
                String fullPath = RuoYiConfig.getProfile() + "/" + filePath;
                File file = new File(fullPath);

                // Rejects paths whose ".." segments lead out of the profile directory, and the
                // directory itself; nothing is deleted then.
                if (!isInsideDirectory(new File(RuoYiConfig.getProfile() + "/"), file)) {
                    System.out.println("文件路径无效: " + fullPath);
                    return;
                }

                // The result of delete is only printed; the row is deleted either way.
                if (file.exists()) {
                    boolean deleted = file.delete();
                    System.out.println("文件删除" + (deleted ? "成功: " : "失败: ") + fullPath);
                } else {
                    System.out.println("文件不存在: " + fullPath);
                }
            }
        } catch (Exception e) {
            System.err.println("删除本地文件时出错: " + e.getMessage());
        }
    }

    /**
     * 判断文件是否位于指定目录之内
     *
     * @param baseDir 目录
     * @param file 文件
     * @return 是否位于目录之内
     */
    private static boolean isInsideDirectory(File baseDir, File file) throws IOException {
        Path base = baseDir.getCanonicalFile().toPath();
        Path target = file.getCanonicalFile().toPath();
        // Path.startsWith compares whole name elements, so a sibling such as "profile2" does not
        // count as inside "profile". The equals check excludes the base itself: a stored
        // "/profile" reduces to an empty relative path and resolves to the directory.
        return target.startsWith(base) && !target.equals(base);
    }
}
