/*
 * Stand-in for the framework's ExcelUtil: writes the @Excel fields of a list as an .xlsx sheet (POI),
 * into <ruoyi.profile>/download/ (answering the file name) or straight into the HTTP response.
 * Date fields use their dateFormat, readConverterExp ("0=a,1=b") turns values into labels; dictType
 * values are written as stored.
 */
package com.ruoyi.common.utils.poi;

import com.ruoyi.common.annotation.Excel;
import com.ruoyi.common.config.RuoYiConfig;
import com.ruoyi.common.core.domain.AjaxResult;
import com.ruoyi.common.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.WorkbookUtil;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class ExcelUtil<T>
{
    private final List<Field> fields = new ArrayList<>();

    /**
     * Columns follow declaration order, superclass fields first; the framework's sorts them by the
     * annotation's sort value.
     */
    public ExcelUtil(Class<T> clazz)
    {
        List<Class<?>> types = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass())
        {
            types.add(0, c);
        }
        for (Class<?> c : types)
        {
            for (Field field : c.getDeclaredFields())
            {
                if (field.isAnnotationPresent(Excel.class) && field.getAnnotation(Excel.class).type() != Excel.Type.IMPORT)
                {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
    }

    /** Writes the sheet into the download folder; answers success with the file name */
    public AjaxResult exportExcel(List<T> list, String sheetName)
    {
        String fileName = java.util.UUID.randomUUID() + "_" + sheetName + ".xlsx";
        File file = new File(RuoYiConfig.getProfile() + "/download/" + fileName);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file))
        {
            write(list, sheetName, out);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return AjaxResult.success(fileName);
    }

    /** Writes the sheet into the response as an .xlsx attachment */
    public void exportExcel(HttpServletResponse response, List<T> list, String sheetName)
    {
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        response.setCharacterEncoding("utf-8");
        try
        {
            write(list, sheetName, response.getOutputStream());
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private void write(List<T> list, String sheetName, OutputStream out) throws IOException
    {
        try (XSSFWorkbook wb = new XSSFWorkbook())
        {
            Sheet sheet = wb.createSheet(WorkbookUtil.createSafeSheetName(sheetName));
            Row head = sheet.createRow(0);
            for (int i = 0; i < fields.size(); i++)
            {
                Excel excel = fields.get(i).getAnnotation(Excel.class);
                head.createCell(i).setCellValue(excel.name());
                sheet.setColumnWidth(i, (int) ((excel.width() + 0.72) * 256));
            }
            // Every row goes into one sheet; the framework's starts a new sheet after each 65,536
            // rows.
            for (int r = 0; r < list.size(); r++)
            {
                Row row = sheet.createRow(r + 1);
                for (int i = 0; i < fields.size(); i++)
                {
                    Object value = cellValue(fields.get(i), list.get(r));
                    // Numbers become numeric cells and nulls leave the cell absent; the
                    // framework's default text columns write values as text with the suffix, and
                    // nulls as the default value.
                    if (value instanceof Number)
                    {
                        row.createCell(i).setCellValue(((Number) value).doubleValue());
                    }
                    else if (value != null)
                    {
                        row.createCell(i).setCellValue(value.toString());
                    }
                }
            }
            wb.write(out);
        }
    }

    private Object cellValue(Field field, T item)
    {
        Object value;
        try
        {
            value = field.get(item);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
        Excel excel = field.getAnnotation(Excel.class);
        if (value instanceof Date && !excel.dateFormat().isEmpty())
        {
            return DateUtils.parseDateToStr(excel.dateFormat(), (Date) value);
        }
        if (value != null && !excel.readConverterExp().isEmpty())
        {
            for (String pair : excel.readConverterExp().split(","))
            {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[0].equals(value.toString()))
                {
                    return kv[1];
                }
            }
        }
        return value;
    }
}
