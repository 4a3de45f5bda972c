/*
 * Spring service that stores invoice-backed device records through DeviceMapper and exports them
 * as an XLSX sheet. addDevice trims the voucher and invoice number, then calls existDeice on the
 * trimmed number to set the isRepeat flag and to decide whether to insert. The caller's manual
 * flag decides whether a duplicate is still saved. exportDeviceList runs the same list query as
 * queryDeviceList and writes the workbook straight into the HTTP response. The other methods pass
 * through to the mapper.
 */
package com.ruoyi.system.service.impl;

import cn.hutool.core.util.StrUtil;

import com.ruoyi.common.constant.InvoiverepeatConstant;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.system.domain.Device;
import com.ruoyi.system.mapper.DeviceMapper;
import com.ruoyi.system.service.IDeviceService;
import com.ruoyi.system.vo.DeviceVo;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeviceServiceImpl implements IDeviceService {

    @Autowired
    private DeviceMapper deviceMapper;

    @Override
    public List<DeviceVo> queryDeviceList(Map<String, Object> params) {
        return deviceMapper.queryDeviceList(params);
    }

    @Override
    public AjaxResult addDevice(Device device, boolean manual) {
        try {
            String voucher = device.getVoucher();
            String invoiceNumber = device.getInvoiceNumber();
            // Only non-blank values are trimmed, so " A12 " becomes "A12", while null or
            // whitespace-only values are kept unchanged.
            if (StrUtil.isNotBlank(voucher)) {
                voucher = StrUtil.trim(voucher);
            }
            if (StrUtil.isNotBlank(invoiceNumber)) {
                invoiceNumber = StrUtil.trim(invoiceNumber);
            }
            // The trimmed values are written back before the insert, so stored rows match the
            // value the duplicate lookup searched for.
            device.setVoucher(voucher);
            device.setInvoiceNumber(invoiceNumber);
            //判断发票号码是否存在
            Device existDeice = deviceMapper.existDeice(invoiceNumber);
            // On a match with manual false, the new record is still inserted but flagged
            // ISREPEAT_1; with manual true, nothing is saved. In both cases the warning carries
            // the earlier record, not the new one.
            if (existDeice != null) {
                if (!manual) {
                    device.setIsRepeat(InvoiverepeatConstant.ISREPEAT_1);
                    deviceMapper.addDevice(device);
                }
                return AjaxResult.warn("发票已存在").put("device", existDeice);
            } else {
                // A first occurrence is flagged ISREPEAT_0 and returned together with the device
                // that was just saved.
                device.setIsRepeat(InvoiverepeatConstant.ISREPEAT_0);
                deviceMapper.addDevice(device);
                return AjaxResult.success("保存成功").put("device", device);
            }

        } catch (Exception e) {
            // Any exception from the trimming or the mapper calls is printed and turned into an
            // error result instead of being thrown, so callers must inspect the returned
            // AjaxResult.
            e.printStackTrace();
            return AjaxResult.error("操作失败");
        }
    }

    @Override
    public AjaxResult updateDevice(Device device) {
        deviceMapper.updateDevice(device);
        return AjaxResult.success("修改成功");
    }

    @Override
    public void exportDeviceList(Map<String, Object> params, HttpServletResponse response) {
        ServletOutputStream outputStream = null;
        Workbook workbook = null;
        try {
            // XSSFWorkbook produces the .xlsx format, which matches the extension of the download
            // file name set below.
            workbook = new XSSFWorkbook();
            outputStream = response.getOutputStream();
            List<DeviceVo> deviceList = deviceMapper.queryDeviceList(params);
            // The order of these labels must match the column indexes 0 to 7 that each data row
            // fills below.
            String[] headers = {"发票号码", "合计金额", "开票日期", "扫描时间", "凭证号", "报销人", "备注", "是否重复"};
            Font headerFont = workbook.createFont();
            headerFont.setBold(true);//文本加粗
            headerFont.setFontHeightInPoints((short) 12);//字体大小12
            // Only the header cells get this bold, 12-point, vertically centred style; data cells
            // keep the default style.
            CellStyle headerCellStyle = workbook.createCellStyle();
            headerCellStyle.setFont(headerFont);
            headerCellStyle.setVerticalAlignment(VerticalAlignment.CENTER);

            Sheet sheet = workbook.createSheet();
            Row headerRow1 = sheet.createRow(0);
            for (int i = 0; i < headers.length; i++) {
                Cell cell = headerRow1.createCell(i);
                cell.setCellValue(headers[i]);
                cell.setCellStyle(headerCellStyle);
            }
            if (!deviceList.isEmpty()) {
                for (int i = 0; i < deviceList.size(); i++) {
                    // Row 0 holds the headers, so list item i goes into row i + 1; for example,
                    // the first device lands in row 1.
                    Row dataRow = sheet.createRow(i + 1);
                    DeviceVo device = deviceList.get(i);
                    // A null invoice number or amount is written as empty text. The amount is
                    // stored as its string form, so 12.5 becomes the text "12.5" rather than a
                    // numeric cell.
                    dataRow.createCell(0).setCellValue(device.getInvoiceNumber() == null ? "" : device.getInvoiceNumber());
                    dataRow.createCell(1).setCellValue(device.getTotalAmount() == null ? "" : device.getTotalAmount().toString());
                    dataRow.createCell(2).setCellValue(device.getInvoiceTime());
                    dataRow.createCell(3).setCellValue(device.getCreateTime());
                    dataRow.createCell(4).setCellValue(device.getVoucher());
                    dataRow.createCell(5).setCellValue(device.getReimburser());
                    dataRow.createCell(6).setCellValue(device.getRemark());
                    // An isRepeat value of 1 writes the repeat label; any other value leaves the
                    // cell empty.
                    dataRow.createCell(7).setCellValue(device.getIsRepeat() == 1 ? "重复" : "");

                }
            }
            // The headers are set before the workbook is written to the stream. The file name is
            // URL-encoded so that the non-ASCII name can travel in the Content-Disposition header.
            response.setContentType("application/octet-stream");
            response.setCharacterEncoding("UTF-8");
            response.setHeader("Content-Disposition", "attachment; filename=" + URLEncoder.encode("发票台账导出.xlsx", StandardCharsets.UTF_8.toString()));
            workbook.write(outputStream);
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            // IO failures are only printed; the method returns normally and gives the caller no
            // signal that the export failed.
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public AjaxResult delDevice(Long id) {
        deviceMapper.delDevice(id);
        return AjaxResult.success("删除成功");
    }

    @Override
    public int queryDeviceCount() {
        return deviceMapper.queryDeviceCount();
    }
}
