/*
 * Builds an .xls workbook from a list of objects and streams it as a download: the constructor
 * fixes the columns from a class's declared fields, SetData supplies the rows, and write must come
 * after SetData.
 */
package com.web.view.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.*;
import org.springframework.util.ReflectionUtils;

public class ExportExcel{

	private Field[] fields;

	private List<?> data;

	public ExportExcel(Class<?> clz){
		fields = clz.getDeclaredFields();
		for(Field field : fields){
			ReflectionUtils.makeAccessible(field);
		}
	}

	public ExportExcel SetData(List<?> data){
		this.data = data;
		return this;
	}

	public void write(HttpServletResponse response,String filename) throws IOException{
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet();
		// Row 0 holds field names, so the loop runs to data.size() inclusive; for example, two
		// items give rows 0 to 2, with row r reading item r-1.
		for(int r = 0;r <= data.size();r++){
			HSSFRow row = sheet.createRow(r);
			for(int i = 0;i < fields.length;i++){
				row.createCell(i).setCellValue(r == 0 ? fields[i].getName() : String.valueOf(ReflectionUtils.getField(fields[i],data.get(r - 1))));
			}
		}
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition","attachment;filename=" + filename + ".xls");
		workbook.write(response.getOutputStream());
		workbook.close();
	}
}
