/*
 * Routes generic URL patterns to per-module handlers. Each endpoint packs its path variables, an
 * action key and the Spring model, request or response into a CommonRequest. It then passes that
 * to the AnnotationScanUtil singleton's invokeMethod. The handler's return value becomes a view
 * name, a response body or export data. The action key is either one of the constants below or,
 * for the view/ routes, the caller-supplied method segment.
 */
package com.web.view.controller;

import com.web.view.annotation.AnnotationScanUtil;
import com.web.view.context.CommonRequest;
import com.web.view.util.ExportExcel;
import com.web.view.vo.AjaxStatus;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("common")
public class CommonController extends BaseController{

	/**
	 * Each constant is the action key that its fixed route passes to CommonRequest, so renaming
	 * one changes which action the dispatch receives.
	 */
	private static final String LIST = "list";
	
	private static final String EDIT = "edit";
	
	private static final String SAVEORUPDATE = "saveOrUpdate";
	
	private static final String EXPORT = "export";
	
	private static final String DELETE = "delete";

	/**
	 * @desc 普通列表跳转共用接口
	 * @param table 模块
	 * @param path  列表页面
	 */
	@RequestMapping("{table}/{path}")
	public String list(@PathVariable String table,@PathVariable String path,Model model,HttpServletRequest request){
		CommonRequest commonRequest = new CommonRequest(table,path,LIST,model,request);
		// The handler's result is turned into the view name with toString, so a null result throws
		// here instead of rendering a page.
		return AnnotationScanUtil.getInstance().invokeMethod(commonRequest).toString();
	}
	
	/**
	 * @desc 编辑页面共用接口
	 * @param table 模块
	 * @param path  jsp页面
	 * @param id    指主键id
	 */
	@RequestMapping(value="{table}/{path}/edit/{id}",method=RequestMethod.GET)
	public String saveOrUpdate(@PathVariable String table,@PathVariable String path,@PathVariable long id,Model model,HttpServletRequest request){
		// This constructor takes the id but not the request, so the request is attached afterwards
		// through setRequest.
		CommonRequest commonRequest = new CommonRequest(table,path,id,EDIT,model);
		commonRequest.setRequest(request);
		return AnnotationScanUtil.getInstance().invokeMethod(commonRequest).toString();
	}
	
	/**
	 * @desc 保存更新
	 */
	@RequestMapping(value="{table}/edit",method=RequestMethod.POST)
	@ResponseBody
	public AjaxStatus edit(@PathVariable String table,HttpServletRequest request){
		CommonRequest commonRequest = new CommonRequest(table,SAVEORUPDATE,request);
		// The cast throws ClassCastException if the handler returns anything other than an
		// AjaxStatus.
		return (AjaxStatus) AnnotationScanUtil.getInstance().invokeMethod(commonRequest);
	}
	
	/**
	 * @desc 删除
	 */
	@RequestMapping("{table}/delete/{id}")
	@ResponseBody
	public AjaxStatus delete(@PathVariable String table,@PathVariable long id){
		CommonRequest commonRequest = new CommonRequest(table,id,DELETE);
		return (AjaxStatus) AnnotationScanUtil.getInstance().invokeMethod(commonRequest);
	}
	
	/**
	 * @desc 匹配任意请求
	 */
	@RequestMapping("view/{table}/{method}/{path}")
	public String method(@PathVariable String table,@PathVariable String method,@PathVariable String path,Model model,HttpServletRequest request){
		CommonRequest commonRequest = new CommonRequest(table,path,method,model,request);
		return AnnotationScanUtil.getInstance().invokeMethod(commonRequest).toString();
	}
	
	/**
	 * Without the trailing path segment, the handler's result is written as the response body
	 * instead of being used as a view name.
	 */
	@RequestMapping("view/{table}/{method}")
	@ResponseBody
	public Object method(@PathVariable String table,@PathVariable String method,Model model,HttpServletRequest request){
		CommonRequest commonRequest = new CommonRequest(table,method,model,request);
		return AnnotationScanUtil.getInstance().invokeMethod(commonRequest);
	}
	
	/**
	 * @desc 列表导出
	 * @throws IOException
	 */
	@RequestMapping("{table}/export/excel")
	public void exportExcel(@PathVariable String table,HttpServletResponse response,HttpServletRequest request) throws IOException{
		CommonRequest commonRequest = new CommonRequest(table,EXPORT,response,request);
		// The handler must return a map whose keys are clz (the row class), data (the rows) and
		// filename; String.valueOf turns a missing filename into the text "null".
		@SuppressWarnings("unchecked")
		Map<String,Object> result = (Map<String, Object>) AnnotationScanUtil.getInstance().invokeMethod(commonRequest);
		new ExportExcel((Class<?>) result.get("clz")).SetData((List<?>)result.get("data")).write(response,String.valueOf(result.get("filename")));
	}
	
}
